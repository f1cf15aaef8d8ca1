// Stand-in for SmartRefreshLayout 1.x (not served by the registry; the served 2.x binaries need
// the pre-AndroidX support library): the states a pull-to-refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
