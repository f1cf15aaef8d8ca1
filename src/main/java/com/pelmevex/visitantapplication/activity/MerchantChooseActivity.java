/*
 * Shows a merchant home screen with the merchant's name and amount loaded from the server, plus
 * feed, charge and hotel entries. Each entry is visible only when the stored SHOPBIZ string
 * mentions it. initView sends the merchant info request, and onComplete fills titleTv and priceTv
 * when the reply with request code 100049 arrives. Every bound click goes through onViewClicked,
 * which opens the matching screen; for the hotel and feed entries it first stores an ORDERTYPE
 * value in SPUtils. Each lifecycle callback is wrapped in pre and post notifications to the
 * lifecycle manager.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.charge.MerChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantCodeListAcitvity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantHomeActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.activity.promotion.VerificationListActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementHomeActivity;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantInfo;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class MerchantChooseActivity extends BaseActivity {

    @BindView(R.id.iv_left_white)
    ImageView ivLeftWhite;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.change_ll)
    LinearLayout changeLl;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.detail_ll)
    LinearLayout detailLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.flag1)
    ImageView flag1;
    @BindView(R.id.can_rl)
    RelativeLayout canRl;
    @BindView(R.id.flag2)
    ImageView flag2;
    @BindView(R.id.charge_rl)
    RelativeLayout chargeRl;
    @BindView(R.id.flag3)
    ImageView flag3;
    @BindView(R.id.hotal_rl)
    RelativeLayout hotalRl;
    @BindView(R.id.flag4)
    ImageView flag4;
    @BindView(R.id.le_rl)
    RelativeLayout leRl;

    /**
     * Besides returning the layout resource, this sets the status bar dark mode with argument 3,
     * so every call also has that side effect.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.merchant_choose_act;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        initData();
        // Matching is by substring. For example, a SHOPBIZ value of "feed,hotel" shows canRl and
        // hotalRl and hides chargeRl, and any value containing "charge" anywhere, such as
        // "recharge", shows chargeRl.
        String bizes = SPUtils.getInstance().getString("SHOPBIZ");
        System.out.println(">>>>> bizes >>>>>>>>"+bizes);
        if(bizes.contains("feed"))
            canRl.setVisibility(View.VISIBLE);
        else
            canRl.setVisibility(View.GONE);
        if(bizes.contains("charge"))
            chargeRl.setVisibility(View.VISIBLE);
        else
            chargeRl.setVisibility(View.GONE);
        if(bizes.contains("hotel"))
            hotalRl.setVisibility(View.VISIBLE);
        else
            hotalRl.setVisibility(View.GONE);
    }

    /**
     * This only sends the request. The name and amount appear when onComplete handles the reply,
     * so until then the text views keep what the layout gives them.
     */
    public void initData() {
        new API(this).merchantInfo();
    }

    /**
     * The id list must match the switch cases below. statement_ll and verification_ll are
     * clickable even though the activity has no field for them, while le_rl and the flag images
     * get no click handling.
     */
    @OnClick({R.id.iv_left_white, R.id.verification_ll,R.id.change_ll, R.id.detail_ll, R.id.statement_ll,  R.id.code_ll,R.id.hotal_rl,R.id.charge_rl,R.id.can_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_white:
                finishAnim();
                break;
            case R.id.change_ll:
                goActivity(MerchantLoginActivity.class);
                break;
            case R.id.detail_ll:
                goActivity(BalanceDetailActivity.class);
                break;
            case R.id.statement_ll:
                goActivity(StatementHomeActivity.class);
                break;
            case R.id.verification_ll:
                goActivity(VerificationListActivity.class);
                break;
            case R.id.code_ll:
                goActivity(MerchantCodeListAcitvity.class);
                break;
            // ORDERTYPE is written before the screen opens: 3 for hotel and 1 for feed. The charge
            // entry writes nothing, so any value stored earlier stays in place.
            case R.id.hotal_rl:
                SPUtils.getInstance().put("ORDERTYPE",3);
                goActivity(MerHotelHomeActivity.class);
                break;
            case R.id.can_rl:
                SPUtils.getInstance().put("ORDERTYPE",1);
                goActivity(MerchantHomeActivity.class);
                break;
            case R.id.charge_rl:
                goActivity(MerChargeHomeActivity.class);
                break;
        }
    }

    @Override
    protected String pageName() {
        return "商户首页";
    }

    /**
     * super.onComplete runs first for every request code, and only 100049 is handled here.
     */
    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        switch (requestCode) {
            // merchant info response
            case 100049:
                LogUtil.d(getClass().getSimpleName(), data);
                // If parsing gives null, an error toast is shown and the title and amount stay
                // unchanged.
                MerchantInfo info = JSON.parseObject(data, MerchantInfo.class);
                if (null != info) {
                    titleTv.setText(info.getName());
                    priceTv.setText(info.getAmount());
                } else {
                    showToast("解析异常");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void eventMsg(EventMessage msgEvent) {
        // Any event with code 50001 closes this screen; every other code is ignored.
        if (msgEvent.getCode() == 50001) {
            finish();
        }
    }

    /**
     * Each lifecycle override notifies the manager just before and just after the superclass call,
     * so the manager sees both the start and the end of every base-class step.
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
