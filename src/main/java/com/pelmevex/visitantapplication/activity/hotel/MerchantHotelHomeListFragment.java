/*
 * Shows one tab of merchant hotel orders as a paged, pull-to-refresh list, where the tab is picked
 * by the status string given at creation. getNet turns that string and the page counter into a
 * getMerchantOrderListV2 request. onComplete, onhttpFailed and onError take the outcome and either
 * replace the list, append to it or swap it for a status page. The page and isLoadingMore fields
 * are shared between the request side (refresh, load-more, event and visibility reloads) and those
 * callbacks, which clear the flag and step the page back when a later page is empty or fails.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderListV2Model;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantHotelHomeListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private BaseLoadMoreAdapter mAdapter;

    /**
     * Tab selector read from the "param1" argument. Only "0" to "4" lead to a request, so any
     * other value, or null when no arguments were set, leaves the list unloaded.
     */
    private String status = "";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Numeric form of status sent to the server, set by getNet just before each request.
     */
    private Integer requsetStatu = 0;

    /**
     * One-based page of the next or current request. loadMore raises it and the callbacks step it
     * back only while it is above 1, so it stays at 1 or more.
     */
    private int page = 1;
    /**
     * Keeps the footer listener and the adapter's load-more module from both advancing the page
     * for one request. Every completion and failure callback clears it.
     */
    private boolean isLoadingMore = false;
    /**
     * Order type sent with every list request, read from the "ORDERTYPE" preference.
     */
    private int order_type = 1;

    public static MerchantHotelHomeListFragment newInstance(String param1, String param2) {
        MerchantHotelHomeListFragment fragment = new MerchantHotelHomeListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.status = getArguments().getString("param1");
        }
        // Read only here, so a changed preference is picked up only when onCreate runs again.
        this.order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    /**
     * Common reload entry for initView, setMenuVisibility and eventMsg. It sends whatever page is
     * current, so callers set page to 1 first when they want a fresh list.
     */
    public void initData() {
        getNet();
    }

    /**
     * Each branch sends the same request and differs only in the status number. The last two
     * arguments are always -1 and "".
     */
    public void getNet() {
        if ("0".equals(this.status)) {
            this.requsetStatu = 0;
            new API(this).getMerchantOrderListV2(this.page, this.requsetStatu, this.order_type, -1, "");
        } else if ("1".equals(this.status)) {
            this.requsetStatu = 1;
            new API(this).getMerchantOrderListV2(this.page, this.requsetStatu, this.order_type, -1, "");
        } else if ("2".equals(this.status)) {
            this.requsetStatu = 2;
            new API(this).getMerchantOrderListV2(this.page, this.requsetStatu, this.order_type, -1, "");
        } else if ("3".equals(this.status)) {
            this.requsetStatu = 3;
            new API(this).getMerchantOrderListV2(this.page, this.requsetStatu, this.order_type, -1, "");
        } else if ("4".equals(this.status)) {
            this.requsetStatu = 4;
            new API(this).getMerchantOrderListV2(this.page, this.requsetStatu, this.order_type, -1, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_home;
    }

    @Override
    protected void initView() {
        initData();
        initAdapter();
        initRefreshLayout();
        // Tapping the status page shows the loading dialog and retries from page 1, whichever mode
        // the page is in.
        this.statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            public void onRootClick(int mode) {
                MerchantHotelHomeListFragment.this.loadingDialog.show();
                MerchantHotelHomeListFragment.this.page = 1;
                MerchantHotelHomeListFragment.this.getNet();
            }
        });
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Re-requests the first page whenever menu visibility changes, whether the tab is shown
     * or hidden.
     */
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.page = 1;
        initData();
    }

    private void initAdapter() {
        (this.mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_hotel_home_item_layout) {
            protected void convert(BaseViewHolder helper, Object item) {
                MerchantOrderListV2Model.ListDTO data = (MerchantOrderListV2Model.ListDTO) item;
                ImageView imageView = helper.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), imageView, data.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                helper.setText(R.id.amount_tv, "\uffe5" + data.getAmount());
                helper.setText(R.id.name_tv, data.getUserNickname());
                helper.setText(R.id.mobile_tv, data.getMobile());
                helper.setText(R.id.time_tv, data.getCreatedAt());
                LinearLayout shop_name_ll = helper.getView(R.id.shop_name_ll);
                // The chain sets the shop name and status text, then fetches the refund status
                // label into status_tv.
                TextView status_tv = helper.setText(R.id.shop_name_tv, data.getShopName()).setText(R.id.status_tv, data.getStatusName()).getView(R.id.refund_status_tv);
                // A refund status of 0 or 7 hides the refund label. Any other value, for example
                // 3, shows the label with the refund status name.
                if (!(data.getRefundStatus().intValue() == 0 || data.getRefundStatus().intValue() == 7)) {
                    status_tv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.refund_status_tv, data.getRefundStatusName() + "");
                } else {
                    status_tv.setVisibility(View.GONE);
                }
                // The shop name row appears only when the stored "SHOPTYPE" preference is 1.
                if (SPUtils.getInstance().getInt("SHOPTYPE") == 1) {
                    shop_name_ll.setVisibility(View.VISIBLE);
                } else {
                    shop_name_ll.setVisibility(View.GONE);
                }
            }
        }).setAnimationEnable(true);
        this.orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        this.orderRecycler.setAdapter(this.mAdapter);
        this.orderRecycler.addItemDecoration(new ItemDecoration(1, -657931));
        // Opens the order detail screen for the tapped row, passing flag 1 and the row's order
        // number under Constant.ORDER_SN.
        this.mAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra(Constant.ORDER_SN, ((MerchantOrderListV2Model.ListDTO) data.get(position)).getOrderNo());
                MerchantHotelHomeListFragment.this.goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and refetches, then posts event 50000 on the default EventBus.
                // eventMsg in this class does not react to that code.
                MerchantHotelHomeListFragment.this.page = 1;
                MerchantHotelHomeListFragment.this.getNet();
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                MerchantHotelHomeListFragment.this.loadMore();
            }
        });
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Both the footer listener and the adapter's load-more module call loadMore, which advances
        // the page unless a load-more request is already in flight.
        this.mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            public void onLoadMore() {
                MerchantHotelHomeListFragment.this.loadMore();
            }
        });
        // Auto load-more fires near the end of the list, but not while the rows do not fill the
        // page.
        this.mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        this.mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Example: with page 2 and no request pending, page becomes 3 and is requested. A second call
     * before the reply arrives returns without touching the page.
     */
    public void loadMore() {
        if (this.isLoadingMore) {
            return;
        }
        this.isLoadingMore = true;
        this.page++;
        getNet();
    }

    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        // Stops the dialog and both animations and clears the flag before the request code is
        // checked, so every reply ends the pending state.
        this.loadingDialog.dismiss();
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        this.isLoadingMore = false;
        // Only replies with this request code are parsed as the order list.
        if (requestCode == 100050) {
            List<MerchantOrderListV2Model.ListDTO> mListData = JSON.parseObject(response, MerchantOrderListV2Model.class).getList();
            // Worked cases: page 1 with rows replaces the list. Page 3 with no rows shows a toast,
            // steps page back to 2 and ends load-more, so a later loadMore asks for page 3 again.
            // Page 3 with rows appends them. Only page 1 with no rows reaches the last branch,
            // which shows the status page and clears the list.
            if (this.page == 1 && !mListData.isEmpty()) {
                this.refreshLayout.setVisibility(View.VISIBLE);
                this.statusPage.setVisibility(View.GONE);
                this.mAdapter.setList(mListData);
            } else if (this.page != 1 && mListData.isEmpty()) {
                this.refreshLayout.setVisibility(View.VISIBLE);
                this.statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                this.page--;
                this.mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (this.page > 1 && !mListData.isEmpty()) {
                this.refreshLayout.setVisibility(View.VISIBLE);
                this.mAdapter.addData(mListData);
                this.mAdapter.getLoadMoreModule().loadMoreComplete();
                this.statusPage.setVisibility(View.GONE);
            } else if (mListData.isEmpty()) {
                this.statusPage.setVisibility(View.VISIBLE);
                this.refreshLayout.setVisibility(View.GONE);
                this.mAdapter.setList(null);
            }
        }
    }

    public void onhttpFailed(String code, String msg, int what) {
        this.loadingDialog.dismiss();
        this.isLoadingMore = false;
        // Example: a failed page 4 leaves page at 3, so the next loadMore requests page 4 again.
        if (what == 100050 && this.page > 1) {
            this.page--;
        }
        // A NOT_LOGGED code replaces the list with the no-login status page. Any other failure
        // keeps the list and toasts the server message.
        if (Constant.NOT_LOGGED.equals(code)) {
            this.statusPage.setVisibility(View.VISIBLE);
            this.statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            this.refreshLayout.setVisibility(View.GONE);
        } else {
            this.statusPage.setVisibility(View.GONE);
            this.refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
    }

    /**
     * Unlike onhttpFailed, every exception hides the list and shows the no-network page, even when
     * earlier pages had loaded.
     */
    public void onError(Exception e, int what) {
        this.loadingDialog.dismiss();
        this.isLoadingMore = false;
        if (what == 100050 && this.page > 1) {
            this.page--;
        }
        super.onError(e, what);
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.setVisibility(View.GONE);
        this.statusPage.setVisibility(View.VISIBLE);
        this.statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        int code = msg.getCode();
        // These codes reload starting again from page 1.
        if (code == 1001 || code == 10101 || code == 1003 || code == 1004) {
            this.page = 1;
            initData();
        }
    }
}
