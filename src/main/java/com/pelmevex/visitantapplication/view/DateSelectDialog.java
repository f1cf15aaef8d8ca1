/*
 * Shows a bottom dialog of three month calendar pages where the user picks a start and an end
 * date, and shows the number of nights between them. onCreate finds the views, and setCurrent must
 * then be called to set the listener, set the initial selection and add the pages. Each page tap
 * applies the same selection rules to the shared startCalendar and endCalendar. updateView then
 * pushes the range to every page and refreshes the header texts. The OK button passes a complete
 * range to DialogClickListener and closes the dialog.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateSelectDialog extends BottomDialogBase implements View.OnClickListener {

    private TextView ok_btn;
    private LinearLayout content_layout;
    private TextView time_end_tv;
    private TextView time_start_tv;
    private TextView total_day_tv;
    private View total_day_view;

    /**
     * Passed to every page, and used as the reference date when DateUtils.getWeek builds each
     * weekday label.
     */
    private Calendar currentCalendar;
    /**
     * The selected range. The end stays null until a second tap lands after the start, and a null
     * start means nothing is picked.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Number of month pages that setCurrent adds.
     */
    private final static int SIZE = 3;
    private DialogClickListener dialogClickListener;
    private List<CalendarViewLayout> calendarViewLayoutList;

    @Override
    protected int getHeight() {
        // 85% of the screen height; for example, 2000 px gives 1700.
        return (int) (ScreenUtils.getScreenHeight(context) * 0.85);
    }

    public DateSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dialog:
                dismiss();
                break;
            case R.id.ok_btn:
                // OK does nothing until both ends are chosen. If no listener is set, the dialog
                // also stays open.
                if (startCalendar == null || endCalendar == null) {
                    return;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.onClick(startCalendar,endCalendar);
                    dismiss();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate() {
        calendarViewLayoutList = new ArrayList<>();
        setContentView(R.layout.dialog_select_date);
        content_layout = findViewById(R.id.content_layout);
        time_end_tv = findViewById(R.id.time_end_tv);
        time_start_tv = findViewById(R.id.time_start_tv);
        total_day_tv = findViewById(R.id.total_day_tv);
        total_day_view = findViewById(R.id.total_day_view);
        ok_btn = findViewById(R.id.ok_btn);
        findViewById(R.id.close_dialog).setOnClickListener(this);
        ok_btn.setOnClickListener(this);
    }

    /**
     * Must run after onCreate, because it adds pages to content_layout. Each call adds another
     * three pages. start and end may be null for an empty selection.
     */
    public void setCurrent(Calendar current,Calendar start,Calendar end,DialogClickListener clickListener) {
        this.dialogClickListener = clickListener;
        currentCalendar = current;
        startCalendar = start;
        endCalendar = end;
        for (int i = 0; i < SIZE; i++) {
            CalendarViewLayout calendarViewLayout = new CalendarViewLayout(getContext());
            calendarViewLayout.setCurrent(currentCalendar);
            // Only the first page gets true for the boolean argument (i == 0).
            calendarViewLayout.setCalendar(current, i == 0, new CalendarView.ClickListener() {
                @Override
                public void onClick(Calendar calendar) {
                    // The first tap sets the start. A tap strictly after the start sets the end. A
                    // tap on or before the start, or any tap once both ends are set, begins a new
                    // range. For example, with the start on the 5th, tapping the 3rd moves the
                    // start to the 3rd and leaves the end empty. Tapping the start day again also
                    // restarts, so a zero-night range cannot be picked.
                    if (startCalendar == null) {
                        startCalendar = calendar;
                        endCalendar = null;
                    } else {
                        if (endCalendar == null) {
                            if (calendar.after(startCalendar)) {
                                endCalendar = calendar;
                            } else {
                                startCalendar = calendar;
                                endCalendar = null;
                            }
                        } else {
                            startCalendar = calendar;
                            endCalendar = null;
                        }
                    }
                    updateView();
                }
            });
            // Start of the same day, one month later, for the next calendar page
            Calendar nextMonth = Calendar.getInstance(Locale.CHINA);
            nextMonth.set(Calendar.YEAR, current.get(Calendar.YEAR));
            nextMonth.set(Calendar.MONTH, current.get(Calendar.MONTH));
            nextMonth.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));
            nextMonth.set(Calendar.HOUR_OF_DAY, 0);
            nextMonth.set(Calendar.MINUTE, 0);
            nextMonth.set(Calendar.SECOND,0);
            nextMonth.set(Calendar.MILLISECOND, 0);
            // add clamps the day to the length of the new month, so Jan 31 becomes Feb 28 or 29.
            // The next page then becomes Mar 28, not Mar 31.
            nextMonth.add(Calendar.MONTH, 1);
            content_layout.addView(calendarViewLayout);
            // The next iteration builds its page from the month just computed.
            current = nextMonth;
        }
        // Draws the selection that was passed in before any tap happens.
        updateView();
    }

    /**
     * First passes the range to every calendar page. Then sets the header: the date texts or a
     * hint, a dark or light grey text colour, the night count, and the OK background that shows
     * whether OK will act.
     */
    private void updateView() {
        int childCount = content_layout.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = content_layout.getChildAt(i);
                if (view != null && view instanceof CalendarViewLayout) {
                    ((CalendarViewLayout) view).updateView(startCalendar,endCalendar);
                }
            }
        }
        if (startCalendar == null) {
            // Nothing is selected: both ends show the "please select a date" hint, and the night
            // count is hidden behind total_day_view.
            time_start_tv.setText("请选择日期");
            time_end_tv.setText("请选择日期");
            time_start_tv.setTextColor(0xffcacaca);
            time_end_tv.setTextColor(0xffcacaca);
            total_day_tv.setText("-");
            total_day_view.setVisibility(View.VISIBLE);
            total_day_tv.setVisibility(View.GONE);
            ok_btn.setBackgroundResource(R.drawable.round_79000000_8_shape);
            return;
        }
        if (startCalendar != null) {
            String startStr = DateUtils.getDateString(startCalendar,false) + " " + DateUtils.getWeek(startCalendar, currentCalendar);
            time_start_tv.setText(startStr);
            time_start_tv.setTextColor(0xff333333);
            String endStr;
            String totalDay;
            if (endCalendar != null) {
                endStr = DateUtils.getDateString(endCalendar,false) + " " + DateUtils.getWeek(endCalendar, currentCalendar);
            } else {
                endStr = "请选择日期";
            }
            time_end_tv.setText(endStr);
            if (endCalendar != null) {
                time_end_tv.setTextColor(0xff333333);
            } else {
                time_end_tv.setTextColor(0xffcacaca);
            }
            // The range is complete: shows the DateUtils.getDayDiff result inside the "(N nights)"
            // text and switches OK to its active background.
            if (endCalendar != null) {
                ok_btn.setBackgroundResource(R.drawable.round_f03d38_8_shape);
                totalDay = "（共 " + DateUtils.getDayDiff(startCalendar,endCalendar) + " 晚）";
                total_day_tv.setText(totalDay);
                total_day_view.setVisibility(View.GONE);
                total_day_tv.setVisibility(View.VISIBLE);
            } else {
                total_day_tv.setText("-");
                total_day_view.setVisibility(View.VISIBLE);
                total_day_tv.setVisibility(View.GONE);
                ok_btn.setBackgroundResource(R.drawable.round_cacaca_8_shape);
            }

        }
    }

    private void resetView() {
        int childCount = content_layout.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = content_layout.getChildAt(i);
                if (view != null && view instanceof CalendarViewLayout) {
                    ((CalendarViewLayout) view).resetView();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Receives the chosen range when OK is pressed with both ends set.
     */
    public interface DialogClickListener {

        void onClick(Calendar startCalendar,Calendar endCalendar);
    }

}
