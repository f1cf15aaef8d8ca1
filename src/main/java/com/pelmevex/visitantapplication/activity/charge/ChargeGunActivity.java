/*
 * Shows the charging connectors of one station as a list that pages in 15 items at a time, with
 * pull-to-refresh and load-more. Every load goes through requestData to API.connectorList, and the
 * replies come back through onComplete, onhttpFailed and onError, which act on action code 100070.
 * The page field is shared by all of them: refresh, retry and the first load reset it to 1,
 * load-more raises it before asking, and an empty or failed later page lowers it again. Page 1
 * replaces the list or shows the status view; later pages append.
 */
package com.pelmevex.visitantapplication.activity.charge;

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
import com.pelmevex.visitantapplication.adapter.ChargeGunAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ChargeConnectorListModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ChargeGunActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;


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

    @BindView(R.id.rlv)
    RecyclerView rlv;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * page is the 1-based page last requested; limit stays 15 for every request.
     */
    private int page = 1,limit = 15;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    /**
     * Read from the "station_id" intent extra in initView; null if the extra is missing, and
     * passed on as is.
     */
    private String station_id;

    private ChargeGunAdapter chargeGunAdapter;
    @Override
    protected void initView() {
        station_id = getIntent().getStringExtra("station_id");
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        tv_title.setText("充电枪状态");
        chargeGunAdapter = new ChargeGunAdapter(R.layout.item_charge_gun);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(chargeGunAdapter);
        // The status view is shown only for an empty or failed first page, so tapping it reloads
        // from page 1.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int whichStatus) {
                page = 1;
                requestData(page,limit,station_id,true);
            }
        });
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData(page,limit,station_id,true);
            }
        });
        // Raises page before the request; if that page comes back empty or fails, the callbacks
        // lower it again. For example, at page 2 a load-more asks for 3, and an empty reply puts
        // page back to 2 so the next pull asks for 3 again.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                requestData(page,limit,station_id,true);
            }
        });
        ClassicsHeader mDoorHeader = new ClassicsHeader(App.getInstance());
        mDoorHeader.setEnableLastTime(true);
        refresh_layout.setRefreshHeader(mDoorHeader);
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // Initial load, starting from page 1 with the loading dialog.
        page = 1;
        requestData(page,limit,station_id,true);
    }

    /**
     * The parameters shadow the fields of the same name; every caller passes the fields and
     * isDialog true, so the dialog always shows and is closed in whichever callback handles the
     * reply.
     */
    private void requestData(int page, int limit, String station_id, boolean isDialog) {
        if (isDialog) {
            loadingDialog.show();
        }
        new API(this).connectorList(page,limit,station_id);
    }

    @Override
    public void onComplete(String response, int act) {
        super.onComplete(response, act);
        switch (act) {
            case 100070:
                // Both refresh indicators are finished whichever gesture started the request,
                // since the reply does not say which.
                closeLoadingDialog();
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                // parseObject may give null or a model with a null or empty list; every branch
                // below checks all three.
                ChargeConnectorListModel model = JSON.parseObject(response,ChargeConnectorListModel.class);
                // On page 1 a non-empty list replaces the adapter contents, so a refresh returning
                // 15 items shows exactly those 15; an empty one hides the list and shows the
                // no-data view.
                if (page == 1) {
                    if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        chargeGunAdapter.setList(model.getList());
                    } else {
                        content_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                    }
                } else {
                    // Later pages append; an empty reply means the end was reached, so the list
                    // stays visible, a toast is shown and page is stepped back.
                    if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        chargeGunAdapter.addData(model.getList());
                    } else {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        page--;
                    }
                }

                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int act) {
        // An HTTP failure on page 1 shows the no-data view; on later pages the loaded list is kept
        // and page is stepped back so load-more can retry it.
        super.onhttpFailed(code, msg, act);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        switch (act) {
            case 100070:
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                } else {
                    page--;
                }
                break;
        }
    }

    @Override
    public void onError(Exception e, int act) {
        // Same as onhttpFailed except that the first page shows the no-network mode.
        super.onError(e, act);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        switch (act) {
            case 100070:
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
                } else {
                    page--;
                }
                break;
        }
    }

    /**
     * Only left_LL is bound to this method, and its click calls finishAnim.
     */
    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_gun;
    }

    @Override
    protected String pageName() {
        return "充电枪状态";
    }
}
