/*
 * Waits for a stop-charging request to finish. From launch, a Timer polls get_stop_charging_status
 * every two seconds with the order number from the intent. onComplete checks each 100088 reply;
 * once its refund status is "success", the screen shows the unplug hint and action buttons, posts
 * event 32004 and cancels the timer. The buttons go back, go home (also posting 32004), or open
 * the order detail for the same order number.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ChargeGetStatusModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 停止充电
 */
public class ChargeStopActivity extends BaseActivity {
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.show_tip_tv)
    TextView show_tip_tv;
    @BindView(R.id.action_layout)
    View action_layout;
    @BindView(R.id.sumbit_btn)
    TextView sumbit_btn;

    /**
     * Both come from the extras ChargeStatusActivity sets after a stop reply; refund_id holds that
     * reply's order number.
     */
    private String car_number;
    private String refund_id;

    /**
     * One timer per screen; once cancelled, a Timer cannot run tasks again, so polling cannot
     * resume after success or destroy.
     */
    Timer timer = new Timer();
    /**
     * Poll period in milliseconds.
     */
    private static final int TIME = 2000;

    /**
     * Runs on the timer's own thread, not the main thread; each run builds a new API and sends one
     * request.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            requestData();
        }
    };

    /**
     * The reply arrives in onComplete as request code 100088.
     */
    private void requestData() {
        API api = new API(this);
        api.get_stop_charging_status(refund_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_stop;
    }

    @Override
    protected void initView() {
        refund_id = getIntent().getStringExtra("refund_id");
        car_number = getIntent().getStringExtra("car_number");
        // Without a car number the title is plain "示例充电"; with one, the number is appended after a
        // dash.
        tv_title.setText(TextUtils.isEmpty(car_number) ? "示例充电" : String.format("示例充电-%s", car_number));

        // A delay of 0 fires the first check at once, then every TIME ms (at 0, 2000, 4000 ms and
        // so on) until cancel.
        timer.schedule(timerTask, 0, TIME);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelling here ends polling if the screen closes before the stop is confirmed.
        if (timer != null) {
            timer.cancel();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    protected String pageName() {
        return "订单完成";
    }

    @OnClick({R.id.iv_left, R.id.sumbit_btn, R.id.back_home_tv, R.id.order_go_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.back_home_tv://返回首页
                // Same event the success path posts; ChargeStatusActivity finishes when it
                // receives it.
                EventBus.getDefault().post(new EventMessage(32004));
                finish();
                break;
            case R.id.order_go_tv:
                Intent intent = new Intent(this, ChargeOderDetailActivity.class);
                // The detail screen receives the stop order number under the "orderno" key.
                intent.putExtra("orderno", refund_id);
                goActivity(intent);
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100088) {
            ChargeGetStatusModel chargeGetStatusModel = JSON.parseObject(result, ChargeGetStatusModel.class);
            // Only the exact string "success" ends the wait; any other status or a null parse
            // leaves the timer polling.
            if (chargeGetStatusModel != null && "success".equals(chargeGetStatusModel.getRefund_status())) {
                ToastUtil.showToast("设备已关闭，请将充电枪拔出");
                show_tip_tv.setText("设备已关闭，请将充电枪拔出");
                // Reveals the action buttons that were hidden while waiting.
                action_layout.setVisibility(View.VISIBLE);
                // Tells ChargeStatusActivity to close, since charging has ended.
                EventBus.getDefault().post(new EventMessage(32004));
                // Cancelling stops further runs, but a request already sent can still reply.
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
