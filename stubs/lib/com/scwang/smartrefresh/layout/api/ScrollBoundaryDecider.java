// Stand-in for SmartRefreshLayout 1.x (not served by the registry): 1.x kept this interface in
// api; the served 2.x has it in listener, with the same canRefresh/canLoadMore.
package com.scwang.smartrefresh.layout.api;

public interface ScrollBoundaryDecider extends com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider {
}
