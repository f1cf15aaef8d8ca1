/*
 * Shows one tab of a merchant's order list: a paged, pull-to-refresh list filtered by a status
 * passed in the fragment's arguments. initData maps that status to a server status code and
 * requests one page through API. The answer comes back in onComplete, which replaces the list for
 * page 1, appends later pages, or switches to the status view. The page counter is shared state.
 * Refresh, menu-visibility changes, status-page taps and some events reset it to 1, loadMore
 * raises it before requesting, and failures lower it back. Tapping a row opens that order's detail
 * screen.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import org.jetbrains.annotations.NotNull;

/**
 * 功能：商家中心订单列表
 */
public class MerchantHomeListFragment extends BaseFragment {

    /**
     * The generated binding class fills these three views after inflation and nulls them on
     * unbind.
     */
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;
    /**
     * The server status code chosen in initData from status: 0, 3 or 4.
     */
    private int requsetStatu = 0;
    /**
     * Starts at 1, but onCreate replaces it with the stored "ORDERTYPE" value.
     */
    private int order_type = 1;
    /**
     * The tab filter taken from the param1 argument, expected to be "0", "1" or "2".
     */
    private String status;
    /**
     * A 1-based page number. Every request sends the current value, so callers set it before
     * calling initData.
     */
    private int page = 1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam2;

    public MerchantHomeListFragment() {
    }

    /**
     * param1 becomes status (the tab filter) and param2 becomes mParam2. Both travel in the
     * fragment's arguments Bundle.
     */
    public static MerchantHomeListFragment newInstance(String param1, String param2) {
        MerchantHomeListFragment fragment = new MerchantHomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    /**
     * Maps the tab to a server status and requests the current page. "0" maps to 0, "1" to 3 and
     * "2" to 4; for example, the tab "1" asks for status 3. Any other value, including null, sends
     * no request.
     */
    public void initData() {
        if ("0".equals(status)) {
            //全部
            requsetStatu = 0;
            new API(this).getMerchantOrderListV2(page, requsetStatu, order_type, -1, "");
        } else if ("1".equals(status)) {
            //已完成
            requsetStatu = 3;
            new API(this).getMerchantOrderListV2(page, requsetStatu, order_type, -1, "");
        } else if ("2".equals(status)) {
            //已关闭
            requsetStatu = 4;
            new API(this).getMerchantOrderListV2(page, requsetStatu, order_type, -1, "");
        }
    }

    @Override
    protected void initView() {
        // initAdapter must come before initRefreshLayout, because initRefreshLayout attaches a
        // listener to mAdapter's load-more module.
        initData();
        initAdapter();
        initRefreshLayout();
        // A tap on the status page (empty, not logged in or no network) shows the loading dialog
        // and reloads from page 1.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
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

    /**
     * Fetches whenever menu visibility changes, whether the fragment is being shown or hidden. It
     * starts again from page 1, whose answer replaces the list.
     */
    @Override public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        page = 1;
        initData();
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter<MerchantOrderListV2Model.ListDTO>(R.layout.merchant_order_item_layout) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MerchantOrderListV2Model.ListDTO billBean) {
                ImageView orderImage = baseViewHolder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), orderImage, billBean.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                baseViewHolder.setText(R.id.amount_tv, "￥" + billBean.getAmount());
                baseViewHolder.setText(R.id.nick_name_tv, billBean.getUserNickname());
                baseViewHolder.setText(R.id.time_tv, billBean.getCreatedAt());
                TextView shopNameTv = baseViewHolder.getView(R.id.shop_name_tv);
                baseViewHolder.setText(R.id.shop_name_tv, billBean.getShopName());
                TextView status = baseViewHolder.getView(R.id.status_tv);
                baseViewHolder.setText(R.id.status_tv, billBean.getStatusName());
                TextView refundTv = baseViewHolder.getView(R.id.refund_status_tv);
                LinearLayout shopNameLl = baseViewHolder.getView(R.id.shop_name_ll);
                // The refund label appears only when the refund status is nonzero.
                if (billBean.getRefundStatus() != 0) {
                    refundTv.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.refund_status_tv, billBean.getRefundStatusName() + "");
                } else {
                    refundTv.setVisibility(View.GONE);
                }
                // The shop name row appears only when the stored "SHOPTYPE" is 1.
                if (SPUtils.getInstance().getInt("SHOPTYPE") == 1) {
                    //多门店
                    shopNameLl.setVisibility(View.VISIBLE);
                } else {
                    shopNameLl.setVisibility(View.GONE);
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with one span lays the rows out in a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which holds every page appended so
                // far.
                List<MerchantOrderListV2Model.ListDTO> data = (List<MerchantOrderListV2Model.ListDTO>) adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                // The detail screen receives flag 1 and the tapped order's number.
                intent.putExtra("flag", 1);
                intent.putExtra(Constant.ORDER_SN, data.get(position).getOrderNo());
                goActivity(intent);
            }
        });
    }

    /**
     * Load-more can be triggered from two places, the refresh layout's footer and the adapter's
     * load-more module. Both call loadMore.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        // Auto load fires when the list is scrolled to its end. With the not-full-page option off,
        // it does not fire when the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The page number is raised before the request. For example, with page 2 loaded, it asks for
     * page 3, and an empty or failed answer sets it back to 2.
     */
    public void loadMore() {
        ++page;
        initData();
    }

    @Override
    public void onComplete(@Nullable String result, int method) {
        super.onComplete(result, method);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (method == API.whichAPI.merchant_order_list) {
            MerchantOrderListV2Model model = JSON.parseObject(result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = model.getList();
            // A first page with rows replaces the whole list.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1) {
                // An empty later page means the end of the data. For example, if page 3 comes back
                // empty, a toast appears, page returns to 2 and the adapter is told no more pages
                // exist.
                if (list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                    statusPage.setVisibility(View.GONE);
                }
            } else {
                // An empty first page hides the list and clears the adapter. The status view's
                // mode is not changed here.
                if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
            }
        }
    }

    @Override
    public void onhttpFailed(@Nullable String error_code, @Nullable String msg, int method) {
        loadingDialog.dismiss();
        if (method == API.whichAPI.merchant_order_list && page > 1) {
            page--;
        }
        if (Constant.NOT_LOGGED.equals(error_code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int method) {
        loadingDialog.dismiss();
        super.onError(e, method);
        if (method == API.whichAPI.merchant_order_list && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * This runs on the main thread. Codes not listed in the switch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(@Nullable EventMessage msg) {
        // These event codes reload the list from page 1.
        switch (msg.getCode()) {
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                page = 1;
                initData();
                break;
        }
    }
}
