/*
 * Verifies the user's phone by SMS before a protected change. initView reads the phone number and
 * tag from the intent and prepares a 60-second countdown on the send button. Sending starts the
 * countdown and posts an RSA-encoded token. Submitting first checks the typed code with isCode,
 * then sends it to checkCode along with the phone. onComplete acts only on request code 100020: it
 * opens the next screen with the phone, the code and the tag, then finishes this one.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountDownTimerUtils;
import com.pelmevex.visitantapplication.util.RSA256Util;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;

/**
 * SMS check before a protected change. The "tag" extra names the next screen: SetPasActivity.TAG
 * (login password), PayPassSetActivity.TAG (pay password) or PhoneBindActivity.TAG (change the
 * bound phone). The verified code goes on to it as "auth_code".
 */
public class GetCodeActivity extends BaseActivity {

    @BindView(R.id.header)
    View header;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.verify_code)
    TextView verifyCode;

    /**
     * Read from the starting intent in initView. An empty or missing value blocks sending a code.
     */
    private String phoneNumber;
    /**
     * Copied from the intent and passed on unchanged to the next screen, which can read the same
     * "tag" extra.
     */
    private String tag;
    /**
     * Set on submit and read again in onComplete, so the code that gets forwarded is the one sent
     * for checking, even if the box is edited meanwhile.
     */
    private String code;
    /**
     * Counts down on the verifyCode view; it is cancelled in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_code;
    }

    @Override
    protected void initView() {
        // The header is made transparent, and view_bar is sized by ViewUtils so the content sits
        // below the status bar.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        header.setBackgroundResource(R.drawable.transparent_shape);
        iv_left.setImageResource(R.mipmap.back);
        phoneNumber = getIntent().getStringExtra(Constant.PHONE);
        tag = getIntent().getStringExtra("tag");
        tvTitle.setText("验证手机号");
        // A missing phone extra shows as an empty label rather than the text "null".
        phone.setText(TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber);
        // 60000 ms in total with a tick every 1000 ms gives 60 ticks, one per second.
        mCountDownTimerUtils = new CountDownTimerUtils(verifyCode, 60000L, 1000L, App.getInstance());
    }

    @OnClick({R.id.left_LL, R.id.verify_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.verify_code:
                // No phone number means no SMS request and no countdown; the user only gets a
                // toast.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast("手机号码不正确");
                    return;
                }
                // The countdown starts before the request is sent.
                mCountDownTimerUtils.start();
                // The token is the RSA-encoded string of the phone number, a pipe and the current
                // time in milliseconds, for example "<phone>|<millis>", so each send produces a
                // new plaintext.
                String token = RSA256Util.rsaEncode(App.getInstance(), phoneNumber + "|" + System.currentTimeMillis());
                loadingDialog.show();
                new API(this).sendSms(token);
                break;
            case R.id.tv_commit:
                code = etCode.getText().toString();
                // isCode screens the input locally, so text it rejects never reaches the server.
                if (!isCode(code)) {
                    showToast("查看验证码输入是否正确");
                    return;
                }
                loadingDialog.show();
                new API(this).checkCode(phoneNumber, code);
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // Results for other request codes, such as the SMS send, only go through the base
        // handling.
        if (requestCode == 100020) {//验证码校验通过
            Class<?> next;
            // The tag is compared with TAG.equals(tag), so a null tag fails both checks and falls
            // to the pay-password screen.
            if (PhoneBindActivity.TAG.equals(tag)) {
                next = PhoneBindActivity.class;
            } else if (SetPasActivity.TAG.equals(tag)) {
                next = SetPasActivity.class;
            } else {
                // Any tag that is neither PhoneBindActivity.TAG nor SetPasActivity.TAG leads here.
                next = PayPassSetActivity.class;
            }
            Intent intent = new Intent(this, next);
            intent.putExtra(Constant.PHONE, phoneNumber);
            intent.putExtra("auth_code", code);
            intent.putExtra("tag", tag);
            // The next screen is started first and this one finished after it, so back from the
            // next screen does not return to the code check.
            goActivity(intent);
            finishAnim();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if initView never ran. Cancelling it stops ticks from updating a view
        // after the activity is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
