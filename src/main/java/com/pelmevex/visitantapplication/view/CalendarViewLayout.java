package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One page of the date picker: the month title ("2024年05月"), the weekday header and the month's
 * CalendarView.
 */
public class CalendarViewLayout extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView title;
    private final CalendarView calendarView;
    private Calendar current;

    public CalendarViewLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(CalendarView.COLOR_TEXT);
        title.setTextSize(16);
        title.setPadding(0, pad, 0, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        for (String day : WEEK) {
            TextView label = new TextView(context);
            label.setText(day);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(CalendarView.COLOR_TEXT);
            week.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The day before which no day can be picked. */
    public void setCurrent(Calendar current) {
        this.current = current;
    }

    /**
     * Shows the month of month. Days before the current day (set with setCurrent, else the given
     * day of the first page) are disabled.
     */
    public void setCalendar(Calendar month, boolean first, CalendarView.ClickListener listener) {
        title.setText(String.format("%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        calendarView.setMonth(month, current != null ? current : (first ? month : null), listener);
    }

    public void updateView(Calendar start, Calendar end) {
        calendarView.updateView(start, end);
    }

    /** Clears the marks of a chosen range. */
    public void resetView() {
        calendarView.updateView(null, null);
    }
}
