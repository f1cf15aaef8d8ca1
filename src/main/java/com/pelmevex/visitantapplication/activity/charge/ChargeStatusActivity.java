/*
 * Shows a live charging session and lets the user end it. Fresh charging info reaches refreshData
 * two ways: from a charging_info request whose reply arrives in onComplete, and from 31000 events
 * on the main thread, which also decide whether the session is still active. When the session is
 * not active, updateChargeStatusUI shows a toast and closes the screen. Each resume restarts the
 * status service through ChargeStatusMonitor and requests the data again. Stopping goes through a
 * confirm dialog, stop_charging and the 100087 reply, which opens ChargeStopActivity with the
 * order and car numbers and closes this screen.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ChargeingStopModel;
import com.pelmevex.visitantapplication.model.ChargingInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.ChargeStatusProgress;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充电中
 */
public class ChargeStatusActivity extends BaseActivity {
    /**
     * The view fields below are assigned by ChargeStatusActivity_ViewBinding from the ids in their
     * annotations and set back to null by its unbind, so they hold views only between those two
     * points.
     */
    @BindView(R.id.gif_tip_img)
    ImageView gif_tip_img;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.charge_status_progress)
    ChargeStatusProgress charge_status_progress;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.actual_fee_total_tv)
    TextView actual_fee_total_tv;
    @BindView(R.id.discount_total_tv)
    TextView discount_total_tv;
    @BindView(R.id.voltage_tv)
    TextView voltage_tv;
    @BindView(R.id.current_tv)
    TextView current_tv;
    @BindView(R.id.power_tv)
    TextView power_tv;
    @BindView(R.id.station_name_tv)
    TextView station_name_tv;
    @BindView(R.id.equipment_id_tv)
    TextView equipment_id_tv;
    @BindView(R.id.parking_fee_info_tv)
    TextView parking_fee_info_tv;
    @BindView(R.id.charge_time_length_tv)
    TextView charge_time_length_tv;
    @BindView(R.id.quantity_of_electricity_tv)
    TextView quantity_of_electricity_tv;
    @BindView(R.id.parking_fee_info_layout)
    View parking_fee_info_layout;
    //进度
    private float progress = 0;

    /**
     * Last info block shown by refreshData, kept so the stop reply can pass its car number on; it
     * stays null until a reply with non-null info arrives.
     */
    private ChargingInfoModel.InfoBean infoBean;
    /**
     * Set only by eventMsg: false on 32000, and on 31000 true only when that event carried an
     * active session. updateChargeStatusUI closes the screen whenever this is false.
     */
    private boolean isChargeIng;//是否正在充电

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_status;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);

        // Plays the drawable as an animated GIF; the RESOURCE strategy keeps the decoded result in
        // Glide's disk cache so later openings need not decode it again.
        Glide.with(this).asGif().load(R.drawable.chongdian).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gif_tip_img);
        // The loading dialog is shown only for this first request; the refreshes from onResume run
        // without it.
        requestData(true);
    }

    @Override
    protected void onResume() {
        // The lifecycle manager's pre and post hooks wrap the framework call so they run before
        // and after it; every lifecycle override in this class follows the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // The monitor stops any service it started earlier before starting a new one, so each
        // return to this screen restarts the status service rather than stacking a second start.
        ChargeStatusMonitor.getInstance().startChargeStatusService(this);
        requestData(false);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Sends the charging_info request; its reply is handled in onComplete as the 100073 case.
     */
    private void requestData(boolean isLoading) {
        if (isLoading) {
            loadingDialog.show();
        }
        API api = new API(this);
        api.charging_info();
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100073) {//充电信息
            // A null model or null info leaves the screen as it was, because refreshData checks
            // both.
            refreshData(JSON.parseObject(result, ChargingInfoModel.class));
        } else if (requestCode == 100087) {//停止充电
            ChargeingStopModel stopModel = JSON.parseObject(result, ChargeingStopModel.class);
            Intent intent = new Intent(this, ChargeStopActivity.class);
            // The "refund_id" and "car_number" keys must match what ChargeStopActivity.initView
            // reads; the stop order number is what that screen polls with.
            intent.putExtra("refund_id", stopModel.getOrder_no());
            // The car number is passed only once an info reply has been shown; otherwise
            // ChargeStopActivity uses the title without a number.
            if (infoBean != null) {
                intent.putExtra("car_number", infoBean.getCar_number());
            }
            goActivity(intent);
            // Finishing takes this screen off the back stack, so Back from the stop screen does
            // not return to a charging view.
            finish();
        }
    }

    /**
     * Rebuilds every label from one info block; a null model or info is ignored, leaving the
     * previous values on screen. Empty text values show "--" instead of a blank label.
     */
    private void refreshData(ChargingInfoModel chargingInfoModel) {
        if (chargingInfoModel != null && chargingInfoModel.getInfo() != null) {
            ChargingInfoModel.InfoBean curInfoModel = chargingInfoModel.getInfo();
            infoBean = curInfoModel;

            title_tv.setText(String.format("示例充电-%s", curInfoModel.getCar_number()));
            // The progress view takes a fraction while charge_soc is a percentage: a soc of 45
            // becomes 0.45.
            charge_status_progress.setProgress((float) (curInfoModel.getCharge_soc() / 100.0));
            // Zero shows plain "充电中" with no percentage; otherwise soc is cast to int, so 45.7
            // shows "充电中（45%）".
            progress_tv.setText(curInfoModel.getCharge_soc() == 0 ? "充电中" : "充电中（" + ((int) curInfoModel.getCharge_soc()) + "%）");
            //实付总费用
            actual_fee_total_tv.setText(curInfoModel.getFee() != null && curInfoModel.getFee().getActual() != null ? String.format("%s元", curInfoModel.getFee().getActual().getTotal()) : "--");
            //已优惠总费用
            if (curInfoModel.getFee() != null && curInfoModel.getFee().getDiscount() != null) {
                // The discount line appears only when both fee and discount exist. INVISIBLE
                // rather than GONE keeps its space, so neighbouring views do not shift.
                discount_total_tv.setVisibility(View.VISIBLE);
                discount_total_tv.setText(String.format("已优惠%s元", curInfoModel.getFee().getDiscount().getTotal()));
            } else {
                discount_total_tv.setVisibility(View.INVISIBLE);
            }
            //电压
            voltage_tv.setText(TextUtils.isEmpty(curInfoModel.getVoltage()) ? "--" : String.format("%sV", curInfoModel.getVoltage()));
            //电流
            current_tv.setText(TextUtils.isEmpty(curInfoModel.getCurrent()) ? "--" : String.format("%sA", curInfoModel.getCurrent()));
            //功率
            power_tv.setText(TextUtils.isEmpty(curInfoModel.getPower()) ? "--" : String.format("%sKW", curInfoModel.getPower()));
            //充电站
            station_name_tv.setText(curInfoModel.getStation_name());
            //设备号
            equipment_id_tv.setText(curInfoModel.getEquipment_id());
            //停车费信息
            if (TextUtils.isEmpty(curInfoModel.getParking_fee_info())){
                // GONE removes the whole parking-fee layout from the page; the old text in
                // parking_fee_info_tv is left as it was.
                parking_fee_info_layout.setVisibility(View.GONE);
            } else {
                parking_fee_info_layout.setVisibility(View.VISIBLE);
                parking_fee_info_tv.setText(curInfoModel.getParking_fee_info());
            }
            charge_time_length_tv.setText(TextUtils.isEmpty(curInfoModel.getCharge_time_length()) ? "--" : curInfoModel.getCharge_time_length());
            // The 度 unit suffix is added only when a value is present.
            quantity_of_electricity_tv.setText(!TextUtils.isEmpty(curInfoModel.getQuantity_of_electricity()) ? curInfoModel.getQuantity_of_electricity() + "度" : "--");
        }
    }

    /**
     * Both failure callbacks only defer to BaseActivity, so a failed refresh keeps the values
     * already on screen.
     */
    @Override
    public void onhttpFailed(String errorCode, String error, int requestCode) {
        super.onhttpFailed(errorCode, error, requestCode);
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
    }

    protected String pageName() {
        return "充电中";
    }

    /**
     * Shows the loading dialog, then sends stop_charging; the result comes back through onComplete
     * as request code 100087.
     */
    private void stopCharging() {
        loadingDialog.show();
        API api = new API(this);
        api.stop_charging();
    }

    @OnClick({R.id.back_img, R.id.stop_charge_tv, R.id.back_home_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.back_home_tv://返回首页
                // Posts event 32002 for other subscribers, then closes this screen.
                EventBus.getDefault().post(new EventMessage(32002));
                finish();
                break;
            case R.id.stop_charge_tv:
                // Only the confirm button gets a listener, which calls stopCharging; the cancel
                // button is given null.
                DialogUtil.showChargeDialog(this, "您确定要停止充电吗？",
                        "停止充电，将把订单余额返还于您，\n重新充电需要重新下单！", "继续充电", null, "确定结束",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                stopCharging();
                            }
                        }, true, true, true, 0, R.color.text_red, false).show();
                break;
        }
    }

    /**
     * Delivered on the main thread because each case touches views or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(final EventMessage msg) {
        switch (msg.getCode()) {
            // Code 32000 always takes the not-charging path: a toast, then finish.
            case 32000:
                isChargeIng = false;
                updateChargeStatusUI();
                break;
            case 31000:
                boolean isCharging = false;
                Object object = msg.getObject();
                if (object != null && object instanceof ChargingInfoModel) {
                    ChargingInfoModel chargingInfoModel = (ChargingInfoModel) object;
                    String status = chargingInfoModel.getStatus();
                    // A session counts as active only when charge_code is not 1 and status is "1"
                    // or "2". For example, status "2" with charge_code 0 refreshes the screen,
                    // while status "3", charge_code 1, a non-model object or a null object all
                    // close it.
                    if (chargingInfoModel.getCharge_code() != 1 && ("1".equals(status) || "2".equals(status))) {
                        refreshData(chargingInfoModel);
                        isCharging = true;
                    }
                }
                isChargeIng = isCharging;
                updateChargeStatusUI();
                break;
            // ChargeStopActivity posts 32004 once the stop is confirmed or when the user goes home
            // from it; receiving it closes this screen.
            case 32004:
                finish();
                break;
        }
    }

    /**
     * Does nothing while a session is active; otherwise shows a toast and finishes.
     */
    private void updateChargeStatusUI() {
        if (!isChargeIng) {
            ToastUtil.showToast("充电已经停止");
            finish();
        }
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
