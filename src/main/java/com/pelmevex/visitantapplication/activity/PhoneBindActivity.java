/*
 * Binds a new phone number to the account, using the code handed over in the "auth_code" extra.
 * The screen sends an SMS to the number typed in and starts a countdown on the send button. On
 * commit it posts the earlier code, the new number and the typed SMS code. When a 100022 reply
 * arrives it posts EventMessage(1001) on the default EventBus and closes. The countdown is made
 * once in initView and cancelled in onDestroy.
 */
package com.pelmevex.visitantapplication.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountDownTimerUtils;
import com.pelmevex.visitantapplication.util.RSA256Util;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a new phone number. Reached from GetCodeActivity after the old number was verified; that
 * code comes in as "auth_code" and is sent with the new number and its own SMS code.
 */
public class PhoneBindActivity extends BaseActivity {

    public static String TAG = "phone_bind";

    @BindView(R.id.header)
    View header;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone_number)
    EditText phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.verify_code)
    TextView verifyCode;

    /**
     * Read once from the intent and sent unchanged on commit; it is null if the extra is missing.
     */
    private String auth_code;
    /**
     * Holds the verifyCode view for as long as it lives, so it must be cancelled when the screen
     * is destroyed.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        header.setBackgroundResource(R.drawable.transparent_shape);
        iv_left.setImageResource(R.mipmap.back);
        tvTitle.setText("绑定新手机号");
        auth_code = getIntent().getStringExtra("auth_code");
        // Built with 60000 and 1000 ms and the application context, not this activity.
        mCountDownTimerUtils = new CountDownTimerUtils(verifyCode, 60000L, 1000L, App.getInstance());
    }

    @OnClick({R.id.left_LL, R.id.verify_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Read for every click, the back button included; only the two request branches use it.
        String phoneNumber = phone.getText().toString();
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.verify_code:
                // Only emptiness is checked here; unlike the login screen there is no format check
                // before sending.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(R.string.enter_phone);
                    return;
                }
                // The countdown starts before the request goes out, so it runs even if sending
                // later fails.
                mCountDownTimerUtils.start();
                // Joining the current time in milliseconds makes each token differ, even for the
                // same number.
                String token = RSA256Util.rsaEncode(App.getInstance(), phoneNumber + "|" + System.currentTimeMillis());
                loadingDialog.show();
                new API(this).sendSms(token);
                break;
            case R.id.tv_commit:
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(R.string.enter_phone);
                } else if (!isCode(code)) {
                    showToast("查看验证码输入是否正确");
                } else {
                    loadingDialog.show();
                    // bindPhone takes the earlier code first and the phone number second.
                    new API(this).bindPhone(auth_code, phoneNumber, code);
                }
                break;
        }
    }

    @Override
    public void onComplete(String data, int requestCode) {
        // The base handling runs first for every request code; any code other than 100022 gets
        // nothing more here.
        super.onComplete(data, requestCode);
        if (requestCode == 100022) {//绑定成功
            showToast("手机号绑定成功");
            // 1001 is what the login screens post, so the pages showing the profile reload it.
            EventBus.getDefault().post(new EventMessage(1001));
            finishAnim();
        }
    }

    @Override
    protected void onDestroy() {
        // The guard covers the case where initView never ran. Cancelling stops the timer from
        // updating verifyCode after the screen is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
