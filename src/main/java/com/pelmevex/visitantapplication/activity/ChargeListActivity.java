/*
 * Shows an order list as four tabs, each backed by a ChargeListFragment created with its tab
 * index, and lets the back area close the screen through finishAnim. initView fills the title list
 * first and derives the fragment list from it, so both lists have the same length and order when
 * they reach ViewPagerFragmentAdapter. Tab selections are broadcast on the default EventBus as an
 * EventMessage carrying the position. Each lifecycle override brackets the matching super call
 * with pre and post notifications to a shared lifecycle manager instance.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.ChargeListFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeListActivity extends BaseActivity {
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_order_pager)
    ViewPager vpOrder;
    /**
     * Tab titles in display order; entry i here pairs with entry i of fragmentList.
     */
    private List<String> listTitle = new ArrayList();
    private List<Fragment> fragmentList = new ArrayList();

    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");
        listTitle.add("全部");
        listTitle.add("待服务");
        listTitle.add("进行中");
        listTitle.add("已完成");
        // One fragment per title, each given its index as a string, so the four tabs receive "0",
        // "1", "2" and "3".
        for (int i = 0; i < listTitle.size(); i++) {
            ChargeListFragment fragment = ChargeListFragment.newInstance(String.valueOf(i));
            fragmentList.add(fragment);
        }
        vpOrder.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // With four pages, a limit of 4 covers every neighbour of any page, so no fragment is torn
        // down while switching between tabs.
        vpOrder.setOffscreenPageLimit(4);
        // The tab strip takes its tabs and titles from the pager's adapter, so the adapter has to
        // be set before this call.
        stlTab.setViewPager(vpOrder);
        stlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Other listeners receive the newly selected position, for example 2 when the
                // third tab is chosen.
                EventBus.getDefault().post(new EventMessage(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post hooks surround super.onCreate so the manager sees both edges of
        // creation; the other lifecycle overrides follow the same pattern.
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
        // Label this screen reports as its page name; it is separate from the title text set in
        // initView.
        return "移动充电";
    }
}
