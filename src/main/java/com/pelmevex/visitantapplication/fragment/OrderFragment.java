/*
 * An order list screen. initView shows either a no-login status page or the content, depending on
 * whether a user is present. It then sizes the header and fills a ViewPager with five
 * OrderStatusListFragment pages tied to a sliding tab strip. The click handler opens the charge or
 * store order lists, or the login screen when no user is known, and opens the search screen for
 * anyone. EventBus messages with codes 1001 and 1002 later switch between the content and the
 * status page on the main thread.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.PerformanceSearchActivity;
import com.pelmevex.visitantapplication.activity.ShopStoreOrderListActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeOrderActivity;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {


    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.order_not_login)
    LinearLayout not_login;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.iv_left)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.order_fragemt_pager)
    ViewPager framentPager;
    @BindView(R.id.search_et)
    TextView searchEt;

    /**
     * Both lists are filled together in initView, one page per title, so index i in each refers to
     * the same tab.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {

        // The status page is put into its no-login mode first. Whether it is visible is decided
        // just below, and again later by eventMsg.
        status_page.showMode(CommonStatusView.MODE_STATUS_PAGE_NO_LOGIN);

        // With no user, the status page shows and the content hides; otherwise it is the reverse.
        // Exactly one of the two is visible.
        if (mUser.getUser() == null) {
            status_page.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.GONE);
        } else {
            status_page.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
        }

        back.setVisibility(View.GONE);
        ViewUtils.setLinearViewBarHeight(getActivity(), viewBar);

        header.setBackgroundResource(R.drawable.transparent_shape);

        // Header height is the status bar height plus 133 dp in pixels. For example, a 72 px
        // status bar on a 3x-density screen gives 72 + 399 = 471 px. The cast that follows
        // requires top_layout to sit inside a LinearLayout.
        int headerHeight = StatusBarUtil.getStatusBarHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 133);
        ViewGroup.LayoutParams lp = top_layout.getLayoutParams();
        ((LinearLayout.LayoutParams) lp).height = headerHeight;

        tvTitle.setText("订单列表");

        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("待确认");
        listTitle.add("待使用");
        listTitle.add("退款");

        // Each page receives its tab index as a string, so the first title's page gets "0" and the
        // fifth gets "4".
        for (int i = 0; i < listTitle.size(); i++) {
            OrderStatusListFragment fragment = OrderStatusListFragment.newInstance(String.valueOf(i));
            fragmentList.add(fragment);
        }
        framentPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getActivity(), fragmentList, listTitle));
        // A limit of 5 covers all five pages, so the pager keeps every page alive once it is
        // created instead of destroying pages far from the current tab.
        framentPager.setOffscreenPageLimit(5);
        // setViewPager reads the titles from the pager's adapter, so it must come after
        // setAdapter.
        tabLayout.setViewPager(framentPager);

        searchEt.setHint("请输入商家名称、订单号");
    }


    @OnClick({R.id.tv_login, R.id.order_not_login, R.id.charge_order_layout, R.id.store_order_layout, R.id.search_in})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.charge_order_layout:
                // Both mUser and its user are checked, so a tap with either missing goes to login.
                // The return skips opening the charge order screen.
                if (mUser == null || mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                goActivity(ChargeOrderActivity.class);

                break;
            case R.id.store_order_layout:
                if (mUser == null || mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                goActivity(ShopStoreOrderListActivity.class);

                break;
            // Search opens whether or not a user is logged in, with an extra named type set to 1.
            case R.id.search_in:

                Intent intent = new Intent(getActivity(), PerformanceSearchActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
                break;
        }
    }

    /**
     * This runs on the main thread because it changes view visibility. Codes other than 1001 and
     * 1002 change nothing, and the tab pages built in initView are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 1001:
                status_page.setVisibility(View.GONE);
                content_layout.setVisibility(View.VISIBLE);
                break;
            case 1002:
                status_page.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected String pageName() {
        return "订单列表";
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
    }
}
