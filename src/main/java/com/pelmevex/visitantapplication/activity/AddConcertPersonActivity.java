/*
 * Lists audience members in a one-column list with pull-to-refresh, where each row can be deleted
 * after a confirm dialog. Requests go through API with this activity as the callback, and results
 * return in onComplete keyed by action code: 101147 carries the list, and 101145 confirms a
 * delete, which triggers a reload. Adding opens ConcertPersonActivity with tag "music" under
 * request code 4000, and a RESULT_OK return reloads the list. At 20 entries the add button is
 * dimmed and blocked. Failures and errors swap the list for CommonStatusView's no-login or
 * no-network page.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.concert.ConcertPersonActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.AudienceListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class AddConcertPersonActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView recycler;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView commonStatusPage;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Set only to 1 in this class; onError reads it to decide whether to show the no-network page.
     */
    private int page = 1;
    /**
     * Last parsed list response, null until the first list arrives; the add button's 20-entry cap
     * is checked against it.
     */
    private AudienceListBean bean;
    @BindView(R.id.tv_add_person)
    TextView tv_add_person;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_concert_person;
    }

    @Override
    protected String pageName(){
        return "观演人";
    }

    @Override
    protected void initView() {
        tvTitle.setText("观演人");

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        // Tapping the status page, in any of its modes, retries the list from page 1.
        commonStatusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int statusMode) {
                page = 1;
                requestData();
            }
        });
        // Pull-to-refresh repeats the same reset-and-reload; the indicator stops in onComplete,
        // onhttpFailed or onError.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        // Header also shows when the last refresh happened.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        initAdapter();

        // First load; loadingDialog stays up until one of the callbacks dismisses it.
        requestData();
        CountlyUtil.startView("观演人列表");
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();

        CountlyUtil.stopView("观演人列表");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.add_concert_person_adapter) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                // The cast means the adapter must only hold AudienceListBean.ListBean items, which
                // is what onComplete passes to setList.
                AudienceListBean.ListBean listBean = (AudienceListBean.ListBean) item;
                helper.setText(R.id.tv_concert_name, listBean.getName());
                helper.setText(R.id.tv_concert_id, "身份证：" + listBean.getIdentity_number());

                ImageView iv_concert_del = helper.getView(R.id.iv_concert_del);
                // A new listener is set on every bind and captures this row's listBean, so a
                // recycled row deletes the id it currently shows.
                iv_concert_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(AddConcertPersonActivity.this, R.style.ActionSheetDialogStyle);
                        // Confirm dismisses the dialog and sends the delete; cancel only dismisses
                        // it.
                        guiKeJiaDialog.setData("您是否确认删除该条信息？", "删除无法恢复", "确认", "取消", click -> {
                            guiKeJiaDialog.dismiss();
                            requestDel(listBean.getId());
                        }, click -> {
                            guiKeJiaDialog.dismiss();
                        });
                        guiKeJiaDialog.show();
                    }
                });
            }
        };
        mAdapter.setAnimationEnable(true);
        // A span count of 1 makes the grid behave as a plain vertical list.
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));//设置分隔线
    }

    private void requestData() {
        // Shown before each request and dismissed in onComplete, onhttpFailed and onError.
        loadingDialog.show();
        new API(AddConcertPersonActivity.this).audienceMusicList();
    }

    private void requestDel(String id) {
        loadingDialog.show();
        new API(AddConcertPersonActivity.this).audienceDel(id);
    }

    @OnClick({R.id.left_LL, R.id.tv_add_person})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_add_person:
                // Example: 20 loaded entries give a toast and no navigation, while 19 proceed; if
                // no list has loaded yet (bean null), adding is allowed.
                if (bean != null && bean.getList() != null && bean.getList().size() >= 20) {
                    ToastUtil.showToast("观演人数已达上限");
                    return;
                }
                CountlyUtil.recordEvent("添加按钮");
                Intent intent = new Intent(AddConcertPersonActivity.this, ConcertPersonActivity.class);
                intent.putExtra("tag", "music");
                // Request code 4000 is matched in onActivityResult.
                goActivityForResult(intent, 4000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads; backing out of the add screen leaves the list as it is.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            page = 1;
            requestData();
        }
    }

    @Override
    public void onComplete(String response, int action) {
        super.onComplete(response, action);
        // Dismissed before the action switch, so it closes for any action code, including ones not
        // handled below.
        loadingDialog.dismiss();
        switch (action) {
            case 101147:
                // Both are finished because the same response ends either kind of pull.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Replaced on every list response, even an empty one, so the cap check follows the
                // latest server data.
                bean = JSON.parseObject(response, AudienceListBean.class);
                if (bean.getList() != null && !bean.getList().isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    commonStatusPage.setVisibility(View.GONE);
                    mAdapter.setList(bean.getList());

                    // The dimmed alpha is visual only; the check in onClickedView is what blocks
                    // adding.
                    if (bean.getList().size() >= 20) {
                        tv_add_person.setAlpha(0.5f);
                    } else {
                        tv_add_person.setAlpha(1f);
                    }
                } else {
                    commonStatusPage.setVisibility(View.VISIBLE);
                    commonStatusPage.showMode(CommonStatusView.MODE_STATUS_NEW_NO_DATA);
                    refreshLayout.setVisibility(View.GONE);
                    // Clearing the rows means a deleted last entry doesn't linger behind the
                    // no-data page.
                    mAdapter.setList(null);
                }
                break;
            case 101145:
                showToast("删除成功");
                // Reloading after a delete refreshes both the rows and the 20-entry cap state.
                page = 1;
                requestData();
                break;
        }
    }

    @Override
    public void onhttpFailed(String errorcode, String msg, int action) {
        super.onhttpFailed(errorcode, msg, action);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        // A not-logged-in code hides the list behind the login page; any other code keeps the list
        // visible and toasts the server message.
        if (Constant.NOT_LOGGED.equals(errorcode)) {
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            commonStatusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
    }

    @Override
    public void onError(Exception e, int action) {
        super.onError(e, action);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        // Because page is never changed from 1 here, every network error replaces the list with
        // the no-network page.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            commonStatusPage.setVisibility(View.VISIBLE);
            commonStatusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
