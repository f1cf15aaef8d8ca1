/*
 * Shows a paged list of charging orders for one status tab. newInstance stores the tab code under
 * "param1", and onCreate turns it into the status sent to the server and an analytics label.
 * initView shows a skeleton adapter, installs the refresh and load-more listeners and requests
 * page 1. API reports back through onComplete, onhttpFailed or onError; each swaps in the real
 * adapter and chooses the list, the empty page, the login page or the network page. All request
 * paths share the page field: refresh and retry reset it to 1, load-more raises it, and empty or
 * failed load-more results lower it again.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ChargeDetailActivity;
import com.pelmevex.visitantapplication.adapter.SkeletonAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.ChargeListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeListFragment extends BaseFragment {

    /**
     * Real list adapter; it is attached only when the first response or failure arrives.
     */
    private BaseLoadMoreAdapter mAdapter;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CommonStatusView commonStatusPage;
    /**
     * status is the raw tab code; requsetStatu is the code sent to the server, and stays "" for an
     * unmapped tab.
     */
    private String status, requsetStatu="";
    /**
     * 1-based page currently requested; it never drops below 1.
     */
    private int page = 1;
    /**
     * One map object is shared by the startView and stopView calls.
     */
    private Map<String, Object> segmentation = new HashMap<>();
    private String segmentationName = "";

    public static ChargeListFragment newInstance(String status) {
        ChargeListFragment fragment = new ChargeListFragment();
        Bundle args = new Bundle();
        args.putString("param1", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            initData();

        }
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        // The status page is not a @BindView field, so it is looked up here by id.
        commonStatusPage = v.findViewById(R.id.status_page);
    }

    @Override
    protected void initView() {
        initAdapter();
        initRefreshLayout();
        // reload on tap in empty (2) or network error (4) mode
        commonStatusPage.setOnRootViewClickListener(mode -> {
            if (mode == CommonStatusView.MODE_STATUS_PAGE_NO_DATA || mode == CommonStatusView.MODE_STATUS_PAGE_NO_NET) {
                page = 1;
                getNet();
            }
        });

        //首次加载网络
        getNet();
        // segmentationName was filled by initData, or is "" for an unknown tab.
        segmentation.put("订单状态", segmentationName);
        segmentation.put("订单类型", "充电");
        CountlyUtil.startView("订单列表页面", segmentation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.charge_list_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracking stops only when the fragment is hidden; showing it again does not restart it.
        if (hidden) {
            CountlyUtil.stopView("订单列表页面", segmentation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountlyUtil.stopView("订单列表页面", segmentation);
    }

    private void initData() {
        // Tab codes 2 and 3 shift up by one: "2" requests status "3" and "3" requests "4", so
        // server status "2" is never asked for.
        if ("0".equals(status)) {
             requsetStatu = "0";
            segmentationName = "全部";
        } else if ("1".equals(status)) {
            requsetStatu = "1";
            segmentationName = "待服务";
        } else if ("2".equals(status)) {
             requsetStatu = "3";
            segmentationName = "进行中";
        } else if ("3".equals(status)) {
             requsetStatu = "4";
            segmentationName = "已完成";
        }
    }

    private void getNet() {
        // Each request shows the dialog, and every result callback dismisses it.
        loadingDialog.show();
        new API(this).chargeOrderList(page,requsetStatu);
    }

    public void loadMore() {
        // The page is raised before the request; the result callbacks lower it again if it comes
        // back empty or fails.
        page = page + 1;
        getNet();
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.charge_item_layout){
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                final ChargeListBean node = (ChargeListBean) item;
                helper.setText(R.id.tv_car_item_title, node.getShop_name())  //标题
                        .setText(R.id.tv_car_item_time, node.getCreated_at())  //时间
                        .setText(R.id.tv_car_item_num, node.getOut_trade_no()); //串号

                TextView textView = helper.getView(R.id.tv_car_item_status);
                // An empty status name hides the label instead of showing a blank badge.
                if (TextUtils.isEmpty( node.getStatus_name())){
                    textView.setVisibility(View.GONE);
                }else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(node.getStatus_name());
                }
                ImageView imageView = helper.getView(R.id.iv_car_item_im);
                ImageUtils.loadImage(App.getInstance(),imageView,node.getShop_logo(),R.mipmap.loading_logo,R.mipmap.loading_logo);

                BebaseNeueTextView priceTextView = helper.getView(R.id.btv_car_item_money);
                priceTextView.setText(node.getTotal_amount_label());
            }
        };

        mAdapter.setAnimationEnable(true);

        // A span count of 1 lays the items out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        // skeleton placeholder until the first response arrives
        SkeletonAdapter skeletonAdapter = new SkeletonAdapter(R.layout.charge_list_skeleton_item);
        // The skeleton stays until a result callback attaches mAdapter.
        orderRecycler.setAdapter(skeletonAdapter);


        //item点击监听
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ChargeListBean item = (ChargeListBean)baseQuickAdapter.getItem(position);
            Intent intent = new Intent();
            intent.setClass(App.getInstance(),ChargeDetailActivity.class);
            intent.putExtra(Constant.ORDER_SN, item.getOut_trade_no());
            intent.putExtra("oder_status", item.getOrder_status());
            goActivity(intent);
        });
    }


    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from page 1.
                page = 1;
                getNet();
            }
        });
        // Both the refresh footer and the adapter's load-more module call loadMore, so either can
        // advance the page.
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
        /* 开启自动加载更多 */
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        /* 数据不满一页时不触发加载更多 */
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onComplete(String response, int requestId) {
        super.onComplete(response, requestId);
        loadingDialog.dismiss();
        // Both indicators are finished for every response, whichever one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestId == API.whichAPI.charge_order_list) {
            //订单列表
            List<ChargeListBean> beans = JSON.parseArray(response, ChargeListBean.class);
            // The real adapter replaces the skeleton on every response.
            orderRecycler.setAdapter(mAdapter);
            // Example: page 3 returning [] lowers page to 2 and ends load-more, so a later
            // load-more asks for page 3 again.
            if (page == 1 && !beans.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                commonStatusPage.setVisibility(View.GONE);
                mAdapter.setList(beans);
            } else if (page != 1 && beans.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                commonStatusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page = page - 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !beans.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(beans);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                commonStatusPage.setVisibility(View.GONE);
            } else if (beans.isEmpty()) {
                commonStatusPage.setVisibility(View.VISIBLE);
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String msg, int requestId) {
        super.onhttpFailed(errorCode, msg, requestId);
        loadingDialog.dismiss();
        orderRecycler.setAdapter(mAdapter);
        // A failed load-more lowers the page so the next attempt retries the same one; a page-1
        // failure leaves page at 1.
        if (page > 1) {
            page = page - 1;
        }
        // Only the not-logged-in code hides the list; other errors keep it visible and show the
        // server message.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }


    @Override
    public void onError(Exception e, int requestId) {
        super.onError(e, requestId);
        loadingDialog.dismiss();
        orderRecycler.setAdapter(mAdapter);
        super.onError(e, requestId);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page-1 failure shows the no-network page, and tapping it retries from page 1 through
        // the listener set in initView.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else {
            page = page - 1;
        }
    }

    @Override
    public void eventMsg(EventMessage message) {
        super.eventMsg(message);
        //更新订单
        if (Integer.parseInt(status) == message.getCode()) {
            page = 1;
            getNet();
        }
    }
}
