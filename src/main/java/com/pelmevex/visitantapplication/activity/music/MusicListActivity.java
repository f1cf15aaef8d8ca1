/*
 * Shows a paged, pull-to-refresh list of music entries for the user's current position, and swaps
 * between the list and a status view depending on each result. initView wires refresh, load-more
 * and retry triggers that all end in requestData, which sends the current page number and
 * coordinates through API. The reply comes back through onComplete, onhttpFailed or onError, which
 * settle the shared page counter and loadingMore flag. page is raised before a later-page request
 * and lowered again when that page is empty or fails, so the next load-more asks for the same page
 * again. The lifecycle overrides wrap each base call in monitor hooks, and onStart/onStop also
 * open and close a Countly view named by pageName.
 */
package com.pelmevex.visitantapplication.activity.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.MusicFilterListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.MusicListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class MusicListActivity extends BaseActivity {


    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView recycler;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView commonStatusPage;
    private MusicFilterListAdapter mAdapter;
    /**
     * 1-based page number sent with each request. Refresh and retry reset it to 1, and loadMore
     * raises it.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared in every response callback. While a request is pending, the
     * pull-up footer and the adapter's load-more module cannot both advance page.
     */
    private boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_list;
    }

    @Override
    protected String pageName() {
        return "音乐节";
    }

    /**
     * Copied once in initView from static fields of HomeFragmentNew. Later position changes there
     * are not seen here, so every refresh reuses these values.
     */
    private double lat;
    private double lng;

    @Override
    protected void initView() {
        tvTitle.setText("音乐节");
        lat = HomeFragmentNew.currentLat;
        lng = HomeFragmentNew.currentLng;
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int clickStatus) {
                // Tapping the status view in any mode (no data, no login, no network) retries from
                // the first page.
                page = 1;
                requestData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        // Both this listener and the adapter's load-more module call loadMore, which advances the
        // page by one unless a load-more is already in flight.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // The adapter must exist before the first request, because onComplete writes results into
        // mAdapter.
        initAdapter();
        requestData();
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView(pageName());
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView(pageName());
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    private void initAdapter() {
        mAdapter = new MusicFilterListAdapter(LayoutInflater.from(this), this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.setAnimationEnable(true);
        // Auto load-more fires when the list end is reached. With the not-full-page option off, a
        // first page that does not fill the screen does not trigger it.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item's click_data is handed to jumpPage from the base activity.
                MusicListBean musicListBean = (MusicListBean) adapter.getItem(position);
                jumpPage(musicListBean.getClick_data());
            }
        });
        // A single-column grid, so entries are laid out as a vertical list.
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recycler.setAdapter(mAdapter);
    }

    private void requestData() {
        // Each of the three response callbacks dismisses this dialog.
        loadingDialog.show();
        API api = new API(this);
        // Coordinates are sent as strings in longitude, latitude order; for example a longitude of
        // 121.5 becomes "121.5".
        api.getMusicList(page, lng + "", lat + "");
    }

    private void loadMore() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        // Raised before the request. onComplete and the error callbacks step it back when this
        // page turns out empty or fails.
        page++;
        requestData();
    }


    @OnClick({R.id.left_LL})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String responseStr, int requestCode) {
        super.onComplete(responseStr, requestCode);
        loadingDialog.dismiss();
        // Cleared before parsing, so another load-more can start as soon as any response has
        // arrived.
        loadingMore = false;
        switch (requestCode) {
            // Only request code 101166 updates the list. For any other code, only the dialog and
            // the loadingMore flag are reset.
            case 101166:
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<MusicListBean> musicListBeans = JSON.parseArray(responseStr, MusicListBean.class);
                // Page 1 with items replaces the list. A later empty page steps page back and ends
                // load-more. A later page with items is appended. The last branch catches page 1
                // with no items: it shows the no-data status and clears the list.
                if (page == 1 && !musicListBeans.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    mAdapter.setList(musicListBeans);
                } else if (page != 1 && musicListBeans.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    // For example, if page 3 comes back empty, page returns to 2 and the footer
                    // shows that there is nothing more to load.
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !musicListBeans.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    mAdapter.addData(musicListBeans);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    commonStatusPage.setVisibility(View.VISIBLE);
                    commonStatusPage.showMode(CommonStatusView.MODE_STATUS_NEW_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String errorMessage, int requestCode) {
        super.onhttpFailed(errorCode, errorMessage, requestCode);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        loadingMore = false;
        // A failed later page is rolled back, for example from 3 to 2, so retrying fetches it
        // again. Page 1 is never lowered below 1.
        if (page > 1) {
            page--;
        }
        // A not-logged-in code hides the list behind the login status. Any other server error
        // keeps the current list visible and only shows the message.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errorMessage);
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        loadingMore = false;
        // A network error on the first page replaces the list with the no-network status. On a
        // later page, the list stays and page is stepped back by one.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else {
            page--;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the monitor's pre hook, then the base method, then the
        // post hook, in that order.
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
}
