package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A wheel column of the date-time picker: when a fling ends the list settles with an item at its
 * top edge (the chosen one, the first visible) and the listener gets the scroll state (0 when
 * settled).
 */
public class WheelRecyclerView extends RecyclerView {
    private ScrollListener scrollListener;

    public WheelRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WheelRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && snap()) {
            return;
        }
        if (scrollListener != null) {
            scrollListener.scrollChanged(state);
        }
    }

    /** Scrolls so the nearer item edge meets the top; true when it had to move. */
    private boolean snap() {
        if (getChildCount() == 0) {
            return false;
        }
        View first = getChildAt(0);
        int top = first.getTop() - getPaddingTop();
        if (top == 0) {
            return false;
        }
        int dy = -top > first.getHeight() / 2 ? first.getBottom() - getPaddingTop() : top;
        if (!canScrollVertically(dy > 0 ? 1 : -1)) {
            return false;
        }
        smoothScrollBy(0, dy);
        return true;
    }

    /** Puts the item at position at the top edge. */
    public void moveToPosition(int position) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    public interface ScrollListener {
        void scrollChanged(int state);
    }
}
