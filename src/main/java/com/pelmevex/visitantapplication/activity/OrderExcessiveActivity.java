/*
 * Looks up an order's type by its order number, then opens the matching detail screen and closes
 * itself without a transition. initView reads the order number extra and starts the request. The
 * result comes back through onComplete, while onError or onhttpFailed close the activity. Each
 * lifecycle callback is wrapped with pre and post notifications to the lifecycle manager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.OrderTypeBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class OrderExcessiveActivity extends BaseActivity {

    /**
     * Replaced in initView by the intent extra, which is null if the caller did not set it.
     */
    private String orderSn = "";

    @Override
    protected void initView() {
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        initData();
    }

    public void initData() {
        // The result arrives later, tagged with an apiType, in onComplete, onError or
        // onhttpFailed.
        new API(this).orderType(orderSn);
    }

    @Override
    public void onComplete(String content, int apiType) {
        super.onComplete(content, apiType);
        // The dismiss runs for every completed request, before the apiType check.
        loadingDialog.dismiss();
        // result of the order type request
        if (apiType == 100709) {
            // If parsing yields null, no screen is opened and this activity stays open.
            OrderTypeBean orderType = JSON.parseObject(content, OrderTypeBean.class);
            if (orderType != null) {
                Intent intent = new Intent(App.getInstance(), OrderDetailNewActivity.class);
                // Type 4 replaces the intent with the concert detail screen, and any other value
                // keeps the general one; for example, 4 opens ConcertOrderDetailActivity and 1
                // opens OrderDetailNewActivity.
                if (orderType.getOrder_type() == 4) {
                    intent = new Intent(App.getInstance(), ConcertOrderDetailActivity.class);
                }
                // The "from" extra is forwarded unchanged, and the order number sent on is the one
                // from the response, not orderSn.
                intent.putExtra("from", getIntent().getStringExtra("from"));
                intent.putExtra(Constant.ORDER_SN, orderType.getOrder_no());
                goActivity(intent);
                // Closing after starting the next screen takes this intermediate screen off the
                // back stack, so pressing back from the detail screen skips it.
                finishAnim();
            }
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Every transition request, including those from superclass code, is replaced by none, so
        // the arguments are ignored.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Asks for no exit animation after finishing; this goes through the override above.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onError(Exception ex, int apiType) {
        super.onError(ex, apiType);
        // Any request error closes the screen, since there is nothing to route without the type.
        finishAnim();
    }

    @Override
    public void onhttpFailed(String code, String content, int apiType) {
        super.onhttpFailed(code, content, apiType);
        // The failure content is shown as a toast before the screen closes.
        ToastUtil.showToast(content);
        finishAnim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_excessive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the manager's pre hook, then super, then the post hook, so
        // the manager sees both sides of every step.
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
