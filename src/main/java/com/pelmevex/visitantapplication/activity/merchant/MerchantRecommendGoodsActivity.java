/*
 * Shows a paged list of recommended goods for the shop whose shop_id arrives in the Intent.
 * Pull-to-refresh and the status page both reset page to 1. Load-more increments it. Each of these
 * calls requestData. Results and failures come back under request code 100067. The shared page
 * counter decides what happens next: page 1 replaces the adapter's list or shows a status view,
 * while later pages append rows. A later page that comes back empty or fails steps the counter
 * back, so the next load-more asks for the same page again.
 */
package com.pelmevex.visitantapplication.activity.merchant;

import android.os.Bundle;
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
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.RecommendGoodsVoAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class MerchantRecommendGoodsActivity extends BaseActivity {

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

    private RecommendGoodsVoAdapter mAdapter;

    /**
     * The page number is 1-based. It is set to 1 before every fresh load, and stepped back when a
     * later page comes back empty or fails.
     */
    private int page;
    /**
     * Page size sent with every request, 15 items per page.
     */
    private int limit = 15;

    /**
     * Read from the Intent in initView. It is 0 when the extra is absent and is passed unchanged
     * to every request.
     */
    private int shop_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_recommend_goods;
    }

    @Override
    protected void initView() {

        shop_id = getIntent().getIntExtra("shop_id", 0);

        tv_title.setText("推荐");

        // The adapter is created once here. onComplete either replaces its list or appends to it.
        mAdapter = new RecommendGoodsVoAdapter(R.layout.item_recommend_goods_ve);
        mAdapter.setAnimationEnable(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        goods_recycler.setLayoutManager(manager);
        goods_recycler.setAdapter(mAdapter);

        // The status page is shown after a first-page failure or an empty first page. Tapping it
        // restarts from page 1.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                page = 1;
                requestData();
            }
        });

        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance())
                .setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so every result handler must step it
                // back when this page yields nothing.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });

        // First load when the screen opens, using the same path as a refresh.
        page = 1;
        requestData();
    }

    /**
     * No result is returned here. The callbacks below handle the response and act only on request
     * code 100067.
     */
    private void requestData() {
        API api = new API(this);
        api.getRecommendGoods(shop_id, page, limit);
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        if (requestCode == 100067) {
            // Both the refresh and the load-more indicators are stopped, because this callback
            // serves both actions and does not track which one started the request.
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            List<MerchantDetails.RecommendGood> mList = JSON.parseArray(result, MerchantDetails.RecommendGood.class);
            // Example: after a load-more, page is 3. If an empty list comes back, page drops to 2
            // and the current rows stay, so the next load-more asks for page 3 again. An empty
            // page 1 instead hides the content and shows the no-data status.
            if (mList.isEmpty()) {
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                } else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                }
            } else {
                content_layout.setVisibility(View.VISIBLE);
                status_page.setVisibility(View.GONE);
                // Page 1 replaces the rows, which drops stale items after a pull-to-refresh. Later
                // pages append.
                if (page == 1) {
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(mList);
                }
            }

        }
    }

    @Override
    public void onhttpFailed(String code, String text, int requestCode) {
        super.onhttpFailed(code, text, requestCode);
        // The indicators are stopped for every request code, unlike the page handling below.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A failed first page hides the content behind the no-data status. A failed later page
        // only steps page back for a retry.
        if (page == 1) {
            if (requestCode == 100067) {
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            }
        } else if (requestCode == 100067) {
            page--;
        }
    }

    @Override
    public void onError(Exception error, int requestCode) {
        super.onError(error, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Same branching as onhttpFailed, except that a first-page exception shows the no-network
        // status.
        if (page == 1) {
            if (requestCode == 100067) {
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
            }
        } else if (requestCode == 100067) {
            page--;
        }
    }

    /**
     * Only the iv_left icon is wired to this handler. left_LL gets no click listener in the
     * binding.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override here brackets the super call with the manager's matching pre
        // and post hooks.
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

    /**
     * Label this screen returns through the base class's pageName hook.
     */
    @Override
    protected String pageName() {
        return "精品";
    }
}
