/*
 * Shows a list of change records. initView sets up the title bar, a single-column RecyclerView and
 * a pull-to-refresh layout, then starts a request with the loading dialog shown. requestData fires
 * API(this).ticketRecord(), and outcomes are handled in onComplete, onError and onhttpFailed. Each
 * handler stops the refresh animation, dismisses the dialog and switches between the list and the
 * CommonStatusView page. A tap on the status page retries with the dialog, while a pull refresh
 * retries without it. Each lifecycle override surrounds its super call with pre and post
 * notifications to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.UpgradeRecordAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.TicketRecordModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

public class UpgradeRecordActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initView; setList in onComplete replaces its whole contents on each non-empty
     * load.
     */
    private UpgradeRecordAdapter adapter;
    @BindView(R.id.view_bar)
    View viewBar;


    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,viewBar);
        tvTitle.setText("变更记录");
        adapter=new UpgradeRecordAdapter();
        // A pull refresh reloads without the dialog, since the refresh header already shows
        // progress.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // Load-more is off: requestData takes no page argument and onComplete replaces the list
        // wholesale.
        refreshLayout.setEnableLoadMore(false);
        adapter.setAnimationEnable(true);
        // A GridLayoutManager with one span lays the items out as a plain vertical list.
        rvRecodr.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        rvRecodr.setAdapter(adapter);
        requestData(true);
        // Tapping the status page retries with the dialog whatever mode it shows; the mode
        // argument is ignored.
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                requestData(true);
            }
        });
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade_record;
    }


    @BindView(R.id.status_page)
    CommonStatusView commonStatusPage;


    @BindView(R.id.upgrade_record_recycler)
    RecyclerView rvRecodr;
    /**
     *   加载内容
     * @param showDialog
     */
    private void requestData(boolean showDialog){
        // The dialog is shown only for the first load and for status-page retries, but every
        // response handler dismisses it unconditionally.
        if(showDialog){
            loadingDialog.show();
        }
        new API(this).ticketRecord();
    }



    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        // Only left_LL is routed here, so the switch has a single case, which closes the screen
        // with finishAnim.
        switch (view.getId()) {
            case R.id.left_LL:
                    finishAnim();
                break;
        }
    }




    @Override
    public void onComplete(String data, int tag) {
         // Refresh and load-more are finished before the tag check, so any completed request stops
         // the spinner.
         refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        if(tag== 101136){
             //购票记录
            List<TicketRecordModel> dataList= JSON.parseArray(data, TicketRecordModel.class);
            // Example: data "[]" parses to an empty list and shows the no-data page; a non-empty
            // array shows the list and hands it to the adapter.
            if(dataList!=null&&!dataList.isEmpty()){
                refreshLayout.setVisibility(View.VISIBLE);
                commonStatusPage.setVisibility(View.GONE);
                adapter.setList(dataList);
            }else {
                refreshLayout.setVisibility(View.GONE);
                commonStatusPage.setVisibility(View.VISIBLE);
                commonStatusPage.showMode(CommonStatusView.MODE_STATUS_NEW_NO_DATA);
            }
        }

    }

    @Override
    public void onError(Exception exception, int tag) {
        super.onError(exception, tag);
        loadingDialog.dismiss();
        super.onError(exception, tag);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Other tags get only the base handling and the stopped spinner; for 101136 the list is
        // hidden and the no-network page is shown.
        if(tag==101136){
            //购票记录
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int tag) {
        super.onhttpFailed(code, msg, tag);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Unlike the other handlers, this check ignores the tag. A not-logged-in code from any
        // request shows the login page. Any other failure keeps the list visible and only shows
        // msg as a toast.
        if(Constant.NOT_LOGGED.equals(code)){
            //未登录
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        }else {
             commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports before and after its super call, so the manager brackets
        // the base class's work for that step.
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
     * Returns the same text as the title set in initView.
     */
    @Override
    protected String pageName() {
        return "变更记录";
    }
}
