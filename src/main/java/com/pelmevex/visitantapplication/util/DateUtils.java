package com.pelmevex.visitantapplication.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and arithmetic of the booking, order and prompt screens. Texts are "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss" as the server writes them.
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static DateUtils instance;

    public static synchronized DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    /** Today as "yyyy-MM-dd". */
    public String getToday() {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(new Date());
    }

    /** Whole days from the first "yyyy-MM-dd" to the second; 0 when either can't be read. */
    public long dateDiff(String from, String to) {
        long start = parse(from);
        long end = parse(to);
        if (start == 0 || end == 0) {
            return 0;
        }
        return Math.round((end - start) / (24 * 3600 * 1000.0));
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(new Date());
    }

    /** The calendar's time written with the pattern. */
    public static String date2TimeStamp(Calendar calendar, String pattern) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /** Milliseconds of a date text; 0 when it can't be read. */
    public static long dateToLong(String text) {
        return parse(text);
    }

    /** Milliseconds of a date text; 0 when it can't be read. */
    public static long convertToMillis(String text) {
        return parse(text);
    }

    /** "MM月dd日", or "yyyy年MM月dd日" with the year. */
    public static String getDateString(Calendar calendar, boolean withYear) {
        if (calendar == null) {
            return "";
        }
        String pattern = withYear ? "yyyy年MM月dd日" : "MM月dd日";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /** As getDateString(calendar, withYear), followed by " HH:mm" when withTime. */
    public static String getDateString(Calendar calendar, boolean withYear, boolean withTime) {
        if (calendar == null) {
            return "";
        }
        String date = getDateString(calendar, withYear);
        if (withTime) {
            date += " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime());
        }
        return date;
    }

    /** Nights between two days (calendar days, time of day ignored). */
    public static int getDayDiff(Calendar start, Calendar end) {
        if (start == null || end == null) {
            return 0;
        }
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (24 * 3600 * 1000.0));
    }

    /** "今天" or "明天" next to current, else the weekday such as "周一". */
    public static String getWeek(Calendar day, Calendar current) {
        if (day == null) {
            return "";
        }
        if (current != null) {
            int diff = getDayDiff(current, day);
            if (diff == 0) {
                return "今天";
            } else if (diff == 1) {
                return "明天";
            }
        }
        return WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long startOfDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(text.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }
}
