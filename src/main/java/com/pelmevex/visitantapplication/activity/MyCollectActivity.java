/*
 * Shows the user's favorited merchants as a paged list, with pull-to-refresh, load-more and an
 * edit mode for deleting selected entries. initView wires the refresh listeners, builds the
 * adapter and asks API for page 1. Replies come back through onComplete, onhttpFailed and onError,
 * keyed by tag: 100036 carries a list page and 100008 a finished deletion. The fields page, limit
 * and edit are shared by every path: load-more bumps page before fetching, a failed later page
 * rolls it back, and refresh, deletion or event 21000 reset it to 1.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.MyCollectAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.MyCollectBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    private MyCollectAdapter adapter;

    /**
     * Page number sent with the next request, starting at 1. Callers set it before calling
     * initData, which fetches whatever page it then holds.
     */
    private int page = 1;
    private int limit = 7;
    /**
     * Mirrors the right-hand label: true while it reads 完成 and the delete button is shown. It is
     * pushed into the adapter whenever it changes or rows are appended.
     */
    private boolean edit = false;
    private View empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        tvRight.setText("编辑");
        tvTitle.setText("我的收藏");
        tvRight.setTextColor(getResources().getColor(R.color.text_666));
        tvRight.setTextSize(15.0f);
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Load-more advances page first so initData asks for the next page. Refresh resets it to 1
        // so the reply replaces the list instead of appending to it (see onComplete).
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // The adapter starts with no rows; the first 100036 reply fills it through setList.
        initAdapter(null);
        initData();
        // Tapping the status page retries with the current page value; after a failed first load
        // that is still 1.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                initData();
            }
        });
    }

    private void initAdapter(List<MyCollectBean> list) {
        adapter = new MyCollectAdapter(list);
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // while the list has no rows.
        empty = View.inflate(this, R.layout.empty_layout, null);
        adapter.setEmptyView(empty);

        /**
         * 是否是编辑状态
         */
        adapter.edit(edit);
        // The lambda's adapter parameter shadows the field. The tapped row's id and name are read
        // from the adapter's current data and sent to the merchant details screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List items = adapter.getData();
            Intent intent = new Intent(App.getInstance(), MerchantDetailsActivity.class);
            intent.putExtra(Constant.MERCHANT_ID, ((MyCollectBean) items.get(position)).getId());
            intent.putExtra(Constant.MERCHANT_NAME, ((MyCollectBean) items.get(position)).getName());
            goActivity(intent);
        });
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(adapter);
    }

    private void initData() {
        // Coordinates come from static fields on HomeFragmentNew, so the request uses whatever
        // position that fragment last stored. The reply arrives later in onComplete with tag
        // 100036.
        new API(this).getMyCollect(page,limit, HomeFragmentNew.currentLng, HomeFragmentNew.currentLat);
    }

    @OnClick({R.id.left_LL, R.id.tv_right, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_right:
                // The label text holds the toggle state. 完成 means edit mode is on, so a tap turns
                // it off and hides the delete button; any other text turns it on.
                if(tvRight.getText().toString().equals("完成")){
                    edit = false;
                    tvRight.setText("编辑");
                    tv_delete.setVisibility(View.GONE);
                }else {
                    edit = true;
                    tvRight.setText("完成");
                    tv_delete.setVisibility(View.VISIBLE);
                }
                adapter.edit(edit);
                break;
            case R.id.tv_delete:
                // Sends the adapter's current selection to the cancel request; the list is
                // reloaded only when the 100008 reply arrives.
                new API(this).favoriteCancel(adapter.getIsSelect());
                break;
        }
    }

    @Override
    public void onComplete(String result, int tag) {
        super.onComplete(result, tag);
        switch (tag) {
            // After a successful deletion, edit mode is left, the list reloads from page 1, and an
            // EventMessage with code 20099 is posted to the bus.
            case 100008:
                edit = false;
                tvRight.setText("编辑");
                tv_delete.setVisibility(View.GONE);
                page = 1;
                initData();
                EventBus.getDefault().post(new EventMessage(20099));
                break;
            case 100036:
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<MyCollectBean> data = JSON.parseArray(result, MyCollectBean.class);
                // A null or empty page 1 switches to the no-data status page and clears the
                // adapter. On later pages nothing is appended and the rows already shown stay.
                if (data == null || data.isEmpty()) {
                    if (page==1){
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                        content_layout.setVisibility(View.GONE);
                        adapter.setList(data);
                    }
                    refresh_layout.finishLoadMore();
                    return;
                }
                status_page.setVisibility(View.GONE);
                content_layout.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows; later pages append them. Edit is then re-applied so
                // the appended rows follow the current edit state.
                if (page == 1) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                    adapter.edit(edit);
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage message) {
        // Code 21000 from the bus reloads from page 1. ThreadMode.MAIN delivers it on the UI
        // thread, so views can be touched directly.
        if ( message.getCode() ==21000 ) {
            page=1;
            initData();
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int tag) {
        super.onhttpFailed(code, message, tag);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A failed first page shows the no-data status page. A failed later page undoes the
        // load-more increment: a failed request for page 3 sets page back to 2, so the next pull
        // asks for 3 again.
        switch (tag) {
            case 100036:
                if (page == 1) {
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    content_layout.setVisibility(View.GONE);
                } else {
                    page--;
                }
                break;
        }
    }

    @Override
    public void onError(Exception ex, int tag) {
        super.onError(ex, tag);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Same rollback as onhttpFailed, but a first-page exception shows the no-network mode
        // instead of no-data.
        switch (tag) {
            case 100036:
                if (page == 1) {
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                    content_layout.setVisibility(View.GONE);
                } else {
                    page--;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager, so the monitor is told before and after the base class
        // handles that step.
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
