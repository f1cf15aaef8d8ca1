// Stand-in for Android-PickerView (not served by the registry): a picker of year, month, day,
// hour, minute and second columns (those its type shows), kept within its date range, handing the
// chosen date on.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final int[] mFirst = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(picked());
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = addWheel(options.cyclic);
            mWheels[i].setOnValueChangedListener(onChange);
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        fill(clamp(date));
    }

    private Calendar clamp(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return (Calendar) date.clone();
    }

    /** Shows the date in the columns; each column offers the values possible in the range. */
    private void fill(Calendar date) {
        int firstYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < FIELDS.length; i++) {
            int first;
            int last;
            if (i == 0) {
                first = firstYear;
                last = lastYear;
            } else {
                // Past the year, each column offers the field's whole calendar span instead of
                // narrowing at the range's ends as the library does; a pick outside the range is
                // only pulled back by clamp.
                first = date.getActualMinimum(FIELDS[i]);
                last = date.getActualMaximum(FIELDS[i]);
            }
            mFirst[i] = first;
            String[] texts = new String[last - first + 1];
            for (int v = first; v <= last; v++) {
                int shown = FIELDS[i] == Calendar.MONTH ? v + 1 : v;
                texts[v - first] = (shown < 10 && i > 0 ? "0" : "") + shown + label(i);
            }
            setWheelTexts(mWheels[i], texts, date.get(FIELDS[i]) - first);
            mWheels[i].setVisibility(mPickerOptions.type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private String label(int i) {
        return mPickerOptions.timeLabels == null || mPickerOptions.timeLabels[i] == null ? "" : mPickerOptions.timeLabels[i];
    }

    /** The date the columns show; hidden columns count from their first value. */
    private Calendar picked() {
        Calendar date = Calendar.getInstance();
        date.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            // Hidden columns give their lowest value here, such as hour 0 or the range's first
            // year, whereas the library reads the value each hidden wheel was set to, so the set
            // date's time carries through.
            int value = mPickerOptions.type[i] ? mFirst[i] + mWheels[i].getValue() : mFirst[i];
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(FIELDS[i], value);
        }
        return clamp(date);
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(picked().getTime(), submitView);
        }
    }
}
