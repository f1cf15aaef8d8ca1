/*
 * Shows a charging station's fee entries for all time periods in a RecyclerView, or a no-data
 * status page when there are none. The entries come from a "fee_infos" intent extra read in
 * initView, which also sets the title and wires the adapter. Tapping iv_left closes the activity.
 * Each lifecycle override calls EnhancedActivityLifeCycleManager's singleton just before and just
 * after the matching super call.
 */
package com.pelmevex.visitantapplication.activity.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ChargeTimePriceAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ChargeStationDetailModel;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ChargeTimePriceActivity extends BaseActivity {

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
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    /**
     * Created in initView with the item layout; it receives data only when the fee list is
     * non-empty.
     */
    private ChargeTimePriceAdapter chargeTimePriceAdapter;
    /**
     * Stays null when the extra is missing; initView then treats it the same as an empty list.
     */
    private ChargeStationDetailModel.FeeInfosBean feeInfosBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_time_price;//为activity引入对应的布局文件
    }

    @Override
    protected void initView() {
        // The extra must be a ChargeStationDetailModel.FeeInfosBean; any other Serializable type
        // fails this cast with ClassCastException.
        if (getIntent().getSerializableExtra("fee_infos") != null) feeInfosBean = (ChargeStationDetailModel.FeeInfosBean) getIntent().getSerializableExtra("fee_infos");
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        tv_title.setText("全时段价格");
        chargeTimePriceAdapter = new ChargeTimePriceAdapter(R.layout.item_charge_time_price);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(chargeTimePriceAdapter);
        // Three inputs lead to the no-data page: a missing extra, a null list and an empty list.
        // For example, a bean whose list has 0 entries shows status_page and hides content_layout,
        // and the adapter stays empty.
        if (feeInfosBean == null || feeInfosBean.getList() == null || feeInfosBean.getList().isEmpty()) {
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_DATA);
            content_layout.setVisibility(View.GONE);
        } else {
            status_page.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            // Only this branch gives the adapter data, and it does so once; nothing in this class
            // reloads the list later.
            chargeTimePriceAdapter.setList(feeInfosBean.getList());
        }
    }

    /**
     * Only iv_left is wired, so the switch has a single case and any other id does nothing.
     */
    @OnClick({R.id.iv_left})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager is notified before and after super.onCreate, so its pre and post calls
        // bracket the base class's own creation work; every lifecycle override below uses the same
        // pre, super, post order.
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

    @Override
    protected String pageName() {
        // The same text that initView puts in tv_title.
        return "全时段价格";
    }

}
