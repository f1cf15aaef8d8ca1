package com.pelmevex.visitantapplication.activity.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置. Hands OneKeyLoginActivity's click listener and its own page layout to the
 * auth SDK before the page is brought up.
 */
public class BaseUIConfig {

    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(PhoneNumberAuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(authHelper);
    }

    /**
     * The listener gets the SDK's page events (700000 back, 700003 checkbox, ...); the xml config
     * replaces the SDK's default page with the app's layout.
     */
    public void configAuthPage(AuthUIControlClickListener listener, AuthRegisterXmlConfig xmlConfig) {
        mAuthHelper.setUIClickListener(listener);
        mAuthHelper.addAuthRegisterXmlConfig(xmlConfig);
    }

    /**
     * Called from the activity's onResume; the page keeps its configuration, so nothing is redone.
     */
    public void onResume() {
    }
}
