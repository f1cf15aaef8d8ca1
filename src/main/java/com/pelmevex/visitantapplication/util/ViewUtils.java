/*
 * Static helpers that resize a view by replacing its layout params. Two set the height to the
 * status bar height from StatusBarUtil, and one sets the width to half the screen width. Each
 * copies the view's current params into the params type of a specific parent, so the view's parent
 * must be that layout type.
 */
package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.view.MoveCenterViewDrawerLayout;

public class ViewUtils {

    //LinearLayout 根据状态栏高度设置view高度
    public static void setLinearViewBarHeight(Activity activity, View view){
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(view.getLayoutParams()); //取控件当前的布局参数
        linearParams.height = StatusBarUtil.getStatusBarHeight(activity);
        view.setLayoutParams(linearParams);
    }

    //RelativeLayout 根据状态栏高度设置view高度
    public static void setRelativeViewBarHeight(Activity activity, View view){
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(view.getLayoutParams()); //取控件当前的布局参数
        relativeParams.height = StatusBarUtil.getStatusBarHeight(activity);
        view.setLayoutParams(relativeParams);
        // Unlike the LinearLayout variant, this one also paints the bar area with the main_yellow
        // color.
        view.setBackgroundResource(R.color.main_yellow);
    }

    //MoveCenterViewDrawerLayout 中view宽度设为屏幕一半
    public static void setViewMoveCenterViewDrawerLayoutWidth(Activity activity, View view){
        MoveCenterViewDrawerLayout.LayoutParams drawerParams = new MoveCenterViewDrawerLayout.LayoutParams(view.getLayoutParams()); //取控件当前的布局参数
        // Display width in pixels divided with integer math, e.g. 1080 becomes 540, or 1081 also
        // gives 540.
        drawerParams.width = activity.getWindowManager().getDefaultDisplay().getWidth() / 2;
        view.setLayoutParams(drawerParams);
    }



}
