/*
 * Shows the refund amount received from the launching screen and lets the merchant submit a refund
 * with a written reason. initView reads the amount and order number from the Intent extras and
 * shows the amount after a yuan sign. The submit button sends the refund through
 * API.MerchantRefund. The result comes back through onComplete under request code 100053. That
 * callback closes the loading dialog, shows a toast, posts EventMessage 20001 on EventBus and
 * closes the screen. Each lifecycle override reports to EnhancedActivityLifeCycleManager just
 * before and just after the super call.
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
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;

public class MerchantOrderRefundActivity extends BaseActivity {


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
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    /**
     * Both fields start empty and are overwritten in initView by the Intent extras "amout" and
     * "orderSn". amout is shown on screen, and both are sent unchanged in the refund request.
     */
    private String amout="";
    private String orderSn="";

    @Override
    protected void initView() {
        tvTitle.setText("退款金额");
        amout=getIntent().getStringExtra("amout");
        orderSn=getIntent().getStringExtra("orderSn");
        priceTv.setText("￥"+amout);


    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // The dialog is dismissed before the request code is checked, so the dialog shown on
        // submit closes for any completed request, not only the refund.
        loadingDialog.dismiss();
        if (requestCode == 100053) {
            showToast("退款成功");
            // Code 20001 tells EventBus subscribers that this refund succeeded. It is posted
            // before finishAnim closes the screen.
            EventBus.getDefault().post(new EventMessage(20001));
            finishAnim();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_order_refund;
    }
    @OnClick({R.id.left_LL, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                // A reason is required. When StringUtils.isEmpty rejects the text, only a toast
                // appears, no dialog is shown and no request is sent.
                if(StringUtils.isEmpty(contentEt.getText().toString())){
                    ToastUtil.showToast("退款原因不能为空");
                }else {
                    loadingDialog.show();
                    new API(this).MerchantRefund(orderSn, contentEt.getText().toString(), amout, "", "", 1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override in this class brackets the super call the same way, so the
        // manager is told just before and just after the framework and BaseActivity handle the
        // event.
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
