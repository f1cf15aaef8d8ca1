/*
 * Shows one category of messages as a paged, pull-to-refresh list, and picks between two sets of
 * API calls from the stored MSG_TYPE preference. initView reads the category from the launching
 * intent, builds the adapter and the refresh hooks, then requests page 1. Each request reports
 * back through onComplete, onhttpFailed or onError, which close the loading dialog and the refresh
 * indicators. onComplete dispatches on the response code: list pages replace or extend the adapter
 * data, one branch sets item status to 1, and another drops the selected item. The fields page,
 * loadingMore, selectBean and allClear carry state from a request to its response.
 */
package com.pelmevex.visitantapplication.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.BalanceDetailActivity;
import com.pelmevex.visitantapplication.activity.InvoiceDetialActivity;
import com.pelmevex.visitantapplication.activity.JiadouActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailCarActivity;
import com.pelmevex.visitantapplication.activity.OrderDetailNewActivity;
import com.pelmevex.visitantapplication.activity.OrderExcessiveActivity;
import com.pelmevex.visitantapplication.activity.RefundListActivity;
import com.pelmevex.visitantapplication.activity.WebActivity;
import com.pelmevex.visitantapplication.activity.hotel.MerHotelReviewDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantBillDetailActivity;
import com.pelmevex.visitantapplication.activity.merchant.MerchantOrderDetailActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponListActivity;
import com.pelmevex.visitantapplication.activity.statement.StatementHomeActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.MessageListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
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

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Holds untyped Objects, so every item is cast to MessageListBean.ListDTO in convert, in the
     * click handlers and in onComplete.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Last parsed list response, overwritten by each page that arrives.
     */
    MessageListBean messageListBean;
    /**
     * 1-based page of the most recent list request. loadMore advances it before requesting, and an
     * empty or failed later page moves it back so the same number is asked for again.
     */
    private int page = 1;
    int msgType=1;//1C端消息，2B端消息
    /**
     * Message category from the intent's "type" extra (default 1), sent with every list request
     * and with the mark-all-read request.
     */
    private int type = 1;
    private String typeName="";
    /**
     * While set, the next read-status response marks all loaded items read; onComplete relies on
     * it to choose between all items and selectBean.
     */
    private boolean allClear=false;
    /**
     * True from loadMore until a response arrives. It stops the two load-more triggers from
     * advancing page twice, and it tells the failure handlers whether page must be rolled back.
     */
    private boolean loadingMore=false;
    /**
     * Item last tapped or confirmed for deletion. The status and removal branches of onComplete
     * act on it, so it is assigned before the matching request is sent.
     */
    private MessageListBean.ListDTO selectBean=null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        // Read before initData runs, because initData and every click handler branch on it.
        msgType= SPUtils.getInstance().getInt("MSG_TYPE",1);
        type = getIntent().getIntExtra("type", 1);
        typeName=getIntent().getStringExtra("name");
        tvTitle.setText(typeName);
        // initAdapter must run before initRefreshLayout, which registers a listener on mAdapter's
        // load-more module. Both must run before initData so that the first response has an
        // adapter to fill.
        initAdapter();
        initRefreshLayout();
        initData();
    }

    public void initData() {
        // The dialog is dismissed in onComplete, onhttpFailed and onError, so every outcome closes
        // it.
        loadingDialog.show();
        // Pages hold 15 items; the same size and category go to whichever endpoint msgType
        // selects.
        if(msgType==1){
            //C端消息
            new API(this).messageList(page, 15, type);
        }else{
            //B端消息
            new API(this).shopMessageList(page, 15, type);
        }

    }

    @Override
    public void onComplete(String json, int code) {
        super.onComplete(json, code);
        loadingDialog.dismiss();
        // Both indicators are finished whatever started the request, and loadingMore is cleared so
        // the next scroll can load again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingMore=false;
        switch (code){
            case 100905:
            case 100909:
                messageListBean = JSON.parseObject(json, MessageListBean.class);
                List<MessageListBean.ListDTO> list = messageListBean.getList();
                // Four cases. Page 1 with items replaces the data. Page 3 with no items shows a
                // toast, moves page back to 2 and marks load-more ended. Page 3 with items appends
                // them. The remaining case, a first page with no items, shows the empty status
                // page and clears the adapter.
                if (page == 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(list);
                } else if (page != 1 && list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    statusPage.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    // Keeps page equal to the last page that actually returned items.
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }else if (page > 1 && !list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.addData(list);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    statusPage.setVisibility(View.GONE);
                } else {
                    if (list.isEmpty()) {
                        statusPage.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        mAdapter.setList(null);
                    }
                }
                break;
            case 100903:
            case 100907:
                // allClear decides whether every loaded row is marked read or only selectBean.
                if(allClear){//全部已读
                    List<Object> data = mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ((MessageListBean.ListDTO)data.get(i)).setStatus(1);
                    }
                    // Reset so that a later single-item response updates only selectBean.
                    allClear=false;
                }else{//已读
                    selectBean.setStatus(1);
                }
                // The whole list is redrawn because one row or all rows may have changed status.
                mAdapter.notifyDataSetChanged();
                break;
            case 100904:
            case 100908:
                // The response body is shown as a toast as it is.
                ToastUtil.showToast(json);
                // Removes the bean chosen in the delete dialog and redraws the list.
                mAdapter.getData().remove(selectBean);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int HttpCode) {
        loadingDialog.dismiss();
        // Only the not-logged-in code replaces the list with the no-login page. Other failures
        // keep the list visible and show the server message.
        if (Constant.NOT_LOGGED.equals(code)) {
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
        // Example: loadMore raised page from 2 to 3 and the request failed, so page returns to 2
        // and the next load-more asks for 3 again. Page 1 is never rolled back.
        if(loadingMore&&page>1){
            page--;
        }
        loadingMore=false;
    }

    @Override
    public void onError(Exception e, int code) {
        loadingDialog.dismiss();
        super.onError(e, code);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(loadingMore&&page>1){
            page--;
        }
        loadingMore=false;
        // Unlike onhttpFailed, any exception replaces the list with the no-network page, even
        // during a load-more.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_message_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object item) {
                // Each row shows one of two layouts and hides the other, so a recycled holder
                // never shows both.
                MessageListBean.ListDTO listDTO = (MessageListBean.ListDTO) item;
                LinearLayout picLl = baseViewHolder.getView(R.id.pic_ll);
                LinearLayout textLl = baseViewHolder.getView(R.id.text_ll);
                // is_show 1 selects the picture layout, which needs getShow_info() to be non-null
                // for its tag image, tag name and logo. Any other value selects the text-only
                // layout.
                if (listDTO.getIs_show() == 1) {
                    picLl.setVisibility(View.VISIBLE);
                    textLl.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.status_tv, listDTO.getTitle());
                    baseViewHolder.setText(R.id.body_tv, listDTO.getBody());
                    TextView dotTv = baseViewHolder.getView(R.id.dot_tv);
                    // Status 1 hides the unread dot and any other value shows it. Both directions
                    // are set because holders are reused, and a holder taken from a read row must
                    // get its dot back.
                    if (listDTO.getStatus() == 1) {
                        dotTv.setVisibility(View.GONE);
                    } else {
                        dotTv.setVisibility(View.VISIBLE);
                    }
                    baseViewHolder.setText(R.id.time_tv, listDTO.getCreated_at_label());
                    ImageView logoIv = baseViewHolder.getView(R.id.logo_iv);
                    // Both images show the loading_logo placeholder until Glide finishes, so a
                    // reused holder does not keep the previous row's picture.
                    Glide.with(MessageListActivity.this).load(listDTO.getShow_info().getTag_img()).placeholder(R.mipmap.loading_logo).into(logoIv);
                    baseViewHolder.setText(R.id.type_tv, listDTO.getShow_info().getTag_name());
                    ImageView order_list_im = baseViewHolder.getView(R.id.order_list_im);
                    Glide.with(MessageListActivity.this).load(listDTO.getShow_info().getLogo()).placeholder(R.mipmap.loading_logo).into(order_list_im);
                    View flagView2 = baseViewHolder.getView(R.id.flag_view2);
                    RelativeLayout toDetailRl3 = baseViewHolder.getView(R.id.to_detail_rl3);
                    //redirect_type 链接类型：0仅展示 1退款详情 2优惠券详情 3订单详情 4发票详情 5余额不足订单列表 6加豆商城
                    if (listDTO.getRedirect_type() == 0) {//仅展示
                        flagView2.setVisibility(View.GONE);
                        toDetailRl3.setVisibility(View.GONE);
                    } else {
                        flagView2.setVisibility(View.VISIBLE);
                        toDetailRl3.setVisibility(View.VISIBLE);
                    }
                } else {
                    picLl.setVisibility(View.GONE);
                    textLl.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.status_text_tv, listDTO.getTitle());
                    baseViewHolder.setText(R.id.status_body_tv, listDTO.getBody());
                    TextView dotTextTv = baseViewHolder.getView(R.id.dot_text_tv);
                    if (listDTO.getStatus() == 1) {
                        dotTextTv.setVisibility(View.GONE);
                    }else{
                        dotTextTv.setVisibility(View.VISIBLE);
                    }
                    baseViewHolder.setText(R.id.time_text_tv, listDTO.getCreated_at_label());
                    View flagView = baseViewHolder.getView(R.id.flag_view);
                    RelativeLayout toDetailRl = baseViewHolder.getView(R.id.to_detail_rl);
                    //redirect_type 链接类型：0仅展示 1退款详情 2优惠券详情 3订单详情 4发票详情 5余额不足订单列表 6加豆商城
                    if (listDTO.getRedirect_type() == 0) {//仅展示
                        flagView.setVisibility(View.GONE);
                        toDetailRl.setVisibility(View.GONE);
                    } else {
                        flagView.setVisibility(View.VISIBLE);
                        toDetailRl.setVisibility(View.VISIBLE);
                    }
                }


            }
        };
        mAdapter.setAnimationEnable(true);
        // A span count of 1 lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is looked up in the adapter's current data when the tap happens.
                selectBean = (MessageListBean.ListDTO)mAdapter.getData().get(position);
                // Cleared so that the response to this request updates only selectBean.
                allClear=false;
                if(msgType==1){
                    new API(MessageListActivity.this).messageReadStatus(selectBean.getId(), 0, 0);
                }else{
                    new API(MessageListActivity.this).shopMessageReadStatus(selectBean.getId()+"", 0, 0);
                }
                // Navigation starts at once, without waiting for the response. The dot disappears
                // only when onComplete sets status 1.
                toJump(selectBean);
            }
        });
        //设置长按监听器
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the confirm button sends a request; cancel passes a null listener. The bean
                // is fetched when the user confirms, using the position captured at long-press.
                DialogUtil.showLoginDialog(MessageListActivity.this, "",
                        "您确定要删除该信息？", "取消", null, "确定", new  View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectBean = (MessageListBean.ListDTO)mAdapter.getData().get(position);
                                //删除信息
                                if(msgType==1){
                                    new API(MessageListActivity.this).messageDel(selectBean.getId());
                                }else{
                                    new API(MessageListActivity.this).shopMessageDel(selectBean.getId());
                                }
                            }
                        }, true, true, true, 0,
                        R.color.text_333, false).show();
                return false;
            }
        });
    }
    public void toJump(MessageListBean.ListDTO listDTO){
        // Types with no case here, including 0, open nothing. When params is null, the
        // order-number extras fall back to an empty string.
        switch (listDTO.getRedirect_type()){
            case 1://1退款详情
                Intent refundIntent=new Intent(App.getInstance(), RefundListActivity.class);
                refundIntent.putExtra(Constant.ORDER_SN, listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(refundIntent);
                break;
            case 2://2优惠券详情
                goActivity(MyCouponListActivity.class);
                break;
            case 3://3订单详情
                Intent detailsIntent=new Intent(App.getInstance(), OrderDetailNewActivity.class);
                detailsIntent.putExtra(Constant.ORDER_SN, listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(detailsIntent);
                break;
            case 4://4发票详情
                try {
                    Intent invoiceIntent=new Intent(App.getInstance(), InvoiceDetialActivity.class);
                    // bill_id becomes an int extra, and is 0 when params or the id is missing.
                    // Example: "12" gives 12. A non-numeric id makes parseInt throw, the catch
                    // swallows it, and no screen opens.
                    invoiceIntent.putExtra(Constant.COMMON_ID, listDTO.getParams()!=null&&!TextUtils.isEmpty(listDTO.getParams().getBill_id())?Integer.parseInt(listDTO.getParams().getBill_id()):0);
                    goActivity(invoiceIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5://5余额不足订单列表
                Intent excessiveIntent=new Intent(App.getInstance(), OrderExcessiveActivity.class);
                excessiveIntent.putExtra(Constant.ORDER_SN, listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(excessiveIntent);
                break;
            case 6://6加豆商城
                goActivity(new Intent(App.getInstance(), JiadouActivity.class));
                break;
            case 7://订单详情
                Intent details7Intent=new Intent(App.getInstance(), OrderDetailNewActivity.class);
                details7Intent.putExtra(Constant.ORDER_SN, listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(details7Intent);
                break;
            case 8:
                //跳到首页
                goActivity(new Intent(App.getInstance(), MainActivity.class));
                // Type 8 opens the main screen, calls App.exitActivity, closes this screen and
                // posts event 90003 on the default EventBus.
                App.exitActivity();
                finishAnim();
                EventBus.getDefault().post(new EventMessage(90003));
                break;
            case 9:
                Intent intent9=new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                // Types 9 and 10 open the same screen and differ only in the "flag" extra, 1 here
                // and 0 below.
                intent9.putExtra("flag",1);
                intent9.putExtra(Constant.ORDER_SN,listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(intent9);
                break;
            case 10:
                Intent intent10=new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent10.putExtra("flag",0);
                intent10.putExtra(Constant.ORDER_SN,listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(intent10);
                break;
            case 11:
                Intent intent11=new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                // Unlike type 4, the bill id is passed unparsed as a String under "id".
                intent11.putExtra("id",listDTO.getParams()!=null?listDTO.getParams().getBill_id():"");
                goActivity(intent11);
                break;
            case 12:
                //对账单
                goActivity(new Intent(App.getInstance(), StatementHomeActivity.class));
                break;
            case 13:
                goActivity(new Intent(App.getInstance(), BalanceDetailActivity.class));
                break;
            case 14:
                Intent detailsIntent14=new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
                detailsIntent14.putExtra("flag", 1);
                detailsIntent14.putExtra(Constant.ORDER_SN, listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(detailsIntent14);
                break;
            case 15:
            case 16://打开网页
                // Types 15 and 16 both open the web screen with the item's URL.
                Intent webIntent=new Intent(App.getInstance(), WebActivity.class);
                webIntent.putExtra("url", listDTO.getUrl());
                goActivity(webIntent);
                break;
            case 17:
                //订单车详情
                Intent detailsIntent17=new Intent(App.getInstance(), OrderDetailCarActivity.class);
                detailsIntent17.putExtra(Constant.ORDER_SN, listDTO.getParams()!=null?listDTO.getParams().getSn():"");
                goActivity(detailsIntent17);
                break;
        }
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.right_LL:
                // Set before the request is sent so that its response marks every loaded row read.
                // Rows on pages not yet loaded are not touched locally.
                allClear=true;
                //一键已读
                if(msgType==1){
                    // The consumer call passes id 0, flag 1 and the category. The shop variant
                    // passes an empty id string instead of 0.
                    new API(this).messageReadStatus(0, 1, type);
                }else{
                    new API(this).shopMessageReadStatus("", 1, type);
                }
                break;
        }
    }

    public void initRefreshLayout() {
        // Pull-to-refresh resets page to 1, so the response replaces the data rather than
        // appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // The footer load-more and the adapter's load-more module both route here. loadMore's
        // guard keeps them from issuing two requests for one scroll.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        //baseQuickAdapter加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // The adapter does not trigger load-more when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        // Returns while a load-more is already in flight; the flag is cleared only by the three
        // response callbacks.
        if (loadingMore) {
            return;
        }
        loadingMore=true;
        // page is advanced before the request. It is rolled back by onComplete on an empty page
        // and by the failure handlers.
        page++;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle manager is notified before and after each super call. onStart, onResume,
        // onPause, onStop and onDestroy follow the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
