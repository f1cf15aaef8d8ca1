/*
 * Shows one page-by-page list of merchant bill rows, chosen by the status string passed to
 * newInstance, with pull-to-refresh, load-more and a status page for empty and no-network states.
 * initData sends one bill-list request for the current page, and onComplete parses the reply as a
 * JSON array and replaces, appends or clears the adapter rows by page and emptiness. Refresh,
 * retry, visibility changes and four event codes restart at page 1; loadMore advances page on each
 * call, and failures step it back. Tapping a row opens the bill detail screen for that row's id.
 */
package com.pelmevex.visitantapplication.fragment;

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

public class MerchantSalesAfterListFragment extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Status string from the arguments; only "0", "1" and "2" send a request, so null or any other
     * value loads nothing.
     */
    private String status;
    private String mParam2;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Status number last sent; initData sets it to the same digit as the status string right
     * before each request.
     */
    private int requsetStatu = 0;
    /**
     * Page currently requested, starting at 1; loadMore raises it before sending, and an empty
     * reply, a failure or an error lowers it when it is above 1.
     */
    private int page = 1;


    /**
     * Stores both strings in the arguments bundle, where onCreate reads them back, also when the
     * system recreates the fragment.
     */
    public static MerchantSalesAfterListFragment newInstance(String param1, String param2) {
        MerchantSalesAfterListFragment fragment = new MerchantSalesAfterListFragment();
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


    /**
     * Each recognised status sends its own digit as the status argument along with the current
     * page and a fixed 1; the reply returns to onComplete under merchant_bill_list.
     */
    public void initData() {
        if ("0".equals(status)) {
            requsetStatu = 0;
            new API(this).getBillList(page, requsetStatu,1);
        } else if ("1".equals(status)) {
            requsetStatu = 1;
            new API(this).getBillList(page, requsetStatu,1);
        } else if ("2".equals(status)) {
            requsetStatu = 2;
            new API(this).getBillList(page, requsetStatu,1);
        }
    }

    @Override
    protected void initView() {
        // onComplete uses mAdapter, so initAdapter must have run before the reply to this first
        // request is handled.
        initData();
        initAdapter();
        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int view) {
                // A click on the status page shows the loading dialog and reloads from page 1;
                // every reply path dismisses the dialog again.
                loadingDialog.show();
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        //界面可见
    }

    /**
     * initData runs whether the fragment is shown or hidden, and starts again at page 1.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // status is null until onCreate reads the arguments, so a call before then sends nothing.
        page = 1;
        initData();
    }

    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // Rows are MerchantOrderListModel objects, the type onComplete parses the reply
                // into.
                MerchantOrderListModel orderModel = (MerchantOrderListModel) item;
                ImageView imageView = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), imageView, orderModel.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                holder.setText(R.id.refund_apply_time_tv, orderModel.getCreatedAt() + "");
                // The price shown comes from getAmountAddCoin and is labelled by the fixed text
                // set into price_type_tv below.
                holder.setText(R.id.price_tv, "￥" + orderModel.getAmountAddCoin());
                holder.setText(R.id.shop_name_tv, "（" + orderModel.getShopName() + "）");
                holder.setText(R.id.mobile_tv, orderModel.getMobile() + "");
                // When the stored SHOPTYPE is 1 the shop name in full-width brackets follows the
                // nickname; shop_name_tv is filled but hidden right after.
                int shopType = SPUtils.getInstance().getInt("SHOPTYPE");
                holder.setText(R.id.name_tv, orderModel.getNickname() + (shopType == 1 ? "（" + orderModel.getShopName() + "）" : ""));
                holder.setText(R.id.price_type_tv, "实付金额:");
                TextView statutv = holder.getView(R.id.statu_tv);
                statutv.setText(orderModel.getStatusName());
                TextView nametv = holder.getView(R.id.shop_name_tv);
                nametv.setVisibility(View.GONE);
            }
        }).setAnimationEnable(true);
        // One span makes the grid a single column of rows.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<MerchantOrderListModel> list = (List<MerchantOrderListModel>) baseQuickAdapter.getData();

                Intent intent = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                // The row id is converted to text for the extra, so an id of 42 is sent as "42".
                intent.putExtra("id", list.get(position).getId() + "");
                goActivity(intent);

            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the reply replaces the whole list.
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Both the refresh footer and the adapter's load-more module call loadMore, and each call
        // advances page by one.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //这里的作用就是滑动到底部自动加载更多，如果不会自动加载
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Page moves before the request is sent. An empty reply steps it back in onComplete. A failure
     * or an error steps it back as well.
     */
    public void loadMore() {
        page++;
        initData();
    }

    @Override
    public void onComplete(String result, int myid) {
        super.onComplete(result, myid);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only the bill-list id is handled; any other id just closes the dialog and the refresh
        // animations.
        switch (myid) {
            case API.whichAPI.merchant_bill_list:

                // The reply is parsed as a bare JSON array of rows, not as an object that wraps a
                // list.
                List<MerchantOrderListModel> orderModelList = JSON.parseArray(result, MerchantOrderListModel.class);
                // Page 1 with rows replaces the list; a later page with none steps back and ends
                // loading; a later page with rows appends; page 1 with none shows the empty status
                // page and clears the rows. Example: page 4 returns nothing, so page drops to 3
                // and the next load-more asks for 4 again.
                if (page == 1 && !orderModelList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(orderModelList);
                } else if (page != 1 && orderModelList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    //加载完毕之后，--page
                    page--;
                    //全部数据加载完毕之后 调用
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !orderModelList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(orderModelList);
                    statusPage.setVisibility(View.GONE);
                } else if (orderModelList.isEmpty()) {
                    //空布局
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String tips, int id) {
        loadingDialog.dismiss();
        super.onhttpFailed(code, tips, id);
        // Any failed request above page 1 undoes one step, whether it came from load-more or not:
        // page 3 goes back to 2, while page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception ex, int id) {
        loadingDialog.dismiss();
        super.onError(ex, id);
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Shows the no-network status page, whose click runs the page-1 retry set up in initView.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        // Each of these codes reloads the list starting again at page 1.
        if (code == 1001 || code == 10101 || code == 1003 || code == 1004) {
            page = 1;
            initData();
        }
    }
}
