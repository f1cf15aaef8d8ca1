/*
 * Shows a paged list of container orders ("货柜订单") in a RecyclerView with pull-to-refresh and
 * load-more. initView wires the adapter, the refresh layout and the status page, then requests
 * page 1 with a loading dialog. requestData sends page and limit through API. Replies arrive in
 * onComplete, onhttpFailed or onError, which stop the refresh indicators and then either replace
 * the list (page 1) or append to it. The page field is shared state between the triggers and these
 * callbacks: it is set before each request and lowered by one again when a later page fails or
 * comes back empty. Each lifecycle method wraps its super call with before and after notices to
 * EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ShopStoreOrderListAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ShopStoreOrderListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/********************************************************
 * 订单列表
 */

public class ShopStoreOrderListActivity extends BaseActivity {

    /**
     * These fields are filled by ShopStoreOrderListActivity_ViewBinding. They are null before
     * binding and after unbind.
     */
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

    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    /**
     * Created in initView. onComplete replaces its data for page 1 and appends to it for later
     * pages.
     */
    private ShopStoreOrderListAdapter shopStoreOrderListAdapter;

    /**
     * The same map instance goes to both startView and stopView, so both calls report the same
     * segmentation.
     */
    private Map<String, Object> segmentation = new HashMap<String, Object>();
    /**
     * Page number of the request last sent, starting at 1. onLoadMore raises it before sending,
     * and the empty-result and failure paths lower it again, so after a reply it names the last
     * page actually shown.
     */
    private int page = 1;
    /**
     * Page size sent with every request. A page shorter than this is still appended and does not
     * stop further load-more attempts.
     */
    private int limit = 15;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_store_order_list;
    }

    @Override
    protected void initView() {
        //标题
        tv_title.setText("货柜订单");

        shopStoreOrderListAdapter = new ShopStoreOrderListAdapter(R.layout.item_shop_store_order, this);
        order_recycler.setLayoutManager(new LinearLayoutManager(this));
        order_recycler.setAdapter(shopStoreOrderListAdapter);

        // All item animations are zeroed and change animations are turned off, so setList and
        // addData redraw rows without fading or moving them. The cast on the next line works only
        // while the default animator, which extends SimpleItemAnimator, is in place.
        order_recycler.getItemAnimator().setAddDuration(0);
        order_recycler.getItemAnimator().setChangeDuration(0);
        order_recycler.getItemAnimator().setMoveDuration(0);
        order_recycler.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) order_recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        shopStoreOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                 //点击
                Intent intent = new Intent(ShopStoreOrderListActivity.this, ShopStroeOrderDetailActivity.class);
                // The tapped order is passed whole to ShopStroeOrderDetailActivity under the key
                // "bean". The cast to Serializable fails at runtime unless ShopStoreOrderListModel
                // implements it.
                intent.putExtra("bean", (Serializable)adapter.getData().get(position));
                goActivity(intent);
            }
        });

        // The header shows the time of the last refresh. Header and footer are both built with the
        // application context.
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that requestData sends the next page. For
                // example, after pages 1 and 2 are shown, this sends 3.
                page++;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1 without the loading dialog, since the
                // header already shows progress.
                page = 1;
                requestData(false);
            }
        });

        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // The status page is shown after an empty or failed first load. Tapping it retries
                // page 1 with the loading dialog.
                page = 1;
                requestData(true);
            }
        });

        // The first load shows the dialog, because the list has nothing to display until the reply
        // comes back.
        page = 1;
        requestData(true);

        segmentation.put("订单类型", "货柜");
        CountlyUtil.startView("订单列表页面",segmentation);
    }

    @Override
    protected void onDestroy() {
        // Pre and post notices bracket super.onDestroy. stopView runs after super, using the same
        // name and map that initView passed to startView.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("订单列表页面",segmentation);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    //请求数据
    private void requestData(boolean isDialog){
        if (isDialog){
            loadingDialog.show();
        }
        // page and limit are read at call time, so callers must change page before calling this.
        new API(this).containersUserOrderList(page, limit);
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // Both indicators are stopped no matter what triggered the request, so neither spinner
        // stays up after a reply. This happens for every request code, not only 100079.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

        if (requestCode == 100079){
            // JSON.parseArray can return null as well as an empty list, and the checks below treat
            // both cases the same way.
            List<ShopStoreOrderListModel> dataList = JSON.parseArray(data, ShopStoreOrderListModel.class);
            // A first page replaces the list through setList, so a refresh discards rows from
            // earlier pages. An empty first page hides the content and shows the no-data status
            // instead.
            if (page ==1){
                if (dataList == null || dataList.isEmpty()){
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                }else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    shopStoreOrderListAdapter.setList(dataList);
                }

            }else {
                // Later pages are appended. An empty later page keeps the list visible, shows a
                // toast and lowers page again. For example, a load of page 4 that returns nothing
                // leaves page at 3, so the next pull asks for 4 again.
                if (dataList != null && !dataList.isEmpty()){
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    shopStoreOrderListAdapter.addData(dataList);
                }else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    page--;
                }
            }

        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A failed first page shows the no-data status and hides the list. A failed later page
        // only lowers page by one, so load-more retries the same number. Replies with other
        // request codes only stop the indicators.
        if (requestCode == 100079 && page == 1){
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_layout.setVisibility(View.GONE);
        }else if (requestCode == 100079){
            page--;
        }
    }

    @Override
    public void onError(Exception error, int requestCode) {
        super.onError(error, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

        // Same as onhttpFailed, except that a failed first page shows the no-network mode instead
        // of no-data.
        if (requestCode == 100079 && page == 1){
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
            content_layout.setVisibility(View.GONE);
        }else if (requestCode == 100079){
            page--;
        }
    }

    /**
     * Only the back icon is bound here, and it calls finishAnim from BaseActivity.
     */
    @OnClick({R.id.iv_left})
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override here and below places the manager's pre notice before the super
        // call and its post notice after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
