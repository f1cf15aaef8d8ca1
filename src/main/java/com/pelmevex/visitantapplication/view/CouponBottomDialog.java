/*
 * A bottom sheet dialog with two tabs: usable and unusable coupons. Each tab title carries its
 * list size. onCreateView inflates the layout and passes the model to setData. setData builds one
 * CouponListFragment per list and links the pager to the tab strip. onStart places the window at
 * the bottom with 85% of the screen height, and onStart and onStop begin and end an analytics view
 * for the dialog.
 */
package com.pelmevex.visitantapplication.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ViewPagerFragmentAdapter;
import com.pelmevex.visitantapplication.fragment.CouponListFragment;
import com.pelmevex.visitantapplication.model.CouponListModel;
import com.pelmevex.visitantapplication.model.CouponModel;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponBottomDialog extends DialogFragment {

    private AppCompatActivity baseActivity;
    private CouponListModel couponListModel;

    /**
     * Used when the system recreates the fragment. In that case baseActivity and the model are
     * null, so setData returns at once and getHeight uses getActivity().
     */
    public CouponBottomDialog() {
    }

    public CouponBottomDialog(AppCompatActivity baseActivity, CouponListModel model) {
        this.baseActivity = baseActivity;
        couponListModel = model;
    }

    private SlidingTabLayout tab;
    private ViewPager coupon_fragment_pager;
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupon_bottom_dialog, container, false);
        tab = view.findViewById(R.id.tab);
        coupon_fragment_pager = view.findViewById(R.id.coupon_fragment_pager);
        setData(couponListModel);
        return view;
    }

    /**
     * For example, a 2000 px tall screen gives a 1700 px tall dialog.
     */
    protected int getHeight() {
        return (int) (ScreenUtils.getScreenHeight(baseActivity != null ? baseActivity : getActivity()) * 0.85);
    }

    /**
     * Runs from onStart, after the dialog and its window exist, so the transparent background and
     * bottom layout apply before the dialog appears.
     */
    protected void init() {
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));//有这一句代码就能让背景消失
            DisplayMetrics metric = new DisplayMetrics();
            FragmentActivity fragmentActivity = getActivity();
            if (null != fragmentActivity) {
                WindowManager wm = fragmentActivity.getWindowManager();
                if (null != wm) {
                    wm.getDefaultDisplay().getMetrics(metric);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // 弹窗高度为屏幕高度的85%
                    lp.height = getHeight();
                    window.setAttributes(lp);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 在开始之前对设置弹窗各个属性
        init();
        CountlyUtil.startView("优惠券选择弹窗页");
    }

    @Override
    public void onStop() {
        super.onStop();
        CountlyUtil.stopView("优惠券选择弹窗页");
    }

    /**
     * A null list is counted as 0 in its title. Tab 0 gets the usable list and tab 1 gets the
     * unusable list, and each fragment also gets its tab index.
     */
    public void setData(CouponListModel model) {
        if(model == null)
            return;
        List<CouponModel> available_list = model.getAvailable_list();
        List<CouponModel> unusable_list = model.getUnusable_list();
        listTitle.add(String.format("可用优惠券(%s)", available_list == null ? 0 : available_list.size()));
        listTitle.add(String.format("不可用优惠券(%s)", unusable_list == null ? 0 : unusable_list.size()));
        for (int i = 0; i < listTitle.size(); i++) {
            CouponListFragment couponListFragment = null;
            if (i == 0) {
                couponListFragment = CouponListFragment.newInstance((ArrayList<CouponModel>) available_list, i);
            } else {
                couponListFragment = CouponListFragment.newInstance((ArrayList<CouponModel>) unusable_list, i);
            }
            fragmentList.add(couponListFragment);
        }
        // The child fragment manager is used because the pages are nested inside this dialog
        // fragment.
        coupon_fragment_pager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), baseActivity, fragmentList, listTitle));
        // The limit is above the two pages, so neither tab's fragment is destroyed when the user
        // switches tabs.
        coupon_fragment_pager.setOffscreenPageLimit(5);
        // The tab strip is linked only after the adapter is set, so it can read the page titles.
        tab.setViewPager(coupon_fragment_pager);
    }
}
