package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar: its colour, dark or light text, a see-through bar that the page draws under, and its
 * height.
 */
public class StatusBarUtil {

    /** Makes the status bar see-through with the page laid out under it. */
    public static void titleNobackground(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status-bar text when black is true, light text otherwise. */
    public static void changeStatusBarTextColor(Window window, boolean black) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (black) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Sets the status bar to the colour resource colorId. */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /** Dark status-bar text for a light page; returns the mode used (3: the system flag). */
    public static int StatusBarLightMode(Activity activity) {
        changeStatusBarTextColor(activity.getWindow(), true);
        return 3;
    }

    /** Dark status-bar text with the given mode (3: the system flag, the only one used). */
    public static void StatusBarDarkMode(Activity activity, int type) {
        changeStatusBarTextColor(activity.getWindow(), true);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
