/*
 * Shows a paged, pull-to-refresh list of merchant items fetched through
 * API.getMerchantOrderListV2, and sends each reply, failure or error back into the same screen
 * state. initView sends the first request, builds the adapter and then wires the refresh layout,
 * which needs the adapter to exist. Refresh resets the shared page counter to 1 and load-more
 * raises it by one. Each callback uses that counter to decide whether to replace the list, append
 * to it, show the empty or no-login status page, or step the counter back so the same page is
 * asked for again. Every lifecycle override brackets the superclass call with pre and post
 * notifications to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.pelmevex.visitantapplication.model.MerchantOrderListV2Model;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.PopupUtils;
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

public class MyCouponDisplaceShopListActivity extends BaseActivity {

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
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    /**
     * Created in initAdapter; initRefreshLayout and onComplete both dereference it, so it must be
     * set before either of them runs.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * One-based number of the page last requested. It is reset to 1 on refresh and stepped back
     * when a later page comes back empty or its request fails.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_displace;
    }

    @Override
    protected void initView() {
        tvTitle.setText("商家项目");
        // The first request goes out with page still at 1, so its reply takes the replace-list
        // path in onComplete.
        initData();
        initAdapter();
        // initRefreshLayout calls mAdapter.getLoadMoreModule(), so it has to come after
        // initAdapter.
        initRefreshLayout();
        // The bottom button row in the shared layout is hidden on this screen.
        buttonLl.setVisibility(View.GONE);
    }

    public void initData() {
        // A new API object is made for each request, and only page changes between calls, so
        // refresh and load-more differ just in how they set the counter first.
        API api = new API(this);
        api.getMerchantOrderListV2(page, 0, 1, -1, "");
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.my_coupon_shop_item_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {

            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with one span lays the rows out as a single column.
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
                // Reset to 1 before requesting so the reply replaces the list instead of being
                // appended to the rows already shown.
                page = 1;
                initData();
                // Also posts EventMessage(50000) on the default EventBus for any subscriber of
                // that code; the refresh request above goes out whether or not anything receives
                // it.
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
        // Both the refresh layout's footer and the adapter's load-more module call loadMore, so
        // either one advances page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // The module asks for the next page by itself when the end of the list is reached.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // It does not do so when the first page is too short to fill the list.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Raises page before requesting; the reply handlers undo the step when that page comes back
     * empty or fails. For example, if page 3 fails, page goes back to 2 and the next load-more
     * asks for 3 again.
     */
    public void loadMore() {
        page += 1;
        initData();
    }

    @Override
    public void onComplete(String result, int serverId) {
        super.onComplete(result, serverId);
        // The loading dialog and both refresh indicators are stopped for every reply, whatever its
        // serverId, so neither spinner is left running.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only reply id 100050 is parsed here; other ids go no further than super.onComplete.
        if (serverId == 100050) {
            MerchantOrderListV2Model merchantOrderListV2Model = JSON.parseObject(result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = merchantOrderListV2Model.getList();
            // The branches are tested in order. Page 1 with rows replaces the list. A later page
            // with no rows means paging has passed the end. A later page with rows is appended.
            // The last branch is reached only for page 1 with no rows, and it swaps the list for
            // the status page.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // For example, if page 4 returns nothing, page drops back to 3 and load-more is
                // marked ended, so a later load-more requests 4 again.
                page -= 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                // Clearing the adapter keeps rows from an earlier refresh from showing once the
                // list comes back into view.
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String errorMessage, int serverId) {
        loadingDialog.dismiss();
        // Page 1 is never stepped below 1; a failed later page is undone so that the next
        // load-more retries it.
        if (page > 1) {
            page -= 1;
        }
        // A not-logged-in code replaces the list with the no-login status page; any other code
        // keeps the list visible and only toasts the server's message.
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
        if (page > 1) {
            page -= 1;
        }
        super.onError(exception, id);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Unlike onhttpFailed, any exception hides the list and shows the no-network status page,
        // even when earlier pages were already loaded.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        // Only left_LL is bound here, and a click on it calls the base class's finishAnim.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Inflates a confirmation layout with no parent, puts message into its text view and builds a
     * full-width, content-high popup through PopupUtils.createPopup2, anchored to the window's
     * decor view with Gravity.BOTTOM. The cancel and confirm buttons both just dismiss the popup.
     */
    private void showTrueReview(String message) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView sureTv = view.findViewById(R.id.sure_tv);
        TextView showTv = view.findViewById(R.id.show_tv);
        showTv.setText(message);
        PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

    }

    /**
     * This and each following lifecycle override notify EnhancedActivityLifeCycleManager right
     * before and right after the superclass call, so the manager sees both edges of every
     * transition.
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
