// Stand-in for SmartRefreshLayout 1.x (not served by the registry): both 1.x listeners in one,
// also usable as the served 2.x OnRefreshLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
