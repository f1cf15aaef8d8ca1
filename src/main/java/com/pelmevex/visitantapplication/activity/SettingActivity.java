/*
 * Account settings screen: each time it resumes, it re-reads the current user from mUser and fills
 * in the name, avatar, birthday, phone, WeChat, password and pay-password labels. Because of this,
 * changes made on screens it opens show up when the user returns. initView fills in the parts that
 * do not depend on the user: the title, the image cache size, the version and the push switch. A
 * single click handler routes each row to another screen, to the dialer, to the cache cleaner or
 * to a logout confirmation popup. The reply to the logout request arrives in onComplete, which
 * calls mUser.loginOut, posts an EventBus message and closes the screen.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.GlideCacheUtil;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_birth)
    TextView tvUserBirth;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.set_defalut_bt)
    Seniorswitch setDefalutBt;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_state)
    TextView tvPhoneState;
    @BindView(R.id.tv_wx_state)
    TextView tvWxState;
    @BindView(R.id.tv_pas_state)
    TextView tvPasState;
    @BindView(R.id.tv_pay_pas_state)
    TextView tvPayPasState;
    @BindView(R.id.cl_logoff)
    ConstraintLayout clLogoff;
    @BindView(R.id.cl_kefu)
    ConstraintLayout clKefu;

    /**
     * Snapshot of the user taken in onResume. The click handlers read the phone and status values
     * from it, so they see the state as of the last resume.
     */
    private User userInfo;

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // mUser.getUser() must return a user here, because every label below reads from it without
        // a null check.
        userInfo = mUser.getUser();
        tvUserName.setText(userInfo.getNickname());
        Glide.with(App.getInstance())
                .load(userInfo.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(ivUser);
        // An empty birthday leaves the label unchanged: it keeps the layout default on first show,
        // or the previous value after that.
        if (!StringUtils.isEmpty(userInfo.getBirthday())){
            tvUserBirth.setText(userInfo.getBirthday());
        }
        // Phone status 0 shows the status name. Any other value shows the number masked by
        // getStarMobile.
        tvPhoneState.setText(userInfo.getStatus_phone()==0?userInfo.getStatus_phone_name():getStarMobile(userInfo.getPhone()));
        tvWxState.setText(userInfo.getStatus_wechat_name());
        tvPasState.setText(userInfo.getStatus_password_name());
        tvPayPasState.setText(userInfo.getStatus_pay_password_label());
        // The post-resume notification is sent only after the labels are filled, so the manager's
        // resume span includes this refresh.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("账户设置");
        // The cache size is read only once, here; afterwards only the clear-cache click changes
        // this label.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        tvCache.setText(cacheSize);
        tvVersionName.setText("V"+ AppUtil.getVersionName(this));
        // Turning the switch on resumes push and turning it off stops push, both through the
        // application context.
        setDefalutBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    AppUtils.resumePush(getApplicationContext());
                }else {
                    AppUtils.stopPush(getApplicationContext());
                }

            }
        });
        try {
            // The switch shows push as on when it is not stopped. If the status query throws, the
            // stack trace is printed and the switch keeps its initial state.
            AppUtils.isPushStopped(getApplicationContext(), new AppUtils.PushListenerStatus() {
                @Override
                public void isPushStopped(boolean isStopPush) {
                    setDefalutBt.setChecked(!isStopPush);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage messageEvent) {
        switch (messageEvent.getCode()){
            case 1001:
                finish();
                break;
        }
    }

    @OnClick({R.id.change_user_rl, R.id.tv_login_out, R.id.left_LL,R.id.cl_user_info_set,R.id.cl_bind_phone,
            R.id.cl_set_pas,R.id.cl_set_pay_pas,R.id.cl_bind_wx,R.id.cl_about,R.id.cl_clear_cache,R.id.cl_logoff,R.id.cl_invoice,R.id.cl_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_user_rl:
                goActivity(ChangeUserActivity.class);
                break;
            case R.id.tv_login_out:
                showTrueReview("确定要退出登录吗？");
                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.cl_user_info_set:
                goActivity(UserInfoSettingActivity.class);
                break;
            case R.id.cl_kefu:
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                dialIntent.setData(Uri.parse("tel:" + "400-0000000"));
                startActivity(dialIntent);
                break;
            case R.id.cl_logoff:
                goActivity(LogoOffActivity.class);
                break;
            case R.id.cl_invoice:
                Intent intentF = new Intent(this, InvoiceActivity.class);
                intentF.putExtra(Constant.CONFUSE, "only_see_invoice");
                goActivity(intentF);
                break;
            case R.id.cl_bind_phone:
                // Only status 1 opens GetCodeActivity, passing the current phone and
                // PhoneBindActivity.TAG; any other status makes this click do nothing.
                if (userInfo.getStatus_phone()==1){
                    Intent intent = new Intent(App.getInstance(), GetCodeActivity.class);
                    intent.putExtra(Constant.PHONE, userInfo.getPhone());
                    intent.putExtra("tag", PhoneBindActivity.TAG);
                    goActivity(intent);
                }

                break;
            case R.id.cl_set_pay_pas:
                // A pay-password value of 1 goes straight to the update screen. Any other value
                // opens GetCodeActivity with the phone and PayPassSetActivity.TAG.
                if (userInfo.getStatus_pay_password_val()==1){
                    goActivity(new Intent(App.getInstance(), PayPassUpdateActivity.class));
                }else {
                    Intent payPasIntent = new Intent(App.getInstance(), GetCodeActivity.class);
                    payPasIntent.putExtra(Constant.PHONE, userInfo.getPhone());
                    payPasIntent.putExtra("tag", PayPassSetActivity.TAG);
                    goActivity(payPasIntent);
                }
                break;
            case R.id.cl_bind_wx:
                showToast("研发中");
                break;
            case R.id.cl_about:
                goActivity(AboutActivity.class);
                break;
            case R.id.cl_clear_cache:
                GlideCacheUtil.getInstance().clearImageDiskCache(this);
                // The label is set to 0MB directly rather than measured again after clearing.
                tvCache.setText("0MB");
                break;
            case R.id.cl_set_pas:
                // Always routes through GetCodeActivity with SetPasActivity.TAG, whatever the
                // current password status.
                Intent pasIntent = new Intent(App.getInstance(), GetCodeActivity.class);
                pasIntent.putExtra(Constant.PHONE, userInfo.getPhone());
                pasIntent.putExtra("tag", SetPasActivity.TAG);
                goActivity(pasIntent);
                break;
        }
    }


    /**
     * Builds a full-width confirmation popup anchored at the bottom and showing msg. Cancel only
     * dismisses it. Confirm dismisses it and sends the logout request with this device's push
     * registration id.
     */
    private void showTrueReview(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.logout_layout, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView sure_tv = view.findViewById(R.id.sure_tv);
        TextView show_tv = view.findViewById(R.id.show_tv);
        show_tv.setText(msg);
        final PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               /* 取消*/
                navigationpop.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                API api = new API(SettingActivity.this);
                // The reply comes back through onComplete, where the local logout happens.
                api.loginOut(AppUtils.getRegistrationID(getApplicationContext()));
            }
        });
    }

    /**
     * For input of at least 11 characters, indices 3 to 6 are replaced by four asterisks and the
     * rest is kept, so 12345678901 becomes 123****8901. A 10-character number is returned
     * unchanged. Input that StringUtils.isEmpty accepts gives an empty string.
     */
    public static String getStarMobile(String mobile) {
        if (!StringUtils.isEmpty(mobile)) {
            if (mobile.length() >= 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                return mobile;
            } else {
                return mobile;
            }
        } else {
            return "";
        }

    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
    }

    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        // Either of these two request tags counts as a finished logout: the code calls
        // mUser.loginOut, posts EventMessage 1002 for other subscribers and closes this screen.
        // Any other tag is ignored here.
        if (tag == 100047 | tag == 100066) {
            mUser.loginOut();
            EventBus.getDefault().post(new EventMessage(1002));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the superclass call in pre and post notifications to the
        // EnhancedActivityLifeCycleManager singleton. onResume above keeps the same order, with
        // its user refresh placed between the two notifications.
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
