/*
 * Merchant sign-in screen: the login button checks that account and password are non-empty, then
 * passes both with the device's registration ID to API.merchantLogin. Results are handled in
 * onComplete under request code 100048. A parsed result posts an EventBus message and stores the
 * shop token and type in SPUtils. It then opens a merchant home screen chosen by the type and, for
 * type 1, by the business models, and finishes this screen. The lifecycle overrides wrap each
 * callback with pre and post notifications to a lifecycle monitor.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MerchantChooseActivity;
import com.pelmevex.visitantapplication.activity.charge.MerChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantLogin;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class MerchantLoginActivity extends BaseActivity {

    /**
     * Filled by MerchantLoginActivity_ViewBinding and nulled by its unbind, so these fields are
     * valid only between those two calls.
     */
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.phone_number)
    EditText phone;
    @BindView(R.id.password_flag)
    TextView passwordFlag;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login_bt)
    TextView loginBt;
    @BindView(R.id.change_pwd_tv)
    TextView changePwdTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_login;
    }

    @Override
    protected void initView() {
        tvTitle.setText("登录商家后台");
        // ORs the underline flag into the existing paint flags, so flags already set on the paint
        // are kept.
        changePwdTv.getPaint().setFlags(changePwdTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线

    }

    /**
     * All three ids share this handler: left_LL closes the screen through finishAnim, and
     * change_pwd_tv opens the password-change screen.
     */
    @OnClick({R.id.left_LL, R.id.login_bt, R.id.change_pwd_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.login_bt:
                    String phoneStr = phone.getText().toString();
                    String passwordStr = password.getText().toString();
                    // The break inside the if leaves the switch, so an empty account stops before
                    // the password check and sends nothing; an all-spaces entry is not empty and
                    // passes.
                    if (TextUtils.isEmpty(phoneStr)){
                        showToast("请输入账号");
                        break;
                    }

                    if (TextUtils.isEmpty(passwordStr)) {
                        showToast(R.string.enter_password);
                        break;
                    }
                String registrationID = AppUtils.getRegistrationID(getApplicationContext());
                    new API(this).merchantLogin(phoneStr,passwordStr,registrationID);
                break;
            case R.id.change_pwd_tv:
                goActivity(MerchantChangePwdActivity.class);
                break;
        }
    }

    /**
     * super.onComplete runs first for every request code; only 100048 is handled here, and any
     * other code matches no case and does nothing.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        switch (requestCode) {
            case 100048:
                LogUtil.d(getClass().getSimpleName(), result);
                // If parsing yields null, the toast below is shown and the screen stays open.
                MerchantLogin merchantLogin = JSON.parseObject(result, MerchantLogin.class);
                if (merchantLogin != null) {
                    // The event is posted and the token and type are stored before any screen is
                    // opened.
                    EventBus.getDefault().post(new EventMessage(50001));
                    SPUtils.getInstance().put("SHOPTOKNE",merchantLogin.getShopToken());
                    SPUtils.getInstance().put("SHOPTYPE",merchantLogin.getType().intValue());
                    // Type 1 routes by business models. With two or more, it opens the chooser and
                    // stores them comma-joined with a trailing comma, so ["feed","hotel"] gives
                    // "feed,hotel,". With one, it stores that name as SHOPLIST and picks a screen
                    // from it. Other types route by type alone, and SHOPLISTSIZE is written only
                    // for type 1.
                    if(merchantLogin.getType() == 1){
                        SPUtils.getInstance().put("SHOPLISTSIZE",merchantLogin.getBizModel().size());
                        if (merchantLogin.getBizModel().size()>1){
                            goActivity(MerchantChooseActivity.class);
                            String storeStr = "";
                            for (int i = 0; i < merchantLogin.getBizModel().size(); i++) {
                                storeStr +=merchantLogin.getBizModel().get(i)+",";
                            }
                            SPUtils.getInstance().put("SHOPBIZ",storeStr);
                        }else {
                            SPUtils.getInstance().put("SHOPLIST", merchantLogin.getBizModel().get(0));
                            // Putting the constant first means equals is called on the literal; an
                            // unknown model falls back to the same home screen as feed, with
                            // ORDERTYPE 1.
                            if ("feed".equals(merchantLogin.getBizModel().get(0))) {
                                SPUtils.getInstance().put("ORDERTYPE", 1);
                                goActivity(MerchantHomeActivity.class);
                            } else if ("charge".equals(merchantLogin.getBizModel().get(0))) {
                                // No ORDERTYPE is written here, so any value SPUtils already holds
                                // stays; the type 3 branch below behaves the same.
                                goActivity(MerChargeHomeActivity.class);
                            } else if ("hotel".equals(merchantLogin.getBizModel().get(0))) {
                                SPUtils.getInstance().put("ORDERTYPE", 3);
                                goActivity(MerHotelHomeActivity.class);
                            } else {
                                SPUtils.getInstance().put("ORDERTYPE", 1);
                                goActivity(MerchantHomeActivity.class);
                            }
                        }
                    }else if (merchantLogin.getType() == 3){
                        goActivity(MerChargeHomeActivity.class);
                    }else if (merchantLogin.getType() == 4){
                        SPUtils.getInstance().put("ORDERTYPE", 3);
                        goActivity(MerHotelHomeActivity.class);
                    }else {
                        SPUtils.getInstance().put("ORDERTYPE", 1);
                        goActivity(MerchantHomeActivity.class);
                    }
                    // Reached after every type branch, so a parsed login always finishes this
                    // screen and it is no longer in the back stack.
                    finish();
                } else {
                    showToast("解析异常");
                }
                break;

        }

    }

    /**
     * Each lifecycle override brackets its super call with the monitor's pre and post hooks, so
     * the monitor sees both sides of the base class handling; keep new code outside that bracket
     * order in mind when editing these methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
