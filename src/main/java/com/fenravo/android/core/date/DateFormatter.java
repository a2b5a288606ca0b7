/*
 * Turns a past time into short localized labels: relative spans chosen by elapsed seconds, fixed
 * patterns in a Dutch locale, and today, yesterday or date labels for related articles.
 * getRelativeTimeSpanString picks the bucket, and formatLastUpdateRefreshIndicator feeds it the
 * device clock. formatRelatedArticleUpdate compares calendar days through isSameDay and falls back
 * to formatDateForPattern. All methods are static and share no state apart from the fixed locale.
 */
package com.fenravo.android.core.date;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.fenravo.android.core.R;

public class DateFormatter {
    /**
     * Spans in seconds: TIME_MONTH is 28 days (2419200 / 86400) and TIME_YEAR is twelve of those,
     * 336 days, so the month and year labels follow these lengths.
     */
    private static final int TIME_YEAR = 29030400;
    private static final int TIME_MONTH = 2419200;
    private static final int TIME_WEEK = 604800;
    private static final int TIME_DAY = 86400;
    private static final int TIME_HOUR = 3600;
    private static final int TIME_MINUTE = 60;

    public static String getRelativeTimeSpanString(Context context, long from, long now) {
        // A from later than now gives negative seconds, which land in the seconds branch with a
        // negative value.
        long seconds = (now - from) / 1000;
        int value;
        int text;
        // Divisions are integral; the result is truncated before rounding
        if (seconds < TIME_MINUTE) {
            value = (int) seconds;
            text = R.string.core_date_since_seconds;
        } else if (seconds < TIME_HOUR) {
            // Trace: 150 s gives 150 / 60 = 2, so two minutes; 3599 s gives 59.
            value = Math.round(seconds / TIME_MINUTE);
            text = R.string.core_date_since_minutes;
        } else if (seconds < TIME_DAY) {
            value = Math.round(seconds / TIME_HOUR);
            text = R.string.core_date_since_hours;
        } else if (seconds >= TIME_DAY && seconds < 2 * TIME_DAY) {
            value = 1;
            text = R.string.core_date_since_day;
        } else if (seconds < TIME_MONTH) {
            value = Math.round(seconds / TIME_DAY);
            text = R.string.core_date_since_days;
        } else if (seconds >= TIME_MONTH && seconds < 2 * TIME_MONTH) {
            value = 1;
            text = R.string.core_date_since_month;
        } else if (TIME_MONTH <= seconds && seconds < TIME_YEAR) {
            value = Math.round(seconds / TIME_MONTH);
            text = R.string.core_date_since_months;
        } else {
            value = Math.round(seconds / TIME_YEAR);
            text = R.string.core_date_since_years;
        }
        return context.getString(text, value);
    }

    // The older block bindings' formats; the day and month names are Dutch
    private static final Locale LOCALE = new Locale("nl");

    /**
     * A null date yields an empty string, and a new formatter is built on each call.
     */
    public static String formatDateForPattern(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, LOCALE).format(date);
    }

    public static String formatLastUpdateWithPrefix(Context context, Date date) {
        return nl.nu.android.ui.formatting.dates.DateFormatter.formatLastUpdateWithPrefix(context, date);
    }

    /**
     * "vandaag", "gisteren" or the day and month of a related article's date.
     */
    public static String formatRelatedArticleUpdate(Context context, Date date) {
        if (date == null) {
            return null;
        }
        RelatedArticleLastUpdateTemplate template = new RelatedArticleLastUpdateTemplate();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // other starts as the current time in the default time zone.
        Calendar other = Calendar.getInstance();
        if (isSameDay(day, other)) {
            return context.getString(template.getToday());
        }
        // Calendar.add rolls over the year, so on January 1 yesterday is December 31 of the year
        // before.
        other.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, other)) {
            return context.getString(template.getYesterday());
        }
        // date is non-null here, so the pattern always yields the day number and full month name.
        return context.getString(template.getDefault(), formatDateForPattern("d MMMM", date));
    }

    /**
     * How long ago the list was refreshed ("5 minuten geleden").
     */
    public static String formatLastUpdateRefreshIndicator(Context context, Date date) {
        if (date == null) {
            return null;
        }
        return getRelativeTimeSpanString(context, date.getTime(), System.currentTimeMillis());
    }

    /**
     * Midnight (local time) of the day that holds the given time, in milliseconds.
     */
    public static long getStartOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Every field below the day is cleared, milliseconds too, or the result would keep the
        // sub-second part of time.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Both year and day of year must match; day of year alone would equate the same date in
     * different years.
     */
    private static boolean isSameDay(Calendar one, Calendar other) {
        return one.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
