/*
 * Shows the user's saved delivery addresses in a one-column list and hands the tapped address back
 * to the caller as the activity result. Every onResume reloads the list through API.contactsList.
 * The async results come back in onComplete, which branches on request code: the list response
 * refills the adapter, and the delete response shows a toast, reloads, and posts the deleted id on
 * EventBus. Each row has buttons to edit the address in ConcertAddressActivity or to confirm and
 * delete it. The first time an empty list arrives, the add screen opens automatically.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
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
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.AddressBean;
import com.pelmevex.visitantapplication.model.AddressListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.ItemDecoration;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址-列表
 */
public class ConcertAddressListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private int page = 1;

    /**
     * Holds AddressBean rows typed as Object, so convert and the click handlers cast each item
     * back to AddressBean.
     */
    private BaseLoadMoreAdapter mAdapter;

    /**
     * When set, onComplete pre-checks every listed row whose id matches this bean and makes it
     * selEntity.
     */
    private AddressBean currentBean;
    /**
     * The currently checked row, or null; set by onComplete and toggled by updateUI.
     */
    private AddressBean selEntity = null;
    /**
     * Index of the row updateUI toggles; every other row is unchecked by it.
     */
    private int selIndex = -1;
    /**
     * Stays 0 until the first empty list opens the add screen, then 1, so later empty reloads
     * (such as returning from that screen without saving) show only the empty status page.
     */
    private int flag = 0;
    /**
     * Id of the row last confirmed for deletion, kept so the delete response case in onComplete
     * can broadcast which address was removed.
     */
    private String del_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_address_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择收货地址");
        initAdapter();
    }

    @Override
    protected void onResume() {
        // Each lifecycle override wraps its super call between the monitor's pre and post hooks,
        // keeping the hooks on either side of the framework's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Reloading here, not only at creation, refreshes the list after returning from the add or
        // edit screen.
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @OnClick({R.id.left_LL, R.id.submit_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            // Opens ConcertAddressActivity without an "id" extra, unlike the row edit button,
            // which passes the address id.
            case R.id.submit_tv:
                Intent intent = new Intent(this, ConcertAddressActivity.class);
                goActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fires the list request only; the result is handled later in onComplete, or in
     * onhttpFailed/onError on failure.
     */
    public void initData() {
        API api = new API(this);
        api.contactsList();
    }

    private void initAdapter() {
        (mAdapter = new BaseLoadMoreAdapter(R.layout.item_concert_address_list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                AddressBean bean = (AddressBean) item;
                CheckBox check_box = helper.getView(R.id.check_box);
                // Check state and badge visibility are set on every bind because recycled row
                // views keep whatever the previous item left there.
                check_box.setChecked(bean.isCheck());
                helper.setText(R.id.name_tv, bean.getContact_name());
                helper.setText(R.id.phone_tv, bean.getPhone());

                LinearLayout show_default_ll = helper.getView(R.id.show_default_ll);
                // The default badge shows only when is_default equals exactly 1; any other value
                // hides it.
                if (bean.getIs_default() == 1) {
                    show_default_ll.setVisibility(View.VISIBLE);
                } else {
                    show_default_ll.setVisibility(View.GONE);
                }
                helper.setText(R.id.address_tv, bean.getFull_address());

                LinearLayout to_edit_ll = helper.getView(R.id.to_edit_ll);
                to_edit_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑
                        Intent intent = new Intent(ConcertAddressListActivity.this, ConcertAddressActivity.class);
                        // getId returns a String that is parsed to int for the extra; a
                        // non-numeric id throws NumberFormatException here.
                        intent.putExtra("id", Integer.parseInt(bean.getId()));
                        goActivity(intent);
                    }
                });
                LinearLayout to_del_ll = helper.getView(R.id.to_del_ll);
                to_del_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        DialogUtil.showLoginDialog(ConcertAddressListActivity.this, "", "确定删除该地址吗？", "否", null, "是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stored before the request is sent because the delete response
                                // handler gets only the response data, not the id.
                                del_id = bean.getId();
                                API api = new API(ConcertAddressListActivity.this);
                                api.contactsDel(Integer.parseInt(bean.getId()));
                            }
                        }, true, true, true, 0, R.color.text_333, false).show();

                    }
                });
            }
        }).setAnimationEnable(true);
        // A GridLayoutManager with span count 1 lays rows out as a plain vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, Color.parseColor("#F5F5F5")));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Returns the tapped address under the "bean" key with RESULT_OK, then closes, so
                // the caller reads it in its own onActivityResult.
                intent.putExtra("bean", (AddressBean) mAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finishAnim();
            }
        });
    }

    public void updateUI() {
        // Posting to a new Handler on the current looper defers the change until after the current
        // message finishes. Example: three rows with row 1 checked and selIndex 2 clears rows 0
        // and 1, flips row 2 to checked, and sets selEntity to row 2. If selIndex is already
        // checked, it flips off and selEntity becomes null. selIndex must be a valid index when
        // this runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    AddressBean bean = (AddressBean) mAdapter.getData().get(i);
                    if (selIndex != i) {
                        bean.setCheck(false);
                    }
                }
                AddressBean bean = (AddressBean) mAdapter.getData().get(selIndex);
                bean.setCheck(!bean.isCheck());
                if (bean.isCheck()) {
                    selEntity = bean;
                } else {
                    selEntity = null;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onComplete(String data, int requestCode) {
        super.onComplete(data, requestCode);
        // The loading dialog is dismissed first in every completion, failure and error path,
        // whatever the request.
        loadingDialog.dismiss();
        switch (requestCode) {
            case 100701:
                //地址列表
                AddressListBean module = JSON.parseObject(data, AddressListBean.class);
                List<AddressBean> list = module.getList();
                if (currentBean != null) {
                    for (AddressBean bean : list) {
                        if (bean.getId() == currentBean.getId()) {
                            bean.setCheck(true);
                            selEntity = bean;
                        }
                    }
                }

                // The adapter is emptied before the new list is applied, so rows from the last
                // load never linger.
                mAdapter.setList(null);
                if (!list.isEmpty()) {
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(list);
                } else {
                    if (flag == 0) {
                        flag = 1;
                        goActivity(ConcertAddressActivity.class);
                    }
                    statusPage.setVisibility(View.VISIBLE);
                    mAdapter.setList(null);
                }
                break;
            case 100703:
                //移除地址
                ToastUtil.showToast("删除成功");
                // Reloads so the removed row disappears, then posts an EventMessage with code
                // 60001 and del_id so other subscribers can react to the removal.
                initData();
                EventBus.getDefault().post(new EventMessage(60001, del_id));
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        loadingDialog.dismiss();
        // A not-logged-in code shows the login status page in place of the list. Any other failure
        // hides the status page and only shows the server message as a toast.
        if (Constant.NOT_LOGGED.equals(code)) {
            //未登录
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);
        } else {
            statusPage.setVisibility(View.GONE);
            showToast(msg);
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        super.onError(e, requestCode);
        // Exceptions, as opposed to server-reported failures, always show the no-network status
        // page.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_NET);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
