/*
 * Searches either performance records or orders, chosen once by the integer "type" intent extra,
 * and shows the matches in a paged pull-to-refresh list. Search text is stored only when the
 * search button or keyboard action fires. That stored keyWord and the page counter feed getNet,
 * which shows a loading dialog and starts the request for the current type. Replies reach
 * onComplete by request code and are parsed with fastjson; the rows then replace or extend the
 * list, or a status page is shown. Failures go to onhttpFailed or onError.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.OrderListNewModel;
import com.pelmevex.visitantapplication.model.PerformanceBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class PerformanceSearchActivity extends BaseActivity {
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
     * Last submitted search text. Refresh and load-more reuse it, so text typed but not yet
     * submitted is never sent.
     */
    private String keyWord = "";
    /**
     * 1-based page of the current query. It is reset to 1 on each new search or refresh and raised
     * by loadMore. It is stepped back when a later page comes back empty or fails, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_search;
    }


    private int type = 0;//    type  搜索类型 --  0 业绩  1  我的订单

    @Override
    protected void initView() {
        // Read before initAdapter, because the row layout, the binding branch and the item click
        // listener are all fixed from type. Any value other than 0 or 1 gets the performance
        // layout, but convert binds nothing for it and getNet starts no request.
        type = getIntent().getIntExtra("type", 0);
        initAdapter();
        initRefreshLayout();
        initSearch();
        if (type == 0) {
            searchWord.setHint("请输入手机号、订单号");
        } else {
            searchWord.setHint("请输入商家名称、订单号");
        }
        searchWord.requestFocus();

    }

    @OnClick({R.id.back_layout, R.id.clear_bt,  R.id.to_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            // The TextWatcher would also hide the button once the text becomes empty, so both
            // paths leave it gone.
            case R.id.clear_bt:
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                break;
            // Submits a new search. It snapshots the text into keyWord, drops focus and restarts
            // at page 1, so onComplete replaces the list rather than appending to it.
            case R.id.to_search_tv:
                keyWord = searchWord.getText().toString();
                searchWord.clearFocus();
                page = 1;
                getNet();
                break;

        }
    }


    /**
     * Shared by both modes. Items are PerformanceBean.ListDTO for type 0 and OrderListNewModel for
     * type 1, and convert casts on that assumption.
     */
    private BaseLoadMoreAdapter mAdapter;

    /**
     * Chooses the row layout from type and wires the adapter into the list. Calling it before type
     * is read would lock in the type-0 layout and binding.
     */
    void initAdapter() {
        int layout = R.layout.performance_list_item_layout;
        if (type == 0) {
            layout = R.layout.performance_list_item_layout;
        } else if (type == 1) {
            layout = R.layout.order_item_new_layout;
        }
        mAdapter = new BaseLoadMoreAdapter(layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object object) {
                // The cast follows type, so the data handed to setList or addData in onComplete
                // must be the model parsed for this mode.
                if (type == 0) {
                    PerformanceBean.ListDTO model = (PerformanceBean.ListDTO) object;
                    ImageView imageView = holder.getView(R.id.order_list_im);
                    ImageUtils.loadImage(App.getInstance(), imageView, model.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                    holder.setText(R.id.name_tv, model.getUser_nickname());
                    holder.setText(R.id.mobile_tv, model.getMobile());
                    holder.setText(R.id.amount_tv, model.getStatus());
                    holder.setText(R.id.order_tv, model.getOrder_no());
                    holder.setText(R.id.time_tv, model.getCreated_at());
                    holder.setText(R.id.goods_tv, model.getGoods_name());
                    // Count gets an "X" prefix, prices a currency sign, and the discount is shown
                    // negative. For example, a discount label "5.00" displays as "-¥5.00".
                    holder.setText(R.id.count_tv, "X" + model.getNum());
                    holder.setText(R.id.unit_price_tv, "￥" + model.getUnit_amount_label());
                    holder.setText(R.id.order_price_tv, "￥" + model.getTotal_amount_label());
                    holder.setText(R.id.hui_tv, "-¥" + model.getDiscount_amount_label());
                    holder.setText(R.id.pay_price_tv, "￥" + model.getAmount_label());
                } else if (type == 1) {
                    OrderListNewModel model = (OrderListNewModel) object;
                    ImageView imageView = holder.getView(R.id.iv_order_list_im);
                    ImageUtils.loadImage(App.getInstance(), imageView, model.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                    // Holders are recycled, so each optional view is explicitly set visible or
                    // gone on every bind.
                    if (TextUtils.isEmpty(model.getShop_name())) {
                        holder.getView(R.id.tv_order_item_title).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tv_order_item_title).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_order_item_title, model.getShop_name());
                    }
                    TextView payStatusView = holder.getView(R.id.tv_order_item_pay);
                    // An empty pay status hides the label. Code "0" shows status_name in
                    // color_F03E39 and "1" or "2" show it in text_999. Any other code hides the
                    // label again after it was made visible.
                    if (TextUtils.isEmpty(model.getPay_status())) {
                        payStatusView.setVisibility(View.GONE);
                    } else {

                        payStatusView.setVisibility(View.VISIBLE);
                        payStatusView.setText(model.getStatus_name());
                        switch (model.getPay_status()) {
                            case "0":
                                payStatusView.setTextColor(getContext().getResources().getColor(R.color.color_F03E39));
                                break;
                            case "1":
                            case "2":
                                payStatusView.setTextColor(getContext().getResources().getColor(R.color.text_999));
                                break;
                            default:
                                payStatusView.setVisibility(View.GONE);
                                break;
                        }
                    }
                    TextView statusView = holder.getView(R.id.tv_order_item_status);
                    // Refund label: empty, "0" and "7" hide it. "10" and "12" show
                    // refund_status_name on round_ffe8e7_shape in color_F03E39. Every other
                    // non-empty code shows it on round_f5f6f9_shape in color_333333.
                    if (TextUtils.isEmpty(model.getRefund_status())) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        switch (model.getRefund_status()) {
                            case "0":
                                statusView.setVisibility(View.GONE);
                                break;
                            case "7":
                                statusView.setVisibility(View.GONE);
                                break;
                            case "10":
                                statusView.setText(model.getRefund_status_name());
                                statusView.setVisibility(View.VISIBLE);
                                statusView.setBackgroundResource(R.drawable.round_ffe8e7_shape);
                                statusView.setTextColor(getContext().getResources().getColor(R.color.color_F03E39));
                                break;
                            case "12":
                                statusView.setText(model.getRefund_status_name());
                                statusView.setVisibility(View.VISIBLE);
                                statusView.setBackgroundResource(R.drawable.round_ffe8e7_shape);
                                statusView.setTextColor(getContext().getResources().getColor(R.color.color_F03E39));
                                break;
                            default:
                                statusView.setText(model.getRefund_status_name());
                                statusView.setVisibility(View.VISIBLE);
                                statusView.setBackgroundResource(R.drawable.round_f5f6f9_shape);
                                statusView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                                break;
                        }
                    }
                    LinearLayout preSaleLL = holder.getView(R.id.ll_order_item_presale);
                    LinearLayout normalOrderLL = holder.getView(R.id.ll_order_item_pay);
                    LinearLayout llUpPresale = holder.getView(R.id.ll_order_item_up_presale);
                    // Sale type "1" shows only the normal pay block. Types "2" to "5" show both
                    // presale blocks with product name, count, order number and labels. Any other
                    // value touches none of the three blocks, so a recycled holder keeps whatever
                    // the previous row set.
                    switch (model.getSale_type()) {
                        case "1":
                            preSaleLL.setVisibility(View.GONE);
                            llUpPresale.setVisibility(View.GONE);
                            normalOrderLL.setVisibility(View.VISIBLE);
                            BebaseNeueTextView moneyView = holder.getView(R.id.tv_order_item_money);
                            LinearLayout moneyPayLL = holder.getView(R.id.ll_order_item_money);
                            // The amount row is hidden when amount is empty, instead of showing a
                            // blank figure.
                            if (TextUtils.isEmpty(model.getAmount())) {
                                moneyPayLL.setVisibility(View.GONE);

                            } else {
                                moneyPayLL.setVisibility(View.VISIBLE);
                                moneyView.setText(model.getAmount());
                            }
                            holder.setText(R.id.tv_order_item_time, model.getCreate_time());
                            holder.setText(R.id.tv_order_item_num, model.getOrder_no());
                            break;
                        case "5":
                        case "4":
                        case "2":
                        case "3":
                            preSaleLL.setVisibility(View.VISIBLE);
                            llUpPresale.setVisibility(View.VISIBLE);
                            normalOrderLL.setVisibility(View.GONE);
                            holder.setText(R.id.tv_order_item_name, model.getProduct_name());
                            holder.setText(R.id.tv_order_item_count, "x" + model.getProduct_num());
                            holder.setText(R.id.tv_order_item_num_presale, model.getOrder_no());
                            LinearLayout moneyPayLLPreSale = holder.getView(R.id.ll_order_item_money_presale);
                            if (TextUtils.isEmpty(model.getAmount())) {
                                moneyPayLLPreSale.setVisibility(View.GONE);
                            } else {
                                moneyPayLLPreSale.setVisibility(View.VISIBLE);
                                BebaseNeueTextView typefaceTextView = holder.getView(R.id.tv_order_item_money_presale);

                                typefaceTextView.setText(model.getAmount());
                            }
                            //标签
                            FlexboxLayout flexboxLayout = holder.getView(R.id.fl_order_item_labels);
                            // Clears labels left from an earlier bind of this recycled holder;
                            // without it labels would pile up across rows.
                            flexboxLayout.removeAllViews();
                            if (!model.getOperating_labels().isEmpty()) {
                                for (String label : model.getOperating_labels()) {
                                    // Blank labels are skipped, so no empty label view is added.
                                    if (TextUtils.isEmpty(label)) {
                                        continue;
                                    }
                                    // Inflated with no parent, so the item root's own layout
                                    // attributes are dropped and addView applies the
                                    // FlexboxLayout's default layout params.
                                    View labelItem = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_shop_detail_label, null, false);
                                    TextView labelTV = labelItem.findViewById(R.id.label_tv);
                                    labelTV.setText(label);
                                    flexboxLayout.addView(labelItem);
                                }
                            }
                            break;
                    }

                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A GridLayoutManager with span count 1 lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));

        // Only order results react to taps. The tapped row's order number is passed under
        // Constant.ORDER_SN to OrderDetailNewActivity.
        if (type == 1) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                OrderListNewModel model = (OrderListNewModel) adapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(App.getInstance(), OrderDetailNewActivity.class);
                intent.putExtra(Constant.ORDER_SN, model.getOrder_no());
                goActivity(intent);
            });
        }

    }

    /**
     * Pull-down restarts at page 1 with the stored keyWord, and pull-up goes through loadMore. The
     * matching spinners are stopped in onComplete, onhttpFailed and onError.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    /**
     * Advances the page before requesting. onComplete or onhttpFailed step it back if that page is
     * empty or fails; for example, page 2 failing returns page to 1.
     */
    public void loadMore() {
        page += 1;
        getNet();
    }

    /**
     * Builds the request from the shared type, page and keyWord. Type 0 passes page, the number 10
     * and the keyword; type 1 passes page, "0" and the keyword. Each response callback dismisses
     * the dialog shown here.
     */
    public void getNet() {
        loadingDialog.show();
        if (type == 0) {
            new API(this).channelList(page, 10, "", "", "", keyWord);
        } else if (type == 1) {
            new API(this).getOrderListNew(page, "0", keyWord);
        }

    }

    @Override
    public void onComplete(String result, int ReqCode) {
        super.onComplete(result, ReqCode);
        // Both refresh and load-more spinners are finished unconditionally, since either gesture
        // could have started this request.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (ReqCode) {
            // Four cases on page and list size. Page 1 with rows replaces the list, and a later
            // empty page toasts, steps page back and ends load-more. A later page with rows is
            // appended, and an empty page 1 clears the list and shows the search no-data mode. For
            // example, at page 3 an empty reply sets page to 2, so the next pull-up requests page
            // 3 again.
            case 100710:
                PerformanceBean baseModel = JSON.parseObject(result, PerformanceBean.class);
                List<PerformanceBean.ListDTO> list = baseModel.getList();
                if (page == 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(list);
                } else if (page != 1 && list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page -= 1;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                    statusPage.setVisibility(View.GONE);
                } else if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    statusPage.showMode(CommonStatusView.MODE_STATUS_SEARCH_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
            // Same four-way handling for the parsed order array, except that an empty first page
            // shows the page no-data mode rather than the search one.
            case 101119:

                List<OrderListNewModel> orderList = JSON.parseArray(result, OrderListNewModel.class);
                if (page == 1 && !orderList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(orderList);
                } else if (page != 1 && orderList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page -= 1;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (page > 1 && !orderList.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(orderList);
                    statusPage.setVisibility(View.GONE);
                } else if (orderList.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;


        }
    }

    /**
     * A not-logged-in code swaps the list for the login status page. Any other code keeps the list
     * visible and shows the server message as a toast.
     */
    @Override
    public void onhttpFailed(String code, String msg, int ReqCode) {
        loadingDialog.dismiss();
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_SEARCH_NO_DATA);
            showToast(msg);
        }
        // Undoes loadMore's increment so a retry requests the same page; page 1 is never lowered.
        if (page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Any exception hides the list and shows the no-network status page after the base class has
     * handled the error.
     */
    @Override
    public void onError(Exception error, int ReqCode) {
        loadingDialog.dismiss();
        super.onError(error, ReqCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);

    }

    /**
     * Keeps the clear button in step with the field's content and makes the keyboard action submit
     * a search.
     */
    private void initSearch() {
        searchWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The button is shown for any non-empty text and hidden when the field becomes
                // empty. For example, deleting the last character gives length 0 and hides it.
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Shows the button while old text is non-empty. onTextChanged runs after this with
                // the new length and has the final say.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 设置键盘的搜索键
        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the send action or on an Enter key event; only key-down searches. Returning
                // true consumes the action, so the editor does no default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // The same submission as the search button: snapshot the text, drop focus and
                    // restart at page 1.
                    keyWord = searchWord.getText().toString();
                    searchWord.clearFocus();
                    page = 1;
                    getNet();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Each lifecycle override below wraps its superclass call in
     * EnhancedActivityLifeCycleManager's matching pre and post hooks, for create, destroy, pause,
     * resume, start and stop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
