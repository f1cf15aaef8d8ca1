/*
 * Shows the merchant's booking-review list as four swipeable tabs. initView builds one
 * MerchantScheduleReviewListFragment per title, gives the titles and fragments to a
 * ViewPagerFragmentAdapter, and attaches a SlidingTabLayout to the pager. The back tap closes the
 * screen. A tap on the search field opens MerchantSearchActivity with a search_type extra.
 * Lifecycle callbacks are wrapped in monitor hooks.
 */
package com.pelmevex.visitantapplication.activity.hotel;

import android.content.Context;
import android.content.Intent;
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
import com.pelmevex.visitantapplication.activity.merchant.MerchantSearchActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class MerScheduledReviewListActivity extends BaseActivity {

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
  @BindView(R.id.bill_xtabLayout)
  SlidingTabLayout billXtabLayout;
  @BindView(R.id.order_fragemt_pager)
  ViewPager orderFragemtPager;
  @BindView(R.id.datas_list_rl)
  RelativeLayout datasListRl;
  @BindView(R.id.status_page)
  CommonStatusView statusPage;

  /**
   * listTitle and fragmentList are paired by index: title i labels fragment i in the adapter.
   */
  private List<String> listTitle = new ArrayList<>();
  private List<Fragment> fragmentList = new ArrayList<>();
  private Context context;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_merchant_scheduled_review_list;
  }

  @Override
  protected void initView() {
    context = this;
    tvTitle.setText("预订审核");
    listTitle.add("全部");
    listTitle.add("待处理");
    listTitle.add("已同意");
    listTitle.add("已拒绝");
    // Each fragment gets its tab index as a string: "0" for 全部 through "3" for 已拒绝. Reordering the
    // titles therefore changes which index each tab's fragment receives.
    for (int i = 0; i <listTitle.size(); i++) {
      Fragment fragment = MerchantScheduleReviewListFragment.newInstance(i + "");
      fragmentList.add(fragment);
    }
    // The adapter gets the same two lists, so both must be filled before this call.
    orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle));
    // Keeps one page on each side of the current one alive; on tab 0, fragments 0 and 1 exist and
    // fragments 2 and 3 may be destroyed.
    orderFragemtPager.setOffscreenPageLimit(1);
    // The tab strip reads its tabs from the pager's adapter, so this must follow setAdapter.
    billXtabLayout.setViewPager(orderFragemtPager);
  }

  @OnClick({R.id.left_LL, R.id.search_et})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.left_LL:
        finishAnim();
        break;
      case R.id.search_et:
        // The only data given to the search screen is the search_type extra with value 4.
        Intent intent = new Intent(this, MerchantSearchActivity.class);
        intent.putExtra("search_type", 4);
        goActivity(intent);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The monitor's pre hook, super, then the post hook, so the monitor sees both ends of each
    // lifecycle callback.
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
    return "预订审批";
  }

}
