/*
 * Shows a read-only list of service entries handed over by the launching screen. initView sets the
 * title, takes the serialized list stored under the intent extra "data", builds the adapter, and
 * passes the list to it in one call. Each row shows an entry's label and intro text in a
 * single-column grid. The only interaction is the back control, which closes the screen, and the
 * lifecycle overrides wrap the base calls with monitoring hooks.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.base.BaseLoadMoreAdapter;
import com.pelmevex.visitantapplication.model.ServiceList;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

/**
 * 服务说明
 */
public class ConcertServiceListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * Starts as an empty list, but initView replaces it with the intent's value before the adapter
     * ever receives it.
     */
    ArrayList<ServiceList> datas=new ArrayList<>();
    private BaseLoadMoreAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_service_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("服务说明");
        // A value under "data" that is not an ArrayList fails this cast at once. Elements are only
        // checked later, when convert casts each one to ServiceList.
        datas = (ArrayList<ServiceList>) getIntent().getSerializableExtra("data");
        // Must run before setList, because mAdapter stays null until initAdapter assigns it.
        initAdapter();
        mAdapter.setList(datas);
    }
    public void initAdapter() {
        // convert receives each item as Object and casts it to ServiceList; the row layout must
        // contain name_tv and info_tv.
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_concert_service_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                ServiceList item = (ServiceList) o;
                holder.setText(R.id.name_tv,item.getLabel());
                holder.setText(R.id.info_tv,item.getIntro());
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with span count 1 places one row per line, so the list reads like a plain
        // vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
    }

    /**
     * Only the back control is bound; any other id falls through to the empty default branch.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                this.finishAnim();
                break;
            default:
                break;
        }
    }

    /**
     * Each lifecycle override calls the monitor's pre hook, then the base implementation, then the
     * post hook, so the manager sees both sides of every transition.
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
}
