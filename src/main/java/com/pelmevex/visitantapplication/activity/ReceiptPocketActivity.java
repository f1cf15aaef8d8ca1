/*
 * Shows the records in two tabs. Each tab is a ReciptPocketFragment, built with "0" for the first
 * tab and "1" for the second. They sit in a ViewPager linked to a SlidingTabLayout. The boolean
 * "fromUpgrade" extra decides where back navigation goes: to MainActivity when true, otherwise the
 * normal finish. On restart the activity only tells the first-tab fragment.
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
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.fragment.ReciptPocketFragment;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class ReceiptPocketActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.receipt_xtabLayout)
    SlidingTabLayout stlReceipt;
    @BindView(R.id.ll_pocket_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_pocket_tips)
    TextView tvPocketTips;
    @BindView(R.id.receipt_fragemt_pager)
    ViewPager viewPager;
    /**
     * Read once in initView; both the toolbar back area and the back key consult it.
     */
    private boolean isFromUpgrade = false;

    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_pocket;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        isFromUpgrade = getIntent().getBooleanExtra("fromUpgrade", false);
        tvTitle.setText("票夹");
        requestData();
        // Titles and fragments are added in the same order, so the title at each index labels the
        // fragment at that index.
        listTitle.add("待使用");
        listTitle.add("历史");
        newReciptPocketFragment = ReciptPocketFragment.newInstance("0");
        oldReciptPocketFragment = ReciptPocketFragment.newInstance("1");
        fragmentList.add(newReciptPocketFragment);
        fragmentList.add(oldReciptPocketFragment);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // A limit of 1 keeps one page on each side alive, which with two pages keeps both
        // fragments loaded.
        viewPager.setOffscreenPageLimit(1);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        stlReceipt.setViewPager(viewPager);
    }

    /**
     * Assigned in initView, which must run before onRestart uses this field.
     */
    ReciptPocketFragment newReciptPocketFragment;
    ReciptPocketFragment oldReciptPocketFragment;


    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the first tab's fragment is told about the restart; the second is not.
        newReciptPocketFragment.onRestart();
    }

    private void requestData() {

    }


    @Override
    public void onComplete(String json, int requestId) {

    }

    @Override
    public void onError(Exception e, int requestId) {
        super.onError(e, requestId);

    }

    @Override
    public void onhttpFailed(String code, String msg, int requestId) {
        super.onhttpFailed(code, msg, requestId);

    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                // When the activity was opened with "fromUpgrade", going back leads to
                // MainActivity instead of closing this screen.
                if (isFromUpgrade) {
                    goActivity(MainActivity.class);
                } else {
                    finishAnim();
                }
                break;

        }
    }

    @Override
    protected void onBackKey() {
        // Matches the toolbar behaviour so the back key and the back area do the same thing.
        if (isFromUpgrade) {
            goActivity(MainActivity.class);
        } else {
            super.onBackKey();
        }
    }

    @Override
    protected String pageName() {
        return "我的票夹";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wraps each lifecycle super call with the manager's pre and post notifications, the same
        // as the other overrides below.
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
