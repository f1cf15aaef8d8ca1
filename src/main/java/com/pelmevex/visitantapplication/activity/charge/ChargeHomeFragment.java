/*
 * Shows a paged list of charging stations and opens a station's detail screen when a row is
 * tapped. Requests go through the shared API helper with the current coordinates, page number,
 * page size and keyword. initView wires the list, pull-to-refresh and load-more. It then either
 * starts a location fix, whose first callback triggers the first load, or loads at once with the
 * fallback coordinates. Results for request code 100072 arrive in onComplete, onhttpFailed or
 * onError, which close the loading dialog, stop both refresh spinners and then replace or append
 * rows. The page field is shared by all of these: callers set or bump it before requesting, and
 * the result handlers step it back when a later page fails or yields nothing.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ChargeHomeAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ChargeStationListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 充电首页
 **/
public class ChargeHomeFragment extends BaseFragment implements AMapLocationListener {
    private static final String TAG = "ChargeHomeFragment";
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    /**
     * Created in initView. Its rows are replaced on page 1 and appended on later pages, and it
     * also receives the user's VIP level from each parsed response.
     */
    ChargeHomeAdapter chargeHomeAdapter;
    /**
     * Coordinates sent with each station request and passed to the detail screen; initView sets
     * fallback values and a successful location fix overwrites them.
     */
    private double lng;
    private double lat;
    /**
     * 1-based page of the current request: set to 1 for refreshes, incremented for load-more, and
     * decremented again when a later page fails or comes back empty.
     */
    private int page;
    private int limit;
    /**
     * initView sets this to empty and nothing in this class changes it, so every request sends an
     * empty keyword.
     */
    private String keyword;

    @Override
    protected String pageName() {
        return "充电列表";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_home;
    }

    @Override
    protected void initView() {
        // 标题设置
        tv_title.setText("充电");
        // 经度
        lng = 114.482328;
        // 纬度
        lat = 38.031420;


        limit = 15;
        keyword = "";
        // 顶部高度
        ViewUtils.setLinearViewBarHeight(getActivity(), view_bar);
        // 初始化列表
        chargeHomeAdapter = new ChargeHomeAdapter(R.layout.item_charge_home);
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(chargeHomeAdapter);
        // item点击回调
        chargeHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows are ChargeStationListModel.ListBean items, so the cast reads the station id
                // at the tapped position.
                List<?> chargeLists = adapter.getData();
                Intent intent = new Intent(App.getInstance(), ChargeDetailActivity.class);
                intent.putExtra("station_id", ((ChargeStationListModel.ListBean) chargeLists.get(position)).getStation_id());
                // Coordinates travel as strings built by concatenation, e.g. 114.482328 becomes
                // "114.482328".
                intent.putExtra("lng", lng + "");
                intent.putExtra("lat", lat + "");
                goActivity(intent);
            }
        });
        // 点击刷新
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // Tapping the status page, in either its no-data or no-network mode, retries from
                // the first page with the loading dialog.
                page = 1;
                requestData(page, true);
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData(page, true);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request. The result handlers step it back if this
                // page brings no rows or fails, so the next pull asks for the same page again.
                page++;
                requestData(page, true);
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance())
                .setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // 定位已开启且有权限时先定位，否则直接按默认坐标请求
        boolean isSuccess = false;
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (isLocationEnabled(getActivity())) {
            if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                isSuccess = true;
                // 开始定位
                startLocation();
            }
        }
        // Without a location fix, the first page loads right away with the fallback coordinates
        // instead of waiting for a location that cannot be obtained.
        if (!isSuccess) {
            page = 1;
            requestData(page, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();//停止定位
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // This fragment implements AMapLocationListener and is passed in here; location results
        // are handled in onLocationChanged.
        LocationUtils.getLocationInfo(this);
    }

    public void stopLocation() {
    }

    /**
     * From KitKat on, reads the LOCATION_MODE secure setting and counts any mode other than off as
     * enabled, returning false if the setting is absent. Earlier versions treat a non-empty
     * allowed-providers string as enabled, so a null or empty string means off.
     */
    public static boolean isLocationEnabled(Context context) {
        // 判断定位是否打开
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @OnClick({R.id.iv_left})
    public void onClickedView(View view) {
        // Only the left icon is bound here; it finishes the hosting activity, so the whole screen
        // closes, not just this fragment.
        switch (view.getId()) {
            case R.id.iv_left:
                // 关闭
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        // Event code 1001 reloads the first page with the loading dialog; every other code is
        // ignored.
        switch (event.getCode()) {
            case 1001:
                page = 1;
                requestData(page, true);
                break;
            default:
                break;
        }
    }

    /**
     * The page parameter shadows the field. Coordinates, limit and keyword are read from fields at
     * call time, so a location fix that lands later affects only later requests. The response is
     * handled in onComplete, onhttpFailed and onError under request code 100072.
     */
    private void requestData(int page, boolean isShowLoading) {
        if (isShowLoading) {
            loadingDialog.show();
        }
        API api = new API(this);
        api.station_list(lng, lat, page, limit, keyword);
    }

    /**
     * Passes the user's VIP level from the response to the adapter; a null response returns early
     * and leaves the adapter's level unchanged.
     */
    private void discountVip(ChargeStationListModel data) {
        if (data == null) {
            return;
        }
        // Falls back to 0 when extra_info or its user is missing.
        int level = 0;
        if (data.getExtra_info() != null) {
            if (data.getExtra_info().getUser() != null) {
                level = data.getExtra_info().getUser().getLevel();
            }
        }
        chargeHomeAdapter.setVip_level(level);
    }

    @Override
    public void onComplete(String value, int requestCode) {
        super.onComplete(value, requestCode);
        switch (requestCode) {
            case 100072:
                // Loading UI is torn down before parsing, whatever the outcome.
                closeLoadingDialog();
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();

                ChargeStationListModel data = JSON.parseObject(value, ChargeStationListModel.class);
                // 按照vip处理折扣
                discountVip(data);
                // Branches on the page field as it stands when the response arrives: page 1
                // replaces the list or shows the no-data status, while later pages append. A null
                // result is treated like an empty list.
                if (page == 1) {
                    if (data == null || data.getList() == null || data.getList().isEmpty()) {
                        content_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    } else {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        chargeHomeAdapter.setList(data.getList());
                    }
                } else {
                    // Example: with page 2 loaded, a pull-up makes page 3. An empty page 3 shows
                    // the toast and sets page back to 2, so the next pull requests page 3 again.
                    if (data == null || data.getList() == null || data.getList().isEmpty()) {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        page--;
                    } else {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        chargeHomeAdapter.addData(data.getList());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        switch (requestCode) {
            case 100072:
                // Only a failed first page swaps in the status view. A failure on a later page
                // keeps the loaded rows, stops the spinners and steps the page back.
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                } else {
                    page--;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        switch (requestCode) {
            case 100072:
                // Same paging rule as in onhttpFailed, but a first-page exception shows the
                // no-network status instead of no-data.
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                } else {
                    page--;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set by the first location callback so that only that callback loads the list. Nothing here
     * resets it, so later fixes only update the coordinates.
     */
    private volatile boolean isLoad = false;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-success error code keeps the previous coordinates, the fallback
        // ones on first run, and the list still loads with them.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // 定位成功回调信息，设置相关消息
            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            Log.d("requestAllRequest", "定位成功：lat:" + lat + " lng" + lng);
        } else {
            Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
        }
        // 仅首次定位回调时加载列表
        if (!isLoad) {
            isLoad = true;
            page = 1;
            requestData(page, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
