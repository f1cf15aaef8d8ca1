/*
 * Shows a group-buy list with a fixed title, whose rows come from models created locally instead
 * of from intent extras. initView sets the title and configures the recycler with the adapter and
 * a spacing decoration. It then calls setData, which must come last because it fills mAdapter.
 * Each lifecycle override wraps its super call in pre and post calls on the lifecycle manager
 * singleton.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.HotelGroupBuyAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.RefundListModel;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class HotelGroupBuyListActivity extends BaseActivity {

    /**
     * These view fields are package-private so HotelGroupBuyListActivity_ViewBinding can assign
     * and clear them directly.
     */
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.group_buy_recycler)
    RecyclerView group_buy_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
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
    /**
     * Created in initView before setData runs; setData would throw a NullPointerException if
     * called earlier.
     */
    private HotelGroupBuyAdapter mAdapter;

    /**
     * This layout must hold every id bound by HotelGroupBuyListActivity_ViewBinding,
     * refresh_layout included.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_list;
    }

    /**
     * Pre and post calls bracket each base lifecycle method so the manager observes the moments
     * before and after it.
     */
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
    protected void initView() {
        // The title is a fixed string; no intent extra changes it.
        tv_title.setText("优惠团购");
        // The row layout passed to the adapter, into which each RefundListModel is bound.
        mAdapter = new HotelGroupBuyAdapter(R.layout.item_group_buy_package_list);
        mAdapter.setAnimationEnable(true);
        // Rows stack vertically, the default orientation of LinearLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        group_buy_recycler.setLayoutManager(layoutManager);
        group_buy_recycler.setAdapter(mAdapter);

        // Every row, the last included, gets a 24 dp bottom offset converted to pixels; top and
        // sides stay 0.
        group_buy_recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, ScreenUtils.dip2px(HotelGroupBuyListActivity.this,24));

            }
        });
        // Data is set only after the adapter and the decoration are attached.
        setData();
    }
    // Fills the list with ten placeholder entries.
    private void setData() {
        // The loop runs for i from 0 to 9, adding ten default-constructed models, and setList
        // replaces whatever the adapter held.
        List<RefundListModel> refundListModels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            refundListModels.add(new RefundListModel());
        }
        mAdapter.setList(refundListModels);
    }
}
