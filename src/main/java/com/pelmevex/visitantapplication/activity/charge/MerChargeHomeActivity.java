/*
 * Shows a merchant's charging orders as a pull-to-refresh, load-more list, plus a badge for unread
 * invoice requests. initView builds the adapter and listeners and asks for page 1. The refresh,
 * load-more and status-page retry listeners all set the shared page counter and call initData.
 * onComplete, onhttpFailed and onError stop both loading animations and correct page for the
 * reply. onResume refreshes the unread count each time the screen comes back, and event code 50001
 * closes it.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.merchant.MerchantLoginActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantHomeUnread;
import com.pelmevex.visitantapplication.model.ShopChargeDetail;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充电商户首页: the station's charging orders, paged, each opening MerChargeOrderDetailAcitvity,
 * and the invoice requests (MerChargeSafesAfterActivity) with their unread count.
 */
public class MerChargeHomeActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bill_count_tv)
    TextView billCountTv;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    /**
     * The adapter is untyped, so convert and the item click handler both cast items to
     * ShopChargeDetail.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based page of the latest order request; onComplete reads it to choose between replacing
     * and appending, so it must still match the request when the reply arrives.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_charge_home;
    }

    @Override
    protected void initView() {
        tvTitle.setText("充电订单");
        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_order_item_layout) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Object item) {
                // Only lists parsed as ShopChargeDetail are put into the adapter, so this cast
                // matches what it holds.
                ShopChargeDetail bean = (ShopChargeDetail) item;
                ImageView orderImage = holder.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), orderImage, bean.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                holder.setText(R.id.amount_tv, "￥" + bean.getAmount());
                holder.setText(R.id.nick_name_tv, bean.getUserNickname());
                holder.setText(R.id.time_tv, bean.getCreatedAt());
                holder.setText(R.id.shop_name_tv, bean.getStationName());
                // Total power is shown with the 度 unit in the status slot, and the item layout's
                // refund-status view is hidden on every row.
                holder.setText(R.id.status_tv, bean.getTotalPower() + "度");
                holder.getView(R.id.refund_status_tv).setVisibility(View.GONE);
            }
        };
        // A one-column grid lays the orders out as a vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(App.getInstance(), MerChargeOrderDetailAcitvity.class);
            // The order number is the id the detail request sends.
            intent.putExtra("id", ((ShopChargeDetail) adapter.getItem(position)).getOrderNo());
            goActivity(intent);
        });
        refreshLayout.setOnRefreshListener(refresh -> {
            // Refresh restarts at page 1, so onComplete replaces the list instead of appending.
            page = 1;
            initData();
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // page is raised before the request; an empty reply or a failure lowers it again so
            // the next load asks for the same page. Example: on page 3 an empty reply shows the
            // toast and page returns to 2.
            page++;
            initData();
        });
        statusPage.setOnRootViewClickListener(mode -> {
            // The retry from the status page shows the loading dialog, which the pull-to-refresh
            // path does not.
            loadingDialog.show();
            page = 1;
            initData();
        });
        loadingDialog.show();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including returns from screens opened here, so the badge count is
        // read again each time.
        new API(this).chargeUnreadNum();
    }

    public void initData() {
        // Page size is fixed at 15. A page shorter than 15 is still appended, and only an empty
        // page stops paging.
        new API(this).shopChargeOrderList(page, 15);
    }

    @OnClick({R.id.left_LL, R.id.bill_ll, R.id.change_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.bill_ll://开票申请
                goActivity(MerChargeSafesAfterActivity.class);
                break;
            case R.id.change_ll:
                goActivity(MerchantLoginActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100085) {//充电订单列表
            // Both animations are stopped, because the reply does not say whether refresh or
            // load-more issued the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            List<ShopChargeDetail> list = JSON.parseArray(result, ShopChargeDetail.class);
            // On page 1 the result replaces the adapter contents, and a null or empty result swaps
            // the list for the status page.
            if (page == 1) {
                boolean empty = list == null || list.isEmpty();
                statusPage.setVisibility(empty ? View.VISIBLE : View.GONE);
                refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                mAdapter.setList(list);
            } else if (list == null || list.isEmpty()) {
                showToast("已经没有更多数据了");
                page--;
            } else {
                mAdapter.addData(list);
            }
        } else if (requestCode == 100202) {//未读开票申请
            MerchantHomeUnread unread = JSON.parseObject(result, MerchantHomeUnread.class);
            // A null body or null total counts as 0, which hides the badge; a total of 3 shows
            // "3".
            int count = unread == null || unread.getTotal() == null ? 0 : unread.getTotal();
            billCountTv.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
            billCountTv.setText(count + "");
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only the order request rolls page back, and only above page 1; a failed unread-count
        // request leaves paging alone.
        if (requestCode == 100085 && page > 1) {
            page--;
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Unlike onhttpFailed, this tests page before the request code, so an error on any
        // request, including the unread count, shows the no-network page while page is 1.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else if (requestCode == 100085) {
            page--;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // 50001: another merchant signed in, whose home replaces this one.
        if (msg.getCode() == 50001) {
            finish();
        }
    }

    @Override
    protected String pageName() {
        return "充电商户端首页";
    }
}
