package com.pelmevex.visitantapplication.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down menu built from a layout: the caller binds the menu items in initView of its
 * callback, shows the menu under an anchor view and closes it when an item is picked.
 */
public class PopWindows {
    private final Activity activity;
    private final int layoutId;
    private PopupWindow popupWindow;
    private View contentView;

    public PopWindows(Activity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    /** Inflates the menu and hands its view to callBack.initView. */
    public void initPopWindows(PopWindowsViewOnCallBack callBack) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (callBack != null) {
            callBack.initView(contentView);
        }
    }

    /** Shows the menu below anchor, its right edge at the anchor's right edge. */
    public void showView(View anchor) {
        if (popupWindow == null) {
            initPopWindows(null);
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = anchor.getWidth() - contentView.getMeasuredWidth();
        popupWindow.showAsDropDown(anchor, x, 0);
    }

    public void close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface PopWindowsViewOnCallBack {
        void initView(View view);
    }
}
