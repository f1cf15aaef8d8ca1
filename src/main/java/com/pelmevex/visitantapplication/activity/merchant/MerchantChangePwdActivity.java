/*
 * Lets a merchant change their password by checking the four inputs in order and then sending one
 * change request. The first failed check shows its toast and stops there. On reply 100301 the
 * screen shows a success toast and closes.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;

/**
 * Merchant password change: account, current password and the new one twice. Opened from
 * MerchantLoginActivity; on success the merchant signs in again there.
 */
public class MerchantChangePwdActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone_number)
    EditText phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_again)
    EditText newPasswordAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_change_pwd;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.left_LL, R.id.tv_commit})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_commit:
                // Values are read as typed, with no trimming, so spaces count both in the empty
                // checks and in the comparison.
                String account = phone.getText().toString();
                String pwd = password.getText().toString();
                String newPwd = newPassword.getText().toString();
                // The checks run top down, so the toast names the first empty field; for example,
                // an empty account hides a missing new password.
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入原密码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                } else if (!newPwd.equals(newPasswordAgain.getText().toString())) {
                    showToast("两次密码输入不一致");
                } else {
                    // The dialog is shown just before the request so the user sees it is waiting
                    // for the reply.
                    loadingDialog.show();
                    new API(this).merchantChangePwd(account, pwd, newPwd);
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // Other request codes only reach the base class, and the screen stays open.
        if (requestCode == 100301) {//修改成功
            showToast("密码修改成功");
            finishAnim();
        }
    }
}
