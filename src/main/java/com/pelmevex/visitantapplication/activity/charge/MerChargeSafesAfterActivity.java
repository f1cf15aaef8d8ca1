/*
 * Shows an invoicing screen with three swipeable tabs, titled "全部", "待处理" and "已开票", each backed
 * by its own MerchantChargeSalesAfterListFragment. getLayoutId supplies the layout and initView
 * builds the titles and fragments in step, hands both lists to ViewPagerFragmentAdapter and then
 * links the tab bar to the pager. The back area closes the screen through finishAnim. Each
 * lifecycle override places the superclass call between the monitor's matching pre and post hooks.
 */
package com.pelmevex.visitantapplication.activity.charge;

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

import com.androidkun.xtablayout.XTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class MerChargeSafesAfterActivity extends BaseActivity {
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
    XTabLayout billXtabLayout;
    @BindView(R.id.feng_view_bill)
    View fengViewBill;
    @BindView(R.id.bill_fragemt_pager)
    ViewPager billFragemtPager;
    @BindView(R.id.bill_datas_list_rl)
    RelativeLayout billDatasListRl;
    @BindView(R.id.bill_data_ll)
    LinearLayout billDataLl;

    /**
     * listTitle and fragmentList are index-aligned: title i labels fragment i, and the adapter
     * receives both lists together, so they must stay the same length.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set to this activity in initView and passed to the adapter as its context.
     */
    private Context context;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_charge_sales_after_list;
    }

    @Override
    protected void initView() {
        context = this;
        tvTitle.setText("开票");
        listTitle.add("全部");
        listTitle.add("待处理");
        listTitle.add("已开票");
        // The page count follows listTitle, so adding a title adds a page. Fragment 0 gets the
        // argument "0", fragment 1 gets "1", and so on, with the constant "tag" as the second
        // argument.
        for (int i = 0; i < listTitle.size(); i++) {
            MerchantChargeSalesAfterListFragment listFragment = MerchantChargeSalesAfterListFragment.newInstance("" + i, "tag");
            fragmentList.add(listFragment);
        }

        ViewPagerFragmentAdapter fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle);
        billFragemtPager.setAdapter(fragmentAdapter);
        // ViewPager keeps this many pages alive on each side of the current one. With three pages,
        // any limit of 2 or more keeps every fragment alive, so switching from the first tab to
        // the last does not recreate any of them.
        billFragemtPager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tab bar can read the pager's adapter when it links to the
        // pager.
        billXtabLayout.setupWithViewPager(billFragemtPager);


    }

    /**
     * Only left_LL is bound here, so the switch has just the back case.
     */
    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * The monitor's pre hook runs before super.onCreate and its post hook runs after it, so the
     * hooks bracket the base class's own work. The other lifecycle overrides below follow the same
     * pattern.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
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
