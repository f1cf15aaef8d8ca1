/*
 * Reports soft keyboard show and hide to a listener by watching layout changes of a root view. The
 * constructor registers a global layout listener at once. The listener compares the root's height
 * with the bottom of the visible window frame, treats a gap above 200 dp as an open keyboard, and
 * calls back only when that state flips.
 */
package com.pelmevex.visitantapplication.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 键盘可见性工具类
 */
public class KeyboardVisibilityHelper {

    /**
     * 做什么操作
     */
    public interface OnKeyboardVisibilityListener {

        void onKeyboardVisible(boolean visible);

    }

    private final View mRootView;

    private int mMinKeyboardHeight = 200;

    private final OnKeyboardVisibilityListener mListener;

    private boolean isKeyboardVisible;

    public KeyboardVisibilityHelper(ViewGroup content, OnKeyboardVisibilityListener listener) {
        mRootView = content;
        mListener = listener;

        // Threshold in pixels, replacing the unscaled 200 from the field initializer. At density
        // 2.5 it is 500 px.
        mMinKeyboardHeight = (int) (200 * mRootView.getResources().getDisplayMetrics().density);

        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);

                // 键盘高度
                int heightDiff = mRootView.getHeight() - r.bottom;
                final boolean nowVisible = heightDiff > mMinKeyboardHeight;

                // The flag starts false, so a first layout with no keyboard produces no callback.
                if (nowVisible != isKeyboardVisible) {
                    isKeyboardVisible = nowVisible;
                    if (mListener != null) mListener.onKeyboardVisible(isKeyboardVisible);
                }
            }
        });
    }

}
