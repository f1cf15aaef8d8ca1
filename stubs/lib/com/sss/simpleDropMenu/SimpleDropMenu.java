// Stand-in for SimpleDropMenu (not served by the registry): a row of tabs (each a text and an
// arrow, with a divider between tabs) over a panel area. Tapping a tab opens its panel below the
// row, over the content and a dimming mask; tapping it again, or the mask, or closeMenu closes it.
package com.sss.simpleDropMenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sss.simpleDropMenu.bean.TabMenuBean;

import java.util.List;

public class SimpleDropMenu extends LinearLayout {

    public interface OnDropDownMenuCallBack {

        void onTabMenuStatusChanged(int position, boolean isOpen);

        void onTabClick(int position, String menuName);
    }

    private final LinearLayout mTabMenuView;
    private final FrameLayout mContainerView;
    private final View mMaskView;
    private final FrameLayout mPopupMenuViews;
    private OnDropDownMenuCallBack mCallBack;
    private int mCurrentPosition = -1;

    public SimpleDropMenu(Context context) {
        this(context, null);
    }

    public SimpleDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setGravity(Gravity.CENTER_VERTICAL);
        mTabMenuView.setBackgroundColor(Color.WHITE);
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContainerView = new FrameLayout(context);
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMaskView = new View(context);
        mMaskView.setBackgroundColor(0x88888888);
        mMaskView.setVisibility(GONE);
        mMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu(mCurrentPosition);
            }
        });
        mPopupMenuViews = new FrameLayout(context);
        mPopupMenuViews.setVisibility(GONE);
    }

    public void setDropDownMenu(List<TabMenuBean> tabs, List<View> popupViews, View contentView) {
        mTabMenuView.removeAllViews();
        mContainerView.removeAllViews();
        mPopupMenuViews.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            addTab(tabs, i);
        }
        if (contentView != null) {
            mContainerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (View popupView : popupViews) {
            if (popupView.getParent() != null) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            popupView.setVisibility(GONE);
            mPopupMenuViews.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(final List<TabMenuBean> tabs, final int position) {
        final TabMenuBean bean = tabs.get(position);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        TextView text = new TextView(getContext());
        text.setText(bean.getMenuName());
        text.setTextColor(Color.DKGRAY);
        text.setSingleLine(true);
        tab.addView(text);
        ImageView arrow = new ImageView(getContext());
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        arrow.setVisibility(bean.isCanDropDown() ? VISIBLE : GONE);
        tab.addView(arrow);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onTabClick(position, bean.getMenuName());
                }
                if (bean.isCanDropDown()) {
                    if (mCurrentPosition == position) {
                        closeMenu(position);
                    } else {
                        openMenu(position);
                    }
                }
            }
        });
        mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (position < tabs.size() - 1) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0xFFDDDDDD);
            mTabMenuView.addView(divider, new LayoutParams(1, (int) (16 * getResources().getDisplayMetrics().density)));
        }
    }

    private void openMenu(int position) {
        closeMenu(mCurrentPosition);
        if (position >= mPopupMenuViews.getChildCount()) {
            return;
        }
        mCurrentPosition = position;
        mPopupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        mPopupMenuViews.setVisibility(VISIBLE);
        mMaskView.setVisibility(VISIBLE);
        if (mCallBack != null) {
            mCallBack.onTabMenuStatusChanged(position, true);
        }
    }

    /** Closes the panel of the tab at this position, when it is the open one. */
    public void closeMenu(int position) {
        if (position == -1 || position != mCurrentPosition) {
            return;
        }
        mCurrentPosition = -1;
        mPopupMenuViews.getChildAt(position).setVisibility(GONE);
        mPopupMenuViews.setVisibility(GONE);
        mMaskView.setVisibility(GONE);
        if (mCallBack != null) {
            mCallBack.onTabMenuStatusChanged(position, false);
        }
    }

    public void setMenuTabText(int position, String text) {
        View tab = mTabMenuView.getChildAt(position * 2);
        if (tab instanceof LinearLayout) {
            ((TextView) ((LinearLayout) tab).getChildAt(0)).setText(text);
        }
    }

    public LinearLayout getTabMenuView() {
        return mTabMenuView;
    }

    public void setOnDropDownMenuCallBack(OnDropDownMenuCallBack callBack) {
        mCallBack = callBack;
    }
}
