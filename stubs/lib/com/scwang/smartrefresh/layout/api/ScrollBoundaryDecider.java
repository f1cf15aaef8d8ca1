// Stand-in for SmartRefreshLayout 1.x (not served by the registry): lets the app decide whether
// its content may be pulled down (refresh) or up (load more).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
