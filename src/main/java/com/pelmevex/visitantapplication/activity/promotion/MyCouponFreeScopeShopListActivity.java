/*
 * Shows a paged list of shops for the coupon given by the free_id intent extra, with the usable
 * time range above it and each shop's logo, name, distance, duration, tag and project names in its
 * row. Coordinates come from saved preferences, else a location lookup, else a fixed fallback pair
 * when permission is missing or the lookup fails, and each path ends in initData, which requests
 * the current page in pages of 15. Responses arrive in onComplete, onhttpFailed and onError, which
 * fill, append to or clear the list, undo failed page increments and switch between the list and
 * the status view.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertDetailActivity;
import com.pelmevex.visitantapplication.adapter.MyCouponScopeShopListGridAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponFreeDetailBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.pelmevex.visitantapplication.view.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择门店
 */
public class MyCouponFreeScopeShopListActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.time_tv)
    TextView time_tv;
    private Context context;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Next page to request, counted from 1. loadMore raises it before requesting, and the
     * empty-page and failure paths lower it again only when it is above 1, so it never drops below
     * 1.
     */
    private int page = 1;
    /**
     * Coupon id from the launching intent. It is 0 when the extra is missing, and it is sent
     * unchanged with each request.
     */
    private int free_id = 0;
    /**
     * Coordinates sent with each request. They stay 0 until preferences, a location fix or the
     * fallback pair sets them.
     */
    private double currentLng, currentLat;
    private String time_range = "";

    @Override
    protected void initView() {
        context = this;
        free_id = getIntent().getIntExtra("free_id", 0);
        time_range = getIntent().getStringExtra("time_range");
        time_tv.setText("\u4f7f\u7528\u65f6\u95f4\u6bb5\uff1a"+time_range);
        tvTitle.setText("\u9009\u62e9\u95e8\u5e97");
        // These are the strings onLocationChanged saves in the "Location" preferences. When both
        // are present, the list loads without a location lookup.
        String longitude = SPUtil.readString(this, "Location", "longitude", "");
        String latitude = SPUtil.readString(this, "Location", "latitude", "");
        if (StringUtils.isEmpty(longitude) || StringUtils.isEmpty(latitude)) {
            initLoaction();
        } else {
            // Double.valueOf throws NumberFormatException on an unparseable saved value, which
            // sends control to a fresh location lookup instead of loading with bad coordinates.
            try {
                currentLng = Double.valueOf(longitude);
                currentLat = Double.valueOf(latitude);
                initData();
            } catch (Exception e) {
                initLoaction();
            }
        }
        // The adapter and refresh listeners are set up after the first request is issued.
        // onComplete uses mAdapter and refreshLayout when it handles the response.
        initAdapter();
        initRefreshLayout();
    }

    /**
     * Requests the current page, 15 items per page, for the stored coordinates. Responses are
     * handled by onComplete, onhttpFailed and onError, which check for request code 100506.
     */
    public void initData() {

        new API(this).couponFreeDetail(free_id, page, 15, currentLng, currentLat);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_free_scope;
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter<Object>(R.layout.my_coupon_free_scope_shop_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                // Items are held as Object, so this cast relies on onComplete only ever putting
                // CouponFreeDetailBean.ListDTO items into the adapter.
                CouponFreeDetailBean.ListDTO bean = (CouponFreeDetailBean.ListDTO) o;

                ImageView merchantShow = holder.getView(R.id.merchant_show);
                ImageUtils.loadImage(App.getInstance(), merchantShow, bean.getLogo(), R.mipmap.loading_logo,
                        R.mipmap.loading_logo);
                holder.setText(R.id.merchant_name, bean.getShop_name());
                holder.setText(R.id.merchant_distance, bean.getCalc_distance());
                holder.setText(R.id.time_arrival, bean.getDuration());

                TextView tag_tv = holder.getView(R.id.tag_tv);
                String tag = bean.getTag();
                // An empty or null tag hides the badge. Visibility is set on both branches because
                // a recycled row keeps the previous row's state.
                if (TextUtils.isEmpty(tag)) {
                    tag_tv.setVisibility(View.GONE);
                } else {
                    tag_tv.setVisibility(View.VISIBLE);
                    // shop_type picks the badge background and text colour. Types 1 to 4 each have
                    // a style, and any other value reuses the type 1 style.
                    int shop_type = bean.getShop_type();
                    tag_tv.setText(tag);
                    if (shop_type == 1) {
                        tag_tv.setBackgroundResource(R.drawable.round_fff3e4_4_shape);
                        tag_tv.setTextColor(0xFFFD991F);
                    } else if (shop_type == 2) {
                        tag_tv.setBackgroundResource(R.drawable.round_ddf1ff_4_shape);
                        tag_tv.setTextColor(0xFF008CE9);
                    } else if (shop_type == 3) {
                        tag_tv.setBackgroundResource(R.drawable.round_f5fffb_4_shape);
                        tag_tv.setTextColor(0xFF00E28E);
                    } else if (shop_type == 4) {
                        tag_tv.setBackgroundResource(R.drawable.round_fff4e2_4_shape);
                        tag_tv.setTextColor(0xFFFFA711);
                    } else {
                        tag_tv.setBackgroundResource(R.drawable.round_fff3e4_4_shape);
                        tag_tv.setTextColor(0xFFFD991F);
                    }
                }
                // Project names are copied into a fresh list and a new grid adapter is built on
                // every bind, so a recycled row never shows another shop's projects.
                List<String> shopjson = new ArrayList<>();
                for (int i = 0; i < bean.getShop_project().size(); i++) {
                    shopjson.add(bean.getShop_project().get(i).getProject_name());
                }
                MyCouponScopeShopListGridAdapter gridAdapter = new MyCouponScopeShopListGridAdapter(shopjson, context);
                NoScrollGridView noScrollGridView = holder.getView(R.id.grid);
                noScrollGridView.setAdapter(gridAdapter);
                // A transparent selector stops the grid from drawing its default press highlight
                // on the project cells.
                noScrollGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            }
        };
        mAdapter.setAnimationEnable(true);
        // A GridLayoutManager with one span lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mAdapter's current data, the same list the tapped row was bound
                // from.
                CouponFreeDetailBean.ListDTO bean = (CouponFreeDetailBean.ListDTO) mAdapter.getData().get(position);
                Intent intent;
                // show_type 1 opens ConcertDetailActivity and every other value opens
                // MerchantDetailsNewActivity. Both receive the shop id under Constant.MERCHANT_ID.
                if (bean.getShow_type() == 1) {
                    intent = new Intent(App.getInstance(), ConcertDetailActivity.class);
                } else {
                    intent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                }
                intent.putExtra(Constant.MERCHANT_ID, bean.getShop_id());
                goActivity(intent);
                MobclickAgentUtils.gkj_my_mywrap_mdquse(MyCouponFreeScopeShopListActivity.this);
            }
        });
    }

    /**
     * 分页逻辑
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that onComplete replaces the list rather than
                // appending to it. It then posts EventMessage 50000 on the default EventBus for
                // any subscribers.
                page = 1;
                initData();
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // setEnableLastTime(true) makes the classic header show when the list was last refreshed.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    public void loadMore() {
        // Incrementing before the request makes onComplete treat the response as a later page. An
        // empty page or a failure undoes the increment.
        page = page + 1;
        initData();
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        // Both indicators are finished for every response, whatever the request code, so whichever
        // gesture started the request stops its animation.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestCode == 100506) {
            // Only responses with request code 100506 are parsed. Other codes only close the
            // dialog and the indicators.
            CouponFreeDetailBean couponListBean = JSON.parseObject(result, CouponFreeDetailBean.class);
            List<CouponFreeDetailBean.ListDTO> list = couponListBean.getList();
            // There are four cases. A first page with data replaces the list. A later empty page
            // steps page back, for example from 3 to 2, and ends load-more. A later page with data
            // is appended. An empty first page shows the status view and clears the list.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("\u5df2\u7ecf\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                page = page - 1;
                // loadMoreEnd tells the adapter's load-more module that no further pages exist,
                // and the page step-back above makes any later load-more ask for the same number
                // again.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                // setList(null) clears the adapter's data so no stale rows are left behind the
                // status view.
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String msg, int requestCode) {
        loadingDialog.dismiss();
        // A failed later page undoes loadMore's increment, for example from 3 back to 2, so the
        // next load-more asks for page 3 again. Page 1 is never decremented.
        if (requestCode == 100506 && page > 1) {
            page = page - 1;
        }
        // A not-logged-in error code replaces the list with the login status page. Any other error
        // keeps the list visible and shows the server's message as a toast.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception ex, int requestCode) {
        loadingDialog.dismiss();
        // Same page rollback as in onhttpFailed, done before the base class handles the exception.
        if (requestCode == 100506 && page > 1) {
            page = page - 1;
        }
        super.onError(ex, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any exception, whatever its type, hides the list and shows the no-network status page,
        // even when earlier pages were already on screen.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        // Only the back row is bound to this handler, and it closes the screen through finishAnim.
        switch (view.getId()){
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Returns true only when ACCESS_COARSE_LOCATION is granted to this process and uid. It does
     * not check whether the device's location services are switched on. The raw permission level
     * is logged at error level.
     */
    public boolean isLocationEnabled() {
        int permissionLevel;
        // 定位模式权限
        permissionLevel = PermissionChecker.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Process.myPid(), Process.myUid(), getPackageName());
        Log.e("Location_home",permissionLevel+"");
        return permissionLevel == PackageManager.PERMISSION_GRANTED;
    }

    private void initLoaction() {
        // Without the permission, the list loads at once with a fixed fallback coordinate pair and
        // no location is requested.
        if (!isLocationEnabled()) {
            currentLng = Double.valueOf("114.482328");
            currentLat = Double.valueOf("38.031420");
            initData();
            return;
        }
        // Hands this activity, which implements AMapLocationListener, to LocationUtils. A
        // resulting fix is consumed in onLocationChanged below.
        startLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with request code 2222 re-runs initLoaction, which checks the permission again
        // before choosing between a lookup and the fallback pair.
        if (requestCode == 2222) {
            initLoaction();
        }

    }

    @Override
    public void onDestroy() {
        // Each lifecycle override in this class wraps its super call in the matching pre and post
        // hooks of EnhancedActivityLifeCycleManager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        stopLocation();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    public void stopLocation() {

    }

    public void startLocation() {
        LocationUtils.getLocationInfo(this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or any error code other than success uses the same fixed pair as the
        // no-permission path. Only a successful fix is saved.
        if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            currentLat = location.getLatitude();
            currentLng = location.getLongitude();
            // Saved as strings under the keys initView reads, so later visits can skip the lookup.
            SPUtil.write("Location", "longitude", currentLng + "");
            SPUtil.write("Location", "latitude", currentLat + "");
        } else {
            currentLat = Double.valueOf("38.031420");
            currentLng = Double.valueOf("114.482328");
            Log.d("requestAllRequest", "\u5b9a\u4f4d\u5931\u8d25\uff1a" + (location == null ? "\u672a\u77e5" : location.getErrorInfo()));
        }
        // Both outcomes show the loading dialog and then load the list. onComplete, onhttpFailed
        // and onError dismiss the dialog.
        loadingDialog.show();
        initData();
    }

    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
