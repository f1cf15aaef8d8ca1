/*
 * Checks the position on every scroll change and calls the listener. It reports the top when the
 * scroll offset is 0, and the bottom when the visible bottom reaches the content height plus
 * padding. It fires on every change that ends at an edge.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it has been scrolled to the top or to the bottom.
 */
public class SmartScrollView extends ScrollView {
    private ISmartScrollChangedListener listener;

    public SmartScrollView(Context context) {
        super(context);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        // Top is checked first, so a change to offset 0 never also reports bottom.
        if (t == 0) {
            listener.onScrolledToTop();
        } else {
            View child = getChildAt(0);
            // For example, with a view height of 800, content of 2000 and no padding, bottom fires
            // once t reaches 1200.
            if (child != null && t + getHeight() >= child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()) {
                listener.onScrolledToBottom();
            }
        }
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
