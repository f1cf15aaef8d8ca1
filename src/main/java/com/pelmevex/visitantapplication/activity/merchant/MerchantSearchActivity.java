/*
 * Runs a merchant search screen that fetches one of four list kinds (the cases of search_type)
 * page by page for a submitted keyword and shows the rows in a refreshable list. The search_type
 * extra is read once in initView and, from then on, picks the row layout, the request sent by
 * getNet, the row binding in convert and the screen opened on a row tap. Submitting text in the
 * search box stores keyWord, resets page to 1 and calls getNet. Pull-to-refresh and load-more
 * reuse that stored keyword. onComplete parses each response by its api code and, depending on
 * page, either replaces the list, appends to it, ends load-more or shows the empty status page.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.MerchantBookListModel;
import com.pelmevex.visitantapplication.model.MerchantOrderListModel;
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
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

/**
 * Field order in initView matters: search_type must be set before initAdapter, because both the
 * layout choice and the row binding read it.
 */
public class MerchantSearchActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    /**
     * Holds the last submitted search text, not the live box contents; only the editor action
     * updates it, so refresh and load-more after editing the box still search the old word.
     */
    private String keyWord = "";
    private BaseLoadMoreAdapter mAdapter;
    /**
     * One-based page of the current search; loadMore raises it before the request and the failure
     * and empty-page paths lower it again, so it always names the last page actually shown.
     */
    private int page = 1;
    /**
     * Fixed for the life of the screen; a value outside 1–4 keeps the default layout, binds
     * nothing in convert and makes getNet send no request.
     */
    private int search_type = 1;//1:订单 2:售后 3:账单 4：行程回顾

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_search;
    }

    @Override
    protected void initView() {
        // Falls back to 1, the order search, when the starting intent carries no "search_type"
        // extra.
        search_type = getIntent().getIntExtra("search_type", 1);
        initAdapter();
        initRefreshLayout();
        initSearch();
        searchWord.requestFocus();
    }

    /**
     * Sends the request for the current page and keyWord; callers set page first (1 for a new
     * search or refresh, incremented for load-more). The loading dialog is shown before the
     * switch, so it appears even when search_type matches no case.
     */
    public void getNet() {
        loadingDialog.show();
        switch (search_type) {
            case 1://订单
                // Orders and after-sales share this endpoint and differ only in the fourth
                // argument, -1 here and 0 for after-sales.
                new API(this).getMerchantOrderListV2(page, 0, 0, -1, keyWord);
                break;
            case 2://售后
                new API(this).getMerchantOrderListV2(page, 0, 0, 0, keyWord);
                break;
            case 3://账单
                new API(this).getBillListV2(page, 0, 1, keyWord);
                break;
            case 4://行程回顾
                new API(this).getMerchantBookListV2(page, 0, 1, keyWord);
                break;
        }
    }

    /**
     * Bound to the back and clear views by the binding class; back closes the screen with its exit
     * animation.
     */
    @OnClick({R.id.back_layout, R.id.clear_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.clear_bt:
                // Empties the box only; keyWord and the rows already shown are kept, so a refresh
                // afterwards repeats the previous search.
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    private void initAdapter() {
        // This default stays in effect when search_type matches no case below.
        int layout = R.layout.merchant_hotel_home_item_layout;
        switch (search_type) {
            case 1://订单
                layout = R.layout.merchant_hotel_home_item_layout;
                break;
            case 2://售后
            case 3://账单
                layout = R.layout.merchant_sales_after_item_layout;
                break;
            case 4://行程回顾
                layout = R.layout.merchant_hotel_schedule_review_item_layout;
                break;
        }
        (mAdapter = new BaseLoadMoreAdapter(layout) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                // Each case casts the row to the model type its search returns; a row of any other
                // type would throw ClassCastException, so the list data must always come from the
                // search matching search_type.
                switch (search_type) {
                    case 1://订单
                        MerchantOrderListV2Model.ListDTO model = (MerchantOrderListV2Model.ListDTO) o;
                        ImageView orderListIm = holder.getView(R.id.order_list_im);
                        //加载头像
                        ImageUtils.loadImage(App.getInstance(), orderListIm, model.getAvatar(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);
                        holder.setText(R.id.amount_tv, "￥" + model.getAmount());
                        holder.setText(R.id.name_tv, model.getUserNickname());
                        holder.setText(R.id.mobile_tv, model.getMobile() + "");
                        holder.setText(R.id.time_tv, model.getCreatedAt());
                        LinearLayout shopNameLl = holder.getView(R.id.shop_name_ll);
                        holder.setText(R.id.shop_name_tv, model.getShopName());
                        holder.setText(R.id.status_tv, model.getStatusName());
                        TextView refundStatusTv = holder.getView(R.id.refund_status_tv);
                        // Refund status 0 or 7 hides the refund label; any other value shows its
                        // name.
                        if (model.getRefundStatus() == 0 || model.getRefundStatus() == 7) {
                            refundStatusTv.setVisibility(View.GONE);
                        } else {
                            refundStatusTv.setVisibility(View.VISIBLE);
                            holder.setText(R.id.refund_status_tv, model.getRefundStatusName() + "");
                        }
                        // The shop-name row is visible only when the stored SHOPTYPE is 1.
                        if (SPUtils.getInstance().getInt("SHOPTYPE") == 1) {
                            shopNameLl.setVisibility(View.VISIBLE);
                        } else {
                            shopNameLl.setVisibility(View.GONE);
                        }
                        break;
                    case 2://售后
                        MerchantOrderListV2Model.ListDTO modelSalesAfter = (MerchantOrderListV2Model.ListDTO) o;
                        ImageView orderListImSalesAfter = holder.getView(R.id.order_list_im);
                        //加载头像
                        ImageUtils.loadImage(App.getInstance(), orderListImSalesAfter, modelSalesAfter.getAvatar(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);
                        holder.setText(R.id.refund_apply_time_tv, modelSalesAfter.getCreatedAt() + "");
                        holder.setText(R.id.price_tv, "￥" + modelSalesAfter.getAmount());
                        holder.setText(R.id.shop_name_tv, "（" + modelSalesAfter.getShopName() + "）");
                        int shopType = SPUtils.getInstance().getInt("SHOPTYPE");
                        // When SHOPTYPE is 1 the shop name is appended to the nickname in
                        // full-width parentheses, for example nickname A and shop B give "A（B）";
                        // otherwise the nickname stands alone.
                        holder.setText(R.id.name_tv, modelSalesAfter.getUserNickname() + (shopType == 1 ? ("（" + modelSalesAfter.getShopName() + "）") : ""));
                        holder.setText(R.id.mobile_tv, modelSalesAfter.getMobile() + "");
                        holder.setText(R.id.price_type_tv, "退款金额:");
                        TextView statuTvSalesAfter = holder.getView(R.id.statu_tv);
                        // Statuses 1, 5 and 8 have fixed labels; any other value shows the
                        // refund's audit name, as the after-sales lists do.
                        if (modelSalesAfter.getRefundStatus() == 1) {
                            statuTvSalesAfter.setText("待处理");
                        } else if (modelSalesAfter.getRefundStatus() == 5) {
                            statuTvSalesAfter.setText("已同意");
                        } else if (modelSalesAfter.getRefundStatus() == 8) {
                            statuTvSalesAfter.setText("已拒绝");
                        } else {
                            statuTvSalesAfter.setText(modelSalesAfter.getRefundAuditName());
                        }
                        TextView shopNameTvSalesAfter = holder.getView(R.id.shop_name_tv);
                        // The separate shop-name view is hidden because the name line above
                        // already carries the shop when it is needed.
                        shopNameTvSalesAfter.setVisibility(View.GONE);
                        break;
                    case 3://账单
                        MerchantOrderListModel merchantOrderListModel = (MerchantOrderListModel) o;
                        ImageView orderListImSalesBill = holder.getView(R.id.order_list_im);
                        //加载头像
                        ImageUtils.loadImage(App.getInstance(), orderListImSalesBill, merchantOrderListModel.getAvatar(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);
                        holder.setText(R.id.refund_apply_time_tv, merchantOrderListModel.getCreatedAt() + "");
                        // Bills show the amount from getAmountAddCoin, labelled as the amount
                        // actually paid below, while after-sales rows show the refund amount.
                        holder.setText(R.id.price_tv, "￥" + merchantOrderListModel.getAmountAddCoin());
                        holder.setText(R.id.shop_name_tv, "（" + merchantOrderListModel.getShopName() + "）");
                        int sType = SPUtils.getInstance().getInt("SHOPTYPE");
                        // Same nickname and shop rule as after-sales, but the bill model supplies
                        // the name through getNickname.
                        holder.setText(R.id.name_tv, merchantOrderListModel.getNickname() + (sType == 1 ? ("（" + merchantOrderListModel.getShopName() + "）") : ""));
                        holder.setText(R.id.mobile_tv, merchantOrderListModel.getMobile() + "");
                        holder.setText(R.id.price_type_tv, "实付金额:");
                        TextView statuTvSalesBill = holder.getView(R.id.statu_tv);
                        statuTvSalesBill.setText(merchantOrderListModel.getStatusName());
                        TextView shopNameTvSalesBill = holder.getView(R.id.shop_name_tv);
                        shopNameTvSalesBill.setVisibility(View.GONE);
                        break;
                    case 4://行程回顾
                        MerchantBookListModel.ListDTO hotelBookListModel = (MerchantBookListModel.ListDTO) o;
                        ImageView orderListIMv2 = holder.getView(R.id.order_list_im);
                        //加载头像
                        ImageUtils.loadImage(App.getInstance(), orderListIMv2, hotelBookListModel.getAvatar(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);
                        int shopTypeV2 = SPUtils.getInstance().getInt("SHOPTYPE");
                        // Review rows apply the same SHOPTYPE rule to the nickname and also hide
                        // the separate shop-name view below.
                        holder.setText(R.id.name_tv, hotelBookListModel.getUserNickname() + (shopTypeV2 == 1 ? ("（" + hotelBookListModel.getShopName() + "）") : ""));
                        holder.setText(R.id.mobile_tv, hotelBookListModel.getMobile() + "");

                        holder.setText(R.id.time_tv, hotelBookListModel.getCreatedAt());//提交时间
                        holder.setText(R.id.status_tv, hotelBookListModel.getStatusName());//状态
                        holder.setText(R.id.price_tv, "￥" + hotelBookListModel.getAmount());//金额

                        TextView shopNameTvv2 = holder.getView(R.id.shop_name_tv);
                        shopNameTvv2.setVisibility(View.GONE);
                        break;
                }
            }
        }).setAnimationEnable(true);

        // A grid with span count 1 lays the rows out as a single vertical column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        // A tap opens the detail screen for that row's kind, reading the row from the adapter's
        // current data at the tapped position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (search_type) {
                    case 1://订单
                        // Unchecked cast; it holds only because the data was filled from the order
                        // search.
                        List<MerchantOrderListV2Model.ListDTO> data = (List<MerchantOrderListV2Model.ListDTO>) adapter.getData();
                        Intent orderIntent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                        //1 订单详情 0 售后订单详情
                        orderIntent.putExtra("flag", 1);
                        orderIntent.putExtra(Constant.ORDER_SN, data.get(position).getOrderNo());
                        goActivity(orderIntent);
                        break;
                    case 2://售后
                        List<MerchantOrderListV2Model.ListDTO> afterSalesData = (List<MerchantOrderListV2Model.ListDTO>) adapter.getData();
                        Intent afterSalesIntent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                        //1 订单详情 0 售后订单详情
                        afterSalesIntent.putExtra("flag", 0);
                        // Flag 0 sends the same order number to the same detail screen, opened in
                        // its after-sales mode.
                        afterSalesIntent.putExtra(Constant.ORDER_SN, afterSalesData.get(position).getOrderNo());
                        goActivity(afterSalesIntent);
                        break;
                    case 3://账单
                        List<MerchantOrderListModel> billData = (List<MerchantOrderListModel>) adapter.getData();
                        Intent billIntent = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                        // The bill id is passed as a string, built by appending an empty string to
                        // the id.
                        billIntent.putExtra("id", billData.get(position).getId() + "");
                        goActivity(billIntent);
                        break;
                    case 4://行程回顾
                        List<MerchantBookListModel.ListDTO> reviewData = (List<MerchantBookListModel.ListDTO>) adapter.getData();
                        Intent reviewIntent = new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
                        // Reviews open a separate review detail screen, keyed by order number with
                        // flag 1.
                        reviewIntent.putExtra("flag", 1);
                        reviewIntent.putExtra(Constant.ORDER_SN, reviewData.get(position).getOrderNo());
                        goActivity(reviewIntent);
                        break;
                }
            }
        });

    }


    /**
     * Refresh restarts from page 1 with the stored keyword; load-more goes through loadMore so the
     * page number advances first.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // The header is set to display the last refresh time.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    public void loadMore() {
        // Incremented before the request so getNet asks for the next page; a failure or empty
        // result undoes this step.
        page++;
        getNet();
    }

    @Override
    public void onComplete(String json, int api) {
        // Both refresh and load-more indicators are finished for every response, whichever of the
        // two started the request.
        super.onComplete(json, api);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (api) {
            // Parsed as a book list, the model that review rows (search type 4) cast to in
            // convert.
            case 100302:
                MerchantBookListModel model = JSON.parseObject(json, MerchantBookListModel.class);
                List<MerchantBookListModel.ListDTO> list = model.getList();
                // Four outcomes: first page with rows replaces the list; a later empty page ends
                // load-more; a later page with rows appends; a first page with no rows shows the
                // status page and clears the list.
                if (page == 1 && !list.isEmpty()) {//第一页有数据
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(list);
                } else if (page != 1 && list.isEmpty()) {//无更多数据
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    // Example: page 3 comes back empty, page returns to 2, so the next load-more
                    // asks for page 3 again.
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                    statusPage.setVisibility(View.GONE);
                } else if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    // Clearing the adapter keeps rows from an earlier search out of view behind
                    // the empty status page.
                    mAdapter.setList(null);
                }
                break;
            case 100050:
                // Order and after-sales responses share this parser, the model both of those
                // searches cast to in convert.
                MerchantOrderListV2Model bean = JSON.parseObject(json, MerchantOrderListV2Model.class);
                List<MerchantOrderListV2Model.ListDTO> listDTOS = bean.getList();
                if (page == 1 && !listDTOS.isEmpty()) {//第一页有数据
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(listDTOS);
                } else if (page != 1 && listDTOS.isEmpty()) {//无更多数据
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !listDTOS.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(listDTOS);
                    statusPage.setVisibility(View.GONE);
                } else if (listDTOS.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
            case 100058:
                // Bill responses are parsed as a bare JSON array, not as an object wrapping a
                // list.
                List<MerchantOrderListModel> billList = JSON.parseArray(json, MerchantOrderListModel.class);
                if (page == 1 && !billList.isEmpty()) {//第一页有数据
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(billList);
                } else if (page != 1 && billList.isEmpty()) {//无更多数据
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !billList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(billList);
                    statusPage.setVisibility(View.GONE);

                } else if (billList.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
        }
    }


    @Override
    public void onhttpFailed(String resultCode, String msg, int api) {
        loadingDialog.dismiss();
        // Rolls back the page advanced by loadMore so the failed page is requested again next
        // time; page 1 is never lowered.
        if (page > 1) page--;
        // A not-logged-in result swaps the list for the login status page; any other failure keeps
        // the list and shows the message as a toast.
        if (Constant.NOT_LOGGED.equals(resultCode)) {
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
    public void onError(Exception e, int api) {
        loadingDialog.dismiss();
        super.onError(e, api);
        // Any exception also rolls back a load-more page, then hides the list and shows the
        // no-network status page, including when rows were already shown.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }


    /**
     * Wires the search box: the watcher keeps the clear button in step with the text, and the
     * editor action submits the search.
     */
    private void initSearch() {
        searchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Shows the clear button when the text before the change is non-empty;
                // onTextChanged then settles it from the new length.
                if (charSequence.length() > 0)
                    clearButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }

                // Hides the button once the box is empty, including after the clear button sets
                // the text to "".
                if (charSequence.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts either the keyboard's send action or a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key produces both a down and an up event; only the down event
                    // searches, and the up event is consumed so one press starts exactly one
                    // search.
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // Only place keyWord changes; focus is cleared after it is read.
                    keyWord = searchWord.getText().toString();
                    searchWord.clearFocus();
                    if (!TextUtils.isEmpty(keyWord)) {
                        page = 1;
                        getNet();
                    } else {
                        // An empty box sends no request and leaves page and the current rows
                        // unchanged.
                        showToast("请输入手机号/订单号");
                    }
                    // Returning true consumes the action whether or not a search was sent.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override notifies the monitor before and after the superclass call,
        // keeping the super call between the two notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
