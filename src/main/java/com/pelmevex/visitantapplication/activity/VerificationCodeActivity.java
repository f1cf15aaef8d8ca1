/*
 * Lets the user finish a phone login by typing an SMS verification code, and lets them ask for the
 * code again. initView reads the phone number and the optional extras from the intent, starts a
 * 60-second countdown on the resend view, and submits automatically once the split code field is
 * full. sendRequest checks the code and the phone number, shows the loading dialog and sends the
 * login call. onComplete handles the request code 100012, whose data it parses as a User: it
 * stores the user, posts events, calls App.exitActivity, and then opens either the member pay page
 * or the page described by clickData. Each lifecycle override calls the lifecycle manager's pre
 * hook before super and its post hook after it.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.CountDownTimerUtils;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.RSA256Util;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码
 */
public class VerificationCodeActivity extends BaseActivity {
    /**
     * The bound fields are filled by VerificationCodeActivity_ViewBinding and set back to null by
     * its unbind, so they can only be used while bound.
     */
    @BindView(R.id.header)
    View header;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.verify_code)
    TextView verifyCode;
    @BindView(R.id.codes_layout)
    SplitEditTextView codesLayout;
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Created and started in initView, restarted on each tap of verify_code, and cancelled in
     * onDestroy.
     */
    CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Comes from the Constant.PHONE extra and may be null; sendRequest refuses to send a login
     * when it is empty.
     */
    String phoneNumber;
    /**
     * Stays null unless the "clickData" extra is really a ClickData; a null value is still passed
     * to jumpPage after login.
     */
    private ClickData clickData;
    /**
     * When this is non-empty, a successful login goes to the VIP check and the pay page instead of
     * jumpPage.
     */
    private String user_id;

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        Serializable serializable = getIntent().getSerializableExtra("clickData");
        if (serializable != null) {
            // An extra of any other Serializable type is ignored rather than cast, so a wrong type
            // cannot throw a ClassCastException here.
            if (serializable instanceof ClickData)
                clickData = (ClickData) serializable;
        }
        header.setBackgroundResource(R.drawable.transparent_shape);
        iv_left.setImageResource(R.mipmap.top_back_icon);
        user_id = getIntent().getStringExtra("user_id");
        // Paired with the App.exitActivity call that runs in onComplete after a successful login.
        App.addActivity(this);
        title.setText("输入验证码");
        phoneNumber = getIntent().getStringExtra(Constant.PHONE);
        // String concatenation turns a missing number into the literal text "null" instead of
        // throwing.
        phone.setText("" + phoneNumber);
        // 60000 ms in total with a tick every 1000 ms gives 60 ticks shown on the verifyCode view,
        // and the countdown starts as soon as the screen opens.
        mCountDownTimerUtils = new CountDownTimerUtils(verifyCode, 60000L, 1000L, App.getInstance());
        mCountDownTimerUtils.start();
        // When every box of the code field is filled, the code is submitted without a tap, through
        // the same sendRequest path the phone_login button uses.
        codesLayout.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                sendRequest();
            }
        });
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // The same label must be passed to startView here and to stopView in onStop so that both
        // calls refer to one view.
        CountlyUtil.startView("登录页输入验证码页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("登录页输入验证码页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Collects the typed code and the push registration id, and sends the login only when isCode
     * accepts the code and a phone number is present; otherwise it shows one of two toasts and
     * sends nothing. The answer comes back through onComplete.
     */
    private void sendRequest() {
        String code = codesLayout.getPassString();
        String jPush_id = AppUtils.getRegistrationID(getApplicationContext());
        // 验证码不写入日志
        LogUtil.e(getClass().getSimpleName(), "****////" + jPush_id);
        if (isCode(code)) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                loadingDialog.show();
                // The second argument is passed as an empty string, because this is a code login
                // and not a password login.
                new API(this).phoneLogin(phoneNumber, "", code, jPush_id);
            } else {
                showToast("手机号码不正确");
            }
        } else {
            showToast("查看验证码输入是否正确");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    /**
     * One handler serves the back icon, the login button and the resend view, all wired up by the
     * binding class; it tells them apart by view id.
     */
    @OnClick({R.id.iv_left, R.id.phone_login, R.id.verify_code})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.phone_login:
                sendRequest();
                break;
            case R.id.verify_code:
                // The countdown restarts before the SMS request is sent, whatever the request's
                // outcome turns out to be.
                mCountDownTimerUtils.start();
                // The plain token is the phone number, a "|" and the current time in milliseconds,
                // so phone "123" at time 42 gives "123|42"; it is then replaced by its RSA-encoded
                // form.
                String token = phoneNumber + "|" + System.currentTimeMillis();
                token = RSA256Util.rsaEncode(App.getInstance(), token);
                LogUtil.d(getClass().getSimpleName(), token);
                LogUtil.d(getClass().getSimpleName(), token);
                loadingDialog.show();
                new API(this).sendSms(token);
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        switch (requestCode) {
            // The data is parsed as a User; a null result only shows a toast.
            case 100012:
                LogUtil.d(getClass().getSimpleName(), data);
                User user = JSON.parseObject(data, User.class);
                if (user != null) {
                    // Stores a "jpush" flag as true in the "constant" preferences as soon as a
                    // user parses.
                    SPUtil.write("constant", "jpush", true);
                    mUser.setUser(user);
                    // Analytics errors are caught here so that a failure in reporting cannot stop
                    // the login events and the navigation below.
                    try {
                    Map segmentation = new HashMap<>();
                    // The VIP level is sent as a string, so level 2 becomes "2".
                    segmentation.put("level", "" + user.getVip_level());
                    CountlyUtil.loginSuccess("" + user.getUser_id(), segmentation);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The order here is events, then App.exitActivity, then a second event, and
                    // only after that the next page is opened.
                    EventBus.getDefault().post(new EventMessage(1001));
                    App.exitActivity();
                    EventBus.getDefault().post(new EventMessage(900021));
                    if (!TextUtils.isEmpty(user_id)) {
                        // Reads back the user stored just above; level 1 only shows a toast and
                        // opens nothing, while any other level opens NewMemberPayActivity with the
                        // same user_id.
                        int level = mUser.getUser().getVip_level();
                        if (level == 1) {
                            Toast.makeText(this, "您己是贵宾，无需购买", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(this, NewMemberPayActivity.class);
                            intent.putExtra("user_id", user_id);
                            goActivity(intent);
                        }
                    } else {
                        jumpPage(clickData);
                    }
                } else showToast("解析异常");
                break;
            // Responses under this code are only logged.
            case 100002:
                LogUtil.d(getClass().getSimpleName(), data);
                break;
        }
    }

    @Override
    public void onhttpFailed(String data, String msg, int code) {
        super.onhttpFailed(data, msg, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The timer exists only after initView has run, hence the null check; cancelling it stops
        // ticks on the view after the activity is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

}
