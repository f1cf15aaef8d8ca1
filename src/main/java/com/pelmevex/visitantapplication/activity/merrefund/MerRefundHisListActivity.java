/*
 * Shows the refund history for one order as a vertical list and opens a refund's detail screen
 * when an item is tapped. initView reads the sn extra, builds the adapter, then asks API for the
 * records. onComplete parses the JSON array into datas and either fills the list or shows the
 * status page. Failures and errors show the status page in a no-login, no-data or no-network mode,
 * and tapping that page sends the request again. The datas list is shared by the row-binding code
 * and the item click handler, which both index into it.
 */
package com.pelmevex.visitantapplication.activity.merrefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.RefundRecordBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class MerRefundHisListActivity extends BaseActivity {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced with a new list on each successful reply and handed to the adapter, so convert and
     * the click handler read the same list the adapter shows.
     */
    private List<RefundRecordBean> datas = new ArrayList<>();
    /**
     * Starts empty, but if the intent has no sn extra, getStringExtra returns null and that null
     * is what refundRecord receives.
     */
    private String sn = "";


    @Override
    protected void initView() {
        tvTitle.setText("查看退款记录");
        // Has to be read before initData, which sends it with the request.
        sn = getIntent().getStringExtra("sn");
        // The adapter is built before the request goes out, so mAdapter exists when onComplete
        // fills it.
        initAdapter();
        initData();
        // Tapping the status page retries the same request whatever mode the page is showing.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                initData();
            }
        });
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view){
        // Only left_LL is handled, and it closes the screen through finishAnim.
        if(view.getId()==R.id.left_LL){
            finishAnim();
        }
    }

    /**
     * Returns nothing; the list is filled only when onComplete later receives tag 101001.
     */
    public void initData() {
        new API(this).refundRecord(sn);
    }
    private BaseLoadMoreAdapter mAdapter;
    private void initAdapter(){
        mAdapter = new BaseLoadMoreAdapter<RefundRecordBean>(R.layout.item_mer_refund_his_list) {
            @Override
            protected void convert(BaseViewHolder helper, RefundRecordBean item) {
                // The row's index in datas, not the adapter position, drives the connector markers
                // below; indexOf returns the first equal element, so this depends on datas being
                // the list the adapter holds.
                int position = datas.indexOf(item);
                View topFlag = helper.getView(R.id.top_falg);
                View bottomFlag = helper.getView(R.id.bottom_flag);
                helper.setText(R.id.status_tv,item.getRefund_status_label());
                helper.setText(R.id.sn_tv,"退款编号："+item.getOut_refund_no());
                helper.setText(R.id.time_tv,"申请时间："+item.getApply_time());

                LinearLayout apply_price_ll = helper.getView(R.id.apply_price_ll);
                LinearLayout original_amount_ll = helper.getView(R.id.original_amount_ll);
                LinearLayout exclude_amount_ll = helper.getView(R.id.exclude_amount_ll);
                // apply_amount_type picks which amount appears: 1 puts the original amount in the
                // single price row, 2 puts the excluded amount there, and any other value hides
                // that row and shows both amounts in their own rows.
                if(item.getApply_amount_type()==1){
                    apply_price_ll.setVisibility(View.VISIBLE);
                    original_amount_ll.setVisibility(View.GONE);
                    exclude_amount_ll.setVisibility(View.GONE);
                    helper.setText(R.id.apply_price_tv,"￥"+item.getOriginal_amount_label());
                }else if(item.getApply_amount_type()==2){
                    apply_price_ll.setVisibility(View.VISIBLE);
                    original_amount_ll.setVisibility(View.GONE);
                    exclude_amount_ll.setVisibility(View.GONE);
                    helper.setText(R.id.apply_price_tv,"￥"+item.getExclude_amount_label());
                }else{
                    apply_price_ll.setVisibility(View.GONE);
                    original_amount_ll.setVisibility(View.VISIBLE);
                    exclude_amount_ll.setVisibility(View.VISIBLE);
                    helper.setText(R.id.original_amount_tv,"￥"+item.getOriginal_amount_label());
                    helper.setText(R.id.exclude_amount_tv,"￥"+item.getExclude_amount_label());
                }
                TextView reason_tv = helper.getView(R.id.reason_tv);
                // The rejection-reason line appears only when audit_result is non-empty.
                if(StringUtils.isEmpty(item.getAudit_result())){
                    reason_tv.setVisibility(View.GONE);
                }else{
                    reason_tv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.reason_tv,"驳回原因："+item.getAudit_result());
                }
                LinearLayout apply_num_ll = helper.getView(R.id.apply_num_ll);
                // A count-based refund overrides the amount choice above: with is_apply_num 1 the
                // count row shows project_num and all three amount rows are hidden, so type 3 with
                // is_apply_num 1 shows the count alone.
                if(item.getIs_apply_num()==1){
                    apply_num_ll.setVisibility(View.VISIBLE);
                    helper.setText(R.id.apply_num_tv,""+item.getProject_num());
                    apply_price_ll.setVisibility(View.GONE);
                    original_amount_ll.setVisibility(View.GONE);
                    exclude_amount_ll.setVisibility(View.GONE);
                }else{
                    apply_num_ll.setVisibility(View.GONE);
                }
                // The top and bottom markers join each row to its neighbours. For 3 records, row 0
                // hides the top, row 1 shows both and row 2 hides the bottom; a single record
                // hides both, which the first branch covers because position 0 is also the last.
                if(position==0){
                    topFlag.setVisibility(View.INVISIBLE);
                    if(datas.size()==1){
                        bottomFlag.setVisibility(View.INVISIBLE);
                    }else{
                        bottomFlag.setVisibility(View.VISIBLE);
                    }
                }else if(position==datas.size()-1){
                    topFlag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.INVISIBLE);
                }else{
                    topFlag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.VISIBLE);
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A one-column grid, which lays rows out as a vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        orderRecycler.setAdapter(mAdapter);
        // The tapped record's out_refund_no is passed under ORDER_SN to the detail screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(App.getInstance(), MerRefundDetailActivity.class);
                intent.putExtra(Constant.ORDER_SN,datas.get(position).getOut_refund_no());
                goActivity(intent);
            }
        });
    }
    @Override
    public void onComplete(String data, int tag) {
        super.onComplete(data, tag);
        // loadingDialog comes from the base class and is dismissed in each of the three request
        // callbacks.
        loadingDialog.dismiss();
        // Only the reply tagged 101001 is parsed here; other tags get just the base handling.
        if(tag== 101001){
            datas = JSON.parseArray(data,RefundRecordBean.class);
            if(datas.size()>0){
                statusPage.setVisibility(View.GONE);
                orderRecycler.setVisibility(View.VISIBLE);
                mAdapter.setList(datas);
            }else{
                statusPage.setVisibility(View.VISIBLE);
                orderRecycler.setVisibility(View.GONE);
                mAdapter.setList(null);
            }
        }
    }

    @Override
    public void onhttpFailed(String tag, String msg, int mType) {
        loadingDialog.dismiss();
        statusPage.setVisibility(View.VISIBLE);
        // NOT_LOGGED selects the no-login page, and any other failure tag shows the no-data page.
        if(Constant.NOT_LOGGED.equals(tag)){
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        }else{
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    @Override
    public void onError(Exception arg0, int arg1) {
        loadingDialog.dismiss();
        super.onError(arg0, arg1);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_refund_his_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle monitor is told before and after each base lifecycle call, and the same
        // wrapping is used for destroy, pause, resume, start and stop, so any further override
        // should keep its super call between the two notifications.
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
