/*
 * Shows one tab of merchant charging bills as a paged list. The tab's status string ("0", "1" or
 * "2") comes from the arguments and picks the status number sent with each bill-list request, and
 * all reload paths share one page counter. The first load, menu-visibility changes,
 * pull-to-refresh, the status page's retry tap and some EventBus codes all reset to page 1. The
 * refresh footer and the adapter's load-more module both call loadMore to ask for the next page.
 * Responses come back through onComplete, which sets or appends rows and switches between the list
 * and the status page; failures step the page back so the same page is asked for again.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MerchantOrderListModel;
import com.pelmevex.visitantapplication.net.API;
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

public class MerchantChargeSalesAfterListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Tab key read from ARG_PARAM1. Most request paths send nothing unless it is "0", "1" or "2";
     * the retry tap parses it directly instead.
     */
    private String status;
    private String mParam2;
    private BaseLoadMoreAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Status string set only in eventMsg; the reloads ask for the tab's bills by status.
     */
    private String requsetStatu = "";
    /**
     * The 1-based page last requested. loadMore raises it before sending, and a failure or an
     * empty later page lowers it again, so afterwards it points back at the last page whose rows
     * are shown.
     */
    private int page = 1;
    /**
     * Set while a next-page request is pending, so the two load-more triggers cannot both raise
     * page. Every response and both failure callbacks clear it.
     */
    private boolean loadingMore;

    /**
     * param1 becomes the tab's status string and param2 is kept in mParam2. Both go through the
     * arguments bundle, so they are still there when the framework recreates the fragment.
     */
    public static MerchantChargeSalesAfterListFragment newInstance(String param1, String param2) {
        MerchantChargeSalesAfterListFragment fragment = new MerchantChargeSalesAfterListFragment();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        // First page-1 load. A status outside "0" to "2" sends no request, and the list stays as
        // laid out.
        if ("0".equals(status)) {
            new API(this).getBillList(page, 0, 2);
        } else if ("1".equals(status)) {
            new API(this).getBillList(page, 1, 2);
        } else if ("2".equals(status)) {
            new API(this).getBillList(page, 2, 2);
        }
        initAdapter();
        initRefreshLayout();
        // Tapping the status page, which appears after an empty first page or a network error,
        // retries page 1 behind the loading dialog. onComplete and both failure callbacks dismiss
        // that dialog.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int root) {
                loadingDialog.show();
                page = 1;
                // Integer.valueOf parses status directly here, so this path needs status to hold a
                // number.
                new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, Integer.valueOf(status), 2);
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
     * Runs on every visibility change, both shown and hidden. It resets the page to 1 and requests
     * it again.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        page = 1;
        if ("0".equals(status)) {
            new API(this).getBillList(page, 0, 2);
        } else if ("1".equals(status)) {
            new API(this).getBillList(page, 1, 2);
        } else if ("2".equals(status)) {
            new API(this).getBillList(page, 2, 2);
        }
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_mer_charge_sales_after_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // Rows are cast to MerchantOrderListModel, matching the lists that onComplete
                // parses and hands to the adapter.
                MerchantOrderListModel bean = (MerchantOrderListModel) item;
                ImageView avatarView = holder.getView(R.id.order_list_im);
                // Glide is given the app context, and loading_logo is shown both while the avatar
                // loads and if it fails to load.
                Glide.with(App.getInstance()).load(bean.getAvatar())
                        .placeholder(R.mipmap.loading_logo)
                        .error(R.mipmap.loading_logo).into(avatarView);
                holder.setText(R.id.nick_name_tv, bean.getNickname());
                holder.setText(R.id.amount_tv,  "￥"+ bean.getAmountAddCoin());
                TextView statusView = holder.getView(R.id.statu_tv);
                statusView.setText(bean.getStatusName());
                // Only statuses "1" and "2" set a text colour here; any other status leaves the
                // TextView's colour as it is.
                if ("1".equals(bean.getStatus())) {
                    statusView.setTextColor(getResources()
                            .getColor(R.color.color_1CBC84));
                } else if ("2".equals(bean.getStatus())) {
                    statusView.setTextColor(getResources()
                            .getColor(R.color.color_F03D38));
                }
                holder.setText(R.id.shop_name_tv, bean.getStationName() + "");
                holder.setText(R.id.time_tv, bean.getCreatedAt());
                holder.setText(R.id.order_no_tv, "订单号：" + bean.getOrderNo());
                holder.setText(R.id.charge_dian_tv, "电量：" + bean.getTotalPower() + "度");
                holder.setText(R.id.long_tv, "时长：" + bean.getDurata() + "分钟");
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with one span lays the bills out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks up the tapped row in the adapter's own data and opens the bill detail
                // screen, passing the row's id as a String extra named "id".
                List<MerchantOrderListModel> list = (List<MerchantOrderListModel>) adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantChargeBillDetailActivity.class);
                intent.putExtra("id", list.get(position).getId() + "");
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        // Pull-to-refresh starts again at page 1, so onComplete's page-1 branches replace the rows
        // instead of appending them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if ("0".equals(status)) {
                    new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, 0, 2);
                } else if ("1".equals(status)) {
                    new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, 1, 2);
                } else if ("2".equals(status)) {
                    new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, 2, 2);
                }

            }
        });
        // The SmartRefreshLayout footer and the adapter's load-more module both route to loadMore.
        // The loadingMore flag there stops the two from asking for the same next page twice.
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
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more fires near the end of the list, but not when the rows do not fill the
        // screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        // A second trigger that arrives while a next-page request is pending is dropped, so no
        // page is skipped.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        // Example: with page 1 shown, page becomes 2 here and the request asks for page 2 of the
        // tab's status.
        page++;
        if ("0".equals(status)) {
            new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, 0, 2);
        } else if ("1".equals(status)) {
            new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, 1, 2);
        } else if ("2".equals(status)) {
            new API(MerchantChargeSalesAfterListFragment.this).getBillList(page, 2, 2);
        }
    }

    @Override
    public void onComplete(String result, int reqType) {
        super.onComplete(result, reqType);
        // The flag and the refresh animations are reset before the type check, so any response
        // ends a pending load-more.
        loadingMore = false;
        loadingDialog.dismiss();

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only responses with request type 100058 are parsed as bill lists; other types get only
        // the cleanup above.
        if (reqType == 100058) {
            List<MerchantOrderListModel> list = JSON.parseArray(result, MerchantOrderListModel.class);
            // The branches depend on page and on whether the list is empty. A non-empty page 1
            // replaces the rows, an empty later page ends load-more, and a non-empty later page
            // appends. An empty page 1 falls through to the last branch, which shows the status
            // page.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                // Steps back so page again names the last page that had rows. For example, an
                // empty page 3 leaves page at 2.
                page = page - 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else if (list.isEmpty()) {
                statusPage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                // Clears the rows of an earlier load so they do not come back when the list is
                // shown again.
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String serverMessgae, int reqType) {
        loadingDialog.dismiss();
        super.onhttpFailed(code, serverMessgae, reqType);
        loadingMore = false;
        // Undoes loadMore's increment so the next attempt asks for the same page again; page never
        // goes below 1.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int reqType) {
        loadingDialog.dismiss();
        super.onError(e, reqType);
        loadingMore = false;
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Unlike an HTTP failure, a thrown error also shows the no-network status page, and a tap
        // on it retries page 1.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    /**
     * For these codes the list reloads with a status string derived from the fragment's status,
     * including "3", which the bill-list paths never use. page goes back to 1.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        // Any code other than these four is ignored.
        switch (message.getCode()) {
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                page = 1;
                // Each branch sends the same page-1 request as the other reload paths, using the
                // parsed status number.
                if ("0".equals(status)) {
                    requsetStatu = "";
                    new API(this).getBillList(page, Integer.valueOf(status), 2);
                } else if ("1".equals(status)) {
                    requsetStatu = "FOR_PAY";
                    new API(this).getBillList(page, Integer.valueOf(status), 2);
                } else if ("2".equals(status)) {
                    requsetStatu = "SUCCESS";
                    new API(this).getBillList(page, Integer.valueOf(status), 2);
                } else if ("3".equals(status)) {
                    requsetStatu = "REFUND";
                    new API(this).getBillList(page, Integer.valueOf(status), 2);
                }
                break;
        }
    }
}
