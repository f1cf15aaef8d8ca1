/*
 * Shows the user's vehicles (CarNumberBean) in a pull-to-refresh list where each one can be
 * deleted or made the default. Each action creates a new API bound to this fragment. Results come
 * back in onComplete, keyed by request code, or in onhttpFailed and onError. Every exit from these
 * three callbacks closes the loading dialog and stops the refresh indicator. A successful
 * set-default or delete reloads the list through initData(false). The list is also reloaded on
 * every onResume, on pull-down and on a tap on the status page.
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
import com.pelmevex.visitantapplication.adapter.ChargeVehicleAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.intefaces.CarDelClickListener;
import com.pelmevex.visitantapplication.model.CarNumberBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChargeVehicleFragment extends BaseFragment {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.add_rl)
    RelativeLayout addRl;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passed to the adapter at construction; onComplete refills this same list in place and then
     * calls notifyDataSetChanged.
     */
    private List<CarNumberBean> datas = new ArrayList<>();
    private ChargeVehicleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_vehicle;//为fragment引入对应的布局文件
    }

    public void loadMore() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("车辆");
        // A tap in any status mode (no data, not logged in, no network) retries the load with the
        // loading dialog.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                initData(true);
            }
        });
        adapter = new ChargeVehicleAdapter(datas, new CarDelClickListener() {
            @Override
            public void onItemClick(CarNumberBean bean) {
                // Deletion runs only when the confirm button is pressed; the cancel button has a
                // null listener and just closes the dialog.
                DialogUtil.showLoginDialog(getActivity(), "", "请确保将车驶出停车场再删除，\n您确定要删除吗？", "取消", null,
                        "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delCar(bean);
                            }
                        }, true, true, true, 0, R.color.text_red, false).show();
            }

            @Override
            public void onItemSetDef(CarNumberBean bean) {
                setCarDef(bean);
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(adapter);
        initRefreshLayout();
    }

    /**
     * add_rl opens AddCarNumberActivity; when the user comes back, onResume reloads the list so a
     * newly added car shows up.
     */
    @OnClick({R.id.left_LL, R.id.add_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                getActivity().finish();
                break;
            case R.id.add_rl:
                goActivity(AddCarNumberActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display as well as on every return, so the list is fetched again each
        // time.
        initData(true);
    }

    /**
     * The flag only decides whether the loading dialog is shown: the resume and retry paths pass
     * true, while pull-to-refresh and the reloads after set-default or delete pass false.
     */
    public void initData(boolean checkLeginAndloadingDialog) {
        if (checkLeginAndloadingDialog)
            loadingDialog.show();
        new API(this).carNumberList();
    }

    public void setCarDef(CarNumberBean bean) {
        // The id is turned into a String by concatenating it with "".
        new API(this).carNumberSetDef("" + bean.getId());
    }

    public void delCar(CarNumberBean bean) {
        new API(this).carNumberDel("" + bean.getId());
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        // Done before the switch so that any request code, known or not, ends both the dialog and
        // the pull animation.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (requestCode) {
            case 100074:
                try {
                    // If parsing throws, the catch below runs before datas.clear, so the previous
                    // list stays on screen; a null result list is treated as empty.
                    List<CarNumberBean> list = JSON.parseArray(result, CarNumberBean.class);
                    datas.clear();
                    if (list != null)
                        datas.addAll(list);
                    adapter.notifyDataSetChanged();
                    if (datas.size() == 0) {
                        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
                        statusPage.setVisibility(View.VISIBLE);
                    } else {
                        statusPage.setVisibility(View.GONE);
                        // Shows refreshLayout again in case an earlier not-logged-in or network
                        // error hid it.
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 100075:
                ToastUtil.showToast("设置默认车牌成功！");
                // The reload runs without the loading dialog, and the toast already reports
                // success.
                initData(false);
                break;
            case 100076:
                ToastUtil.showToast("删除车牌成功！");
                initData(false);
                break;
        }
    }

    @Override
    public void onhttpFailed(String retCode, String errMsg, int requestCode) {
        loadingDialog.dismiss();
        // A not-logged-in code swaps the list for the login status page; any other code keeps the
        // list and shows errMsg in a toast.
        if (Constant.NOT_LOGGED.equals(retCode)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errMsg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception ex, int requestCode) {
        loadingDialog.dismiss();
        // The dialog is closed before super.onError runs; afterwards the list is hidden and the
        // no-network page is shown.
        super.onError(ex, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(false);
            }
        });
        // Load-more is switched off, so only pull-down refresh is active, and it reloads the whole
        // list with initData(false).
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        // The application instance is the header's context, and the header shows the time of the
        // last refresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }
}
