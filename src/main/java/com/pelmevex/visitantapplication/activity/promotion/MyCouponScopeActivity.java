/*
 * Shows a paged list of places where one coupon can be used, searched near the user's position.
 * initView reads the coupon id from the intent, builds the list and pull-to-refresh, then takes
 * coordinates from saved preferences, from a location fix, or from fixed fallback values when
 * coarse location permission is missing; each path leads to requestData, directly or through the
 * location callback. requestData sends nearByForCoupon with the current page, coupon id and
 * coordinates, and the answer arrives in onComplete, onhttpFailed or onError. Those handlers stop
 * the refresh spinners and then replace the rows, append them, or step the page counter back. The
 * static currentLat and currentLng hold the coordinates that every request reads.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Process;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.FilterListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

/**
 * 我的卡券适用范围
 */

public class MyCouponScopeActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Static, so the last coordinates outlive this activity instance and are shared by any other
     * instance; pages after the first reuse them without locating again.
     */
    public static double currentLat;
    public static double currentLng;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initAdapter, which must run before initRefreshLayout because that method
     * configures this adapter's load-more module.
     */
    private FilterListAdapter mAdapter;
    /**
     * Page counter starting at 1. loadMore raises it before sending, and an empty or failed later
     * page lowers it again, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Never changed in this class; every request sends 0.
     */
    private int shop_type = 0;
    /**
     * Taken from the string intent extra in initView; 0 when the extra is missing or empty.
     */
    private int coupon_id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_scope;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in pre and post notifications to the
        // lifecycle monitor, so the monitor sees the activity's own work between them.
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

    /**
     * Page 1, which pull-to-refresh also uses, looks up the position again before sending, so a
     * refresh can pick up a new place. Later pages send at once with the coordinates that page 1
     * used.
     */
    private void requestData(){
        loadingDialog.show();

        if (page == 1) {
            LocationUtils.getLocationInfo(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation mapLocation) {
                    // A null result or an error code still sends the request, using fixed fallback
                    // coordinates. Unlike onLocationChanged, a good fix here is not saved to
                    // preferences.
                    if (mapLocation != null && mapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        currentLat = mapLocation.getLatitude();
                        currentLng = mapLocation.getLongitude();
                        Log.d("requestAllRequest", "定位成功：" + "lat:" + currentLat + " lng" + currentLng);
                    } else {
                        // 定位失败，使用默认坐标
                        currentLat = 38.03142;
                        currentLng = 114.482328;
                        Log.d("requestAllRequest", "定位失败：" + (mapLocation == null ? "未知" : mapLocation.getErrorInfo()));
                    }

                    // Posts the API call to the UI thread, whichever thread delivers the location,
                    // so the call and its later view updates run on the main thread.
                    MyCouponScopeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new API(MyCouponScopeActivity.this).nearByForCoupon(page, "", currentLng, currentLat, false,shop_type,coupon_id);

                        }
                    });
                }
            });

        } else {
            // Reuses the coordinates from the page 1 fix, keeping every page of one listing
            // centred on the same point.
            new API(MyCouponScopeActivity.this).nearByForCoupon(page, "", currentLng, currentLat, false,shop_type,coupon_id);

        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("适用范围");
        String couponId = getIntent().getStringExtra("coupon_id");
        // A non-numeric extra makes Integer.parseInt throw NumberFormatException out of initView.
        coupon_id = TextUtils.isEmpty(couponId) ? 0 : Integer.parseInt(couponId);

        initAdapter();
        initRefreshLayout();

        // Coordinates saved by onLocationChanged only decide which branch runs here. requestData
        // on page 1 still asks for a new fix, and that fix replaces these values before the
        // request goes out.
        String longitude = SPUtil.readString(this, "Location", "longitude", "");
        String latitude = SPUtil.readString(this, "Location", "latitude", "");
        if (StringUtils.isEmpty(longitude) || StringUtils.isEmpty(latitude)) {

            initLoaction();
        } else {
            // Double.valueOf throws on a malformed stored string, and the catch then falls back to
            // initLoaction as if nothing were stored.
            try {
                currentLng = Double.valueOf(longitude);
                currentLat = Double.valueOf(latitude);
                requestData();

            } catch (Exception e) {
                initLoaction();
            }
        }
    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new FilterListAdapter(LayoutInflater.from(this), this);
        mAdapter.setAnimationEnable(true);
        // A grid with one column lays the rows out as a vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a whole row passes that row's click data to jumpPage.
                FeedV2ListModel feedV2ListModel = (FeedV2ListModel) adapter.getData().get(position);
                jumpPage(feedV2ListModel.getClick_data());
            }
        });


        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel feedV2ListModel = (FeedV2ListModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ranking_label_layout:
                        // A row without a ranking label passes null to jumpPage instead of
                        // throwing.
                        jumpPage(feedV2ListModel != null && feedV2ListModel.getRanking_label() != null ? feedV2ListModel.getRanking_label().getClick_data() : null);
                    default:
                        break;
                }
            }
        });

    }

    // 初始化下拉刷新布局
    private void initRefreshLayout() {
        // Setting page back to 1 makes onComplete replace the list rather than append to it, and
        // makes requestData look up the position again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance())
                .setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        // 启动自动加载更多功能
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // 数据不满一屏时不触发加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * Raises the page before sending the request; the result handlers lower it again if that page
     * comes back empty or fails.
     */
    public void loadMore() {
        page++;
        requestData();
    }


    @Override
    public void onComplete(String json, int requestCode) {
        super.onComplete(json, requestCode);
        try {
            closeLoadingDialog();

            // Both spinners are stopped, whichever gesture started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

            // Only responses with request code 100005 change the list; any other response just
            // closes the dialog and spinners.
            if (requestCode == 100005) {
                MobclickAgentUtils.gkj_my_mywrap_use(MyCouponScopeActivity.this);
                List<FeedV2ListModel> data = JSON.parseArray(json, FeedV2ListModel.class);
                // Four cases: page 1 with rows replaces the list. A later page with rows appends
                // them. A later empty page shows a toast and steps the page back, so page 3
                // returning nothing leaves page at 2. An empty page 1 hides the list behind the
                // no-data status view.
                if (page == 1 && !data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(data);
                } else if (page != 1 && data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;

                } else if (page > 1 && !data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.addData(data);
                } else if (page == 1 && data.isEmpty()) {
                    refreshLayout.setVisibility(View.GONE);
                    statusPage.setVisibility(View.VISIBLE);
                    statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                }
            }


        } catch (Exception e) {
            // Parse or view errors are only logged with an empty tag; page keeps whatever value it
            // had.
            LogUtil.e("", e.toString());
        }


    }

    @Override
    public void onhttpFailed(String code, String details, int requestCode) {
        super.onhttpFailed(code, details, requestCode);


        // Guarded against null here only; the branches below use refreshLayout directly.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A failed first page shows the no-data view. A failed later page steps the page back, so
        // load-more asks for the same page again.
        if (requestCode == 100005 && page == 1) {
            refreshLayout.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        } else if (requestCode == 100005 && page > 1) {
            page--;
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        // Dismisses the dialog directly before the base handler runs, then shows the exception
        // message as a toast.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onError(e, requestCode);
        showToast(e.getMessage());

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Same rollback as onhttpFailed, except that page 1 shows the no-network status view
        // instead of no-data.
        if (requestCode == 100005 && page == 1) {
            refreshLayout.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else if (requestCode == 100005 && page > 1) {
            page--;
        }
    }

    public boolean isLocationEnabled() {

        // Checks coarse location for this process and package. Any result other than
        // PERMISSION_GRANTED, including an app-op denial, counts as disabled; the raw level is
        // logged.
        int permissionLevel = PermissionChecker.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid(), this.getPackageName());
        Log.e("Location_home", "" + permissionLevel);
        return permissionLevel == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * Without permission, sends the request at once with the fallback coordinates;
     * Double.valueOf("38.031420") gives 38.03142, the same value the location callbacks use. With
     * permission, the request waits for onLocationChanged.
     */
    private void initLoaction() {
        if (!isLocationEnabled()) {
            currentLng = Double.valueOf("114.482328");
            currentLat = Double.valueOf("38.031420");
            requestData();
        } else {
            startLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 2222 runs the permission check and location lookup again.
        if (requestCode == 2222) {//再次开启定位
            initLoaction();


        }
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        stopLocation();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Registers this activity as the listener, so the fix arrives in onLocationChanged.
     */
    public void startLocation() {
        LocationUtils.getLocationInfo(this);
    }

    public void stopLocation() {
    }

    /**
     * Unlike the page 1 callback in requestData, a good fix here is saved as strings under
     * "Location", where initView looks on its next run. Either way requestData follows, and with
     * page still 1 it asks for another fix before sending.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            currentLat = aMapLocation.getLatitude();
            currentLng = aMapLocation.getLongitude();
            SPUtil.write("Location", "longitude", "" + currentLng);
            SPUtil.write("Location", "latitude", "" + currentLat);

        } else {
            // 定位失败，使用默认坐标
            currentLat = 38.03142;
            currentLng = 114.482328;
            Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
        }
        requestData();
        loadingDialog.show();

    }
}
