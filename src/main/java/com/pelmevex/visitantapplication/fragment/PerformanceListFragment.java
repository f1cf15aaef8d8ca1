/*
 * Shows a paged list of order records fetched through API.channelList, filtered by the tab code
 * passed to newInstance and, optionally, by one day received on the event bus. Every load path
 * calls getNet after it resets or advances the shared page counter. These paths are the first
 * view, a menu-visibility change, pull-to-refresh, a status-page tap and the date event.
 * onComplete, onhttpFailed or onError then settles the refresh layout, the status page and the
 * adapter. page is the only paging state: load-more raises it before the request, and an empty or
 * failed result steps it back. Each list response also posts event 7002 carrying the success
 * amount label and the tab code.
 */
package com.pelmevex.visitantapplication.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.pelmevex.visitantapplication.model.PerformanceBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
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

public class PerformanceListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Server-side status filter that getNet derives from status; it is rewritten before every
     * request.
     */
    private String requsetStatu = "";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    private BaseLoadMoreAdapter mAdapter;
    /**
     * Page number sent to channelList, starting at 1; page 1 replaces the list, and any higher
     * page appends to it.
     */
    private int page = 1;
    /**
     * Tab code from the first argument: "0" requests all records, "1" requests "success" and "2"
     * requests "cancel".
     */
    private String status = "";
    /**
     * Day string taken from event 7001; while it is empty, no date bounds are sent.
     */
    private String time="";


    public PerformanceListFragment() {
    }

    public static PerformanceListFragment newInstance(String param1, String param2) {
        PerformanceListFragment fragment = new PerformanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays empty, so getNet matches no branch and sends nothing.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
        }
    }

    public void initData() {
        getNet();
    }

    public void getNet() {
        String startTime = "";
        String endTime = "";
        // For a day D the bounds become "D 00:00:00" and "D 23:59:59", covering the whole day;
        // with no day both bounds go as empty strings.
        if (!time.isEmpty()) {
            startTime = time + " 00:00:00";
            endTime = time + " 23:59:59";
        }
        // Each known tab asks for 10 rows of the current page; any status other than "0", "1" or
        // "2" sends no request, so no callback follows.
        if ("0".equals(status)) {
            requsetStatu = "";
            new API(this).channelList(page, 10, requsetStatu, startTime, endTime, "");
        } else if ("1".equals(status)) {
            requsetStatu = "success";
            new API(this).channelList(page, 10, requsetStatu, startTime, endTime, "");
        } else if ("2".equals(status)) {
            requsetStatu = "cancel";
            new API(this).channelList(page, 10, requsetStatu, startTime, endTime, "");
        }

    }
    @Override
    protected void initView() {
        // The adapter must exist before initRefreshLayout runs, because that method attaches a
        // listener to the adapter's load-more module.
        initAdapter();
        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // A retry from the status page starts over at page 1 with the loading dialog
                // shown; onComplete, onhttpFailed and onError each dismiss the dialog.
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });
        initData();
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
        // Reloads on every visibility change, shown or hidden, from page 1 with the current day.
        super.setMenuVisibility(menuVisible);
        page = 1;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }


    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.performance_list_item_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object item) {
                // Items come from channel_list responses, so each one is a
                // PerformanceBean.ListDTO; amount_tv shows the record's status text, and the count
                // and price fields get their prefixes added here.
                PerformanceBean.ListDTO headPosistion = (PerformanceBean.ListDTO) item;
                ImageView imageView = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(),imageView,headPosistion.getAvatar(),R.mipmap.loading_logo,R.mipmap.loading_logo);
                holder.setText(R.id.name_tv, headPosistion.getUser_nickname());
                holder.setText(R.id.mobile_tv, headPosistion.getMobile());
                holder.setText(R.id.amount_tv, headPosistion.getStatus());
                holder.setText(R.id.order_tv, headPosistion.getOrder_no());
                holder.setText(R.id.time_tv, headPosistion.getCreated_at());
                holder.setText(R.id.goods_tv, headPosistion.getGoods_name());
                holder.setText(R.id.count_tv, "X"+headPosistion.getNum());
                holder.setText(R.id.unit_price_tv, "￥"+headPosistion.getUnit_amount_label());
                holder.setText(R.id.order_price_tv, "￥"+headPosistion.getTotal_amount_label());
                holder.setText(R.id.hui_tv, "-¥"+headPosistion.getDiscount_amount_label());
                holder.setText(R.id.pay_price_tv, "￥"+headPosistion.getAmount_label());
            }
        }).setAnimationEnable(true);
        // A grid with one column lays the rows out as a plain vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
    }
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getNet();
                // Besides reloading page 1, pull-to-refresh posts event code 50000 on the default
                // bus.
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        // Both the refresh footer and the adapter's load-more module call loadMore, so either
        // trigger advances the same page counter.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    public void loadMore() {
        // The page is raised before the request; onComplete steps it back when that page comes
        // back empty, and onhttpFailed steps it back when the call fails.
        page++;
        getNet();
    }

    @Override
    public void onComplete(String json, int reqid) {
        super.onComplete(json, reqid);
        loadingDialog.dismiss();
        // The refresh and load-more animations are finished for every response id, before the id
        // is checked.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (reqid == API.whichAPI.channel_list) {
            PerformanceBean mRefundBean = JSON.parseObject(json, PerformanceBean.class);
            List<PerformanceBean.ListDTO> list = mRefundBean.getList();
            // For example, a success amount label A on tab "1" posts the message "A-1".
            EventBus.getDefault().post(new EventMessage(7002, mRefundBean.getSuccess_amount_label()+"-"+status));
            // Trace: page 1 with rows replaces the list. Page 3 with no rows drops page to 2 and
            // marks load-more as ended, so the next load asks for page 3 again. Page 3 with rows
            // appends them. Page 1 with no rows shows the status page and clears the adapter.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                page--;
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
    public void onhttpFailed(String onFailCode, String onFailMsg, int reqid) {
        loadingDialog.dismiss();
        // A not-logged failure replaces the list with status mode 3. Other failures keep the list
        // and show the server message, stepping a later page back so it is asked for again.
        if (Constant.NOT_LOGGED.equals(onFailCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (page > 1) {
                page--;
            }
            showToast(onFailMsg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    public void onError(Exception e, int reqid) {
        loadingDialog.dismiss();
        super.onError(e, reqid);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any exception, on any page, hides the list and shows the no-network mode; tapping the
        // status page then retries from page 1.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventBus) {
        // Code 7001 carries the selected day in its message and reloads from page 1; other codes
        // are ignored here.
        if (eventBus.getCode() == 7001) {
            page = 1;
            time = eventBus.getMsg();
            initData();
        }
    }
}
