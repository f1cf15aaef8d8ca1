package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A layout that reports each touch that starts in it (before its children get it) to a listener,
 * e.g. to close the keyboard when the chat list is touched. A listener that returns true keeps
 * the touch from the children.
 */
public class OuterTouchLayout extends FrameLayout {
    private OnOuterTouchListener listener;

    public OuterTouchLayout(Context context) {
        super(context);
    }

    public OuterTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OuterTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetViewAndListener(OnOuterTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && listener != null && listener.onOuterTouch(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnOuterTouchListener {
        boolean onOuterTouch(MotionEvent event);
    }
}
