/*
 * Shows one calendar day number with an optional tip line inside an inflated layout, and keeps the
 * number as an int for callers to read back. Background and text-colour changes go to the inner
 * views rather than to this FrameLayout.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;

public class CalandarDayView extends FrameLayout {


    private TextView day_tv;

    /**
     * Set only through setDay and 0 until then; getDay returns this value, not the displayed text.
     */
    private int day;

    private View root_layout;

    private TextView tip_tv;

    public CalandarDayView(Context context) {
        super(context);
        intView(context);
    }

    public CalandarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intView(context);
    }

    public CalandarDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView(context);
    }

    public CalandarDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        intView(context);
    }

    private void intView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.calendarday_layout, this, true);

        day_tv = findViewById(R.id.day_tv);

        tip_tv = findViewById(R.id.tip_tv);

        root_layout = findViewById(R.id.root_layout);
    }

    public void setDay(int day) {
        this.day = day;
        day_tv.setText(day + "");
    }

    public int getDay() {
        return day;
    }

    public void setDayTextColor(int color) {
        day_tv.setTextColor(color);
    }

    /**
     * Sends background changes to the inflated root layout instead of this FrameLayout, so the
     * outer view's own background is not changed by this call.
     */
    @Override
    public void setBackgroundResource(int resid) {
        root_layout.setBackgroundResource(resid);
    }


    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setTipVisible(int visibility) {
        tip_tv.setVisibility(visibility);
    }

    public void setTipText(String tip) {
        tip_tv.setText(tip);
    }
}
