/*
 * Shows one tab of the user's order list, filtered by a status code from the fragment arguments,
 * with pull-to-refresh and paged loading. initData turns the status code into the request filter
 * and an analytics label. getNet sends the current page and that filter through API, and the reply
 * arrives in onComplete, onhttpFailed or onError. Each of those ends the loading and refresh
 * animations, corrects page, and switches between the list and the shared status page. Rows are
 * bound by an anonymous adapter as a special-car, direct-pay or presale layout. Event bus messages
 * either reload page 1 or show the login prompt.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OrderDetailCarActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.TicketDetailsActivity;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.OrderListNewModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class OrderStatusListFragmentNew extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * Raw status code read from the "param1" argument. initData maps "0" to "4" onto requsetStatu
     * and segmentationName; a null or other value leaves both at their current values.
     */
    private String status;
    /**
     * Filter sent with every list request. It stays empty if the argument is missing or is not one
     * of "0" to "4".
     */
    private String requsetStatu = "";
    /**
     * Page numbers start at 1. loadMore raises this before the request, and an empty or failed
     * later page lowers it again.
     */
    private int page = 1;
    /**
     * Created in initAdapter. initView must run that before initRefreshLayout, because
     * initRefreshLayout registers a listener on this adapter's load-more module.
     */
    private BaseLoadMoreAdapter mAdapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared placeholder for the no-login, no-data and no-network states. Callers show it while
     * hiding refreshLayout, and the reverse.
     */
    private CommonStatusView commonStatusPage;
    /**
     * Label recorded under the order-status key of segmentation; it keeps its empty default when
     * status matches none of the codes in initData.
     */
    private String segmentationName = "";
    /**
     * Segmentation passed to both the start and the stop view events, so both events report the
     * same values.
     */
    private Map<String, Object> segmentation = new HashMap<>();


    @Override
    public void bindView(View view) {
        super.bindView(view);
        // commonStatusPage has no @BindView annotation, so it is looked up by id here, after the
        // base class has bound the annotated fields.
        commonStatusPage = view.findViewById(R.id.status_page);
    }

    /**
     * Stores the status code under "param1", which onCreate reads back. A fragment built with the
     * plain constructor has no arguments, so its filter stays empty.
     */
    public static OrderStatusListFragmentNew newInstance(String p1) {
        OrderStatusListFragmentNew fragment = new OrderStatusListFragmentNew();
        Bundle args = new Bundle();
        args.putString("param1", p1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_status_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays null and initData is skipped.
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            initData();
        }

    }

    @Override
    protected void initView() {
        // Repeats the mapping done in onCreate. initData depends only on status, so running it
        // again gives the same values.
        initData();
        // mUser is inherited from the base class and is loaded from UserInfoCache only if it is
        // still null.
        if (mUser == null) {
            mUser = UserInfoCache.init();
        }
        initAdapter();
        initRefreshLayout();
        // Tapping the status page retries from page 1 only for codes 2 and 4; other codes do
        // nothing.
        commonStatusPage.setOnRootViewClickListener(code -> {
            if (code == 2 || code == 4) {
                page = 1;
                getNet();
            }

        });
        // A cached record whose user object is null gets the login prompt and no request. A null
        // mUser falls through to the request.
        if (mUser != null && mUser.getUser() == null && commonStatusPage != null && refreshLayout != null) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            getNet();
        }
        // Must run after initData so that segmentationName already holds the label for this tab.
        segmentation.put("订单状态", segmentationName);
        segmentation.put("订单类型", "订单");
        CountlyUtil.startView("订单列表页面", segmentation);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding stops the analytics view. Showing the fragment again does not restart it,
        // because startView is called only from initView.
        if (hidden) {
            CountlyUtil.stopView("订单列表页面", segmentation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountlyUtil.stopView("订单列表页面", segmentation);
    }

    private void getNet() {
        // page must already be set by the caller (reset to 1, or raised by loadMore). The dialog
        // is dismissed in each of the three response callbacks.
        loadingDialog.show();
        new API(this).getOrderListNew(page, requsetStatu, "");
    }

    private void initData() {
        // Maps "0" to "4" onto the same value for the request filter, plus a fixed analytics label
        // for each.
        if ("0".equals(status)) {
            requsetStatu = "0";
            segmentationName = "全部";
        } else if ("1".equals(status)) {
            segmentationName = "待付款";
            requsetStatu = "1";
        } else if ("2".equals(status)) {
            requsetStatu = "2";
            segmentationName = "待确认";
        } else if ("3".equals(status)) {
            requsetStatu = "3";
            segmentationName = "待使用";
        } else if ("4".equals(status)) {
            requsetStatu = "4";
            segmentationName = "退款";
        }
    }

    private void initAdapter() {
        // Items arrive as Object and are cast to OrderListNewModel. convert first shows the
        // general block and hides the car block; the special-car branch further down flips both
        // back.
        mAdapter = new BaseLoadMoreAdapter(R.layout.order_item_new_layout) {

            @Override
            protected void convert(@NotNull BaseViewHolder helper, Object item) {
                OrderListNewModel model = (OrderListNewModel) item;
                LinearLayout llOtherView = helper.getView(R.id.ll_other_view);
                RelativeLayout rlCarView = helper.getView(R.id.rl_car_view);
                llOtherView.setVisibility(View.VISIBLE);
                rlCarView.setVisibility(View.GONE);
                ImageView ivOrderListIm = helper.getView(R.id.iv_order_list_im);
                // The same placeholder image is used while loading and on failure.
                ImageUtils.loadImage(App.getInstance(), ivOrderListIm
                        , model.getShop_logo(),
                        R.mipmap.loading_logo, R.mipmap.loading_logo);
                if (TextUtils.isEmpty(model.getShop_name())) {
                    helper.getView(R.id.tv_order_item_title).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_order_item_title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_order_item_title, model.getShop_name());
                }
                ImageView iv_order_item_title = helper.getView(R.id.iv_order_item_title);

                iv_order_item_title.setVisibility(View.VISIBLE);
                // The title arrow is shown by default because this row view may have been hidden
                // for an earlier item. It is hidden when Is_music1005 is "1", and the click
                // handler below ignores taps for those orders.
                if ("1".equals(model.getIs_music1005())){
                    iv_order_item_title.setVisibility(View.GONE);
                }

                // Music orders open ticket details by shop_id. Special-car orders open their
                // click_data URL in the web page. All other orders open merchant details, with
                // shop_id parsed to an int.
                helper.getView(R.id.tv_order_item_title).setOnClickListener(v -> {
                    if ("1".equals(model.getIs_music1005())){
                        return;
                    }
                    Intent intent = new Intent();
                    if ("music".equals(model.getOrder_category())) {
                        intent.setClass(App.getInstance(), TicketDetailsActivity.class);
                        intent.putExtra("shop_id", model.getShop_id());
                    } else {
                        if ("1".equals(model.getIs_special_car_order())){
                            OrderListNewModel.SpecialCarOrderData specialCarOrderData = model.getSpecial_car_order_data();
                            // The web page is chosen only when click_data, its params and a
                            // non-empty URL are all present.
                            if (specialCarOrderData.getClick_data() != null
                                    && specialCarOrderData.getClick_data().getParams() != null
                                    && !TextUtils.isEmpty(specialCarOrderData.getClick_data().getParams().getUrl())){
                                intent.setClass(App.getInstance(), WebShareActivity.class);
                                intent.putExtra("url",specialCarOrderData.getClick_data().getParams().getUrl());
                                intent.putExtra("tag", "banner");
                            }
                        }else {
                            intent.setClass(App.getInstance(), MerchantDetailsNewActivity.class);
                            intent.putExtra(Constant.MERCHANT_ID, Integer.parseInt(model.getShop_id()));
                        }
                    }
                    goActivity(intent);
                });

                TextView tvOrderItemPay = helper.getView(R.id.tv_order_item_pay);
                // An empty pay status hides the label. Otherwise it shows Status_name, coloured by
                // pay status: "0" is red, "1" and "2" are grey, and any other value hides it
                // again.
                if (TextUtils.isEmpty(model.getPay_status())) {
                    tvOrderItemPay.setVisibility(View.GONE);
                } else {
                    tvOrderItemPay.setVisibility(View.VISIBLE);
                    tvOrderItemPay.setText(model.getStatus_name());
                    switch (model.getPay_status()) {
                        case "0":
                            tvOrderItemPay.setTextColor(getContext().getResources().getColor(R.color.color_F03E39));
                            break;
                        case "2":
                        case "1":
                            tvOrderItemPay.setTextColor(getContext().getResources().getColor(R.color.text_999));
                            break;
                        default:
                            tvOrderItemPay.setVisibility(View.GONE);
                            break;
                    }
                }

                TextView tvOrderItemStatus = helper.getView(R.id.tv_order_item_status);
                if (TextUtils.isEmpty(model.getRefund_status())) {
                    tvOrderItemStatus.setVisibility(View.GONE);
                } else {
                    // "0" and "7" hide the refund badge. "10" and "12" show the refund name in red
                    // on the pink shape. Any other non-empty value shows it in dark text on the
                    // grey shape.
                    switch (model.getRefund_status()) {
                        case "0":
                            tvOrderItemStatus.setVisibility(View.GONE);
                            break;
                        case "7":
                            tvOrderItemStatus.setVisibility(View.GONE);
                            break;
                        case "10":
                            tvOrderItemStatus.setText(model.getRefund_status_name());
                            tvOrderItemStatus.setVisibility(View.VISIBLE);
                            tvOrderItemStatus.setBackgroundResource(R.drawable.round_ffe8e7_shape);
                            tvOrderItemStatus.setTextColor(getContext().getResources().getColor(R.color.color_F03E39));
                            break;
                        case "12":
                            tvOrderItemStatus.setText(model.getRefund_status_name());
                            tvOrderItemStatus.setVisibility(View.VISIBLE);
                            tvOrderItemStatus.setBackgroundResource(R.drawable.round_ffe8e7_shape);
                            tvOrderItemStatus.setTextColor(getContext().getResources().getColor(R.color.color_F03E39));
                            break;
                        default:
                            tvOrderItemStatus.setText(model.getRefund_status_name());
                            tvOrderItemStatus.setVisibility(View.VISIBLE);
                            tvOrderItemStatus.setBackgroundResource(R.drawable.round_f5f6f9_shape);
                            tvOrderItemStatus.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                            break;
                    }


                }

                LinearLayout ll_order_item_presale = helper.getView(R.id.ll_order_item_presale);
                LinearLayout ll_order_item_pay = helper.getView(R.id.ll_order_item_pay);
                LinearLayout ll_order_item_up_presale = helper.getView(R.id.ll_order_item_up_presale);
                // Special-car orders override the general layout. The refund badge and the presale
                // header are hidden, the car block replaces the general block, and the title shows
                // a fixed text. The pay label uses the car status label in a separate red.
                if ("1".equals(model.getIs_special_car_order())){
                    tvOrderItemStatus.setVisibility(View.GONE);
                    OrderListNewModel.SpecialCarOrderData specialCarOrderData = model.getSpecial_car_order_data();
                    ll_order_item_up_presale.setVisibility(View.GONE);
                    llOtherView.setVisibility(View.GONE);
                    rlCarView.setVisibility(View.VISIBLE);

                    helper.setText(R.id.tv_order_item_title,"专车接送");

                    if (TextUtils.isEmpty(specialCarOrderData.getSpecial_car_order_status_label())){
                        tvOrderItemPay.setVisibility(View.GONE);
                    }else {
                        tvOrderItemPay.setVisibility(View.VISIBLE);
                        tvOrderItemPay.setText(specialCarOrderData.getSpecial_car_order_status_label());
                        tvOrderItemPay.setTextColor(getContext().getResources().getColor(R.color.color_F03D38));
                    }

                    helper.setText(R.id.tv_car_start,specialCarOrderData.getDeparture_name());
                    helper.setText(R.id.tv_car_end,specialCarOrderData.getDestination_name());
                    helper.setText(R.id.tv_car_or,model.getOrder_no());
                }else {
                    // "1" shows the pay block with amount, creation time and order number. "2" to
                    // "5" show both presale blocks with product, count, number, amount and labels.
                    // Any other value leaves the visibility of these three blocks unchanged.
                    switch (model.getSale_type()) {
                        case "1":
                            ll_order_item_presale.setVisibility(View.GONE);
                            ll_order_item_up_presale.setVisibility(View.GONE);
                            ll_order_item_pay.setVisibility(View.VISIBLE);
                            BebaseNeueTextView tvOrderItemMoney = helper.getView(R.id.tv_order_item_money);
                            LinearLayout llOrderItemMoney = helper.getView(R.id.ll_order_item_money);
                            // An empty amount hides the whole money row, not just the number.
                            if (TextUtils.isEmpty(model.getAmount())) {
                                llOrderItemMoney.setVisibility(View.GONE);
                            } else {
                                llOrderItemMoney.setVisibility(View.VISIBLE);
                                tvOrderItemMoney.setText(model.getAmount());
                            }
                            helper.setText(R.id.tv_order_item_time, model.getCreate_time());
                            helper.setText(R.id.tv_order_item_num, model.getOrder_no());
                            break;
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                            ll_order_item_presale.setVisibility(View.VISIBLE);
                            ll_order_item_up_presale.setVisibility(View.VISIBLE);
                            ll_order_item_pay.setVisibility(View.GONE);
                            helper.setText(R.id.tv_order_item_name, model.getProduct_name());
                            // A product number of 3 is shown as "x3".
                            helper.setText(R.id.tv_order_item_count, "x" + model.getProduct_num());
                            helper.setText(R.id.tv_order_item_num_presale, model.getOrder_no());
                            LinearLayout llMoneyPresale = helper.getView(R.id.ll_order_item_money_presale);
                            if (TextUtils.isEmpty(model.getAmount())) {
                                llMoneyPresale.setVisibility(View.GONE);
                            } else {
                                llMoneyPresale.setVisibility(View.VISIBLE);
                                BebaseNeueTextView tvMoneyPresale = helper.getView(R.id.tv_order_item_money_presale);
                                tvMoneyPresale.setText(model.getAmount());
                            }
                            // getOperating_labels must not return null. Old labels are removed
                            // on every bind because the row is recycled, and empty labels are
                            // skipped.
                            FlexboxLayout flexboxLayout = helper.getView(R.id.fl_order_item_labels);
                            flexboxLayout.removeAllViews();
                            if (!model.getOperating_labels().isEmpty()) {
                                for (String label : model.getOperating_labels()) {
                                    if (!TextUtils.isEmpty(label)) {
                                        // Inflated with no parent and not attached, then added to
                                        // the flexbox explicitly, so each label becomes one child
                                        // of the flexbox.
                                        View flowLayout = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_shop_detail_label, null, false);
                                        TextView tv = flowLayout.findViewById(R.id.label_tv);
                                        tv.setText(label);
                                        flexboxLayout.addView(flowLayout);
                                    }
                                }
                            }
                            break;
                    }
                }

            }
        };
        mAdapter.setAnimationEnable(true);
        // A one-column grid, so the list scrolls vertically with one order per row.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Special-car orders open the car detail page and all others open the general detail
            // page. Both receive the order number under ORDER_SN.
            OrderListNewModel item = (OrderListNewModel) adapter.getItem(position);
            Intent intent = new Intent();
            if ("1".equals(item.getIs_special_car_order())){
                intent.setClass(App.getInstance(), OrderDetailCarActivity.class);
            }else {
                intent.setClass(App.getInstance(), OrderDetailNewActivity.class);
            }
            intent.putExtra(Constant.ORDER_SN, item.getOrder_no());
            goActivity(intent);
        });
    }

    private void initRefreshLayout() {
        // A pull-down refresh always restarts from page 1; onComplete then replaces the adapter
        // contents instead of appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        // Footer pulls and the adapter's own load-more module both call loadMore, so either one
        // advances page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // The header also displays the time of the last refresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // If page 1 does not fill the screen, the adapter's auto load-more does not fire. Footer
        // pulls can still load more.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        // page is raised before the request, and the callbacks step it back when the page comes
        // back empty or fails. For example, after page 3, a load more asks for 4; if it is empty,
        // page returns to 3, so the next pull asks for 4 again.
        page = page + 1;
        getNet();
    }

    @Override
    public void onComplete(final String data, final int requestCode) {
        super.onComplete(data, requestCode);
        // Both animations are ended whichever kind of request finished, so a refresh or load-more
        // spinner never stays open after a reply.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (requestCode) {
            case API.whichAPI.order_list_new:
                // The reply body is parsed directly as a JSON array of orders.
                List<OrderListNewModel> datas = JSON.parseArray(data, OrderListNewModel.class);
                // Four cases. Page 1 with rows replaces the list. A later page that is empty shows
                // a toast, steps page back and marks load-more as ended. A later page with rows
                // appends. Page 1 with no rows falls through to the last case, which shows the
                // no-data page.
                if (page == 1 && !datas.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    mAdapter.setList(datas);
                } else if (page != 1 && datas.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();

                } else if (page > 1 && !datas.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(datas);
                    commonStatusPage.setVisibility(View.GONE);
                } else if (datas.isEmpty()) {
                    commonStatusPage.setVisibility(View.VISIBLE);
                    commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                    // Clearing the adapter stops rows from an earlier filter or login from showing
                    // again behind the no-data page.
                    mAdapter.setList(null);
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String errCode, String errDesc, int requestCode) {
        super.onhttpFailed(errCode, errDesc, requestCode);
        loadingDialog.dismiss();
        if (Constant.NOT_LOGGED.equals(errCode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errDesc);
        }
        // Page 1 is never decremented. On later pages, stepping back makes the next load more
        // request the same page again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        } else {
            page--;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // 10101, 1001, 1003, 1004 and 32001 redo the login check used in initView and, if it
        // passes, reload from page 1. 1002 shows the login prompt. Any other code is ignored.
        switch (msg.getCode()) {
            case 10101:
            case 1001:
            case 1003:
            case 1004:
            case 32001:
                initData();
                if (mUser == null) {
                    mUser = UserInfoCache.init();
                }
                if (mUser != null) {
                    if (mUser.getUser() == null) {
                        // The early return only happens when both views are bound. Otherwise the
                        // code falls through and the request is still sent.
                        if (commonStatusPage != null && refreshLayout != null) {
                            commonStatusPage.setVisibility(View.VISIBLE);
                            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
                            refreshLayout.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                page = 1;
                getNet();
                break;
            case 1002:
                commonStatusPage.setVisibility(View.VISIBLE);
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
                refreshLayout.setVisibility(View.GONE);
                break;
        }
    }
}
