/*
 * Runs the password login screen. initView reads the optional "clickData" and "user_id" extras,
 * registers the screen with App, and hooks a shared watcher to both input fields so the login
 * button is enabled only while both are non-empty. onClikedView handles the back button, the
 * password visibility toggle, the agreement pages, the switch to SMS login and the terms checkbox.
 * It also checks the input in order before it sends the login request. onComplete handles task
 * 100012: it parses and stores the User, posts two events around App.exitActivity, and then opens
 * either the membership purchase screen or the destination carried in clickData.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.phone_number)
    EditText phone;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.user_agreement_policy)
    TextView agreementPolicy;

    @BindView(R.id.user_policy)
    TextView userPolicy;

    @BindView(R.id.login_bt)
    TextView login_bt;

    @BindView(R.id.header)
    View header;
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.check_box)
    CheckBox check_box;

    @BindView(R.id.hide_show)
    ImageView hideShow;

    /**
     * Stays null unless the intent carries a ClickData, and it goes to jumpPage as it is after
     * login.
     */
    private ClickData clickData;
    /**
     * When non-empty, a successful login goes on to the purchase flow rather than to jumpPage. It
     * is also forwarded when the user switches to SMS login.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        // The layout whose ids the @BindView fields and the @OnClick list refer to.
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        // The instanceof test leaves clickData null for a missing extra or for any other
        // Serializable type.
        Serializable data = getIntent().getSerializableExtra("clickData");
        if (data != null && data instanceof ClickData) {
            clickData = (ClickData) data;
        }
        header.setBackgroundResource(R.drawable.transparent_shape);
        iv_left.setImageResource(R.mipmap.back);
        user_id = getIntent().getStringExtra("user_id");
        // Registers this screen with App. onComplete later calls App.exitActivity after a
        // successful login.
        App.addActivity(this);

        // One watcher serves both fields because it re-reads both fields on every change instead
        // of using the changed text.
        Watcher watcher = new Watcher();
        phone.addTextChangedListener(watcher);
        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fires only when a field gains focus, not when it loses it.
                if (hasFocus) {
                    CountlyUtil.recordEvent("登录页账号输入");
                }
            }
        });
        password.addTextChangedListener(watcher);
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CountlyUtil.recordEvent("登录页密码输入");
                }
            }
        });

    }

    @OnClick({R.id.hide_show, R.id.iv_left, R.id.login_bt, R.id.user_agreement_policy, R.id.sms_login, R.id.user_policy, R.id.content_layout})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.hide_show:
                // Toggles between the visible and the hidden password type and swaps the icon to
                // match. Only the visible type is tested, so any other current type, including the
                // one the layout starts with, switches to it first.
                if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == password.getInputType()) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    hideShow.setImageResource(R.mipmap.icon_hide_pwd);
                } else {
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    hideShow.setImageResource(R.mipmap.icon_show_pwd);
                }
                break;
            case R.id.login_bt:
                // This is recorded on every tap, even when the checks below stop the login.
                CountlyUtil.recordEvent("登录按钮触发");
                final String phoneNumber = phone.getText().toString();
                String pwd = password.getText().toString();
                // The checks run in order and the first failure shows its toast and stops. For
                // example, a valid phone number with an empty password shows enter_password, and
                // the checkbox is not checked at all.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(R.string.enter_phone);
                } else if (!isMobileNO(phoneNumber)) {
                    showToast(R.string.enter_phone_proper);
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast(R.string.enter_password);
                } else if (!check_box.isChecked()) {
                    ToastUtil.showToast("请同意服务条款");
                } else { //登录
                    // The registration id goes with the request as the alias. The request is built
                    // with this activity, and onComplete below handles task 100012, the account
                    // login result.
                    final String alias = AppUtils.getRegistrationID(getApplicationContext());
                    loadingDialog.show();
                    new API(this).phoneLogin(phoneNumber, pwd, alias);
                }
                break;
            case R.id.sms_login:
                // user_id is passed on so that a pending purchase flow still continues after the
                // user switches to SMS login.
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                intent.putExtra("user_id", user_id);
                goActivity(intent);
                finishAnim();
                break;
            case R.id.user_agreement_policy:
                Intent mIntent = new Intent(App.getInstance(), WebActivity.class);
                mIntent.putExtra("url", WebConstant.url_agreement);
                mIntent.putExtra("title", "用户协议");
                goActivity(mIntent);
                break;
            case R.id.user_policy:
                Intent iPolicy = new Intent(App.getInstance(), WebActivity.class);
                iPolicy.putExtra("url", WebConstant.url_policy);
                iPolicy.putExtra("title", "隐私政策");
                goActivity(iPolicy);
                break;
            case R.id.content_layout:
                // Tapping anywhere in content_layout flips the same checkbox that the login branch
                // requires to be checked.
                CountlyUtil.recordEvent("登录页密码登录协议勾选框");
                boolean wasChecked = check_box.isChecked();
                check_box.setChecked(!wasChecked);
                break;
            default:
                break;
        }
    }

    private class Watcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phoneNumber = phone.getText().toString();
            String pwd = password.getText().toString();
            // Whitespace counts as input here, so " " in both fields enables the button, and the
            // later checks in onClikedView decide what happens next.
            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(pwd)) {
                login_bt.setEnabled(true);
            } else {
                login_bt.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onComplete(String data, int taskId) {
        // The base handler runs first for every task; only task 100012 gets the login handling
        // below.
        super.onComplete(data, taskId);
        if (taskId == 100012) {//账号登录完成
            LogUtil.d(getClass().getSimpleName(), data);
            // A null parse result skips all of the login steps and only shows the parse-error
            // toast.
            User user = JSON.parseObject(data, User.class);
            if (user != null) {
                SPUtil.write("constant", "jpush", true);
                mUser.setUser(user);
                // The analytics call is wrapped so that an exception there does not stop the
                // events and navigation that follow.
                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("level", user.getVip_level() + "");
                    CountlyUtil.loginSuccess(user.getUser_id() + "", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Event 1001 is posted before App.exitActivity and event 900021 after it, and this
                // order is kept.
                EventBus.getDefault().post(new EventMessage(1001));
                App.exitActivity();
                EventBus.getDefault().post(new EventMessage(900021));
                if (!TextUtils.isEmpty(user_id)) {
                    // mUser now holds the user that was just set, so this reads the level from the
                    // fresh login response.
                    if (mUser.getUser().getVip_level() == 1) {
                        Toast.makeText(LoginActivity.this, "您己是贵宾，无需购买", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(this, NewMemberPayActivity.class);
                        intent.putExtra("user_id", user_id);
                        goActivity(intent);
                    }
                } else {
                    // With no user_id, navigation goes through jumpPage, which may receive a null
                    // clickData.
                    jumpPage(clickData);
                }
            } else {
                showToast("解析异常");
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int taskId) {
        // Failures get only the base class handling; this screen adds nothing of its own.
        super.onhttpFailed(code, msg, taskId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Like the other lifecycle overrides, this wraps the base call in pre and post notices to
        // EnhancedActivityLifeCycleManager.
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

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
