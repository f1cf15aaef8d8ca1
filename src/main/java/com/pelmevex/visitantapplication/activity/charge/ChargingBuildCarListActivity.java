/*
 * Shows the user's bound car numbers in a list and returns the tapped one to the screen that
 * opened it. Each time the screen resumes, the list is requested through API. The response arrives
 * in onComplete, which replaces the contents of carNumberBeanList and refreshes the adapter, and a
 * tap on a row reads from that same list by position. The back row closes the screen, and the add
 * button opens AddCarNumberActivity; coming back from it resumes this screen and fetches the list
 * again, so a newly added plate appears. Every lifecycle override surrounds its superclass call
 * with pre and post calls to a monitoring singleton.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.CarNumberBean;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class ChargingBuildCarListActivity extends BaseActivity {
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
    @BindView(R.id.add_car_tv)
    TextView addCarTv;
    /**
     * Backing data for both the adapter and the item click handler, which reads rows by adapter
     * position, so both must hold the same rows in the same order.
     */
    private List<CarNumberBean> carNumberBeanList = new ArrayList<>();
    private BaseLoadMoreAdapter moreAdapter;

    @Override
    protected void initView() {
        tvTitle.setText("绑定车牌");
        // Each row shows only the car number; items arrive as Object and are cast, so the list
        // must hold nothing but CarNumberBean.
        moreAdapter = new BaseLoadMoreAdapter(R.layout.item_charging_build_car_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                CarNumberBean bean = (CarNumberBean) o;
                holder.setText(R.id.car_num_tv, bean.getCarNumber());
            }
        };
        moreAdapter.setList(carNumberBeanList);
        moreAdapter.setAnimationEnable(true);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(moreAdapter);
        // Hands the tapped bean back under the key "result" with RESULT_OK and closes the screen,
        // so a caller that started it for a result receives the chosen plate.
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CarNumberBean bean=carNumberBeanList.get(position);
                Intent intent=new Intent();
                intent.putExtra("result",bean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    /**
     * Only sends the request; the rows are filled in later by onComplete.
     */
    public void initData() {
        new API(this).carNumberList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_charging_build_car_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor is told just before and just after the superclass handles each lifecycle
        // step, so its calls bracket exactly that work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Refetching on every resume keeps the list current after returning from
        // AddCarNumberActivity or from any other screen.
        initData();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @OnClick({R.id.left_LL, R.id.add_car_tv})
    public void onViewClicked(View view) {
        // Only the two ids named in the annotation are wired to this method, so the default branch
        // is reached by no other bound view.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.add_car_tv:
                goActivity(AddCarNumberActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String result, int taskId) {
        super.onComplete(result, taskId);
        switch (taskId) {
            // car number list request
            case 100074:
                List<CarNumberBean> beans = JSON.parseArray(result, CarNumberBean.class);
                // The list is cleared before it is refilled, so the response received on each
                // resume replaces the rows instead of appending to them; with three plates stored
                // and three returned, the list holds three, not six.
                carNumberBeanList.clear();
                carNumberBeanList.addAll(beans);
                moreAdapter.setList(carNumberBeanList);
                moreAdapter.notifyDataSetChanged();
                break;
        }
    }
}
