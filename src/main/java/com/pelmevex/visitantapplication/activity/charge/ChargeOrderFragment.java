/*
 * Shows the user's charging orders as a paged list, loaded through API.chargeOrderList(page), with
 * the replies handled in the onComplete, onhttpFailed and onError callbacks. The shared page field
 * is raised by loadMore and reset to 1 by pull-to-refresh, by a tap on the status page and by the
 * handled events. It is lowered again when a later page comes back empty or fails. The loadingMore
 * flag stops the refresh-layout footer and the adapter's load-more module from both requesting the
 * next page at once. Tapping a row opens ChargeOderDetailActivity for that order's number.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.pelmevex.visitantapplication.model.ChargeOrderListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充电订单列表
 */
public class ChargeOrderFragment extends BaseFragment {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts empty and is given to the adapter before any request returns, so the list shows no
     * rows until the first reply arrives.
     */
    private List<ChargeOrderListBean> carNumberBeanList = new ArrayList<>();
    private BaseLoadMoreAdapter moreAdapter;
    /**
     * One-based number of the page most recently requested. When a later page is empty or fails it
     * is lowered again, so the next loadMore asks for the same page: at page 3, loadMore sets 4,
     * and an empty reply puts it back to 3.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared by every reply callback, so only one next-page request is in
     * flight at a time.
     */
    private boolean loadingMore;
    private Context context;

    /**
     * Puts "from" = 1 into the fragment arguments before returning the new instance.
     */
    public static ChargeOrderFragment newInstance(){
        ChargeOrderFragment fragment = new ChargeOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_order;
    }

    @Override
    protected void initView() {
        // Kept so the row click listener can build the detail Intent.
        context = getActivity();
        tvTitle.setText("订单列表");
        // Tapping the no-login or no-network status page reloads from the first page with the
        // loading dialog shown.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                page = 1;
                initData(true);
            }
        });
        moreAdapter = new BaseLoadMoreAdapter(R.layout.item_charge_order_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                ChargeOrderListBean item = (ChargeOrderListBean) o;
                holder.setText(R.id.name_tv, item.getStationName());
                TextView statusTv = holder.getView(R.id.status_tv);

                // Bill status 2 shows a red label, 1 shows a green one, and any other value hides
                // the view. Hiding it matters because row holders are reused, and a reused row
                // would otherwise keep the previous row's label.
                if (item.getBillStatus() == 2) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("已开票");
                    statusTv.setTextColor(getResources().getColor(R.color.color_F03D38));

                } else if(item.getBillStatus() == 1) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("开票中");
                    statusTv.setTextColor(getResources().getColor(R.color.color_1CBC84));


                }else {
                    statusTv.setVisibility(View.GONE);
                }

                holder.setText(R.id.num_tv, "电量：" + item.getQuantityOfElectricity() + "度");
                holder.setText(R.id.count_time_tv, "时长：" + item.getChargeTimeLength());
                holder.setText(R.id.time_tv, "结算时间：" + item.getDoneTime());
                holder.setText(R.id.price_tv, "实付金额：¥" + item.getAmount());
            }
        };
        moreAdapter.setList(carNumberBeanList);
        moreAdapter.setAnimationEnable(true);

        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The order is read from the adapter's current data, not from carNumberBeanList,
                // because onComplete replaces or appends the adapter's data with each parsed
                // reply.
                List<?> data = adapter.getData();

                goActivity(new Intent(context, ChargeOderDetailActivity.class).putExtra("orderno", ((ChargeOrderListBean) data.get(position)).getOrderNo()));
            }
        });

        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(moreAdapter);

        initData(true);
        // Must come after the adapter is created above, because it configures moreAdapter's
        // load-more module.
        initRefreshLayout();
    }



    /**
     * Requests whatever page is already set, so callers assign page first. showDia chooses whether
     * the blocking dialog appears; every reply callback dismisses it.
     */
    public void initData(boolean showDia) {
        if (showDia)loadingDialog.show();
        new API(this).chargeOrderList(page);
    }

    @Override
    public void onComplete(String data, int taskId) {
        super.onComplete(data, taskId);
        // The flag, dialog and both refresh animations are cleared before the taskId check, so any
        // completed request stops the spinners.
        loadingMore = false;
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // charge order list request
        if (taskId == 100082) {
            List<ChargeOrderListBean> dataList = JSON.parseArray(data, ChargeOrderListBean.class);

            // Four cases follow. A non-empty first page replaces the list. An empty later page
            // shows a toast, lowers page and ends load-more. A non-empty later page is appended.
            // Only an empty first page reaches the last branch.
            if (page == 1 && !dataList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                moreAdapter.setList(dataList);
            } else if (page != 1 && dataList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
               showToast("已经没有更多数据了");
                // Lowered so the page counter again matches the last page that actually had data.
                this.page--;
                // Tells the adapter there is nothing more to load, so it stops triggering auto
                // load-more.
                moreAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !dataList.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                moreAdapter.addData(dataList);
                moreAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (dataList.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                // Clears the rows so the hidden list does not keep old orders after an empty first
                // page.
                moreAdapter.setList(null);
            }

        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int taskId) {
        loadingDialog.dismiss();
        loadingMore = false;
        if (Constant.NOT_LOGGED.equals(code)){
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        }else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
            if (page > 1) {
                this.page--;
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception ex, int taskId) {
        loadingDialog.dismiss();
        super.onError(ex, taskId);
        loadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * Both load-more triggers, the SmartRefreshLayout footer and the adapter's own module, go
     * through loadMore so they share its guard.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh reloads the first page without the dialog, since the header
                // already shows progress.
                page = 1;

                new API(ChargeOrderFragment.this).chargeOrderList(page);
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

        moreAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // The adapter asks for more when the user scrolls to the end, but not when the rows do not
        // fill the screen, so a short first page does not start an extra request.
        moreAdapter.getLoadMoreModule().setAutoLoadMore(true);
        moreAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * Returns at once while a request is in flight. Otherwise it raises page and requests it. The
     * flag is cleared only by the reply callbacks.
     */
    public void loadMore() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        page++;

        new API(ChargeOrderFragment.this).chargeOrderList(page);
    }


    /**
     * The back area in the title bar finishes the host activity.
     */
    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                getActivity().finish();
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Codes 1001, 11111 and 11112 all reload
     * page 1 without the dialog. 1001 calls the API directly; the other two go through
     * initData(false) to the same effect.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage data) {
        switch (data.getCode()){
            case 1001:
                page = 1;
                new API(ChargeOrderFragment.this).chargeOrderList(page);
                break;
            case 11111:
                page = 1;
                initData(false);
                break;
                case 11112:
                page = 1;
                initData(false);
                break;
        }
    }
}
