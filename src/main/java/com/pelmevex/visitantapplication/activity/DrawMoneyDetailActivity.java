/*
 * Shows one withdrawal record. initView() reads the transfer_no extra that DrawMoneyActivity puts
 * in the intent and asks API for the record. onComplete parses the response into DrawMoneyDetail
 * and writes seven of its values into the text views. The back row only finishes the screen. Each
 * lifecycle override sends pre and post notifications to the monitoring singleton around its super
 * call.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.DrawMoneyDetail;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DrawMoneyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_shop_id)
    TextView tvShopId;
    @BindView(R.id.tv_account_invite)
    TextView tvAccountInvite;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_money_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("明细");
        // A missing extra yields null, which is passed to the request as is.
        new API(this).getDrawMoneyDetail(getIntent().getStringExtra("transfer_no"));
    }


    @OnClick(R.id.left_LL)
    public void onViewClicked() {
        finishAnim();
    }

    @Override
    public void onComplete(String json, int code) {
        super.onComplete(json, code);
        // Every completed response is parsed as a detail whatever its code, since this class
        // issues only this one request.
        DrawMoneyDetail detail = JSON.parseObject(json,DrawMoneyDetail.class);
        // Views and values do not pair up by name: tvAccount gets the order id, tvShopId the
        // transfer number, and tvAccountInvite the account.
        tvAccount.setText(detail.getOrder_id());
        tvId.setText(detail.getFund_order_id());
        // Only the amount gets a prefix, the currency sign; the other values are shown as
        // returned.
        tvMoney.setText("¥"+detail.getAmount());
        tvShopId.setText(detail.getTransfer_no());
        tvAccountInvite.setText(detail.getAccount());
        tvTime.setText(detail.getTrans_time());
        tvName.setText(detail.getReal_name());
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        // Only the base failure handling runs; the texts keep their layout values.
        super.onhttpFailed(code, msg, requestCode);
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
