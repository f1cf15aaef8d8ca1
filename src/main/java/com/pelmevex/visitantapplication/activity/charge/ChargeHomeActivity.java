/*
 * Runs a charging screen with a bottom bar of tabs that swap fragments in one container, plus a
 * scan button. The scan button either opens the charging-status screen or, after a one-time
 * consent dialog and the camera permission, starts a QR scanner for result code 1.
 * onActivityResult hands the scanned text to scanQrcodeHandler, which extracts a connector id and
 * sends it through scan_code; the reply (request code 100081) opens StartChargingActivity with
 * that id. Each onResume starts the status monitor and requests current charging info, re-posting
 * the reply on the EventBus as 31000 or 32000, which eventMsg turns into isChargeIng and
 * charge_soc for updateChargeStatusUI.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.QrcodeScanActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ChargeScanCodeMode;
import com.pelmevex.visitantapplication.model.ChargingInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.util.ActivityManager;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.SPUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeHomeActivity extends BaseActivity {
    private static final String TAG = "ChargeHomeActivity";
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.scan_img)
    ImageView scan_img;
    @BindView(R.id.scan_tv)
    TextView scan_tv;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.home_tv)
    TextView home_tv;
    @BindView(R.id.vehicle_tv)
    TextView vehicle_tv;
    @BindView(R.id.home_img)
    ImageView home_img;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.vehicle_img)
    ImageView vehicle_img;
    @BindView(R.id.main_layout)
    FrameLayout main_layout;
    @BindView(R.id.home_layout)
    LinearLayout home_layout;
    @BindView(R.id.vehicle_layout)
    LinearLayout vehicle_layout;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.scan_layout)
    LinearLayout scan_layout;
    @BindView(R.id.charge_main_bottom)
    LinearLayout charge_main_bottom;
    @BindView(R.id.scan_qrcode_layout)
    LinearLayout scan_qrcode_layout;
    @BindView(R.id.charge_status_layout)
    LinearLayout charge_status_layout;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_view_layout)
    View status_view_layout;
    @BindView(R.id.charge_tv)
    TextView charge_tv;
    /**
     * Indexed by tab position: 0 home, 1 scan, 2 order, 3 vehicle. changeFgt indexes it without a
     * bounds check, so callers must pass 0 to 3.
     */
    private Fragment[] frgmentArr;
    //上一个点击的位置，默认为-1
    private int prePosition = -1;
    //当前是否有充电进程
    private boolean isChargeIng;
    /**
     * Overwritten only when a 31000 event carries info, so otherwise the previous value is kept.
     * updateChargeStatusUI shows a value of exactly 0 as text instead of a percentage.
     */
    private double charge_soc = 0;
    //扫码获取充电信息
    private String connector_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void initView() {
        // The status page is put in its no-login mode up front; it is only seen while
        // status_view_layout is visible.
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        //初始化碎片
        frgmentArr = new Fragment[4];
        ChargeHomeFragment home = new ChargeHomeFragment();
        ChargeScanFragment scan = new ChargeScanFragment();
        ChargeOrderFragment order = new ChargeOrderFragment();
        ChargeVehicleFragment vehicle = new ChargeVehicleFragment();
        frgmentArr[0] = home;
        frgmentArr[1] = scan;
        frgmentArr[2] = order;
        frgmentArr[3] = vehicle;
        // prePosition is still -1 here, so nothing is hidden and the home fragment is added and
        // shown.
        changeFgt(0);
        // When from is 1, the launching intent's connector_id goes straight to
        // StartChargingActivity. That case also skips the login redirect below, even when no user
        // is present.
        int from = getIntent().getIntExtra("from",0);
        if(from == 1){
            Intent mIntent = new Intent(App.getInstance(), StartChargingActivity.class);
            mIntent.putExtra("connector_id", getIntent().getStringExtra("connector_id"));
            goActivity(mIntent);
        }
        // With no user, the content is hidden behind the status page; the 1001 and 1002 events
        // switch these two views later.
        if (mUser.getUser() == null) {
            content_layout.setVisibility(View.GONE);
            status_view_layout.setVisibility(View.VISIBLE);
            if(from!=1){
                goActivity(OneKeyLoginActivity.class);
            }
        } else {
            content_layout.setVisibility(View.VISIBLE);
            status_view_layout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView("移动充电");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("移动充电");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Pairs with startChargeStatusService, which runs on every onResume; the service is only
        // stopped when the activity is destroyed.
        ChargeStatusMonitor.getInstance().stopChargeStatusService(this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Switches tabs with hide and show rather than replace, so each fragment keeps its state.
     * Example: going from 0 to 2 the first time hides [0], adds and shows [2], and sets
     * prePosition to 2. Going back to 0 then only hides [2] and shows [0]. Selecting the current
     * tab returns before any transaction is built.
     */
    public void changeFgt(int position) {
        if (position == prePosition) {
            return;
        }
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        if (prePosition != -1) {
            mFragmentTransaction.hide(frgmentArr[prePosition]);
        }
        // The isAdded check keeps a fragment from being added to the container a second time on a
        // repeat visit.
        if (frgmentArr[position].isAdded()) {
            mFragmentTransaction.show(frgmentArr[position]);
        } else {
            mFragmentTransaction
                    .add(R.id.main_layout, frgmentArr[position])
                    .show(frgmentArr[position]);
        }
        mFragmentTransaction.commit();
        prePosition = position;
    }

    /**
     * The tab branches first restyle the bar through setNavigationChange and then switch the
     * fragment. The scan branch changes neither the styling nor the shown fragment.
     */
    @OnClick({R.id.home_layout, R.id.scan_layout, R.id.order_layout, R.id.vehicle_layout, R.id.left_LL_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.home_layout:
                setNavigationChange(home_img, R.mipmap.icon_charge_index_sel, home_tv, R.color.color_FB4347);
                changeFgt(0);
                break;
            case R.id.scan_layout:
                //扫码充电
                if (isChargeIng) {
                    // While a charge is running, the scan button leads to the status screen
                    // instead of the scanner.
                    goActivity(ChargeStatusActivity.class);
                } else {
                    //判断之前是否同意过相机权限提示，默认为0
                    int show_camera = SPUtils.getInstance().getInt("camera_charge", 0);
                    if(show_camera == 0){
                        DialogUtil.showLoginDialog(ChargeHomeActivity.this, "", "扫一扫功能，需要使用手机的相机权限，是否同意继续？", "否", null,
                                "是", v -> {
                                    //右边按钮
                                    SPUtils.getInstance().put("camera_charge", 1);
                                    startScan(QrcodeScanActivity.class);
                                }, true, true, true, 0, R.color.text_333, false).show();
                    }else {
                        startScan(QrcodeScanActivity.class);
                    }
                }
                break;
            case R.id.vehicle_layout:
                setNavigationChange(vehicle_img, R.mipmap.icon_charge_vehicle_sel, vehicle_tv, R.color.color_FB4347);
                changeFgt(3);
                break;
            case R.id.order_layout:
                setNavigationChange(order_img, R.mipmap.icon_charge_order_sel, order_tv, R.color.color_FB4347);
                changeFgt(2);
                break;
            case R.id.left_LL_status:
                finishAnim();
                break;
        }
    }

    /**
     * requestEachCombined emits one Permission that covers the whole request. If it is granted,
     * the scanner opens with request code 1, which onActivityResult matches; if not, a toast asks
     * for the camera permission.
     */
    private void startScan(Class mClass) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(ChargeHomeActivity.this, mClass);
                            startActivityForResult(intent, 1);
                        } else {
                            showToast("请打开相机权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Runs on the main thread, so it can touch views directly. Its 31000 and 32000 cases receive
     * what onResume posts.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 1001:
                status_view_layout.setVisibility(View.GONE);
                content_layout.setVisibility(View.VISIBLE);
                break;
            case 1002:
                status_view_layout.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                break;
            /**-----------充电模式↓------------**/
            case 31000:
                Object obj = msg.getObject();
                // Reset first, so any reply that fails the checks below counts as not charging.
                isChargeIng = false;
                if (obj != null && obj instanceof ChargingInfoModel) {
                    ChargingInfoModel info = (ChargingInfoModel) obj;
                    String status = info.getStatus();
                // Charging only if charge_code is not 1 and status is "1" or "2". Example:
                // charge_code 0, status "2", soc 56.7 gives isChargeIng true and charge_soc 56.7.
                // Status "3", or charge_code 1 with any status, leaves it false.
                if (info.getCharge_code() != 1 && ("1".equals(status) || "2".equals(status))) { //不是充满待拔枪并且正在启动或正在充电
                    //正在充电
                    if (info.getInfo() != null) {
                        charge_soc = info.getInfo().getCharge_soc();
                    }
                    isChargeIng = true;
                }}
                updateChargeStatusUI();
                break;
            // A failed charging-info request is treated the same as no active charge.
            case 32000:
                isChargeIng = false;
                updateChargeStatusUI();
                break;
        }
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        //开始服务
        ChargeStatusMonitor.getInstance().startChargeStatusService(this);
        // Fetches charging info once on resume. A success is parsed into ChargingInfoModel and
        // posted as 31000; an HTTP failure posts 32000 with the error message. eventMsg handles
        // both on the main thread.
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String result, int requestCode) {
                ChargingInfoModel model = JSON.parseObject(result, ChargingInfoModel.class);
                EventBus.getDefault().post(new EventMessage(31000, model));
            }

            @Override
            public void onhttpFailed(String code, String errorMsg, int requestCode) {
                EventBus.getDefault().post(new EventMessage(32000, errorMsg));
            }

            @Override
            public void onError(Exception e, int requestCode) {

            }
        }).charging_info();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The base handling runs first. For requestCode 100081, the reply to scan_code,
     * StartChargingActivity gets the connector_id stored by scan_code, not a value taken from the
     * reply.
     */
    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100081) {
            ChargeScanCodeMode mode = JSON.parseObject(result, ChargeScanCodeMode.class);
            Intent mIntent = new Intent(App.getInstance(), StartChargingActivity.class);
            mIntent.putExtra("connector_id", connector_id);
            goActivity(mIntent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result carrying data is used, and only for request code 1 from
        // startScan. The scanner returns its text under the extra "code".
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // 处理扫码结果
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String result = bundle.getString("code");
                    Log.d("qrcode", "二维码内容：" + result);
                    scanQrcodeHandler(result);
                }
            }
        }
    }

    /**
     * Stores the id before sending the request, shows the loading dialog, and uses this activity
     * as the listener, so the reply arrives in onComplete.
     */
    private void scan_code(String connector_id) {
        this.connector_id = connector_id;
        loadingDialog.show();
        new API(this).scan_code(connector_id);
    }

    /**
     * Accepts two forms. The first is a URL with the fixed prefix whose fragment starts with "/";
     * the id is the text after that slash up to any "?", so "#/AB12" gives "AB12". The second is an 8- or
     * 10-character string that passes Tool.isNumber, which is used as is. Everything else gets the
     * mismatch toast.
     */
    private void scanQrcodeHandler(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        //目前知道二维码有两种
        if (code.startsWith("https://qrcode.starcharge.com")) {
            try {
                //星星
                //https://qrcode.starcharge.com#/SC205530560362?recommend=1
                Uri uri = Uri.parse(code);
                // Uri.getFragment gives everything after '#', including any '?', so the query part
                // has to be cut off by hand. Example: "/XY9?recommend=1" becomes
                // "XY9?recommend=1", '?' is found at index 3, and "XY9" is left.
                String fragment = uri.getFragment();
                if (!TextUtils.isEmpty(fragment) && fragment.startsWith("/")) {
                    String connector_id = fragment.substring(1);
                    int queryIndex = connector_id.indexOf('?');
                    if (queryIndex >= 0) {
                        connector_id = connector_id.substring(0, queryIndex);
                    }
                    Log.d("connector_id", connector_id);
                    scan_code(connector_id);
                } else {
                    ToastUtil.showToast("二维码不匹配 请重新扫码");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("二维码不匹配 请重新扫码");
            }
        } else if ((code.length() == 8 || code.length() == 10) && Tool.isNumber(code)) {
            //假设设备号为纯数字
            //易充
            Log.d("connector_id", code);
            scan_code(code);
        } else {
            ToastUtil.showToast("二维码不匹配 请重新扫码");
        }
    }

    /**
     * 切换充电界面
     */
    private void updateChargeStatusUI() {
        Log.d(TAG, "-----updateChargeStatusUI------" + isChargeIng);
        // The int cast truncates: a soc of 56.7 shows as "56%". A soc of exactly 0 shows the
        // charging text instead.
        if (isChargeIng) {
            scan_qrcode_layout.setVisibility(View.GONE);
            charge_status_layout.setVisibility(View.VISIBLE);
            charge_tv.setText(charge_soc == 0 ? "充电中" : (int) charge_soc + "%");
        } else {
            scan_qrcode_layout.setVisibility(View.VISIBLE);
            charge_status_layout.setVisibility(View.GONE);
        }
    }


    /**
     * Resets all four tabs to their normal icon and text color. setNavigationChange calls it
     * first, so only one tab is highlighted afterwards.
     */
    private void setView() {
        home_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        scan_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        order_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        vehicle_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        home_img.setBackgroundResource(R.mipmap.icon_charge_index_nor);
        scan_img.setBackgroundResource(R.mipmap.icon_charge_scan_nor);
        order_img.setBackgroundResource(R.mipmap.icon_charge_order_nor);
        vehicle_img.setBackgroundResource(R.mipmap.icon_charge_vehicle_nor);
    }

    /**
     * Restyles the whole bar, then gives the chosen tab its selected icon and color resource.
     */
    public void setNavigationChange(ImageView mImageView, int mResId, TextView tv, int colorId) {
        setView();
        mImageView.setBackgroundResource(mResId);
        tv.setTextColor(ContextCompat.getColor(App.getInstance(), colorId));
    }

    @Override
    protected void finishAnim() {
        ActivityManager.getAppManager().finishActivityFind(this);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
