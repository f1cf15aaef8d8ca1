/*
 * Shows one status-filtered page of the user's orders in a refreshable list and opens a detail
 * screen when an order is tapped. The filter comes from the "param1" argument passed to
 * newInstance, and initData maps it to the request fields. Every load goes through
 * API.getOrderList with the shared page counter, and the reply arrives in onComplete, onhttpFailed
 * or onError. Those callbacks choose between the list, an empty-result page, a no-network page and
 * a no-login page, and they step page back when a later page is empty or fails. Pull-to-refresh,
 * status-page taps, menu visibility changes and some event-bus messages restart from page 1, while
 * the refresh footer and the adapter's load-more module both advance it.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.concert.ConcertOrderDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.OrderListModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStatusListFragment extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * This field has no binding annotation. bindView looks it up by id after the base binding
     * runs, so it is null until then.
     */
    CommonStatusView commonStatusPage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initAdapter, which must run before initRefreshLayout because that method
     * configures this adapter's load-more module.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based page index. It is incremented before a load-more request and stepped back when that
     * page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Set only in onCreate, and only when arguments exist. setMenuVisibility does nothing until
     * then, which also skips any call made before onCreate.
     */
    private boolean isInit;
    /**
     * The raw filter value from the arguments; it is also passed on to the detail screen.
     */
    private String status;
    private static final String TAG = "OrderStatusListFragment";
    /**
     * The request fields fed to getOrderList. initData always clears requsetStatu and copies a
     * status of "0" to "4" into order_status.
     */
    private String requsetStatu = "";
    private String order_status = "";

    /**
     * The value is stored under "param1" and read back in onCreate. A fragment built without this
     * factory has no arguments, so isInit stays false and menu-visibility reloads never happen.
     */
    public static OrderStatusListFragment newInstance(String param1) {
        OrderStatusListFragment fragment = new OrderStatusListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_status_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            isInit = true;
            // initView calls initData again, so the request fields are ready whether or not the
            // views exist yet.
            initData();
            Log.d(TAG,"---------onCreate-----------");
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        commonStatusPage = rootView.findViewById(R.id.status_page);
    }

    /**
     * A status outside "0" to "4", or null, matches no branch and leaves both fields as they were,
     * which on a new instance is empty strings.
     */
    private void initData(){
        if ("0".equals(status)){
            requsetStatu = "";
            order_status = "0";
        }else if ("1".equals(status)){
            requsetStatu = "";
            order_status = "1";
        }else if ("2".equals(status)){
            requsetStatu = "";
            order_status = "2";
        }else if ("3".equals(status)){
            requsetStatu = "";
            order_status = "3";
        }else if ("4".equals(status)){
            requsetStatu = "";
            order_status = "4";
        }
    }

    @Override
    protected void initView() {
        initData();
        Log.d(TAG,"---------initView-----------" + requsetStatu);
        // Fills the cached user lazily when the base class has not provided one.
        if (mUser == null) {
            mUser = UserInfoCache.init();
        }
        // The no-login page appears only when a cached user object exists but holds no user and
        // both views are bound. In every other case, including mUser still being null, the first
        // page is requested.
        if (mUser != null && mUser.getUser() == null && commonStatusPage != null && refreshLayout != null) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        }else{
            new API(this).getOrderList(page, requsetStatu,order_status,"");
        }
        initAdapter();
        initRefreshLayout();

        // Tapping the status page retries from page 1 only in the no-data and no-network modes;
        // taps in no-login mode do nothing here.
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                if (mode == CommonStatusView.MODE_STATUS_PAGE_NO_DATA || mode == CommonStatusView.MODE_STATUS_PAGE_NO_NET) {
                    loadingDialog.show();
                    page = 1;
                    new API(OrderStatusListFragment.this).getOrderList(page, requsetStatu,order_status,"");
                }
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
     * Each call after onCreate re-reads the filters and requests page 1 again, unless no user is
     * cached.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (!isInit) {
            return;
        }
        initData();
        Log.d(TAG,"---------setMenuVisibility-----------" + requsetStatu);
        if (mUser == null) {
            mUser = UserInfoCache.init();
        }
        if (mUser != null && mUser.getUser() == null && commonStatusPage != null && refreshLayout != null) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        }else{
            // Page is reset before the request so that onComplete treats the reply as a fresh
            // first page and replaces the list.
            page = 1;
            new API(this).getOrderList(page, requsetStatu,order_status,"");
        }
    }

    private void initAdapter() {
        // Each row shows the shop logo, the name, the status, the order number, the paid amount
        // and the total. Images fall back to the loading_logo placeholder while loading or on
        // failure.
        mAdapter = new BaseLoadMoreAdapter(R.layout.order_item_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object item) {
                OrderListModel data = (OrderListModel) item;
                ImageView imageView = baseViewHolder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), imageView, data.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                baseViewHolder.setText(R.id.merchant_name, data.getShop_name());
                baseViewHolder.setText(R.id.pay_statu, "订单状态："+data.getStatus_name());
                baseViewHolder.setText(R.id.order_sn, getString(R.string.order_sns) + data.getOrder_no());
                baseViewHolder.setText(R.id.money, getString(R.string.actual_amount) + "：" + getString(R.string.yuan, data.getAmount()));// 实际支付==amount
                baseViewHolder.setText(R.id.total_amount, getString(R.string.total_amount_new) + "：" + "¥"+data.getCost_amount());
                TextView refundStatusView = baseViewHolder.getView(R.id.refund_status_tv);
                // The refund badge shows only when refund_status is neither 0 nor 7 and a refund
                // name is present. For example, status 3 with an empty name stays hidden, and
                // status 7 stays hidden whatever the name.
                if (data.getRefund_status() != 0 && data.getRefund_status() != 7){
                    refundStatusView.setVisibility(View.VISIBLE);
                    refundStatusView.setBackgroundResource(R.drawable.round_ececec_4_shape);
                    refundStatusView.setTextColor(getContext().getResources().getColor(R.color.text_333));
                    if (TextUtils.isEmpty(data.getRefund_status_name())){
                        refundStatusView.setVisibility(View.GONE);
                    }else{
                        refundStatusView.setVisibility(View.VISIBLE);
                    }
                    refundStatusView.setText(data.getRefund_status_name());
                }else{
                    refundStatusView.setVisibility(View.GONE);
                }
                ImageView tagImage = baseViewHolder.getView(R.id.shop_tag_img);
                // The hide branch matters because row views are reused, and a reused row would
                // otherwise keep the previous order's tag.
                if (TextUtils.isEmpty(data.getShop_tag_img())){
                    tagImage.setVisibility(View.GONE);
                }else{
                    tagImage.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(App.getInstance(), tagImage, data.getShop_tag_img(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with a single span lays the rows out as one column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every order opens OrderDetailNewActivity except order type 4, which switches the
                // intent to ConcertOrderDetailActivity. The extras carry the order number and this
                // tab's raw status.
                List<OrderListModel> data = (List<OrderListModel>) adapter.getData();
                //判断订单详情类型
                Intent intent = new Intent(App.getInstance(), OrderDetailNewActivity.class);
                if (data.get(position).getOrder_type() == 4 ) {
                    //演唱会订单
                    intent = new Intent(App.getInstance(), ConcertOrderDetailActivity.class);
                }
                if (data != null) {
                    intent.putExtra(Constant.ORDER_SN, ((OrderListModel) data.get(position)).getOrder_no());
                    intent.putExtra(Constant.ORDER_STATU, status);
                }
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        // Pull-to-refresh resets to page 1, so onComplete replaces the list rather than appending
        // to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                new API(OrderStatusListFragment.this).getOrderList(page, requsetStatu,order_status,"");
            }
        });
        // The refresh layout's footer and the adapter's load-more module both call loadMore, so
        // either one can advance page.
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
        // Load-more fires automatically near the end of the list, but not when the first page does
        // not fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Page is incremented before the request, and the reply handlers undo this when the page comes
     * back empty or fails. For example, from page 2 a load asks for page 3, and an empty reply
     * puts page back to 2.
     */
    public void loadMore() {
        page++;
        new API(this).getOrderList(page, requsetStatu,order_status,"");
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // The loading dialog and both the refresh and load-more animations are ended before the
        // code checks which request this reply answers.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestCode == API.whichAPI.order_list) {
            // The result is parsed as a JSON array of OrderListModel, and the branches below
            // choose by page number and emptiness.
            List<OrderListModel> models = JSON.parseArray(result, OrderListModel.class);
            // Page 1 with rows replaces the whole list and hides any status page.
            if (page == 1 && !models.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                commonStatusPage.setVisibility(View.GONE);
                mAdapter.setList(models);
            } else if (page != 1 && models.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                commonStatusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !models.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(models);
                commonStatusPage.setVisibility(View.GONE);
            } else if (models.isEmpty()) {
                commonStatusPage.setVisibility(View.VISIBLE);
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                refreshLayout.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String errorCode, String errorMessage, int requestCode) {
        loadingDialog.dismiss();
        // A not-logged-in error code switches to the no-login page. Any other error keeps the list
        // visible and shows the server message in a toast.
        if (Constant.NOT_LOGGED.equals(errorCode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        }else{
            commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errorMessage);
        }
        // Only an order-list failure beyond page 1 undoes loadMore's increment; a failure on page
        // 1 leaves page at 1.
        if (page > 1 && requestCode == API.whichAPI.order_list) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception exception, int requestCode) {
        loadingDialog.dismiss();
        super.onError(exception, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failure on page 1, from a first load or a refresh, shows the no-network page, whose
        // tap handler retries. A failure on a later order-list page keeps the list and steps page
        // back.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else if (requestCode == API.whichAPI.order_list) {
            page--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        // These five event codes re-read the filter and reload from page 1, as setMenuVisibility
        // does, unless a cached user object holds no user. Code 1002 only switches to the no-login
        // page, and all other codes are ignored.
        switch (message.getCode()) {
            case 10101:
            case 32001:
            case 1001:
            case 1003:
            case 1004:
                initData();
                Log.d(TAG,"---------eventMsg-----------" + requsetStatu);
                if (mUser == null) {
                    mUser = UserInfoCache.init();
                }
                if (mUser != null && mUser.getUser() == null && commonStatusPage != null && refreshLayout != null) {
                    commonStatusPage.setVisibility(View.VISIBLE);
                    commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    page = 1;
                    new API(this).getOrderList(page, requsetStatu,order_status,"");
                }
                break;
            case 1002:
                commonStatusPage.setVisibility(View.VISIBLE);
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
                refreshLayout.setVisibility(View.GONE);
                break;
        }
    }
}
