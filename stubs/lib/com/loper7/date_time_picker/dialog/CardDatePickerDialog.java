// Stand-in for DateTimePicker's CardDatePickerDialog (not served by the registry): a dialog that
// picks a date and, when the display types include the hour (3) or minute (4), a time of day, no
// earlier than the minimum time; the choose button hands the chosen time in milliseconds on.
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

public class CardDatePickerDialog {

    /** Told the chosen time in milliseconds (the library's Kotlin (Long) -> Unit). */
    public interface OnChooseListener {

        Object onChoose(Long millisecond);
    }

    private final AlertDialog mDialog;

    private CardDatePickerDialog(final Builder builder) {
        Context context = builder.mContext;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        Calendar initial = Calendar.getInstance();
        initial.setTimeInMillis(Math.max(builder.mDefaultTime, builder.mMinTime));
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        if (builder.mMinTime > 0) {
            datePicker.setMinDate(builder.mMinTime);
        }
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        // Unlike the library, this stub does not check types 0 to 2. It always shows the whole
        // date picker and adds the time picker when the hour or minute type is listed.
        if (builder.has(3) || builder.has(4)) {
            content.addView(timePicker);
        }
        mDialog = new AlertDialog.Builder(context)
                .setTitle(builder.mTitle)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton(builder.mChooseText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                builder.has(3) ? timePicker.getHour() : 0, builder.has(4) ? timePicker.getMinute() : 0);
                        long millisecond = Math.max(chosen.getTimeInMillis(), builder.mMinTime);
                        if (builder.mOnChoose != null) {
                            builder.mOnChoose.onChoose(millisecond);
                        }
                    }
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {

        private final Context mContext;
        private String mTitle;
        private int[] mDisplayTypes = {0, 1, 2, 3, 4};
        /**
         * This flag, the date-label flag and the background model are only stored here. Nothing in
         * this stub reads them, so the dialog looks the same whatever they are set to, unlike the
         * library.
         */
        private boolean mShowBackNow = true;
        private boolean mShowDateLabel = true;
        private int mBackGroundModel;
        private long mMinTime;
        private long mDefaultTime = System.currentTimeMillis();
        private String mChooseText = "确定";
        private OnChooseListener mOnChoose;

        public Builder(Context context) {
            mContext = context;
        }

        boolean has(int type) {
            for (int t : mDisplayTypes) {
                if (t == type) {
                    return true;
                }
            }
            return false;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setDisplayType(int... types) {
            mDisplayTypes = types;
            return this;
        }

        public Builder showBackNow(boolean show) {
            mShowBackNow = show;
            return this;
        }

        public Builder showDateLabel(boolean show) {
            mShowDateLabel = show;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            mBackGroundModel = model;
            return this;
        }

        public Builder setMinTime(long millisecond) {
            mMinTime = millisecond;
            return this;
        }

        public Builder setDefaultTime(long millisecond) {
            mDefaultTime = millisecond;
            return this;
        }

        public Builder setOnChoose(String text, OnChooseListener listener) {
            mChooseText = text;
            mOnChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
