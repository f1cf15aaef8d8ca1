/*
 * A Switch that, after a drag lasting more than half a second, takes its state from where the
 * finger lifts instead of toggling. MOVE_TIME holds the time of the first ACTION_MOVE (-1 when
 * none). IF_EVENT_MOVE turns true on a later move past 500 ms, and both reset on every release or
 * cancel.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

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
            // Super gets this release as a cancel: as a release it would post a click that toggles
            // the state set below.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            boolean result = super.onTouchEvent(cancel);
            cancel.recycle();
            // The halfway point uses integer division: on a 101 px wide switch getWidth() / 2 is
            // 50, so lifting at x = 50 unchecks and x = 51 checks.
            if (event.getX() <= getWidth() / 2) {
                setChecked(false);
            } else {
                setChecked(true);
            }
            return result;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            IF_EVENT_MOVE = false;
            MOVE_TIME = -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (MOVE_TIME == -1) {
                MOVE_TIME = System.currentTimeMillis();
            } else {
                // The threshold is checked only when a move event arrives, so a finger held still
                // past 500 ms does not count until it moves again.
                if (System.currentTimeMillis() - MOVE_TIME > 500) {
                    IF_EVENT_MOVE = true;
                }
            }
        }

        // Super gets every other event, including the ACTION_UP and ACTION_CANCEL handled above.
        return super.onTouchEvent(event);
    }
}
