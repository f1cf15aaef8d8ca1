// Stand-in for SmartRefreshLayout 1.x (not served by the registry): the 1.x classic header is the
// served 2.x ClassicsHeader under its 1.x name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    @Override
    public ClassicsHeader setEnableLastTime(boolean enable) {
        super.setEnableLastTime(enable);
        return this;
    }
}
