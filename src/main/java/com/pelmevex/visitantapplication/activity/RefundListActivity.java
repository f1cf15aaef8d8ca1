/*
 * Shows the refund records for one order. initView works out the order number from the launching
 * intent and sets up a pull-to-refresh list that starts on a skeleton placeholder adapter.
 * onResume triggers requestData, which asks API for the refund list. Results come back through
 * onComplete, onhttpFailed and onError: each ends the refresh animation, swaps the real adapter in
 * for the skeleton, and checks request code 100916 to choose between the list, an empty page and a
 * no-network page. Tapping a row opens the refund detail screen with that refund's identifiers.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.RefundListAdapter;
import com.pelmevex.visitantapplication.adapter.SkeletonAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.OrderDetialModel;
import com.pelmevex.visitantapplication.model.RefundListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

/**
 * 退款记录列表
 */
public class RefundListActivity extends BaseActivity {


    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.goods_recycler)
    RecyclerView goods_recycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.left_LL)
    LinearLayout left_LL;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_right1)
    ImageView iv_right1;

    @BindView(R.id.iv_right2)
    ImageView iv_right2;

    @BindView(R.id.iv_right3)
    ImageView iv_right3;

    @BindView(R.id.right_LL)
    LinearLayout right_LL;

    @BindView(R.id.header)
    RelativeLayout header;

    /**
     * Holds the real refund rows; it is attached to the RecyclerView only once a response or
     * failure arrives, so the skeleton shows until then.
     */
    private RefundListAdapter mAdapter;

    /**
     * Carries the order number for every request; requestData reads it, so it must be non-null
     * whenever a request is made.
     */
    private OrderDetialModel orderdetail;

    @Override
    protected String pageName() {
        return "查看退款记录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {

        // fully transparent white
        header.setBackgroundColor(0x00FFFFFF);
        // Paired with the transparent header background so both the title bar and the status bar
        // show the page behind them.
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);

        // A directly passed order number takes precedence: a non-empty ORDER_SN extra builds a
        // fresh model holding just that number. Otherwise the whole serialized order model is read
        // from COMMON_USE_BEAN_KEY. For example, an ORDER_SN of "" counts as empty under
        // TextUtils.isEmpty, so the serialized extra is used.
        String orderNum = getIntent().getStringExtra(Constant.ORDER_SN);
        if (TextUtils.isEmpty(orderNum)) {
            orderdetail = (OrderDetialModel) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);
        } else {
            orderdetail = new OrderDetialModel();
            orderdetail.setOrder_no(orderNum);
        }

        tv_title.setText("查看退款记录");

        // Reached when neither extra supplied an order; the screen shows an error toast and closes
        // before any adapter or listener is set up.
        if (orderdetail == null) {
            showToast("数据错误，请重试");
            finishAnim();
            return;
        }

        mAdapter = new RefundListAdapter(R.layout.item_refund);
        mAdapter.setAnimationEnable(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        goods_recycler.setLayoutManager(manager);
        // The skeleton adapter fills the list with placeholder rows until the first callback
        // replaces it with mAdapter.
        SkeletonAdapter skeletonAdapter = new SkeletonAdapter(R.layout.refund_skeleton_item);
        goods_recycler.setAdapter(skeletonAdapter);

        // Tapping the status page, in either its no-data or no-network mode, retries the same
        // request.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                requestData();
            }
        });

        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // Auto load-more is off because requestData always fetches the whole list for the order;
        // only pull-to-refresh reloads it.
        refresh_layout.setEnableAutoLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the data list most recently given to the adapter by setList in
                // onComplete.
                RefundListModel refundModel = mAdapter.getData().get(position);
                if (refundModel == null) {
                    return;
                }
                Intent intent = new Intent(RefundListActivity.this, RefundOrderDetialActivity.class);
                // The detail screen receives the refund number and biz_id as extras under these
                // literal key names.
                intent.putExtra("out_refund_no", refundModel.getOut_refund_no());
                intent.putExtra("biz_id", refundModel.getBiz_id());
                goActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in the lifecycle manager's pre and post
        // notifications, always in the order pre, super, post.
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
        // Requesting here rather than in initView reloads the list every time the screen returns
        // to the foreground, for example after coming back from the refund detail screen.
        requestData();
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

    private void requestData() {
        // loadingDialog is inherited from BaseActivity and is shown for every request, including
        // pull-to-refresh and retries from the status page.
        loadingDialog.show();
        API api = new API(this);
        api.getRefundList(orderdetail.getOrder_no());
    }

    @Override
    public void onComplete(String result, int what) {
        super.onComplete(result, what);
        // Only responses tagged 100916 are handled here; other request codes reach only the base
        // class handling above.
        if (what == 100916) {
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            // The result string is parsed as a JSON array of RefundListModel; a null or empty list
            // leads to the no-data page instead of the list.
            List<RefundListModel> refundModelList = JSON.parseArray(result, RefundListModel.class);
            // The skeleton adapter is replaced before the empty check, so the placeholders
            // disappear in both the empty case and the filled case.
            goods_recycler.setAdapter(mAdapter);
            if (refundModelList == null || refundModelList.isEmpty()) {
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                return;
            }
            content_layout.setVisibility(View.VISIBLE);
            status_page.setVisibility(View.GONE);
            mAdapter.setList(refundModelList);
        }
    }

    @Override
    public void onhttpFailed(String url, String message, int what) {
        super.onhttpFailed(url, message, what);
        // Unlike in onComplete, the refresh is ended and the adapter swapped for any request code,
        // while the status page changes only for 100916.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        goods_recycler.setAdapter(mAdapter);
        if (what == 100916) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            // A failed HTTP response shows the no-data page, whereas onError shows the no-network
            // page.
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
        }
    }

    @Override
    public void onError(Exception e, int what) {
        super.onError(e, what);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        goods_recycler.setAdapter(mAdapter);
        if (what == 100916) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            // An exception shows the no-network mode; tapping the status page then retries through
            // requestData.
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        // iv_left is the only view bound to this handler; tapping it closes the screen with
        // finishAnim.
        if (view.getId() == R.id.iv_left) {
            finishAnim();
        }
    }
}
