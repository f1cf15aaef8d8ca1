// Stand-in for SmartRefreshLayout 1.x (not served by the registry): called when the content is
// pulled up at its end (or scrolled to its end, with auto load more) to load the next page.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
