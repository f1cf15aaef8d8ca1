/*
 * Lists the free-item entries that apply to one coupon, which is identified by the coupon_id
 * intent extra (0 when absent), with pull-to-refresh and load-more paging driven by a shared page
 * counter. Each reply sets the validity label above the list. Depending on page and on whether
 * rows came back, it then replaces the list, appends to it, ends paging or shows the empty status
 * page. Each row's button opens MyCouponFreeScopeShopListActivity for that row's free_id and time
 * label, while failures step page back and show the no-login or no-network page as fits.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.CouponFreeBean;
import com.pelmevex.visitantapplication.net.API;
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

import org.greenrobot.eventbus.EventBus;

public class MyCouponFreeScopeListActivity extends BaseActivity {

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
    private BaseLoadMoreAdapter mAdapter;
    /**
     * One-based number of the page last requested; refresh resets it to 1, loadMore raises it, and
     * an empty or failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Read once in initView and sent unchanged with every page request.
     */
    private int coupon_id = 0;
    /**
     * Holds the latest parsed reply, replaced on each successful response, load-more pages
     * included.
     */
    CouponFreeBean couponFreeBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_free_scope;
    }

    @Override
    protected void initView() {
        tvTitle.setText("适用范围");
        // Read before initData so that the first request already carries the coupon id.
        coupon_id = getIntent().getIntExtra("coupon_id", 0);
        initData();
        initAdapter();
        initRefreshLayout();
    }

    public void initData() {
        API api = new API(this);
        // Sends coupon_id, the current page and a fixed 15; refresh and load-more differ only in
        // how page was set beforehand.
        api.couponFree(coupon_id, page, 15);
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.my_coupon_free_scope_item_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                // The cast is needed because the adapter's item type is Object; an item of any
                // other type would throw ClassCastException here.
                CouponFreeBean.ListDTO bean = (CouponFreeBean.ListDTO) o;
                baseViewHolder.setText(R.id.shop_name_tv, bean.getFree_name());
                baseViewHolder.setText(R.id.time_slot_tv, "使用时间段：" + bean.getSuit_time_label());
                baseViewHolder.setText(R.id.pro_tv, "适用范围：" + bean.getSuit_range_label());
                TextView to_use_tv = baseViewHolder.getView(R.id.to_use_tv);
                // The listener is set again on every bind and captures this row's bean, so a
                // recycled view opens the item it currently shows.
                to_use_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyCouponFreeScopeListActivity.this, MyCouponFreeScopeShopListActivity.class);
                        // The next screen receives the row's time label as time_range and its id
                        // as free_id.
                        intent.putExtra("time_range", bean.getSuit_time_label());
                        intent.putExtra("free_id", bean.getFree_id());
                        goActivity(intent);
                    }
                });
            }
        };
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

            }

        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
        // On this screen, load-more is triggered only by the refresh layout's footer.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

    }

    public void loadMore() {
        page += 1;
        initData();
    }

    @Override
    public void onComplete(String result, int serverId) {
        super.onComplete(result, serverId);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only reply id 100505 is parsed; the dialog and the indicators above are stopped for
        // every reply.
        if (serverId == 100505) {
            couponFreeBean = JSON.parseObject(result, CouponFreeBean.class);
            // The validity label is rewritten on each page's reply, so it always reflects the
            // latest response.
            time_tv.setText("有效期：" + couponFreeBean.getValid_date_label());
            List<CouponFreeBean.ListDTO> list = couponFreeBean.getList();
            // The branches are tested in order. Page 1 with rows replaces the list and a later
            // page with rows is appended. A later page with none ends paging. The last branch is
            // reached only for page 1 with no rows, and it shows the status page and clears the
            // adapter.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // For example, if page 2 comes back empty, page drops back to 1, so the next
                // footer pull asks for page 2 again.
                page -= 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String errorMessage, int serverId) {
        loadingDialog.dismiss();
        // A failed page 1 stays at 1; a failed later page is undone so that the next load-more
        // retries it.
        if (page > 1) page -= 1;
        // A not-logged-in code swaps the list for the no-login status page; any other code keeps
        // the list visible and toasts the server's message.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errorMessage);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception exception, int id) {
        loadingDialog.dismiss();
        super.onError(exception, id);
        if (page > 1) page -= 1;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any exception replaces the list with the no-network status page, even when rows were
        // already on screen.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Each lifecycle override notifies EnhancedActivityLifeCycleManager right before and right
     * after the superclass call.
     */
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
