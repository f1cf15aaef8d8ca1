/*
 * Shows and toggles a single PopupWindow kept in a static field that all three factory methods
 * share. The first call builds the popup from its arguments (view, size, animation, outside-touch
 * and focus settings, dismiss listener). Later calls reuse that instance and ignore those
 * arguments until it is dismissed. Calling any factory while the popup is showing dismisses it, so
 * each method acts as a toggle. The dismiss listener restores the host window's alpha to 1.0 and
 * clears the static field, so the next call builds a new popup. createPopup and createPopup2 dim
 * the host window to alpha 0.6 before showing; createPopup1 does not.
 */
package com.pelmevex.visitantapplication.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 工具类
 */

public class PopupUtils {

    /**
     * Null means no popup has been built yet or the last one was dismissed. Whichever factory
     * method created it also fixed its dismiss listener, size and animation.
     */
    private static PopupWindow popupWindow;

    /**
     * 封装显示popupwindow
     * @param view 布局
     * @param textview 显示的textview
     * @param width 显示的宽
     * @param height 显示的高
     * @param x 距离宽
     * @param y 距离高
     * @param showAtLocationChoose showAtLocation显示位置
     * @param window 设置window
     * @param anmi 动画
     */
    public static PopupWindow createPopup1(View view, View textview, int width, int height, int x, int y, int showAtLocationChoose, Window window, int anmi) {
        // Delegates with no extra dismiss callback.
        return createPopup1(view, textview, width, height, x, y, showAtLocationChoose, window, anmi, null);
    }

    public static PopupWindow createPopup1(View view, View textview, int width, int height, int x, int y, int showAtLocationChoose, final Window window, int anmi, final PopupWindow.OnDismissListener onDismissListener) {
        // Only builds when no popup exists. If another factory's popup is still alive, this call's
        // view, size, animation, window and listener are all ignored.
        if (popupWindow==null){
            popupWindow = new PopupWindow(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // A background drawable plus outside-touchable and focusable lets a touch outside the
            // popup, or the back key, dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);//设置touch事件可用
            popupWindow.setAnimationStyle(anmi);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The caller's callback runs before the window alpha is restored and before
                    // the static field is cleared.
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.alpha = 1.0f;
                        window.setAttributes(attributes);
                    }
                    popupWindow.dismiss();
                    // Clearing the field is what makes the next call rebuild the popup from its
                    // own arguments.
                    popupWindow = null;
                }
            });
        }
        // Toggle branch. The popup is dismissed, which runs the listener and nulls the field, so
        // the returned reference is the only remaining handle to the closed popup.
        if (popupWindow.isShowing()){
            PopupWindow showing = popupWindow;
            popupWindow.dismiss();
            return showing;
        }else {
            // Places the popup in the window that contains textview, using showAtLocationChoose as
            // gravity; for example, Gravity.BOTTOM with x=0 and y=0 puts it at the bottom edge.
            popupWindow.showAtLocation(textview,showAtLocationChoose,x,y);
            popupWindow.update();
        }
        return popupWindow;
    }

    /**
     * 封装显示popupwindow
     * @param view 布局
     * @param textview 显示的textview
     * @param width 显示的宽
     * @param height 显示的高
     * @param x 距离宽
     * @param y 距离高
     * @param window 设置window
     * @param anmi 动画
     */
    public static PopupWindow createPopup(View view, final View textview, int width, int height, int x, int y, final Window window, int anmi) {
        if (popupWindow==null){
            popupWindow = new PopupWindow(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);//设置touch事件可用
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(anmi);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (window!=null){
                        WindowManager.LayoutParams  attributes = window.getAttributes();
                        attributes.alpha = 1.0f;
                        window.setAttributes(attributes);
                    }
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
        }
        if (popupWindow.isShowing()){
            PopupWindow showing = popupWindow;
            popupWindow.dismiss();
            return showing;
        }else {
            // Dims the host window before showing: alpha 0.6 plus FLAG_DIM_BEHIND. Unlike
            // createPopup2, this method's dismiss listener resets alpha but leaves the flag set.
            if (window!=null){
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 0.6f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(attributes);
            }
            //showAsDropDown(View anchor),相对某个控件的位置，有偏移;
            popupWindow.showAsDropDown(textview, x, y);
            popupWindow.update();
        }
        return popupWindow;
    }

    /**
     * 封装显示popupwindow
     * @param view 布局
     * @param textview 显示的textview
     * @param width 显示的宽
     * @param height 显示的高
     * @param x 距离宽
     * @param y 距离高
     * @param showAtLocationChoose showAtLocation显示位置
     * @param window 设置window
     * @param anmi 动画
     */
    public static PopupWindow createPopup2(View view, View textview, int width, int height, int x, int y, int showAtLocationChoose, final Window window, int anmi) {
        if (popupWindow == null){
            popupWindow = new PopupWindow(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);//设置touch事件可用
            popupWindow.setAnimationStyle(anmi);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (window!=null){
                        // Clears the dim flag added at show time, then restores full alpha.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        WindowManager.LayoutParams  attributes = window.getAttributes();
                        attributes.alpha = 1.0f;
                        window.setAttributes(attributes);
                    }
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
        }
        if (popupWindow.isShowing()){
            PopupWindow showing = popupWindow;
            popupWindow.dismiss();
            return showing;
        }else {
            // Same dimming as createPopup, but this popup's listener undoes both the flag and the
            // alpha.
            if (window!=null){
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 0.6f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(attributes);
            }
            // Gravity-based placement like createPopup1, instead of the anchored drop-down used by
            // createPopup.
            popupWindow.showAtLocation(textview,showAtLocationChoose,x,y);
            popupWindow.update();
        }
        return popupWindow;
    }
}
