/*
 * Shows one page-by-page list of merchant refund orders, chosen by the status string passed to
 * newInstance, inside a pull-to-refresh layout with a status page for empty, logged-out and
 * no-network states. Each load goes through initData, which sends one order-list request for the
 * current page. The reply comes back through onComplete, onhttpFailed or onError, which settle the
 * refresh layout, the adapter and the shared page counter. Refresh, retry, visibility changes and
 * event 20001 reset page to 1, while loadMore advances it and the loadingMore flag lets only one
 * load-more request be out at a time. Tapping a row opens the order detail screen for its order
 * number.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantRefundListFragment extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Status string from the arguments; initData only sends a request when it is "0" to "3", so
     * null or any other value loads nothing.
     */
    private String status;
    private String mParam2;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Nothing in this class reads this. initData never uses it.
     */
    private String requsetStatu = "REFUND";
    /**
     * Page currently shown or requested, starting at 1; loadMore raises it before sending, and an
     * empty reply or a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * True from loadMore until a reply or failure arrives; while it is set loadMore returns at
     * once, so two load-more triggers cannot advance page twice.
     */
    private boolean loadingMore = false;
    /**
     * Third argument of every list request; onCreate replaces this starting value with the stored
     * ORDERTYPE integer.
     */
    private int order_type = 1;


    /**
     * Packs both strings into the arguments bundle so onCreate can read them back, also after the
     * system recreates the fragment.
     */
    public static MerchantRefundListFragment newInstance(String param1, String param2) {
        MerchantRefundListFragment fragment = new MerchantRefundListFragment();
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
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");


    }


    /**
     * Maps the status to the second and fourth request arguments: "0" sends 0 and 0, "1" sends 1
     * and 1, "2" sends 2 and 5, and "3" sends 3 and 8. Each request also carries the current page,
     * order_type and an empty last string, and its reply is handled in onComplete.
     */
    public void initData() {
        if ("0".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 0, order_type, 0,"");
        } else if ("1".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 1, order_type, 1,"");
        } else if ("2".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 2, order_type, 5,"");
        } else if ("3".equals(status)) {
            new API(this).getMerchantOrderListV2(page, 3, order_type, 8,"");
        }
    }

    @Override
    protected void initView() {
        // onComplete uses mAdapter, so initAdapter must have run before the reply to this first
        // request is handled.
        initData();
        initAdapter();
        initRefreshLayout();
        // The retry restarts at page 1 and sends the same status query as initData.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int view) {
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
     * initData runs on every visibility change, whether shown or hidden, and starts again from
     * page 1.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        page = 1;
        // status stays null until onCreate reads the arguments, so a call that comes before then
        // sends nothing.
        initData();
    }

    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // The cast holds because onComplete fills the adapter only with ListDTO rows.
                MerchantOrderListV2Model.ListDTO orderModel = (MerchantOrderListV2Model.ListDTO) item;
                ImageView imageView = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), imageView, orderModel.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                holder.setText(R.id.refund_apply_time_tv, orderModel.getCreatedAt() + "");
                holder.setText(R.id.price_tv, "￥" + orderModel.getAmount());
                holder.setText(R.id.mobile_tv, orderModel.getMobile() + "");
                holder.setText(R.id.shop_name_tv, "（" + orderModel.getShopName() + "）");
                // The stored SHOPTYPE decides the name line: when it is 1 the shop name in
                // full-width brackets follows the nickname, otherwise the nickname stands alone.
                int shopType = SPUtils.getInstance().getInt("SHOPTYPE");

                holder.setText(R.id.name_tv, orderModel.getUserNickname() + (shopType == 1 ? "（" + orderModel.getShopName() + "）" : ""));
                holder.setText(R.id.price_type_tv, "退款金额:");
                TextView statutv = holder.getView(R.id.statu_tv);
                statutv.setText(orderModel.getRefundAuditName());
                TextView nametv = holder.getView(R.id.shop_name_tv);
                // shop_name_tv is given its text above but hidden here, so the shop name only
                // shows through name_tv.
                nametv.setVisibility(View.GONE);
            }
        }).setAnimationEnable(true);
        // A grid with one span lays the rows out as a single column, separated by the
        // ItemDecoration.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The row's order number, not its position, identifies the order for the detail
                // screen, which is opened with flag 0.
                List<MerchantOrderListV2Model.ListDTO> list = (List<MerchantOrderListV2Model.ListDTO>) baseQuickAdapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra(Constant.ORDER_SN, list.get(position).getOrderNo());
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh always starts over at page 1, so the page-1 branch of
                // onComplete replaces the whole list.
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
        // Both the refresh footer and the adapter's load-more module call loadMore, which advances
        // page by one unless a load-more request is still out.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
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
     * Page is advanced before the request is sent. An empty reply steps it back in onComplete, so
     * the next attempt asks for the same page again. A failure or an error steps it back too.
     */
    public void loadMore() {
        // Example: with page at 2 and a load-more request still out, a second trigger returns
        // here, so page stays 2 instead of jumping to 3.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        page++;
        initData();
    }

    /**
     * Undoes a pending loadMore after a failure: page 3 with loadingMore set goes back to 2 and
     * the adapter's load-more module is told the load failed. A refresh or first load leaves page
     * as it is, and the flag is cleared in both cases.
     */
    private void stepBackLoadMore() {
        if (loadingMore) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        loadingMore = false;
    }

    @Override
    public void onComplete(String result, int myid) {
        super.onComplete(result, myid);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Cleared before the branches so a following load-more can go out; the empty-reply branch
        // steps page back itself.
        loadingMore = false;
        // Replies with any other id only close the dialog and the refresh animations.
        switch (myid) {
            case API.whichAPI.merchant_order_list:

                MerchantOrderListV2Model model = JSON.parseObject(result, MerchantOrderListV2Model.class);
                List<MerchantOrderListV2Model.ListDTO> orderModelList = model.getList();
                // Page 1 with rows replaces the list; a later page with no rows steps page back
                // and marks the end; a later page with rows appends and lets the module load
                // again; page 1 with no rows shows the empty status page and clears the adapter.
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
                    mAdapter.getLoadMoreModule().loadMoreComplete();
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
        // A not-logged-in code swaps the list for the status page in its no-login mode; any other
        // code keeps the list visible and shows the server's tip as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(tips);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        stepBackLoadMore();
    }

    @Override
    public void onError(Exception ex, int id) {
        loadingDialog.dismiss();
        super.onError(ex, id);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        stepBackLoadMore();
        // Shows the status page in no-network mode; a click on it triggers the page-1 retry set up
        // in initView.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        // Only event code 20001 reloads the list from page 1; other codes are ignored.
        if (code == 20001) {
            page = 1;
            initData();
        }
    }
}
