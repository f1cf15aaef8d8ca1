// Stand-in for Aliyun one-key login (number auth through the carrier; not served by the registry).
// There is no SIM card or carrier here, so a login token request answers through the listener's
// failure path (code 600007, no SIM card), unless a test's own call to setNextToken has put a
// carrier answer in place: then the request reports the page shown (600001) and the token (600000).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper sInstance;
    private static String sNextToken;

    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;
    private AuthUIControlClickListener mUIClickListener;
    private AuthRegisterXmlConfig mXmlConfig;
    private String mAuthSDKInfo;
    private boolean mPageShown;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    /** The carrier's answer to the next login token request: this token. */
    public static synchronized void setNextToken(String token) {
        sNextToken = token;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mAuthSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mXmlConfig = config;
    }

    public boolean checkEnvAvailable() {
        return mAuthSDKInfo != null && sNextToken != null;
    }

    public void getLoginToken(Context context, int timeout) {
        final String token;
        synchronized (PhoneNumberAuthHelper.class) {
            token = sNextToken;
            sNextToken = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null || mAuthSDKInfo == null) {
                    if (mListener != null) {
                        mListener.onTokenFailed(ret("600007", "未检测到sim卡", null));
                    }
                    return;
                }
                mPageShown = true;
                if (mListener != null) {
                    mListener.onTokenSuccess(ret("600001", "唤起授权页成功", null));
                }
                if (mListener != null) {
                    mListener.onTokenSuccess(ret("600000", "获取token成功", token));
                }
            }
        });
    }

    private static String ret(String code, String msg, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public void quitLoginPage() {
        mPageShown = false;
    }

    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }
}
