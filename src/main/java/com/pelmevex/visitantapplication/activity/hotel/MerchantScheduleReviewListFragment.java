/*
 * Shows a page-by-page list of merchant bookings for one status, chosen by the string passed to
 * newInstance, and opens a detail screen when a row is tapped. initData sends the request for the
 * current page, status and stored order type. Results come back through onComplete, onhttpFailed
 * or onError, which end the refresh and load-more spinners and choose between showing the list and
 * the status page. Pull-to-refresh, both load-more triggers, tab changes, event-bus messages and
 * the retry tap all go through initData and share page and isLoadingMore. Refresh paths reset page
 * to 1, while load-more advances it and the callbacks step it back when a later page is empty or
 * fails.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantBookListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 订单列表
 */
public class MerchantScheduleReviewListFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the status string that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Integer form of status sent with each request. It stays 0 when status is none of "0" to "3".
     */
    private Integer requsetStatu = 0;// 请求的订单状态
    private String status;// 标注这个fragment是那个
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based page number for the next request. Values above 1 mean rows are appended instead of
     * replacing the list.
     */
    private int page = 1;
    /**
     * Set while a load-more request is pending so that a second trigger cannot advance page twice.
     * Every response callback clears it.
     */
    private boolean isLoadingMore = false;

    /**
     * Replaced in onCreate by the value stored under "ORDERTYPE" and sent unchanged with every
     * request.
     */
    private int order_type = 1;


    public static MerchantScheduleReviewListFragment newInstance(String param1) {
        MerchantScheduleReviewListFragment fragment = new MerchantScheduleReviewListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
        }
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    public void initData() {
        // Maps status "0" to "3" onto the same integer. A null or any other status sends no
        // request, so the list keeps its current state.
        if ("0".equals(status)) {
            this.requsetStatu = 0;
            new API(this).getMerchantBookList(page, requsetStatu, order_type);
        } else if ("1".equals(status)) {
            this.requsetStatu = 1;
            new API(this).getMerchantBookList(page, requsetStatu, order_type);
        } else if ("2".equals(status)) {
            this.requsetStatu = 2;
            new API(this).getMerchantBookList(page, requsetStatu, order_type);
        } else if ("3".equals(status)) {
            this.requsetStatu = 3;
            new API(this).getMerchantBookList(page, requsetStatu, order_type);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    @Override
    protected void initView() {
        // The first request is sent before the adapter and the refresh listeners are set up.
        initData();
        initAdapter();
        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // A tap on the status page retries from page 1 with the loading dialog shown.
                // onComplete, onhttpFailed and onError all dismiss the dialog.
                loadingDialog.show();
                page = 1;
                initData();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // This runs with both true and false as pager pages change, and initData runs either way,
        // reloading from page 1.
        super.setMenuVisibility(menuVisible);
        // 切换回继续请求
        page = 1;
        initData();
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_hotel_schedule_review_item_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Each item is cast to ListDTO, so the adapter must hold only that type, which is
                // what onComplete supplies.
                MerchantBookListModel.ListDTO dtlListDTO = (MerchantBookListModel.ListDTO) item;
                ImageView imageView = helper.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), imageView, dtlListDTO.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                int show_type = SPUtils.getInstance().getInt("SHOPTYPE");
                // When the stored "SHOPTYPE" is 1, the shop name is added in full-width brackets,
                // so nickname A and shop B show as A（B）. Any other value shows the nickname alone.
                helper.setText(R.id.name_tv, dtlListDTO.getUserNickname() + (show_type == 1 ? "（" + dtlListDTO.getShopName() + "）" : ""));
                helper.setText(R.id.time_tv, dtlListDTO.getCreatedAt());
                helper.setText(R.id.status_tv, dtlListDTO.getStatusName());
                helper.setText(R.id.price_tv, "￥" + dtlListDTO.getAmount());
                TextView shop_name_tv = helper.getView(R.id.shop_name_tv);
                helper.setText(R.id.mobile_tv, "" + dtlListDTO.getMobile());

                // The separate shop name view is hidden in every row.
                shop_name_tv.setVisibility(View.GONE);
            }
        };
        mAdapter.setAnimationEnable(true);
        // A span count of one makes the grid act as a single-column list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
                intent.putExtra("flag", 1);
                // The tapped row's order number goes to the detail screen under Constant.ORDER_SN,
                // with flag set to 1.
                intent.putExtra(Constant.ORDER_SN, ((MerchantBookListModel.ListDTO) data.get(position)).getOrderNo());
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // Both this footer and the adapter's load-more module call loadMore, which advances page
        // by one unless a load-more request is already in flight.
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
        // The adapter also loads more by itself when the end of the list is reached, but not when
        // the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        // A trigger that arrives while a request is pending is ignored, so the two load-more
        // sources cannot skip a page.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        page++;
        initData();
    }


    @Override
    public void onComplete(String data, int tag) {
        super.onComplete(data, tag);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        isLoadingMore = false;
        // Only responses tagged 100302 are parsed. The spinners and isLoadingMore above are reset
        // for any tag.
        if (tag == 100302) {
            MerchantBookListModel merchantBookListModel = JSON.parseObject(data, MerchantBookListModel.class);
            List<MerchantBookListModel.ListDTO> dtlList = merchantBookListModel.getList();
            // Branches are tried in order. Page 1 with rows replaces the list. A later page with
            // no rows marks the end, so page steps back (3 back to 2) and the next load-more asks
            // for 3 again. A later page with rows is appended. Page 1 with no rows shows the empty
            // status page and clears the list.
            if ((page == 1) && !dtlList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(dtlList);
            } else if (page != 1 && dtlList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !dtlList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(dtlList);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (dtlList.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String error_code, String msg, int tag) {
        loadingDialog.dismiss();

        // A not-logged-in code replaces the list with the login status page. Any other code keeps
        // the list and shows the server's message.
        if (Constant.NOT_LOGGED.equals(error_code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        // Undoes the increment from loadMore so that the failed page is requested again. For
        // example, if loading page 2 fails, page returns to 1 and the next load-more asks for 2
        // again. A failed refresh leaves page at 1.
        if (isLoadingMore && page > 1) {
            page--;
        }
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onError(Exception ex, int tag) {
        loadingDialog.dismiss();
        super.onError(ex, tag);
        // Same rollback as in onhttpFailed. Unlike there, any exception hides the list and shows
        // the no-network page, even during load-more.
        if (isLoadingMore && page > 1) {
            page--;
        }
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }


    /**
     * Delivered on the main thread. Codes 1001, 10101, 1003 and 1004 all reload from page 1.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Any code other than the four below is ignored.
        int code = eventMessage.getCode();
        if (code == 1001) {//刷新数据
            page = 1;
            initData();
        } else if (code == 10101) {//刷新数据
            page = 1;
            initData();
        } else if (code == 1003) {//刷新数据
            page = 1;
            initData();
        } else if (code == 1004) {//刷新数据
            page = 1;
            initData();
        }
    }

}
