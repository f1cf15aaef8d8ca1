// Stand-in for the HMS base SDK's ResourceLoaderUtil (not served by the registry): looks up the
// SDK's resources by name in the context it was given.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {

    private static Context mContext;

    public static void setmContext(Context context) {
        mContext = context;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static int getLayoutId(String name) {
        return mContext.getResources().getIdentifier(name, "layout", mContext.getPackageName());
    }
}
