// Stand-in for SmartRefreshLayout 1.x (not served by the registry; the served 2.x binaries are
// built against the pre-AndroidX support library and do not load beside AndroidX): a small
// pull-to-refresh layout. Its first child is the content; pulling the content down past the
// header refreshes, pulling it up past the footer (or, with auto load more, scrolling it to its
// end) loads more; the listeners are told, and finishRefresh/finishLoadMore put it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final int mFooterHeight;

    private View mContent;
    private View mScrollTarget;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private ScrollBoundaryDecider mScrollBoundaryDecider;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;

    private RefreshState mState = RefreshState.None;
    private float mDownY;
    private float mSpinner;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = mScrollTarget != null ? mScrollTarget : findScrollable(mContent, getWidth() / 2f, getHeight() / 2f);
            if (mState == RefreshState.None && mEnableAutoLoadMore && canLoadMoreNow()
                    && target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        setClipChildren(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) {
            mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChanged);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + paddingH, widthMeasureSpec), resolveSize(height + paddingV, heightMeasureSpec));
        int contentWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - paddingH, MeasureSpec.EXACTLY);
        if (mContent != null) {
            mContent.measure(contentWidth, MeasureSpec.makeMeasureSpec(getMeasuredHeight() - paddingV, MeasureSpec.EXACTLY));
        }
        if (mHeader != null) {
            mHeader.measure(contentWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mFooter != null) {
            mFooter.measure(contentWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, right, bottom);
        }
        if (mHeader != null) {
            mHeader.layout(left, top - mHeaderHeight, right, top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, right, bottom + mFooterHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mScrollTarget = findScrollable(mContent, ev.getX(), ev.getY());
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mScrollTarget = findScrollable(mContent, ev.getX(), ev.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (startDrag(dy)) {
                    if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
                        float spinner = Math.max(0, dy) / 2;
                        moveSpinner(spinner);
                        setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
                        float spinner = Math.min(0, dy) / 2;
                        moveSpinner(spinner);
                        setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Whether a drag of dy is (or now becomes) a pull of this layout rather than a scroll of the content. */
    private boolean startDrag(float dy) {
        if (mState != RefreshState.None) {
            return mState != RefreshState.Refreshing && mState != RefreshState.Loading;
        }
        if (dy > mTouchSlop && canRefreshNow()) {
            setState(RefreshState.PullDownToRefresh);
            return true;
        }
        if (dy < -mTouchSlop && canLoadMoreNow() && canPullUp()) {
            setState(RefreshState.PullUpToLoad);
            return true;
        }
        return false;
    }

    private boolean canRefreshNow() {
        if (!mEnableRefresh || mContent == null) {
            return false;
        }
        if (mScrollBoundaryDecider != null) {
            return mScrollBoundaryDecider.canRefresh(mContent);
        }
        View target = mScrollTarget != null ? mScrollTarget : mContent;
        return !target.canScrollVertically(-1);
    }

    private boolean canLoadMoreNow() {
        return mEnableLoadMore && !mNoMoreData && mContent != null;
    }

    private boolean canPullUp() {
        if (mScrollBoundaryDecider != null) {
            return mScrollBoundaryDecider.canLoadMore(mContent);
        }
        View target = mScrollTarget != null ? mScrollTarget : mContent;
        return !target.canScrollVertically(1);
    }

    /** The innermost view under (x, y) that scrolls vertically, else the innermost view there. */
    private static View findScrollable(View view, float x, float y) {
        if (view == null || view.canScrollVertically(1) || view.canScrollVertically(-1) || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        float localX = x - view.getLeft() + view.getScrollX();
        float localY = y - view.getTop() + view.getScrollY();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                    && localY >= child.getTop() && localY < child.getBottom()) {
                return findScrollable(child, localX, localY);
            }
        }
        return view;
    }

    private void startRefresh() {
        mNoMoreData = false;
        if (mFooter != null) {
            mFooter.setNoMoreData(false);
        }
        ensureHeader();
        moveSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        ensureFooter();
        moveSpinner(-mFooterHeight);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    private void ensureHeader() {
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
    }

    private void ensureFooter() {
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    private void moveSpinner(float spinner) {
        if (spinner > 0) {
            ensureHeader();
        } else if (spinner < 0) {
            ensureFooter();
        }
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(spinner);
        }
        if (mFooter != null) {
            mFooter.setTranslationY(spinner);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        header.setTranslationY(mSpinner);
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        footer.setTranslationY(mSpinner);
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        mScrollBoundaryDecider = decider;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
        if (mFooter != null) {
            mFooter.setNoMoreData(true);
        }
        return this;
    }
}
