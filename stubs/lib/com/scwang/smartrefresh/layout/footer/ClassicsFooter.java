// Stand-in for SmartRefreshLayout 1.x (not served by the registry): the 1.x classic footer is the
// served 2.x ClassicsFooter under its 1.x name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
