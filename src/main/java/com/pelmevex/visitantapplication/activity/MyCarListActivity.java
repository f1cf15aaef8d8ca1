/*
 * Shows the signed-in user's bound cars in a single-column list with a skeleton placeholder, a
 * pull-to-refresh header and a status page for empty, logged-out and offline states. Each request
 * shows the loading dialog, and the shared callbacks onComplete, onhttpFailed and onError dismiss
 * it, stop the refresh header and hide the skeleton. A successful set-default or delete reloads
 * the whole list. Opened with extra "from" equal to 1, tapping a car returns it to the caller.
 * Adding a car is capped at 20, checked against the current list size.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.charge.AddCarNumActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.CarInfoModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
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

import java.util.List;

public class MyCarListActivity extends BaseActivity {
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.add_car_tv)
    TextView add_car_tv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_skeleton_bar)
    View view_skeleton_bar;
    @BindView(R.id.left_LL_skeleton)
    LinearLayout left_LL_skeleton;
    @BindView(R.id.include_skeleton)
    View include_skeleton;
    @BindView(R.id.view_bar)
    View viewBar;
    /**
     * Reset to 1 before every reload; onError shows the full-page offline state only while it is
     * 1.
     */
    private int page = 1;
    private int scroller = 0;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Read from the launching intent (default 0); only the value 1 makes a row tap return the car
     * as a result.
     */
    private int from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        ViewUtils.setLinearViewBarHeight(this, view_skeleton_bar);
        tv_title.setText("我的车辆");
        from = getIntent().getIntExtra("from", 0);
        // Tapping the status page (empty, logged-out or offline) retries by reloading the list
        // from the start.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                page = 1;
                requestData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        // Load-more stays off because the list arrives whole in one request; only pull-to-refresh
        // reloads it.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setEnableLoadMore(false);
        initAdapter();
        // The skeleton is shown right after the request is sent and stays until any of the three
        // response callbacks hides it.
        requestData();
        include_skeleton.setVisibility(View.VISIBLE);
        CountlyUtil.startView("我的车辆列表页");
    }

    @Override
    protected void onDestroy() {
        // Monitor hooks wrap the super call, pre before and post after, matching the other
        // lifecycle overrides below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        CountlyUtil.stopView("我的车辆列表页");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected String pageName() {
        return "我的车辆";
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.my_car_list_adapter) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                // Every item is cast to CarInfoModel, so only that type may be put into this
                // adapter.
                CarInfoModel model = (CarInfoModel) item;
                // Brand and model names are joined with one space, e.g. brand "A" and model "B"
                // give "A B".
                holder.setText(R.id.tv_car_brand, model.getBrand_name() + " " + model.getVehicle_model_name());
                holder.setText(R.id.tv_car_number, model.getCar_number());
                holder.setText(R.id.tv_car_km, model.getVehicle_model_attr());
                ImageView imageView = holder.getView(R.id.iv_normal);
                // Only is_default == 1 shows the selected icon; any other value shows the
                // unselected one.
                if (model.getIs_default() == 1) {
                    imageView.setImageResource(R.mipmap.pay_mode_sel);
                } else {
                    imageView.setImageResource(R.mipmap.pay_mode_nor);
                }
                ImageView iconImg = holder.getView(R.id.brand_icon_img);
                // The car_bg image serves both while loading and when the icon fails to load.
                ImageUtils.loadImage(App.getInstance(), iconImg, model.getBrand_icon(), R.mipmap.car_bg, R.mipmap.car_bg);
                LinearLayout ll_normal = holder.getView(R.id.ll_normal);
                LinearLayout ll_delete = holder.getView(R.id.ll_delete);
                // Sends the set-default request for this car; the radio icon changes only after
                // the success branch reloads the list.
                ll_normal.setOnClickListener(v -> {
                    requestDefaultData(model.getId());
                });
                ll_delete.setOnClickListener(v -> {
                    GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(MyCarListActivity.this, R.style.ActionSheetDialogStyle);
                    // Confirm closes the dialog and then sends the delete; cancel only closes it.
                    guiKeJiaDialog.setData("删除绑定车辆", "", "确认", "取消", view -> {
                        guiKeJiaDialog.dismiss();
                        requestDel(model.getId());
                    }, view -> {
                        guiKeJiaDialog.dismiss();
                    });
                    guiKeJiaDialog.show();
                });
            }
        };
        mAdapter.setAnimationEnable(true);
        // A span count of 1 gives a one-column grid, laid out like a plain vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The position indexes straight into the adapter data, which holds the last loaded
                // list.
                CarInfoModel model = (CarInfoModel) mAdapter.getData().get(position);
                // Opened for picking a car: hand the selection back to the caller
                if (from == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("carInfoModel", model);
                    // Result code 2000 carries the car under "carInfoModel"; when from is not 1
                    // the tap does nothing.
                    setResult(2000, intent);
                    finishAnim();
                }
            }
        });
    }

    /**
     * The list response is handled in the 101160 branch of onComplete.
     */
    private void requestData() {
        loadingDialog.show();
        new API(this).cardList();
    }

    /**
     * Success lands in the 101161 branch, which reloads the list.
     */
    private void requestDefaultData(String carId) {
        loadingDialog.show();
        new API(this).cardDefault(carId);
    }

    /**
     * Success lands in the 101162 branch, which reloads the list.
     */
    private void requestDel(String carId) {
        loadingDialog.show();
        new API(this).delCard(carId);
    }

    @OnClick({R.id.left_LL, R.id.add_car_tv, R.id.left_LL_skeleton})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.left_LL_skeleton:
                finishAnim();
                break;
            case R.id.add_car_tv:
                // With 20 or more cars loaded, e.g. 20, the toast appears and no add screen opens;
                // this guard, not the dimmed button, blocks adding.
                if (mAdapter.getData().size() >= 20) {
                    ToastUtil.showToast("绑定车辆已达上限");
                    return;
                }
                CountlyUtil.recordEvent("新增按钮");
                // Request code 10001 is matched in onActivityResult to reload after a car is
                // added.
                goActivityForResult(new Intent(MyCarListActivity.this, AddCarNumActivity.class), 10001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads; a cancelled add screen leaves the list unchanged.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void onComplete(String content, int requestCode) {
        super.onComplete(content, requestCode);
        loadingDialog.dismiss();
        switch (requestCode) {
            // Car list response: parse the JSON array and show either the list or the empty status
            // page.
            case 101160: {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                include_skeleton.setVisibility(View.GONE);
                List<CarInfoModel> mList = JSON.parseArray(content, CarInfoModel.class);
                // Null or empty data clears the adapter and shows the status page; the early
                // return skips the button dimming below.
                if (mList == null || mList.isEmpty()) {
                    refreshLayout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    mAdapter.setList(null);
                    return;
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                }
                mAdapter.setList(mList);
                // Dims the add button at the same limit of 20 used in the click check, e.g. 20
                // cars give alpha 0.5 and 19 give 1.
                if (mList.size() >= 20) {
                    add_car_tv.setAlpha(0.5f);
                } else {
                    add_car_tv.setAlpha(1f);
                }
                break;
            }
            case 101161: {
                showToast("设置成功");
                // A new default changes which row shows the selected icon, so the list is fetched
                // again rather than edited in place.
                page = 1;
                requestData();
                break;
            }
            case 101162: {
                showToast("删除成功");
                // The deleted car is removed by reloading the list, which also restores full
                // button opacity below 20 cars.
                page = 1;
                requestData();
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        include_skeleton.setVisibility(View.GONE);
        // Not logged in swaps the list for the login status page; any other failure code keeps the
        // list and shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
            refreshLayout.setVisibility(View.GONE);
        } else {
            status_page.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(msg);
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        include_skeleton.setVisibility(View.GONE);
        // On a later page the current list stays on screen; only a failure on page 1 replaces it
        // with the offline page.
        if (page == 1) {
            refreshLayout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Monitor hooks bracket super.onCreate, so the base class setup runs between the pre and
        // post callbacks.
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
