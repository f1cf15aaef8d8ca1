/*
 * Shows limited-time benefit items in a two-column grid that pages through the mall index request.
 * initView wires the adapter, the spacing decoration and pull-to-refresh, then loads page 1.
 * Refresh resets page to 1, load-more increments it, and both call requestData. Results come back
 * through onComplete, onhttpFailed or onError, which update the list only for request code 101187.
 * The shared page field decides whether a response replaces the list or appends to it, and
 * failures roll it back so the next load-more asks for the same page again. Tapping an item opens
 * the project detail screen for its product and shop.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.adapter.BenefitsListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MallIndexModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class BenefitsLimitedActivity extends BaseActivity {

    /**
     * Page number sent with the next request; page 1 replaces the adapter's list, any later page
     * is appended to it.
     */
    private int page = 1;
    /**
     * Category argument passed unchanged to mallIndex on every request.
     */
    private int type = 1;
    /**
     * Number of items requested per page.
     */
    private int page_size = 15;
    private BenefitsListAdapter benefitsListAdapter;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.title_layout)
    FrameLayout title_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.benefits_recycler)
    RecyclerView benefits_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.content_container)
    FrameLayout content_container;
    @BindView(R.id.ll_root_view)
    RelativeLayout ll_root_view;

    private GridLayoutManager gridLayoutManager;
    private GridSpaceItemDecoration gridSpaceItemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limited_benefits;
    }

    @Override
    protected void initView() {
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        benefitsListAdapter = new BenefitsListAdapter(R.layout.item_benefits_list);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns with 10dp column spacing and 10dp row spacing, converted to pixels for this
        // screen's density. The span count here must match the GridLayoutManager's 2 for the edge
        // and inner gaps to line up.
        gridSpaceItemDecoration = new GridSpaceItemDecoration(2, ScreenUtils.dip2px(this, 10), ScreenUtils.dip2px(this, 10));
        benefits_recycler.setAdapter(benefitsListAdapter);
        // The header built with the application context shows the time of the last refresh.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        benefits_recycler.addItemDecoration(gridSpaceItemDecoration);
        benefits_recycler.setLayoutManager(gridLayoutManager);
        benefitsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter only receives lists from setList or addData in onComplete, so each
                // element is a MallIndexModel.Benefit; a null entry is ignored.
                MallIndexModel.Benefit item = (MallIndexModel.Benefit) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                Intent intent;
                // Any exception while building or starting the detail intent is printed and
                // swallowed, so the user simply stays on this screen.
                try {
                    intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                    intent.putExtra("product_id", item.getProduct_id());
                    intent.putExtra("shop_id", item.getShop_id());
                    goActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 without the blocking dialog, because the
                // refresh header already shows progress.
                page = 1;
                requestData(false);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before requesting; onhttpFailed and onError step it back if the
                // request fails.
                page++;
                requestData(false);
            }
        });
        // The first load shows the loading dialog, unlike refresh and load-more.
        page = 1;
        requestData(true);
        // Tapping the status view, which is shown when page 1 comes back empty, retries from page
        // 1 with the dialog.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int visibility) {
                page = 1;
                requestData(true);
            }
        });
        // Starts an analytics view for this page; onDestroy stops it under the same name, so the
        // two strings must stay identical.
        CountlyUtil.startView("嘉豆商城限时福利页面");
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override brackets the super call with the monitor's pre and post hooks,
        // so it can observe the framework work in between.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("嘉豆商城限时福利页面");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onhttpFailed(String code, String message, int requestCode) {
        super.onhttpFailed(code, message, requestCode);
        // Rolls back the load-more increment so the failed page is requested again, and page never
        // drops below 1. Example: loading page 3 fails, page becomes 2, and the next load-more
        // asks for 3 again. Both indicators are stopped because either a refresh or a load-more
        // may be running.
        if (requestCode == 101187) {
            if (page > 1) page--;
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    }

    @Override
    public void onError(Exception error, int requestCode) {
        super.onError(error, requestCode);
        // Unlike onhttpFailed, this path also dismisses the loading dialog.
        closeLoadingDialog();
        if (requestCode == 101187) {
            if (page > 1) page--;
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // Both indicators are stopped for every response code, before the 101187 check.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (requestCode == 101187) {
            // A null model and a null or empty benefit list are handled the same way.
            MallIndexModel model = JSON.parseObject(data, MallIndexModel.class);
            // Page 1 replaces the list: an empty result shows the status view and clears the
            // adapter, otherwise the content is shown with the new items.
            if (page == 1) {
                if (model == null || (model.getBenefit() == null || model.getBenefit().isEmpty())) {
                    status_page.setVisibility(View.VISIBLE);
                    content_layout.setVisibility(View.GONE);
                    benefitsListAdapter.setList(null);
                } else {
                    status_page.setVisibility(View.GONE);
                    content_layout.setVisibility(View.VISIBLE);
                    benefitsListAdapter.setList(model.getBenefit());
                }
            } else {
                // Later pages append. An empty page keeps the existing content visible and shows a
                // no-more-data toast; page is not stepped back, so the next load-more asks for the
                // page after the empty one.
                if (model == null || (model.getBenefit() == null || model.getBenefit().isEmpty())) {
                    status_page.setVisibility(View.GONE);
                    content_layout.setVisibility(View.VISIBLE);
                    showToast("没有更多数据");
                } else {
                    status_page.setVisibility(View.GONE);
                    content_layout.setVisibility(View.VISIBLE);
                    benefitsListAdapter.addData(model.getBenefit());
                }
            }
        }
    }

    /**
     * Shows the dialog only when asked. A new API object is built for each call with this activity
     * as the receiver of its callbacks.
     */
    private void requestData(boolean isShowDialog) {
        if(isShowDialog) {
            loadingDialog.show();
        }
        API api = new API(this);
        api.mallIndex(type, page, page_size);
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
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

    /**
     * RecyclerView的网格间隔设置
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * All three values are in pixels. Column spacing is split so that the outer edges get the
         * full amount and each inner gap is made of two halves.
         */
        private int mSpanCount;
        private int mRowSpacing;
        private int mColumnSpacing;
        private final String TAG = "GridSpaceItemDecoration";

        public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
            mSpanCount = spanCount;
            mRowSpacing = rowSpacing;
            mColumnSpacing = columnSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example with spanCount 2 and spacing 10: position 0 is column 0 with left 10 and
            // right 5, and position 1 is column 1 with left 5 and right 10. The gap between the
            // columns is 5+5=10, the same as the outer edges. With more than two columns, every
            // column after the first gets full spacing on its right.
            int position = parent.getChildAdapterPosition(view);//当前view的位置
            int column = position % mSpanCount;//列
            if (column == 0) {
                outRect.left = mColumnSpacing;
                outRect.right = mColumnSpacing / 2;
            } else {
                outRect.left = mColumnSpacing / 2;
                outRect.right = mColumnSpacing;
            }

            // Only rows after the first get top spacing. Position 3 with two columns sits in the
            // second row, so its top is 10.
            if (position >= mSpanCount) {
                //第一行不需要设置
                outRect.top = mRowSpacing;//item top
            }
            Log.e(TAG, "position:" + position + "    columnIndex: " + column + "    left,right ->" + outRect.left + "," + outRect.right + "," + outRect.top);
        }
    }

}
