/*
 * Shows a withdrawal balance screen. initView() asks API for the list, and the result arrives in
 * onComplete under code 100030, which stores the parsed bean in data, fills three summary texts
 * and builds the list adapter. Tapping tv_draw_money creates DrawMoneyDialog from data on first
 * use and shows it. The dialog's callback sends the withdrawal request, and its code 100031 result
 * opens the success screen and closes this one. A tap before the list response only shows a toast.
 * Each lifecycle override sends pre and post notifications to a monitoring singleton around its
 * super call.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.DrawMoneyListAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.DrawMoneyListBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.view.DrawMoneyDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class DrawMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jiadou_num)
    TextView tvJiadouNum;
    @BindView(R.id.tv_jiadou_msg)
    TextView tvJiadouMsg;
    @BindView(R.id.tv_can_draw_money)
    TextView tvCanDrawMoney;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Created on the first tap after data is loaded, then reused for later taps.
     */
    private DrawMoneyDialog drawMoneyDialog;
    /**
     * Stays null until the code 100030 response is parsed; initDrawDialog depends on it.
     */
    private DrawMoneyListBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_money;
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现");
        // The response is delivered to onComplete later; no view is filled here.
        new API(this).getDrawMoneyList();
    }


    @OnClick({R.id.left_LL, R.id.tv_draw_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_draw_money:
                // initDrawDialog leaves the dialog null when data is missing, which is why show()
                // needs the second null check.
                if (drawMoneyDialog == null) {
                    initDrawDialog();
                }
                if (drawMoneyDialog != null) {
                    drawMoneyDialog.show();
                }
                break;
        }
    }

    /**
     * 初始化dialog
     */
    public void initDrawDialog() {
        if (data != null) {
            // The dialog is built with the amount held in data at creation time.
            drawMoneyDialog = new DrawMoneyDialog(this, new DrawMoneyDialog.ClickLis() {
                @Override
                public void onClick(String money, String aliNo, String aliName) {
                    // The callback's values are passed in reverse order: aliName, aliNo, then
                    // money.
                    new API(DrawMoneyActivity.this).drawMoneyForAli(aliName, aliNo, money);
                }
            }, data.getMoney()
            );
        } else {
            showToast("可提现金额异常");
        }

    }

    @Override
    public void onComplete(String json, int code) {
        super.onComplete(json, code);
        switch (code) {
            case 100030:
                // Stored in data first so that a later tap can build the dialog from it.
                data = JSON.parseObject(json, DrawMoneyListBean.class);
                // Each resource format string takes bean values as arguments; jiadou_msg takes
                // two, coins then scores.
                tvCanDrawMoney.setText(String.format(getResources()
                        .getString(R.string.can_draw_money), data.getMoney()));
                tvJiadouNum.setText(String.format(getResources()
                        .getString(R.string.jiadou_num), data.getTotal()));
                tvJiadouMsg.setText(String.format(getResources()
                        .getString(R.string.jiadou_msg), data.getCoins(), data.getScores()));
                DrawMoneyListAdapter adapter = new DrawMoneyListAdapter(data.getList());
                // The layout manager and a new adapter are set on every 100030 response, replacing
                // any previous adapter.
                rlv.setLayoutManager(new LinearLayoutManager(this));
                rlv.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the row from the adapter's own data, so position indexes the list
                        // passed from data.getList().
                        DrawMoneyListBean.ListBean listBean = (DrawMoneyListBean.ListBean) adapter.getData().get(position);
                        Intent intent = new Intent(DrawMoneyActivity.this,DrawMoneyDetailActivity.class);
                        // DrawMoneyDetailActivity reads this extra under the same key to request
                        // its record.
                        intent.putExtra("transfer_no",listBean.getTransfer_no());
                        goActivity(intent);
                    }
                });
                break;
            case 100031:
                // On code 100031, open the success screen and finish this one.
                goActivity(DrawMoneySuccessActivity.class);
                finishAnim();
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        // Only the base failure handling runs; data and the dialog are left as they were.
        super.onhttpFailed(code, msg, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override notifies the monitor before and after its super call, keeping
        // the base class's work between the two.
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
