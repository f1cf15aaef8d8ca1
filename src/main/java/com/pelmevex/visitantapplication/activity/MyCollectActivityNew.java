/*
 * Lists the user's favorites as feed cards, with pull-to-refresh, load-more and an edit mode for
 * deleting selected entries. Before each first-page request, initData asks LocationUtils for the
 * current position, falls back to fixed coordinates if that fails, and sends the request on the UI
 * thread; later pages reuse the stored lng and lat. Replies come back through onComplete,
 * onhttpFailed and onError, keyed by tag: 100036 carries a CollectModel whose data_list fills or
 * extends the adapter, and 100008 a finished deletion. Taps on a card or its ranking label go to
 * jumpPage with that model's click data. View tracking for the page starts in initView and stops
 * in onDestroy.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CollectNewAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CollectModel;
import com.pelmevex.visitantapplication.model.FeedV2ListModel;
import com.pelmevex.visitantapplication.model.MyCollectBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivityNew extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    private CollectNewAdapter adapter;
    /**
     * Set only by the location callback in initData. They stay 0.0 until the first lookup answers,
     * and load-more requests send them unchanged.
     */
    private double lng, lat;//当前经纬度坐标

    /**
     * Page number sent with the next request. Callers set it before calling initData, which also
     * uses it to decide whether to look up the location again.
     */
    private int page = 1;
    private int limit = 7;
    private boolean edit = false;
    private View empty;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_new;
    }


    @Override
    protected void initView() {
        tvRight.setText("编辑");
        tvTitle.setText("我的收藏");
        tvRight.setTextColor(getResources().getColor(R.color.text_666));
        tvRight.setTextSize(15.0f);
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more advances page so the reply is appended; refresh resets it to 1, which also
            // triggers a fresh location lookup in initData.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // The adapter starts with no rows; the first 100036 reply fills it through setList.
        initAdapter(null);
        initData();
        // Tapping the status page retries with the current page; when that is 1, the location is
        // looked up again.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                initData();
            }
        });


        // Starts view tracking for this page; onDestroy stops it under the same name.
        CountlyUtil.startView("收藏列表页");
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Tracking stops after the base class has run its own destroy step.
        CountlyUtil.stopView("收藏列表页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void initAdapter(List<MyCollectBean> list) {
        // Card width is the screen width minus 12dp of margin on each side. For example, if 12dp
        // is 36px on a 1080px-wide screen, width is 1080 - 72 = 1008.
        int width = ScreenUtils.getScreenWidth(this) - (DisplayUtil.dip2px(this, 12.0f) * 2);
        adapter = new CollectNewAdapter(LayoutInflater.from(this), this, width);
        empty = View.inflate(this, R.layout.empty_layout, null);
        adapter.setEmptyView(empty);

        /**
         * 是否是编辑状态
         */
        adapter.edit(edit);
        // Rows are FeedV2ListModel objects. A null row is ignored; otherwise its click data
        // decides where jumpPage goes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FeedV2ListModel model = (FeedV2ListModel) adapter.getData().get(position);
            if (model == null) {
                return;
            }
            jumpPage(model.getClick_data());
        });
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(adapter);
        // Only taps on the ranking label are handled. When the row or its label is missing,
        // jumpPage receives null.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeedV2ListModel model = (FeedV2ListModel) adapter.getData().get(position);

                int viewId = view.getId();
                if(viewId == R.id.ranking_label_layout){
                    jumpPage(model == null || model.getRanking_label() == null ? null : model.getRanking_label().getClick_data());
                }
            }
        });
    }

    private void initData() {
        // Later pages send the stored coordinates at once; only page 1 waits for a new location.
        if (page != 1) {
            new API(this).getFavoriteList(page, limit, lng, lat);
            return;
        }
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or any error code other than LOCATION_SUCCESS counts as a failure.
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = aMapLocation.getLatitude();//获取纬度
                    lng = aMapLocation.getLongitude();//获取经度
                    Log.d("requestAllRequest", "定位成功：" + "lat:" + lat + " lng" + lng);
                } else {
                    // 定位失败时使用默认坐标
                    lat = 38.031420;
                    lng = 114.482328;
                    Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                }
                // The request is posted with runOnUiThread, so it runs on the UI thread whichever
                // thread delivers the location callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new API(MyCollectActivityNew.this).getFavoriteList(page, limit, lng, lat);
                    }
                });
            }
        });
    }

    @OnClick({R.id.left_LL, R.id.tv_right, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_right:
                // The label text holds the toggle state. 完成 means edit mode is on, so a tap turns
                // it off and hides the delete button; any other text turns it on.
                if (tvRight.getText().toString().equals("完成")) {
                    edit = false;
                    tvRight.setText("编辑");
                    tv_delete.setVisibility(View.GONE);
                } else {
                    edit = true;
                    tvRight.setText("完成");
                    tv_delete.setVisibility(View.VISIBLE);
                }
                adapter.edit(edit);
                break;
            case R.id.tv_delete:
                // Sends the adapter's current selection to the cancel request; the list is
                // reloaded only when the 100008 reply arrives.
                new API(this).favoriteCancel(adapter.getIsSelect());
                break;
        }
    }

    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        switch (tag) {
            // After a successful deletion, edit mode is left, page 1 is fetched again (with a new
            // location lookup), and an EventMessage with code 20099 is posted to the bus.
            case 100008:
                edit = false;
                tvRight.setText("编辑");
                tv_delete.setVisibility(View.GONE);
                page = 1;
                initData();
                EventBus.getDefault().post(new EventMessage(20099));
                break;
            case 100036:
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // An exception while parsing or filling the list is only printed. Both indicators
                // were stopped above, so the screen keeps its previous content.
                try {
                    CollectModel collectModel = JSON.parseObject(result, CollectModel.class);
                    // A null model shows the no-data page whatever the page number, and page is
                    // left as it is.
                    if (collectModel == null) {
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                        content_layout.setVisibility(View.GONE);
                        return;
                    }
                    List<FeedV2ListModel> data = collectModel.getData_list();
                    // A null or empty page 1 shows the no-data page and clears the adapter. On
                    // later pages nothing is appended and the existing rows stay.
                    if (data == null || data.isEmpty()) {
                        if (page == 1) {
                            status_page.setVisibility(View.VISIBLE);
                            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                            content_layout.setVisibility(View.GONE);
                            adapter.setList(data);
                        }
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    status_page.setVisibility(View.GONE);
                    content_layout.setVisibility(View.VISIBLE);
                    // Page 1 replaces the rows; later pages append them. Edit is then re-applied
                    // so the appended cards follow the current edit state.
                    if (page == 1) {
                        adapter.setList(data);
                    } else {
                        adapter.addData(data);
                        adapter.edit(edit);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        // Code 21000 from the bus reloads from page 1, delivered on the UI thread by
        // ThreadMode.MAIN.
        if (message.getCode() == 21000) {
            page = 1;
            initData();
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int tag) {
        super.onhttpFailed(code, message, tag);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A failed first page shows the no-data page. A failed later page undoes the load-more
        // increment: a failed request for page 4 sets page back to 3, so the next pull asks for 4
        // again.
        switch (tag) {
            case 100036:
                if (page == 1) {
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    content_layout.setVisibility(View.GONE);
                } else {
                    page--;
                }
                break;
        }
    }

    @Override
    public void onError(Exception ex, int tag) {
        super.onError(ex, tag);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Same rollback as onhttpFailed, but a first-page exception shows the no-network mode.
        switch (tag) {
            case 100036:
                if (page == 1) {
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                    content_layout.setVisibility(View.GONE);
                } else {
                    page--;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager.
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
