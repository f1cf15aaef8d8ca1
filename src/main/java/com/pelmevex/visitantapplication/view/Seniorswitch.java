package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

/**
 * After a drag lasting over 500 ms, lifting the finger sets the state from the side it is on: the
 * left half unchecks and the right half checks.
 */
public class Seniorswitch extends Switch {
    private long MOVE_TIME = -1;
    private boolean IF_EVENT_MOVE = false;

    public Seniorswitch(Context context) {
        super(context);
    }

    public Seniorswitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Seniorswitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (IF_EVENT_MOVE && event.getAction() == MotionEvent.ACTION_UP) {
            MOVE_TIME = -1;
            IF_EVENT_MOVE = false;
            if (event.getX() <= getWidth() / 2) {
                setChecked(false);
            } else {
                setChecked(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            IF_EVENT_MOVE = false;
            MOVE_TIME = -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // -1 means no move has been seen in this gesture; the first ACTION_MOVE records its
            // start time.
            if (MOVE_TIME == -1) {
                MOVE_TIME = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - MOVE_TIME > 500) {
                    IF_EVENT_MOVE = true;
                }
            }
        }

        // Super still gets every event, including the ACTION_UP handled above.
        return super.onTouchEvent(event);
    }
}
