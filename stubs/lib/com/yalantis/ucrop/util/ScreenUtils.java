// Stand-in for uCrop's ScreenUtils (not in the served PictureSelector v2.7.3-rc05, which bundles
// uCrop without it): hands on to PictureSelector's ScreenUtils, which has the same two methods.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return com.luck.picture.lib.tools.ScreenUtils.dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
    }
}
