/*
 * Shows the user's orders as five swipeable tabs, each a list fragment for one order state, and
 * routes taps on header controls to login, other order lists or search. initView builds the tab
 * titles and matching fragments in the same order, hands both lists to one adapter and links the
 * pager to the tab strip. It then applies an optional starting tab from the intent. Taps that need
 * a signed-in user check mUser first and send guests to the login screen. Each lifecycle override
 * wraps the superclass call in before and after notifications to the lifecycle trace manager.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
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
import com.pelmevex.visitantapplication.activity.charge.ChargeOrderActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.fragment.OrderStatusListFragment;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：订单列表
 */
public class OrderActivity extends BaseActivity {


    @BindView(R.id.order_fragemt_pager)
    ViewPager framentPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.order_not_login)
    LinearLayout ordersNo;

    @BindView(R.id.tab)
    SlidingTabLayout tabLayout;

    @BindView(R.id.view_bar)
    View viewBar;

    @BindView(R.id.header)
    View header;

    @BindView(R.id.top_layout)
    LinearLayout top_layout;


    @BindView(R.id.search_et)
    TextView searchEt;


    /**
     * Holds the tab titles; position i pairs with position i in fragmentList, so both lists must
     * grow together.
     */
    private List<String> listTitle = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();


    private String tag = "tag";


    @Override
    protected void initView() {
        // A guest is sent to login, but there is no return, so the setup below still runs and the
        // page is built behind the login screen.
        if (mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
        }
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        header.setBackgroundResource(R.drawable.transparent_shape);
        // The header height is the status bar height plus 133 dp (66 + 67) converted to pixels, so
        // the header content sits below the status bar on any device.
        int h = StatusBarUtil.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 66 + 67);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top_layout.getLayoutParams();
        layoutParams.height = h;

        // -1 means the ORDER_STATU extra was not supplied; passing 2, for example, opens the third
        // tab, 待确认 (awaiting confirmation).
        int index = getIntent().getIntExtra(Constant.ORDER_STATU, -1);
        tvTitle.setText("订单列表");
        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("待确认");
        listTitle.add("待使用");
        listTitle.add("退款");

        // Each fragment receives its tab position as a string, "0" for 全部 (all) up to "4" for 退款
        // (refund), so reordering the titles changes the argument each tab's fragment gets.
        for (int i = 0; i < listTitle.size(); i++) {
            OrderStatusListFragment fragment = OrderStatusListFragment.newInstance(String.valueOf(i));
            fragmentList.add(fragment);
        }

        framentPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), App.getInstance(), fragmentList, listTitle));
        // With five pages the farthest page is four positions away, so a limit of 5 keeps every
        // tab's fragment alive once it is created instead of rebuilding it on swipes.
        framentPager.setOffscreenPageLimit(5);
        tabLayout.setViewPager(framentPager);

        // ViewPager clamps an out-of-range position to the first or last page; for example, 9
        // shows 退款.
        if (index != -1) {
            framentPager.setCurrentItem(index);
        }

        searchEt.setHint("请输入商家名称、订单号");

    }

    @OnClick({R.id.left_LL2, R.id.tv_login, R.id.order_not_login, R.id.charge_order_layout, R.id.store_order_layout, R.id.search_in})
    public void onClickedView(View view) {

        // Dispatches on the id of the clicked view. Every id listed in @OnClick above has a case
        // here; an id added there without a case here is ignored.
        switch (view.getId()) {

            case R.id.store_order_layout:
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ShopStoreOrderListActivity.class);
                }
                break;

            case R.id.charge_order_layout:
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ChargeOrderActivity.class);
                }
                break;

            case R.id.left_LL2:
                finishAnim();
                break;

            case R.id.order_not_login:
            // Both the not-logged-in panel and the login text open login without checking mUser.
            case R.id.tv_login:
                goActivity(OneKeyLoginActivity.class);
                break;
            case R.id.search_in:
                //进入搜索
                Intent intent = new Intent(this, PerformanceSearchActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post hooks bracket super.onCreate, so the tracer is notified before and
        // after BaseActivity's creation work; every lifecycle method below follows the same
        // pattern.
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

    /**
     * 获取当前页面埋点名称
     *
     */
    @Override
    protected String pageName() {
        // This fixed name differs from the one OrderActivityNew returns, so the two screens report
        // under different page names.
        return "订单列表";
    }

}
