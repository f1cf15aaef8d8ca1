/*
 * Shows a paged list of merchant orders on a coupon exchange screen, with pull-to-refresh,
 * load-more and a confirmation popup. initView sets the title, asks API for the first page, builds
 * the adapter, attaches the refresh and load-more listeners and hides the button bar. Every
 * request carries the shared page counter. onComplete, onhttpFailed and onError receive the
 * results, stop the refresh indicators and choose whether the list or the status view is shown.
 * loadMore advances page before it requests, and both failure paths step page back so that a retry
 * asks for the same page.
 */
package com.pelmevex.visitantapplication.activity.promotion;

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

public class MyCouponDisplaceActivity extends BaseActivity {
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
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Page number of the latest request, starting at 1. Refresh resets it and loadMore raises it;
     * an empty or failed later page lowers it again.
     */
    private int page = 1;

    @Override
    protected void initView() {
        tvTitle.setText("置换");
        // The first page is requested before the adapter exists. onComplete writes into mAdapter,
        // so this depends on the result arriving after initView has returned.
        initData();
        initAdapter();
        initRefreshLayout();
        buttonLl.setVisibility(View.GONE);
    }

    public void initData() {
        new API(this).getMerchantOrderListV2(page, 0, 1, -1, "");
    }

    /**
     * Every row is bound with fixed text and listeners. The shop row opens
     * MyCouponDisplaceShopListActivity, the action text opens the confirmation popup, and the
     * second action view is hidden.
     */
    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.my_coupon_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                LinearLayout showShopLl = holder.getView(R.id.show_shop_ll);
                showShopLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goActivity(MyCouponDisplaceShopListActivity.class);
                    }
                });
                TextView toUseTv = holder.getView(R.id.to_use_tv);
                toUseTv.setText("置换");
                toUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTrueReview("是否进行置换？");
                    }
                });
                TextView toDisplace = holder.getView(R.id.to_displace);
                toDisplace.setVisibility(View.GONE);
            }
        }).setAnimationEnable(true);
        // A grid with a span count of 1 lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1,
                0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
                                    int position) {

            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the response replaces the list instead
                // of being appended to it.
                page = 1;
                initData();
                // Also posts an EventMessage on the default EventBus for any subscribers
                // registered elsewhere.
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
        // Load-more can start from the refresh layout's footer or from the adapter's load-more
        // module. Both paths go through loadMore and share the same page counter.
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
        // Load-more fires when the list is scrolled to its end, but not while the first page is
        // too short to fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        // Raised before the request, say from 1 to 2. If that request fails, onhttpFailed or
        // onError brings it back to 1, so the next attempt asks for page 2 again.
        page++;
        initData();
    }

    @Override
    public void onComplete(String response, int method) {
        super.onComplete(response, method);
        // The dialog and indicators are stopped before the method check, so they end even for
        // responses this screen does not parse.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only responses tagged 100050 are parsed here. Any other response only closes the dialog
        // and the indicators.
        if (method == 100050) {
            MerchantOrderListV2Model model = JSON.parseObject(response, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> mList = model.getList();
            // Branches on page and emptiness. Page 1 with rows replaces the list. A later page
            // with no rows, say page 3, shows a toast, rolls page back to 2 and ends load-more. A
            // later page with rows is appended. Only page 1 with no rows reaches the last branch,
            // which shows the status view and clears the adapter.
            if (page == 1 && !mList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(mList);
            } else if (page != 1 && mList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // Rolled back so that page again names the last page that returned rows.
                --page;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !mList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(mList);
                statusPage.setVisibility(View.GONE);
            } else if (mList.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String errorMsg, int method) {
        loadingDialog.dismiss();
        // Steps back a load-more page that did not arrive; page 1 never drops below 1.
        if (page > 1) page--;
        // A not-logged-in code replaces the list with the login status page. Any other code keeps
        // the list visible and shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errorMsg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int method) {
        loadingDialog.dismiss();
        super.onError(e, method);
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Unlike onhttpFailed, an exception always hides the list, even when earlier pages loaded,
        // and shows the no-network status page.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Bound to left_LL through the view binding; leaving the screen goes through finishAnim.
     */
    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_LL) {
            finishAnim();
        }
    }

    /**
     * 确定置换弹窗
     */
    private void showTrueReview(String message) {
        // Inflated without a parent, since the popup supplies the layout; the message fills the
        // text view.
        View contentView = LayoutInflater.from(MyCouponDisplaceActivity.this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView sureTv = contentView.findViewById(R.id.sure_tv);
        TextView showTv = contentView.findViewById(R.id.show_tv);
        showTv.setText(message);
        // Full-width popup placed at the bottom of the window, built by PopupUtils with the
        // fade-bottom animation style.
        PopupWindow navigationpop = PopupUtils.createPopup2(contentView, getWindow().getDecorView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0, 0,
                Gravity.BOTTOM, getWindow(),
                R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationpop.dismiss();

            }
        });
        // Confirm closes the popup the same way cancel does.
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationpop.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_displace;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in the manager's pre and post callbacks for
        // the same phase, so the manager sees both the start and the end of every phase.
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
