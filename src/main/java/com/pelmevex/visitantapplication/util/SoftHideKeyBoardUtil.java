/*
 * Keeps a content view sized to the area the soft keyboard leaves visible. Each assistActivity
 * call creates an instance whose only reference is the global layout listener it registers on the
 * view. The first callback records the view's height. Each later callback compares the window's
 * visible height with the root height and sets the view's height to either the visible area or the
 * recorded height. The view's layout params must be FrameLayout.LayoutParams.
 */
package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {
    private static final String TAG = "SoftHideKeyBoardUtil";

    /**
     * 解决虚拟键盘挡住AddEditText的问题
     */
    public static void assistActivity(View view) {
        new SoftHideKeyBoardUtil(view);
    }

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }


    private View mChildOfContent;
    private int usableHeightPrevious;

    private int statusBarHeight;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int contentHeight;
    /**
     * Ensures contentHeight is captured only once, from the first layout pass, as the height
     * restored when the keyboard closes.
     */
    private boolean isfirst = true;

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Without a content frame, no listener is registered and the instance does nothing.
        if (content == null) {
            return;
        }
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isfirst) {
                contentHeight = mChildOfContent.getHeight();
                isfirst = false;
            }
            possiblyResizeChildOfContent();
        });
        // The cast throws ClassCastException if the child's parent is not a FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private SoftHideKeyBoardUtil(View view) {
        this.mChildOfContent = view;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isfirst) {
                contentHeight = mChildOfContent.getHeight();
                Log.d(TAG, "SoftHideKeyBoardUtil: contentHeight = " + contentHeight);
                isfirst = false;
            }
            possiblyResizeChildOfContent();
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }


    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        Log.d(TAG, "possiblyResizeChildOfContent: 键盘弹起后，当前界面可用布局会减少键盘的高度 = " + usableHeightNow);
        // Acting only when the visible height changes stops the loop in which requestLayout
        // triggers another global layout callback.
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            Log.d(TAG, "possiblyResizeChildOfContent: Activity中xml中布局在当前界面显示的高度 = " + rootViewHeight);
            int heightDifference = rootViewHeight - usableHeightNow;
            Log.d(TAG, "possiblyResizeChildOfContent: Activity中xml布局的高度 - 当前可用高度 = " + heightDifference);
            // A difference above a quarter of the root height counts as a shown keyboard. For
            // example, with a root of 2000 and a visible height of 1200, the difference is 800,
            // which is over 500, so the height becomes 1200 plus statusBarHeight. A visible height
            // of 1950 gives 50, so contentHeight is restored.
            if (heightDifference > (rootViewHeight / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            Log.d(TAG, "possiblyResizeChildOfContent: frameLayoutParams.height = " + frameLayoutParams.height);
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible display frame excludes the area covered by the keyboard, so its height
        // shrinks when the keyboard opens.
        return (r.bottom - r.top);
    }


}
