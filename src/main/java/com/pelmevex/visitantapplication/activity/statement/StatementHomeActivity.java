/*
 * Builds a two-tab statement list screen. initView fills listTitle with two titles and creates one
 * MerchantStateMentHomeListFragment per title, giving each its tab index as a string plus the tag
 * "tag". Both lists go to a ViewPagerFragmentAdapter, which is set on the ViewPager, and the
 * SlidingTabLayout is then linked to that pager. The back container closes the screen, and
 * pageName reports the same text used as the title.
 */
package com.pelmevex.visitantapplication.activity.statement;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class StatementHomeActivity extends BaseActivity {

    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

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
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.tab)
    SlidingTabLayout tab;

    /**
     * Parallel to fragmentList: the title at index i labels the fragment at index i, so the two
     * lists must keep the same order and size.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_home;
    }

    @Override
    protected void initView() {
        tvTitle.setText("对账单");
        listTitle.add("待核对");
        listTitle.add("已核对");
        // The loop runs once per title, so adding a title here also adds a fragment and a tab.
        for (int i = 0; i < listTitle.size(); i++) {
            // The index is passed as text, so the first tab's fragment gets "0" and the second
            // gets "1".
            MerchantStateMentHomeListFragment listFragment = MerchantStateMentHomeListFragment.newInstance(i + "", "tag");
            fragmentList.add(listFragment);
        }
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle);
        orderFragemtPager.setAdapter(mAdapter);
        // With only two pages, a limit of one keeps the neighbouring page alive, so both fragments
        // stay created while the user switches tabs.
        orderFragemtPager.setOffscreenPageLimit(1);
        // The tab layout takes its tabs from the pager's adapter, so this call must stay after
        // setAdapter.
        tab.setViewPager(orderFragemtPager);
    }

    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        // Only left_LL is bound to this handler, so every other id goes to the default branch.
        switch (view.getId()) {
            case R.id.left_LL:

                finishAnim();
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        // Returns the same string that initView shows in the title bar.
        return "对账单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override brackets its super call with the monitoring manager's pre and
        // post hooks, in that order.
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
