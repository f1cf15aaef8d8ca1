/*
 * Shows a result screen with one of two texts: withdrawal success, or refund request submitted.
 * Which one depends on whether the launching intent carries a non-empty Constant.ORDER_SN extra.
 * initView reads that extra into refundID once, and the click handler later passes the same value
 * to the refund detail screen. Each lifecycle override wraps its BaseActivity call in a pre and a
 * post notification to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DrawMoneySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.jump_refund_detial)
    TextView refundDetial;
    @BindView(R.id.textView8)
    TextView textHitOne;
    @BindView(R.id.textView10)
    TextView textHitTwo;
    /**
     * Holds the ORDER_SN extra. A null or empty value selects the withdrawal texts, and the value
     * is forwarded unchanged as the refund id.
     */
    private String refundID;

    @Override
    protected void initView() {
        refundID = getIntent().getStringExtra(Constant.ORDER_SN);
        // TextUtils.isEmpty treats a missing extra (null) and an empty string the same way. In the
        // withdrawal case the refund-detail link keeps its layout visibility, because only the
        // else branch makes it VISIBLE.
        if (TextUtils.isEmpty(refundID)) {
            tvTitle.setText("提现成功");
            textHitTwo.setText("提现金额预计1-3个工作日到账，请您耐心等待。");
        } else {
            // The refund variant overwrites both hint texts and shows the detail link that leads
            // to RefundOrderDetialActivity.
            tvTitle.setText(getResources().getString(R.string.request_refund));
            refundDetial.setVisibility(View.VISIBLE);
            textHitOne.setText("提交成功");
            textHitTwo.setText("商家已经收到您的退款申请，请耐心等待");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_money_success;
    }
    @OnClick({R.id.jump_refund_detial,R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jump_refund_detial:
                // Starts the detail screen with the stored id and a fixed ORDER_STATU of "3"
                // before this screen finishes and App.exitActivity runs. The left_LL case only
                // finishes this screen.
                Intent intentRefundDetial = new Intent(App.getInstance(), RefundOrderDetialActivity.class);
                intentRefundDetial.putExtra(Constant.REFUND_ID, refundID);
                intentRefundDetial.putExtra(Constant.ORDER_STATU, "3");
                goActivity(intentRefundDetial);
                finishAnim();
                App.exitActivity();
                break;
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager gets a pre call and a post call around the framework work of each lifecycle
        // step. The same pairing repeats in every override below.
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
