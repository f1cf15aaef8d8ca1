// Stand-in for SmartRefreshLayout 1.x (not served by the registry): the 1.x class name that the
// layouts and code use, handing all the work on to the served 2.x layout (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.x puts its default header and footer where the code sets none (2.x only has them from a default creator);
     *  a footer leaves load-more as the code set it (2.x turns it on with any footer unless set by hand). */
    @Override
    protected void onAttachedToWindow() {
        boolean loadMore = mEnableLoadMore;
        if (mRefreshHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (mRefreshFooter == null) setRefreshFooter(new ClassicsFooter(getContext()));
        super.onAttachedToWindow();
        mEnableLoadMore = loadMore;
    }
}
