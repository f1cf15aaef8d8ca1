/*
 * Hosts the coupon wallet: three tabs (to use, used, expired), each a MyCouponListFragment in a
 * ViewPager driven by a SlidingTabLayout. The titles are added first, one fragment is created per
 * title in the same order, and only then are the adapter and tab strip attached, so title i always
 * labels fragment i.
 */
package com.pelmevex.visitantapplication.activity.promotion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MainActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class MyCouponListActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout orderXtabLayout;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;
    private Context context;

    /**
     * Titles and fragments are parallel lists: index i of each describes the same tab. Both lists
     * are filled only in initView.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        context = this;
        tvTitle.setText("我的券包");
        listTitle.add("待使用");
        listTitle.add("已使用");
        listTitle.add("已过期");
        for (int i = 0; i < listTitle.size(); i++) {
            // The tab index is passed as the string "0", "1" or "2", so the order of the titles
            // above decides which argument each fragment receives.
            MyCouponListFragment fragment = MyCouponListFragment.newInstance("" + i, "tag");
            fragmentList.add(fragment);
        }
        orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), context,
                fragmentList, listTitle));
        // One offscreen page on each side stays alive, so with three tabs the middle tab keeps
        // both of its neighbours loaded.
        orderFragemtPager.setOffscreenPageLimit(1);
        // The adapter must be set first, because SlidingTabLayout reads the titles and page count
        // from the ViewPager's adapter when it is attached.
        orderXtabLayout.setViewPager(orderFragemtPager);
    }


    @OnClick(R.id.left_LL)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                // The back row opens MainActivity through goActivity instead of simply finishing
                // this screen.
                goActivity(MainActivity.class);
                break;
        }
    }

    /**
     * Each lifecycle override wraps its super call in the matching pre and post hooks of
     * EnhancedActivityLifeCycleManager.
     */
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected String pageName() {
        return "我的券包";
    }

}
