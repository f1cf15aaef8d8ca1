/*
 * Keeps a content view above the soft keyboard by padding its bottom with the height the keyboard
 * covers. enable switches the window to resize mode and, from API 19, registers a global layout
 * listener on the decor view. disable switches to pan mode and removes that same listener
 * instance.
 */
package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardPatch {

    private Activity activity;
    private View contentview;
    private View decorview;

    public KeyboardPatch(Activity activity, View contentview) {
        this.activity = activity;
        this.decorview = activity.getWindow().getDecorView();
        this.contentview = contentview;
    }

    public void enable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            decorview.getViewTreeObserver().addOnGlobalLayoutListener(ongloballayoutlistener);
    }

    /**
     * Measures how far the visible frame's bottom sits above the full display height. With a 2400
     * px display height and a visible bottom of 1500 px, the content gets 900 px of bottom
     * padding.
     */
    private ViewTreeObserver.OnGlobalLayoutListener ongloballayoutlistener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorview.getWindowVisibleDisplayFrame(rect);
            int height = decorview.getContext().getResources()
                    .getDisplayMetrics().heightPixels - rect.bottom;
            if (height != 0) { //在这之前 可以做一些检测，看看是不是刚打开界面，注意一下 app 是不是有 navigationbar 的情况
                // setPadding also zeroes any left, top and right padding the content view had.
                if (contentview.getPaddingBottom() != height) {
                    contentview.setPadding(0, 0, 0, height);
                }
            } else {
                if (contentview.getPaddingBottom() != 0) {
                    contentview.setPadding(0, 0, 0, 0);
                }
            }
        }
    };

    public void disable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorview.getViewTreeObserver().removeOnGlobalLayoutListener(ongloballayoutlistener);
        }
    }
}
