/*
 * Shows one status tab of a merchant's bill list as a pull-to-refresh, paged list. The status
 * argument ("0", "1" or "2") picks the second argument of API.getBillList. The page field tracks
 * the last page requested: the initial load, pull-to-refresh, menu visibility changes, retry and
 * event bus messages reset it to 1, while loadMore advances it. The API is built with this
 * fragment, and its results come back through onComplete, onhttpFailed or onError under request
 * code 100058. Those callbacks decide whether to replace the list, append to it or show the empty
 * page, roll page back when a later page fails or comes back empty, and release the isLoadingMore
 * guard.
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
import com.pelmevex.visitantapplication.activity.merchant.MerchantBillDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderListModel;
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

public class MerchantHotelBillListFragment extends BaseFragment {
    
    /**
     * Bundle keys: param1 carries the status tab, param2 is copied into mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Status string set only in eventMsg; the reloads ask for the tab's bills by status.
     */
    private String requsetStatu = "";
    private BaseLoadMoreAdapter mAdapter;
    /**
     * One-based number of the page last requested; the callbacks move it back by one when a later
     * page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared by every response callback, so footer and adapter load-more
     * triggers can't stack requests for successive pages.
     */
    private boolean isLoadingMore = false;
    private String status;
    private String mParam2;
    
    public MerchantHotelBillListFragment() {
    }
    
    /**
     * For example, newInstance("1", x) makes a fragment that asks for getBillList(page, 1, 1) on
     * every load.
     */
    public static MerchantHotelBillListFragment newInstance(String param1, String param2) {
        MerchantHotelBillListFragment fragment = new MerchantHotelBillListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }
    
    @Override
    protected void initView() {
        // A status other than "0", "1" or "2", including null, sends no initial request.
        if ("0".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 0, 1);
        } else if ("1".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 1, 1);
        } else if ("2".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 2, 1);
        }
        initAdapter();
        initRefreshLayout();
        // Retry from the status page shows the loading dialog and reloads page 1 of the tab.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                loadingDialog.show();
                page = 1;
                // Unlike the branches above, this parses status directly, so it must be a numeric
                // string; Integer.valueOf throws NumberFormatException on null or text.
                new API(MerchantHotelBillListFragment.this).getBillList(page, Integer.valueOf(status), 1);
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
    
    /**
     * Runs on every menu visibility change, to false as well as true. Each call resets page to 1
     * and requests the first page again.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        page = 1;
        if ("0".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 0, 1);
        } else if ("1".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 1, 1);
        } else if ("2".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 2, 1);
        }
        
    }
    
    
    private void initAdapter() {
        // Each row is bound from a MerchantOrderListModel; the cast assumes the adapter holds only
        // those models, as every setList and addData call below supplies.
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                MerchantOrderListModel model = (MerchantOrderListModel) item;
                ImageView imageView = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), imageView, model.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                holder.setText(R.id.refund_apply_time_tv, model.getCreatedAt() + "");
                holder.setText(R.id.mobile_tv, model.getMobile() + "");
                holder.setText(R.id.price_tv, "￥" + model.getAmountAddCoin());
                holder.setText(R.id.shop_name_tv, "（" + model.getShopName() + "）");
                // SHOPTYPE is read from preferences for every row; when it is 1 the shop name is
                // appended to the nickname in full-width parentheses, e.g. "Ann（Sea View）". The
                // separate shop_name_tv is filled but then hidden.
                int type = SPUtils.getInstance().getInt("SHOPTYPE");
                holder.setText(R.id.name_tv, model.getNickname() + (type == 1 ? "（" + model.getShopName() + "）" : ""));
                holder.setText(R.id.price_type_tv, "实付金额:");
                ((TextView) holder.getView(R.id.statu_tv)).setText(model.getStatusName());
                ((TextView) holder.getView(R.id.shop_name_tv)).setVisibility(View.GONE);
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with a span count of 1 lays the bills out as a single-column list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                // The bill id is passed as a string extra named "id" to the detail screen.
                intent.putExtra("id", ((MerchantOrderListModel) data.get(position)).getId() + "");
                goActivity(intent);
            }
        });
        
    }
    
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onComplete treat the response as a first page and
                // replace the list rather than append to it.
                page = 1;
                if ("0".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page, 0, 1);
                } else if ("1".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page, 1, 1);
                } else if ("2".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page, 2, 1);
                }
            }
        });
        // Both the refresh layout's footer and the adapter's load-more module call loadMore, which
        // advances page unless a load-more request is already in flight.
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
        // Automatic load-more fires when the user scrolls near the end, but not when the first
        // page doesn't fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }
    
    public void loadMore() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // Advances before requesting, e.g. page 2 becomes 3; if that request fails or returns
        // empty, the callbacks set it back to 2.
        page += 1;
        if ("0".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 0, 1);
        } else if ("1".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 1, 1);
        } else if ("2".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page, 2, 1);
        }
    }
    
    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // Every response stops the dialog and both refresh animations and releases the load-more
        // guard before the request code is checked.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        isLoadingMore = false;
        if (requestCode == 100058) {
            // Branches in order: page 1 with rows replaces the list; a later page that is empty
            // shows the no-more-data toast, steps page back (3 to 2) and ends load-more; a later
            // page with rows is appended. The last branch is reached only for an empty page 1,
            // which shows the status page and clears the list.
            List<MerchantOrderListModel> list = JSON.parseArray(data, MerchantOrderListModel.class);
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page -= 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                statusPage.setVisibility(View.GONE);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }
    
    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        // Only pages past the first are rolled back, so the next loadMore asks for the same page
        // again; a failed page 1 stays at 1.
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (requestCode == 100058 && page > 1) {
            page -= 1;
        }
        super.onhttpFailed(code, msg, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    
    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (requestCode == 100058 && page > 1) {
            page -= 1;
        }
        super.onError(e, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The no-network status page is shown over whatever is visible; the refresh layout's
        // visibility is left as it was.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }
    
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        // Codes 1001, 10101, 1003 and 1004 all reload the tab's bills from page 1.
        // Status "3" is handled only here.
        switch (message.getCode()) {
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                // Reset before the request so onComplete replaces the list with the fresh first
                // page.
                page = 1;
                if ("0".equals(status)) {
                    requsetStatu = "";
                    new API(MerchantHotelBillListFragment.this).getBillList(page, Integer.valueOf(status), 1);
                } else if ("1".equals(status)) {
                    requsetStatu = "FOR_PAY";
                    new API(MerchantHotelBillListFragment.this).getBillList(page, Integer.valueOf(status), 1);
                } else if ("2".equals(status)) {
                    requsetStatu = "SUCCESS";
                    new API(MerchantHotelBillListFragment.this).getBillList(page, Integer.valueOf(status), 1);
                } else if ("3".equals(status)) {
                    requsetStatu = "REFUND";
                    new API(MerchantHotelBillListFragment.this).getBillList(page, Integer.valueOf(status), 1);
                }
                break;
        }
        
    }
}
