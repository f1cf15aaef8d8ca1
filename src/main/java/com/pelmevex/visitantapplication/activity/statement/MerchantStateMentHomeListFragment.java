/*
 * Shows a paged list of merchant statements filtered by the status string passed as the first
 * argument, "0" or "1". getNet sends the list request for the current page, and onComplete,
 * onhttpFailed and onError take the result and choose between showing the list and showing the
 * status page. The page field is state they all share. Refresh, status-page clicks, visibility
 * changes and the 50002 event reset it to 1, loadMore increments it, and failed or empty later
 * pages step it back so the next attempt asks for the same page again. Each row opens a download
 * screen or the check screen for its statement.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.FinanceOrderListModel;
import com.pelmevex.visitantapplication.net.API;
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

public class MerchantStateMentHomeListFragment extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;
    /**
     * One-based number of the last requested page; onComplete compares it with 1 to tell a first
     * load from an appended one.
     */
    private int page = 1;
    private int order_type = 1;
    /**
     * Numeric form of status sent to the server; getNet copies 0 or 1 into it from status before
     * each request.
     */
    private Integer requsetStatu = 0;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filter read from ARG_PARAM1 in onCreate; getNet and each row's button visibility branch on
     * it.
     */
    private String status = "";

    public MerchantStateMentHomeListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments; onCreate reads only param1, as the status filter.
     */
    public static MerchantStateMentHomeListFragment newInstance(String param1, String param2) {
        MerchantStateMentHomeListFragment fragment = new MerchantStateMentHomeListFragment();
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
        }
        // order_type is read from preferences under "ORDERTYPE" every time the fragment is
        // created.
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }

    public void initData() {
        getNet();
    }

    public void getNet() {

        // Any status other than "0" or "1" sends no request, so no callback follows.
        if ("0".equals(status)) {
            requsetStatu = 0;
            new API(this).getMerchantFinanceOrderList(page, requsetStatu);
        } else if ("1".equals(status)) {
            requsetStatu = 1;
            new API(this).getMerchantFinanceOrderList(page, requsetStatu);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;

    }

    @Override
    protected void initView() {
        initData();
        // initAdapter has to run before initRefreshLayout, which calls
        // mAdapter.getLoadMoreModule() and would hit a null adapter otherwise.
        initAdapter();

        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int viewStatu) {
                // Tapping the status page in its empty, not-logged-in or no-network state retries
                // from page 1 behind the loading dialog.
                loadingDialog.show();
                page = 1;
                getNet();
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
     * Every visibility change, whether shown or hidden, issues a request for the first page.
     * The page is reset to 1 here.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        page = 1;
        initData();

    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_statement_home_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // Items are the ListDTO entries parsed in onComplete, so the cast holds for
                // everything set or added there.
                FinanceOrderListModel.ListDTO orderList = (FinanceOrderListModel.ListDTO) item;

                holder.setText(R.id.month_tv, orderList.getAccountDate() + "对账单");
                // confirmStatus "1" and "2" each get their own label; null or any other value
                // falls through to the last label.
                if ("1".equals(orderList.getConfirmStatus())) {
                    holder.setText(R.id.status_tv, "已核对");
                } else if ("2".equals(orderList.getConfirmStatus())) {
                    holder.setText(R.id.status_tv, "已打回");
                } else {
                    holder.setText(R.id.status_tv, "待核对");
                }
                holder.setText(R.id.last_price_tv, "上次结转余额：¥" + orderList.getLastBalanceLabel());
                holder.setText(R.id.now_price_tv, "本期余额：¥" + orderList.getCurrentBalanceLabel());
                TextView downTv = holder.getView(R.id.down_tv);
                TextView downTv2 = holder.getView(R.id.down_tv2);

                // Both download views open StatementDownActivity with the row's entry under
                // "entity"; which of the two is visible depends on status below.
                downTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.getInstance(), StatementDownActivity.class);
                        intent.putExtra("entity", orderList);

                        goActivity(intent);
                    }
                });

                downTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.getInstance(), StatementDownActivity.class);
                        intent.putExtra("entity", orderList);

                        goActivity(intent);
                    }
                });

                LinearLayout authLl = holder.getView(R.id.auth_ll);

                // Opens the check screen with the entry under "order", the key
                // StatementCheckActivity reads; confirming there posts the 50002 event that
                // eventMsg handles.
                authLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.getInstance(), StatementCheckActivity.class);
                        intent.putExtra("order", orderList);
                        goActivity(intent);
                    }
                });

                // Status "0" rows show the first download view and the check entry; status "1"
                // rows show only the second download view.
                if ("0".equals(status)) {//待核对
                    downTv.setVisibility(View.VISIBLE);
                    downTv2.setVisibility(View.GONE);
                    authLl.setVisibility(View.VISIBLE);
                } else if ("1".equals(status)) {//已核对
                    downTv.setVisibility(View.GONE);
                    downTv2.setVisibility(View.VISIBLE);
                    authLl.setVisibility(View.GONE);
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A GridLayoutManager with one span lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, -657931));


    }

    public void initRefreshLayout() {
        // Pull-to-refresh starts again at page 1, so onComplete replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });

        // The refresh footer and the adapter's load-more module both call loadMore, which advances
        // page and requests it.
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
        // Auto load-more fires when the list scrolls to its end, but not while the first page is
        // too short to fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        page++;
        getNet();
    }

    @Override
    public void onComplete(String response, int requestCode) {
        super.onComplete(response, requestCode);
        loadingDialog.dismiss();
        // Both indicators are stopped on every response, whichever gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (requestCode) {


            case 100401://获取商户账单

                // The result goes to one of four branches by page and emptiness. Page 1 with items
                // replaces the list. Page 3 empty shows a toast, drops back to page 2 and marks
                // the end. Page 3 with items appends them. Page 1 empty hides the list and shows
                // the status page.
                List<FinanceOrderListModel.ListDTO> list = JSON.parseObject(response, FinanceOrderListModel.class).getList();
                if (page == 1 && !list.isEmpty()) {

                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(list);
                } else if (page != 1 && list.isEmpty()) {

                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    // Stepping back keeps page at the last page that had data, so another loadMore
                    // requests the same empty page again.
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                    mAdapter.getLoadMoreModule().loadMoreComplete();

                    statusPage.setVisibility(View.GONE);

                } else if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;



        }

    }

    @Override
    public void onhttpFailed(String errorCode, String message, int requestCode) {

        loadingDialog.dismiss();
        // A failed later page is undone. For example, page 3 fails, page becomes 2, and the next
        // loadMore retries page 3; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // A not-logged-in code replaces the list with the login prompt; any other server error
        // keeps the list visible and shows the message.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(message);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onError(Exception throwable, int requestCode) {
        loadingDialog.dismiss();
        if (page > 1) {
            page--;
        }
        super.onError(throwable, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Any exception hides the list and shows the no-network page, whether or not earlier pages
        // were loaded.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        // StatementCheckActivity posts code 50002 after a bill check completes; the list reloads
        // from page 1 so the new state appears.
        if (code == 50002) {
            page = 1;
            initData();
        }
    }
}
