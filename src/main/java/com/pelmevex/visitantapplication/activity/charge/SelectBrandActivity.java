/*
 * Lists the car models of one brand so the user can pick one, then returns the choice to the
 * caller. initView shows the brand name passed in the intent and asks the server for that brand's
 * details by the intent's id. onComplete then replaces the name with the server's and fills the
 * list. A tap returns the chosen model's type id and name, plus the shown brand name, with
 * RESULT_OK and closes the screen. Each lifecycle override sits between a pre and a post
 * notification to EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.CarBrandDetailBean;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.tv_car_brand)
    TextView tv_car_brand;
    private String name;
    private String id;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * The same list the adapter shows once onComplete has run, so the click handler can index it
     * by adapter position. It stays empty until the response arrives.
     */
    private List<CarBrandDetailBean.ListBean> listBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择车型");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // Shows the caller's brand name until the response arrives. The text this view holds when
        // a row is tapped is returned as brand_name.
        tv_car_brand.setText(name);
        mAdapter = new BaseLoadMoreAdapter(R.layout.car_model_adapter) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                holder.setText(R.id.tv_car_brand, ((CarBrandDetailBean.ListBean) item).getVehicle_model_name());
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("car_brand_type_id", listBean.get(position).getCar_brand_type_id());
                intent.putExtra("getVehicle_model_name", listBean.get(position).getVehicle_model_name());
                // brand_name is read from the header text, which holds the server's brand name
                // once onComplete has run.
                intent.putExtra("brand_name", tv_car_brand.getText().toString());
                // The caller gets the choice through its activity result with RESULT_OK, and
                // finishAnim then closes this screen.
                setResult(RESULT_OK, intent);
                finishAnim();
            }
        });
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        new API(this).getCarBrandDetail(id);
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String result, int reqType) {
        super.onComplete(result, reqType);
        // There is no reqType check, so every successful response is parsed as brand details. A
        // null parse leaves both the header and the list as they were.
        CarBrandDetailBean carBrandDetailBean = JSON.parseObject(result, CarBrandDetailBean.class);
        if (carBrandDetailBean != null) {
            tv_car_brand.setText(carBrandDetailBean.getBrand_name());
            listBean = carBrandDetailBean.getList();
            mAdapter.setList(listBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Notifies the manager just before and just after the framework's own create handling; the
        // other lifecycle overrides follow the same pattern.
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
