/*
 * Starts login by SMS. Tapping "get code" checks the number and the terms box, then asks the
 * server to send a code. A 100002 reply opens VerificationCodeActivity with that number. The
 * clickData and user_id extras are forwarded unchanged to that screen or to LoginActivity. The
 * phone number is kept in a field between the click and the reply, so the reply uses the number
 * from the last tap.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.RSA256Util;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;

import java.io.Serializable;

/**
 * SMS login: sends a code to the phone number, then VerificationCodeActivity takes the code and
 * logs in. Password login is one tap away in LoginActivity.
 */
public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.header)
    View header;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.phone_number)
    EditText phone;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.check_box)
    CheckBox check_box;

    /**
     * Stays null when the extra is missing or is not a ClickData; it is still forwarded as is.
     */
    private ClickData clickData;
    private String user_id;
    /**
     * Set on every "get code" tap, even when the number then fails a check; onComplete uses this
     * value, not the current text.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        Serializable data = getIntent().getSerializableExtra("clickData");
        // A missing extra arrives as null and fails instanceof, so no cast exception can occur.
        if (data instanceof ClickData) {
            clickData = (ClickData) data;
        }
        header.setBackgroundResource(R.drawable.transparent_shape);
        iv_left.setImageResource(R.mipmap.back);
        // May be null; it is only passed on to the next screen.
        user_id = getIntent().getStringExtra("user_id");
        // Registered so the login that VerificationCodeActivity completes closes this screen too.
        App.addActivity(this);
    }

    @OnClick({R.id.iv_left, R.id.get_code, R.id.password_login, R.id.user_agreement_policy, R.id.user_policy, R.id.content_layout})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.get_code:
                // Recorded before the checks, so taps with invalid input are counted too.
                CountlyUtil.recordEvent("登录页获取验证码");
                phoneNumber = phone.getText().toString();
                // The checks run in order: empty, then format, then the terms box. Only the first
                // failure is shown, and nothing is sent.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(R.string.enter_phone);
                } else if (!isMobileNO(phoneNumber)) {
                    showToast(R.string.enter_phone_proper);
                } else if (!check_box.isChecked()) {
                    ToastUtil.showToast("请同意服务条款");
                } else {
                    // The same signed "phone|time" token that VerificationCodeActivity sends on resend.
                    String token = RSA256Util.rsaEncode(App.getInstance(), phoneNumber + "|" + System.currentTimeMillis());
                    loadingDialog.show();
                    new API(this).sendSms(token);
                }
                break;
            case R.id.password_login:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("clickData", clickData);
                intent.putExtra("user_id", user_id);
                // Finishing after opening LoginActivity swaps one login screen for the other
                // instead of stacking them.
                goActivity(intent);
                finishAnim();
                break;
            case R.id.user_agreement_policy:
                // Both policy pages open WebActivity with a url and a title; this screen stays
                // open underneath.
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
                // Tapping the surrounding row flips the same box, so the box and its text both
                // toggle agreement.
                check_box.setChecked(!check_box.isChecked());
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // The next screen opens only once the server confirms. This one stays open until the login
        // that follows closes it.
        if (requestCode == 100002) {//验证码已发送
            Intent intent = new Intent(this, VerificationCodeActivity.class);
            intent.putExtra(Constant.PHONE, phoneNumber);
            intent.putExtra("clickData", clickData);
            intent.putExtra("user_id", user_id);
            goActivity(intent);
        }
    }
}
