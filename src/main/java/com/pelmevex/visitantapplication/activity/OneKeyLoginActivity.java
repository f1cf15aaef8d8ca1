/*
 * Runs the carrier one-tap phone login. It asks the server for an encrypted SDK key, decrypts it,
 * sets up PhoneNumberAuthHelper with a custom authorization page, waits for a token, then sends
 * that token to the server to log the user in. Server replies come back through onComplete,
 * onError and onhttpFailed, told apart by an integer tag; SDK results come back through the
 * TokenResultListener built in sdkInit. If the key fetch or decryption fails, or the SDK fails for
 * any reason other than user cancellation, the code falls back to PhoneLoginActivity with the same
 * clickData and user_id.
 */
package com.pelmevex.visitantapplication.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.config.BaseUIConfig;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.AppQuickLoginKeyModel;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AESUtil;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP一键登陆页面
 */
public class OneKeyLoginActivity extends BaseActivity {

    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper; // 一键登录SDK的核心功能类
    private TokenResultListener mTokenResultListener; // 一键登录回调监听
    /**
     * Computed once in initView and applied to the tip icon in onViewCreated, but only when it is
     * positive.
     */
    private int rightMargin; // 提示图标的右侧margin

    private ProgressDialog mProgressDialog; //加载框
    /**
     * Taken from the launching intent. When it is non-empty, a successful login leads to the
     * membership purchase flow instead of clickData. It is also forwarded to the fallback login
     * and the tip dialog.
     */
    private String user_id;
    /**
     * Stays null when the extra is missing or of another type; it is passed on unchanged to
     * jumpPage and to the fallback login.
     */
    private ClickData clickData; // 跳转页面路径

    /**
     * Null until the key has been decrypted, which is why onResume checks it.
     */
    private BaseUIConfig mUIConfig;  // 授权页面调用相关配置

    @Override
    protected void initView() {
        App.addActivity(this);
        // The instanceof test guards the cast, so an extra of any other type is ignored.
        Serializable extra = getIntent().getSerializableExtra("clickData");
        if (extra != null && extra instanceof ClickData) {
            this.clickData = (ClickData) extra;
        }

        // Takes half the space left beside a row of eleven 17dp cells, minus 3dp. Example at
        // density 3 on a 1080px screen: 1080 - 51*11 = 519, 519/2 = 259 (integer division), 259 -
        // 9 = 250px.
        rightMargin = (ScreenUtils.getScreenWidth(this) - AppUtils.dp2px(this, 17) * 11) / 2 - AppUtils.dp2px(this, 3);
        StatusBarUtil.titleNobackground(getWindow());

        user_id = getIntent().getStringExtra("user_id");

        // Starts the chain: key request, then decryption, then SDK setup, then token, then login
        // request.
        requestAppQuickLoginKey();

    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // 被监控Activity代码
        CountlyUtil.startView("一键登录页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // 被监控Activity代码
        CountlyUtil.stopView("一键登录页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * 查询appkey
     */
    private void requestAppQuickLoginKey() {
        // loadingDialog comes from BaseActivity and is a different dialog from mProgressDialog;
        // hideLoadingDialog dismisses only mProgressDialog.
        loadingDialog.show();
        // The reply arrives asynchronously in onComplete, onError or onhttpFailed with the
        // request's tag.
        new API(this).appQuickLoginKey("android");
    }

    /**
     * app一键登录
     */
    private void requestAppQuickLogin(String token) {
        String type = Constant.DEVICE_TYPE;
        String registrationID = AppUtils.getRegistrationID(getApplicationContext());

        // Sends the SDK token along with the device type and push registration ID; the reply is
        // handled in the 101185 branch of onComplete.
        new API(this).phoneLoginOneKey(token, type, registrationID);
    }

    @Override
    public void onComplete(String results, int tag) {
        super.onComplete(results, tag);

        // This branch expects an AppQuickLoginKeyModel. A null model or an empty token sends the
        // user to the fallback login.
        if (tag == 101184) {
            AppQuickLoginKeyModel model = JSON.parseObject(results, AppQuickLoginKeyModel.class);
            if (model == null || TextUtils.isEmpty(model.getToken())) {
                loginFailed();
                return;
            }

            // getToken here holds the encrypted SDK key, not a login token.
            String appKey = model.getToken();

            appQuickLoginKeyHandle(appKey);

        } else if (tag == 101185) {
            LogUtil.d(this.getClass().getSimpleName(), results);

            // A null parse result only shows a toast, so the user stays on this page.
            User user = JSON.parseObject(results, User.class);
            if (user == null) {
                showToast("解析异常");
                return;
            }

            // 成功
            SPUtil.write("constant", "jpush", true);
            // The user must be stored here before mUser.getUser() is read below to check the VIP
            // level.
            mUser.setUser(user);
            // Wrapped in try so that an analytics failure cannot stop the rest of the login steps.
            try {
                Map<String, String> actionData = new HashMap<>();
                actionData.put("level", "" + user.getVip_level());
                CountlyUtil.loginSuccess("" + user.getUser_id(), actionData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Closes the SDK authorization page before any navigation.
            mPhoneNumberAuthHelper.quitLoginPage();

            // Posts event 1001, calls App.exitActivity, then posts event 900021, in that order.
            EventBus.getDefault().post(new EventMessage(1001));
            App.exitActivity();
            EventBus.getDefault().post(new EventMessage(900021));

            if (!TextUtils.isEmpty(user_id)) {
                // A level of 1 only shows a toast; any other level opens NewMemberPayActivity with
                // the same user_id.
                if (mUser.getUser().getVip_level() == 1) {      // supper

                    Toast.makeText(this, "您己是贵宾，无需购买", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, NewMemberPayActivity.class);
                    intent.putExtra("user_id", user_id);
                    goActivity(intent);
                }
            } else {
                jumpPage(clickData);
            }

        }

    }

    @Override
    public void onError(Exception e, int tag) {
        super.onError(e, tag);

        // Only errors on the key request fall back here; errors on the login request are left to
        // BaseActivity.
        if (tag == 101184) {
            loginFailed();
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int tag) {
        super.onhttpFailed(code, msg, tag);

        if (tag == 101184) {
            loginFailed();
        }
    }

    /**
     * 设置授权页面
     */
    private void initOnKeyLogin(String appKey) {
        // Must run first, because BaseUIConfig.init and oneKeyLogin both read
        // mPhoneNumberAuthHelper and mTokenResultListener, which sdkInit creates.
        sdkInit(appKey);
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    private void appQuickLoginKeyHandle(String appKey) {
        try {
            // Picks the decryption key according to the build environment.
            String key = AppUtils.isDevelopEnv() ? "DEV_AES_KEY_PLACEHOLDER" : "PROD_AES_KEY_PLACEHOLDER"; // 密钥
            // Any exception thrown during decryption or SDK setup is caught below and leads to the
            // fallback login.
            String decryptedData = AESUtil.decryptAES(appKey, key); // 使用固定密钥解密

            initOnKeyLogin(decryptedData);

        } catch (Exception ex) {
            ex.printStackTrace();

            loginFailed();
        }
    }

    /**
     * 获取手机号失败处理，跳转到登录界面
     */
    private void loginFailed() {

        // finishAnim is called before PhoneLoginActivity is opened with the same clickData and
        // user_id, so the fallback keeps the original destination.
        finishAnim();
        Log.d(TAG, "loginFailed获取key失败");

        Intent intent = new Intent(this, PhoneLoginActivity.class);
        intent.putExtra("clickData", clickData);
        intent.putExtra("user_id", user_id);
        goActivity(intent);
    }

    public void sdkInit(String appKey) {
        // The single listener for every SDK result: 600001 is only logged, 600000 carries the
        // token, and failures go to onTokenFailed.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                hideLoadingDialog();
                Log.e(TAG, "获取token成功：" + ret);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：" + ret);
                        getResultWithToken(tokenRet.getToken());
                        // Clearing the listener after the first token means no further SDK results
                        // reach this activity.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    // 用户主动取消时直接关闭，其它失败跳转到手机号登录
                    if ("700000".equals(TokenRet.fromJson(ret).getCode())) {
                        finishAnim();
                    } else {
                        loginFailed();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs whatever the failure code was, after the fallback has been chosen.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        /* 获取授权认证管理器实例 */
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        // Gives the SDK the decrypted key obtained in appQuickLoginKeyHandle.
        mPhoneNumberAuthHelper.setAuthSDKInfo(appKey);

    }

    /**
     * 配置授权页并拉起
     */
    private void oneKeyLogin() {
        /* 获取授权认证管理器实例 */
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance
                (getApplicationContext(), mTokenResultListener);

        /* 检测当前App环境是否支持号码认证 */
        mPhoneNumberAuthHelper.checkEnvAvailable();
        //设置监听
        mUIConfig.configAuthPage(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj;

                // An empty jsonString gives null and malformed JSON gives an empty object; only
                // 700003 and 700004 read jsonObj.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    } else {
                        jsonObj = null;
                    }
                } catch (JSONException e) {

                    jsonObj = new JSONObject();

                }

                // Codes 700000, 700010 and 700011 all close the auth page and this activity;
                // 700001 and 700002 do nothing here.
                switch (code) {
                    //点击授权页默认返回按钮
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mPhoneNumberAuthHelper.quitLoginPage(); //退出登录页面
                        finishAnim();
                        break;
                    //点击授权页默认切换其他登录方式
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        break;
                    //点击checkbox选择框
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    //点击协议富文本文字
                    case "700004":
                        String name = jsonObj.optString("name");
                        String url = jsonObj.optString("url");
                        Log.e(TAG, "点击协议，name: " + name + ", url: " + url);
                        break;
                    //点击物理返回键
                    case "700011":
                        // The log text ties 700010 and 700011 to the userControlAuthPageCancel
                        // call made after configAuthPage.
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finishAnim();
                        break;
                    //点击左上角返回按钮
                    case "700010":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finishAnim();
                        break;
                    default:
                        break;
                }

            }
        }, new AuthRegisterXmlConfig.Builder().setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                ImageView tipView = (ImageView) findViewById(R.id.tip_layout);

                // On a screen narrower than the eleven cells, for example 540px at density 3 (540
                // - 561 < 0), the layout's own margin is kept.
                if (rightMargin > 0) {

                    try {
                        Log.d(TAG, "rightMargin:" + rightMargin);

                        // The try catches a failed cast when the icon's parent does not provide
                        // RelativeLayout params.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
                        params.setMargins(params.leftMargin, params.topMargin, rightMargin, params.bottomMargin);

                        tipView.setLayoutParams(params);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                findViewById(R.id.tip_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the explanation dialog about which number is shown, passing
                        // user_id and setting FLAG_ACTIVITY_CLEAR_TOP.
                        Intent intent = new Intent(OneKeyLoginActivity.this, OneKeyLoginDialogActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 调用关闭授权页接口
                        mPhoneNumberAuthHelper.quitLoginPage();

                        finishAnim();
                    }
                });

                findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CountlyUtil.recordEvent("登录切换其他方式按钮");

                        // Closes the auth page, then takes the same path as a failed key fetch.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        loginFailed();
                    }
                });

            }
        }).build());

        // 返回按钮事件交由接入方控制
        mPhoneNumberAuthHelper.userControlAuthPageCancel();

        // These calls set the page's appearance and how far a tap on the agreement checkbox
        // reaches, before the token request below.
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(false);

        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);

        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();

        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);

        // 5000 ms timeout; the outcome arrives in mTokenResultListener.
        getLoginToken(5000);
    }

    /**
     * 拉起授权页并获取token
     * @param timeout 超时时间
     */
    public void getLoginToken(int timeout) {

        // The spinner is shown after this call and is dismissed in both onTokenSuccess and
        // onTokenFailed.
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
        showLoadingDialog("正在唤起授权页");
    }


    /**
     * 拿到token，校验\根据token获取手机号
     *
     * @param token
     */
    public void getResultWithToken(String token) {
        CountlyUtil.recordEvent("一键登录按钮"); // 统计

        requestAppQuickLogin(token);
    }


    /**
     * 显示加载框
     *
     * @param msg
     */
    public void showLoadingDialog(String msg) {
        // Created lazily once and reused; later calls only change the message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        // Cancelable, so the user can dismiss the spinner with back while the SDK is still
        // working.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 取消加载框
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Null until the key has been decrypted and the page configured.
        if(mUIConfig != null) {
            mUIConfig.onResume();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_one_key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor's pre and post hooks wrap each lifecycle super call in this class.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }
}
