/*
 * Screen where a merchant picks why a refund negotiation is refused and submits that reason.
 * initView reads the negotiation id from the launching intent. Taps on three reason rows set the
 * shared reasons and flag fields, and the submit tap reads them and passes them to
 * API.MerchantRefuse. onComplete handles request code 100054 by showing a toast, posting an
 * EventBus message and closing the screen. Each of the six overridden lifecycle callbacks sends a
 * pre and a post notice to EnhancedActivityLifeCycleManager around the superclass call.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:商户拒绝协商页面
 */
public class MerReviewRefundActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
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
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reason_layout)
    LinearLayout reasonLayout;
    @BindView(R.id.reason_jine_ll)
    LinearLayout reasonJineLl;
    @BindView(R.id.reason_wei_ll)
    LinearLayout reasonWeiLl;
    @BindView(R.id.reason_qita_ll)
    LinearLayout reasonQitaLl;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;

    /**
     * Text sent as the refusal reason. It starts empty, so tapping submit before choosing any row
     * hits the empty check and only shows a toast.
     */
    private String reasons = "";//拒绝原因
    /**
     * Negotiation id taken from the intent extra "refundId". If the extra is absent, it stays 0,
     * and 0 is what submit sends.
     */
    private Integer refundId = 0;//协商id
    /**
     * 0 means reasons already holds a preset text. 1 means the free-text row is chosen, so submit
     * must first copy the EditText into reasons.
     */
    private int flag = 0;//选项标记0，1

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_review_refund;
    }

    @Override
    protected void initView() {
        tvTitle.setText("拒绝原因");
        refundId = getIntent().getIntExtra("refundId", 0);
    }

    /**
     * One handler serves all five clickable views. Each row case sets all three row backgrounds so
     * exactly one shows the selected shape, and it sets reasons and flag together; a new row must
     * follow the same pattern in every case.
     */
    @OnClick({R.id.iv_left, R.id.reason_jine_ll, R.id.reason_qita_ll, R.id.reason_wei_ll, R.id.submit_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.reason_jine_ll:
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                // The text box is hidden for preset reasons. Anything typed earlier stays in it
                // but is ignored because flag is 0.
                contentEt.setVisibility(View.GONE);
                reasons = "金额无误";
                flag = 0;
                break;
            case R.id.reason_qita_ll:
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                // reasons is left untouched here, so it may still hold an earlier preset. Flag 1
                // makes submit overwrite it: picking a preset, then this row, then submitting with
                // an empty box sends nothing and shows the toast.
                contentEt.setVisibility(View.VISIBLE);
                flag = 1;
                break;
            case R.id.reason_wei_ll:
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                contentEt.setVisibility(View.GONE);
                reasons = "已使用优惠";
                flag = 0;
                break;
            case R.id.submit_bt:
                // The typed text is copied only at submit time, so edits made after picking the
                // row are included.
                if (flag == 1) {
                    reasons = contentEt.getText().toString();
                }
                // Only the exact empty string is rejected; text made of spaces alone passes and is
                // sent.
                if ("".equals(reasons)) {
                    showToast("拒绝原因不能为空！");
                } else {
                    // No result is awaited here; the screen closes only when onComplete receives
                    // code 100054.
                    new API(MerReviewRefundActivity.this).MerchantRefuse(refundId, reasons);
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        // The base handling runs first for every code; this class then acts on 100054 alone and
        // ignores all other codes.
        super.onComplete(result, requestCode);
        switch (requestCode) {
            case 100054://拒绝退款
                showToast("拒绝退款");
                // Posts code 20001 on the default EventBus before finishing, so subscribers
                // elsewhere are notified; this screen does not read it itself.
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override keeps the super call between the pre and post notices, in this
        // order; new work belongs inside that pair.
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
