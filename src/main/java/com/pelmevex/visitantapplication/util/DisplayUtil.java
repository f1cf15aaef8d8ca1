package com.pelmevex.visitantapplication.util;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
