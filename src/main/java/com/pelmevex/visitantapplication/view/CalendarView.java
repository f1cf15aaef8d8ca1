/*
 * Lays out one month as a grid and maps each cell back to a date. setMonth must run first. It sets
 * month to the 1st at 00:00 and builds rows of seven cells, using blank Views for the cells before
 * day 1 and after the last day. It also records each real day cell in dayViews. Click handlers and
 * updateView both rebuild a cell's date through dayOf, which copies the stored month, so every
 * date compared is a midnight Calendar made by dayStart. updateView repaints only the recorded
 * cells and reads, but never changes, the enabled state that setMonth gave them.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month of day cells (CalandarDayView), seven to a row starting on Sunday. Days before the
 * current day can't be picked; a tap on another day reports that day (at 00:00). updateView marks
 * the chosen start and end and the nights between them.
 */
public class CalendarView extends LinearLayout {
    static final int COLOR_TEXT = 0xFF333333;
    static final int COLOR_DISABLED = 0xFFCACACA;
    static final int COLOR_SELECTED = 0xFFF03D38;
    static final int COLOR_RANGE = 0xFFFDE7E6;

    /**
     * Only the real day cells, in day order. The blank padding Views are not kept, so updateView
     * walks exactly the days of the month.
     */
    private final List<CalandarDayView> dayViews = new ArrayList<>();
    /**
     * First day of the shown month at 00:00. It stays null until setMonth runs, and dayOf needs it
     * set.
     */
    private Calendar month;
    /**
     * Midnight of the earliest day that can be picked, or null when every day can be picked.
     */
    private Calendar current;

    public CalendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Builds the month of month; days before current are disabled. */
    public void setMonth(Calendar month, Calendar current, ClickListener listener) {
        this.month = dayStart(month);
        this.month.set(Calendar.DAY_OF_MONTH, 1);
        this.current = current == null ? null : dayStart(current);
        removeAllViews();
        dayViews.clear();
        // Number of blank cells before day 1. For a month whose 1st is a Wednesday, DAY_OF_WEEK 4
        // minus SUNDAY 1 gives 3.
        int offset = this.month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = this.month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds offset plus days up to whole weeks. For example, 3 + 31 = 34, and (34 + 6) / 7 =
        // 5 rows, which is 35 cells.
        int cells = ((offset + days + 6) / 7) * 7;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Turns the cell index into a day number. With offset 3, cells 0 to 2 give days below
            // 1 and become blanks.
            int day = i - offset + 1;
            // Width 0 with weight 1 splits each row into seven equal columns.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            if (day < 1 || day > days) {
                row.addView(new View(getContext()), params);
                continue;
            }
            CalandarDayView dayView = new CalandarDayView(getContext());
            dayView.setDay(day);
            dayView.setTipVisible(View.INVISIBLE);
            Calendar date = dayOf(day);
            // A day equal to current stays enabled and only earlier days are disabled. Both sides
            // went through dayStart, so the time of day never matters.
            boolean enabled = this.current == null || !date.before(this.current);
            dayView.setEnabled(enabled);
            dayView.setDayTextColor(enabled ? COLOR_TEXT : COLOR_DISABLED);
            if (enabled) {
                // The tap rebuilds the date from the captured day number through dayOf, so each
                // click hands the listener a new midnight Calendar.
                dayView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dayOf(day));
                    }
                });
            }
            row.addView(dayView, params);
            dayViews.add(dayView);
        }
    }

    /** Marks start and end (either may be null) and the days between them. */
    public void updateView(Calendar start, Calendar end) {
        // Both bounds go through dayStart like the cell dates. Calendar.equals compares calendar
        // settings as well as the time, so it then matches on the date alone.
        Calendar s = start == null ? null : dayStart(start);
        Calendar e = end == null ? null : dayStart(end);
        for (CalandarDayView dayView : dayViews) {
            Calendar date = dayOf(dayView.getDay());
            boolean enabled = dayView.isEnabled();
            // Start is checked before end, so when both are the same day the cell shows 入住. Range
            // cells lie strictly between the two, so an end before the start marks no range.
            if (s != null && date.equals(s)) {
                mark(dayView, COLOR_SELECTED, Color.WHITE, "入住");
            } else if (e != null && date.equals(e)) {
                mark(dayView, COLOR_SELECTED, Color.WHITE, "离店");
            } else if (s != null && e != null && date.after(s) && date.before(e)) {
                mark(dayView, COLOR_RANGE, COLOR_TEXT, null);
            } else {
                // Every other cell is reset, so a later call with new bounds or with nulls clears
                // old marks. Disabled days get back the disabled colour.
                mark(dayView, Color.TRANSPARENT, enabled ? COLOR_TEXT : COLOR_DISABLED, null);
            }
        }
    }

    /**
     * Sets background, text colour and tip on every call, so no state from an earlier mark is
     * left. A null tip only hides the tip and keeps its old text.
     */
    private void mark(CalandarDayView dayView, int background, int textColor, String tip) {
        dayView.setBackgroundColor(background);
        dayView.setDayTextColor(textColor);
        if (tip == null) {
            dayView.setTipVisible(View.INVISIBLE);
        } else {
            dayView.setTipText(tip);
            dayView.setTipVisible(View.VISIBLE);
        }
    }

    /**
     * Clones month before setting the day, so the stored first of the month is never changed.
     */
    private Calendar dayOf(int day) {
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        return date;
    }

    /**
     * Builds a new Locale.CHINA calendar that holds only the year, month and day of the input.
     * clear() zeroes the time fields, so the result is that date at 00:00 in the default time
     * zone.
     */
    static Calendar dayStart(Calendar calendar) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.clear();
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    public interface ClickListener {
        void onClick(Calendar calendar);
    }
}
