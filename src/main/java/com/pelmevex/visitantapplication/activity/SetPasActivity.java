/*
 * Password-setting screen: it reads an authorization code from its launching Intent, lets the user
 * type a password twice, and sends both copies to the server through API.setPas. One text watcher
 * keeps the commit button enabled only while both fields hold text. The click handler checks again
 * for empty fields and for a mismatch before sending. The reply comes back through onComplete or
 * onError, which report the outcome with a toast, and success also closes the screen.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class SetPasActivity extends BaseActivity {

    /**
     * SettingActivity passes this value as the "tag" extra to GetCodeActivity when the user
     * chooses to set a password.
     */
    public static String  TAG ="pas";
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.et_pas)
    EditText etPas;
    @BindView(R.id.et_pas_again)
    EditText etPasAgain;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.header)
    View header;

    /**
     * Read from the "auth_code" extra in initView and sent unchanged with the new password; it
     * stays null when the Intent lacks that extra.
     */
    private String auth_code;
    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        header.setBackgroundResource(R.drawable.transparent_shape);
        iv_left.setImageResource(R.mipmap.back);
        auth_code = getIntent().getStringExtra("auth_code");
        tvTitle.setText("设置密码");
        // One watcher serves both fields, and each callback reads both fields afresh, so the order
        // in which the fields are edited does not matter.
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        etPas.addTextChangedListener(myTextWatcher);
        etPasAgain.addTextChangedListener(myTextWatcher);
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is not trimmed, so a field holding only spaces counts as non-empty.
            String pas = etPas.getText().toString();
            String pasAgain = etPasAgain.getText().toString();
            if (TextUtils.isEmpty(pas) || TextUtils.isEmpty(pasAgain)) {
                tv_commit.setEnabled(false);
            } else {
                tv_commit.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @OnClick({R.id.left_LL, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_commit:
                String pas = etPas.getText().toString();
                String pas_again = etPasAgain.getText().toString();
                if (StringUtils.isEmpty(pas)||StringUtils.isEmpty(pas_again)){
                    showToast("请输入密码");
                    return;
                }
                // The comparison is exact and case-sensitive with no trimming, so "abc" and "abc "
                // are rejected as different.
                if (!pas.equals(pas_again)){
                    showToast("两次密码输入不一致");
                    return;
                }
                // The loading dialog is shown before the request is sent; the reply arrives later
                // through onComplete or onError.
                loadingDialog.show();
                API api = new API(this);
                // Both copies are sent, even though they were just checked to be equal.
                api.setPas(auth_code,pas,pas_again);
                break;
        }
    }

    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        showToast("密码设置成功");
        finishAnim();
    }

    @Override
    public void onError(Exception e, int tag) {
        super.onError(e, tag);
        // Shows the exception's toString text, which includes its class name, and leaves the
        // screen open so the user can try again.
        showToast(e.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pre and post notifications surround the superclass call, so the manager sees the whole
        // span of base-class work. Every lifecycle override below follows the same pattern.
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
