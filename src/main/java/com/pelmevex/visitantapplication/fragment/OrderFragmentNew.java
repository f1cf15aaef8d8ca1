/*
 * An order list screen built on its own layout. initView shows either the no-login status view or
 * the order layout, depending on whether a user exists. It then builds five
 * OrderStatusListFragmentNew pages in a ViewPager linked to a sliding tab strip. Taps on the
 * search, charge and container areas open their screens, with charge and container sending a
 * missing user to login first. EventBus codes 1001 and 1002 flip the same two views afterwards.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.ChargeListActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.PerformanceSearchActivity;
import com.pelmevex.visitantapplication.activity.ShopStoreOrderListActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragmentNew extends BaseFragment {


    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.view_bar)
    View vBar;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.ll_order_layout)
    LinearLayout llOrderLayout;
    @BindView(R.id.vp_order_pager)
    ViewPager vpOrder;
    @BindView(R.id.cl_order_search)
    ConstraintLayout clSearch;
    @BindView(R.id.cl_order_charge)
    ConstraintLayout clCharge;
    @BindView(R.id.cl_order_container)
    ConstraintLayout clContainer;

    /**
     * The titles and pages are filled together, one page per title, so matching indexes describe
     * the same tab.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_new;
    }

    @Override
    protected void initView() {

        // The no-login mode is set before visibility is chosen, so the status view is ready
        // whichever branch runs.
        statusPage.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);

        // Exactly one of statusPage and llOrderLayout ends up visible, chosen by whether a user is
        // present.
        if (mUser.getUser() == null) {
            statusPage.setVisibility(View.VISIBLE);
            llOrderLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            llOrderLayout.setVisibility(View.VISIBLE);
        }

        ViewUtils.setLinearViewBarHeight(getActivity(), vBar);

        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("待确认");
        listTitle.add("待使用");
        listTitle.add("退款");

        // Page i gets String.valueOf(i); for example, the fourth title's page receives "3".
        for (int i = 0; i < listTitle.size(); i++) {
            OrderStatusListFragmentNew oslfn = OrderStatusListFragmentNew.newInstance(String.valueOf(i));
            fragmentList.add(oslfn);
        }

        vpOrder.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getActivity(), fragmentList, listTitle));
        // A limit of 5 keeps all five pages in memory once they are created, so switching tabs
        // does not rebuild them.
        vpOrder.setOffscreenPageLimit(5);
        // The tab strip takes its titles from the adapter, so it is linked only after the adapter
        // is set.
        stlTab.setViewPager(vpOrder);

    }


    @OnClick({R.id.cl_order_search, R.id.cl_order_charge, R.id.cl_order_container})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cl_order_search:

                // Search needs no user and passes an extra named type with the value 1.
                Intent intent = new Intent(getActivity(), PerformanceSearchActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);

                break;
            case R.id.cl_order_charge:
                // A missing holder or user goes to login, and the return stops the charge list
                // from opening as well.
                if (mUser == null || mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }

                goActivity(ChargeListActivity.class);
                break;
            case R.id.cl_order_container:
                // The container tap follows the same login rule before opening the store order
                // list.
                if (mUser == null || mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }

                goActivity(ShopStoreOrderListActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {

        // Runs on the main thread because it changes visibility. Only codes 1001 and 1002 have an
        // effect, and the tabs and pages stay untouched.
        switch (msg.getCode()) {
            case 1001:
                statusPage.setVisibility(View.GONE);
                llOrderLayout.setVisibility(View.VISIBLE);
                break;
            case 1002:
                statusPage.setVisibility(View.VISIBLE);
                llOrderLayout.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected String pageName() {
        // This name differs from OrderFragment's, so the two screens stay distinguishable wherever
        // pageName is read.
        return "订单列表new";
    }
}
