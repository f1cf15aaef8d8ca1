/*
 * Shows a list screen of packages. initView makes the header transparent, sets the title, attaches
 * a PackageAdapter to the RecyclerView and fills it through setData with ten default
 * RefundListModel entries. Every lifecycle override wraps its super call between pre and post
 * notifications to EnhancedActivityLifeCycleManager. The @BindView fields are filled from the
 * matching layout ids, so they are null until binding has run, and initView depends on header,
 * tv_title and goods_recycler already being bound.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.PackageAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.RefundListModel;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class PackageListActivity extends BaseActivity {
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.goods_recycler)
    RecyclerView goods_recycler;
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
     * Created in initView; setData dereferences it, so setData must not run before initView has
     * built the adapter.
     */
    private PackageAdapter mAdapter;

    @Override
    protected void initView() {
        // fully transparent white (alpha 0)
        header.setBackgroundColor(0x00FFFFFF);
        // Gives the status bar the transparent colour resource, matching the alpha-0 header set
        // above.
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        tv_title.setText("全部套餐");

        // The item layout id is handed to the adapter, which uses it for every row.
        mAdapter = new PackageAdapter(R.layout.item_package_list_new);
        // Turns on the adapter's item animation.
        mAdapter.setAnimationEnable(true);
        // A LinearLayoutManager built with only a context lays rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        goods_recycler.setLayoutManager(layoutManager);
        goods_recycler.setAdapter(mAdapter);

        // Runs last, because the adapter must already exist and be attached to the RecyclerView
        // before it receives data.
        setData();
    }

    // fills the list with placeholder items
    private void setData() {
        // Raw List type, so the compiler does not check what goes in; only RefundListModel
        // instances are added.
        List list = new ArrayList<>();
        // Ten iterations give exactly ten rows, each backed by a freshly constructed, unfilled
        // model.
        for (int i = 0; i < 10; i++) {
            list.add(new RefundListModel());
        }
        // Hands the whole list to the adapter in one call, replacing whatever it held.
        mAdapter.setList(list);
    }

    @Override
    protected int getLayoutId() {
        // BaseActivity receives this id as the layout for the screen.
        return R.layout.activity_package_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pre and post calls bracket super.onCreate, so the manager sees the moment before and
        // after BaseActivity's own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The same bracketing holds for destruction; the post call comes after super.onDestroy has
        // finished.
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
        // Start, resume, pause and stop follow the same pre, super, post order as create and
        // destroy.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        // The stop notifications complete the set of six bracketed lifecycle callbacks on this
        // screen.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
