package nl.bririlio.android.livetimeline.adapters.viewholders.formatters;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;

import timber.log.Timber;

/**
 * Time format util class
 */
public class TimeFormatUtil implements TimeFormatUtilInterface {

    /**
     * The Z offset is numeric, e.g. +0100. Input that does not match makes parsing throw
     * ParseException.
     */
    public final static String DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * 24-hour hour without padding: 9:05 and 21:05.
     */
    public final static String DATE_FORMAT_TIME = "H:mm";
    public static final String DATE_FORMAT_OTHER = "d MMMM H:mm";
    public final static String DATE_FORMAT_DAY_TEXT = "EEEE";
    public final static String DATE_FORMAT_DAY_FULL_MONTH = "dd MMMM";
    public final static String DATE_FORMAT_TWEET_TIMESTMAP = "d MMMM yyyy '-' H:mm";
    public final static String DATE_FORMAT_WITHIN_WEEK = "EEEE H:mm";
    public final static String DATE_FORMAT_ANALYTICS_TIMESTMAP = "dd-MM-yyyy";
    /**
     * Short month name, no year.
     */
    public static final String DATE_FORMAT_DAY = "d MMM";

    public TimeFormatUtil() {
    }

    /**
     * Get formatted date for showing in the separator between blocks.
     * - The 'today' string if today
     * - The 'yesterday' string if yesterday
     * - The day name if within the last week
     * - Otherwise the date in 'dd MMMM' format
     *
     * @param context The application/activity context
     * @param serverDate The date string in server format
     * @return The created date string
     */
    @Override
    public String formatDateSeperator(Context context, String serverDate) {
        // Today and yesterday are checked before the seven-day window because that window would
        // also match them. Any later instant, future ones included, falls in the window and shows
        // as a day name.
        if( ! TextUtils.isEmpty(serverDate) ){
            try {

                final Calendar dateCal = parseServerTimestamp(serverDate);

                // Check if the dateString is today
                if(isToday(dateCal)) {
                    return context.getString(R.string.time_today);

                    // Check if the dateString is yesterday
                } else if(isYesterday(dateCal)) {
                    return context.getString(R.string.time_yesterday);

                    // Check if the dateString is within the last week
                } else if(isWithinTheLast7Days(dateCal)) {
                    return formatDateForPattern(DATE_FORMAT_DAY_TEXT, dateCal.getTime());

                } else {
                    return formatDateForPattern(DATE_FORMAT_DAY_FULL_MONTH, dateCal.getTime());
                }
            } catch( ParseException e ){
                // A parse failure falls through to the empty string.
                Timber.d(e);
            }
        }
        return "";
    }

    /**
     * Format date for the scoreboard widget.
     * - In 'H:mm' format if date is today
     * - The 'tomorrow' string if date is tomorrow
     * - The 'yesterday' string if date is yesterday
     * - Otherwise in 'd MMM' format
     * @param context The application/activity context
     * @param serverDate The date string in server format
     * @return The created date string
     */
    @Override
    public String formatScoreboardDate(Context context, String serverDate) {
        // Only today's date shows a clock time; every other day outside tomorrow and yesterday
        // shows a short date with no year.
        if( ! TextUtils.isEmpty(serverDate) ){
            try {
                Calendar dateCal = parseServerTimestamp(serverDate);

                // Check if the dateString is today
                if(isToday(dateCal)) {
                    return formatDateForPattern(DATE_FORMAT_TIME, dateCal.getTime());

                } else if(isTomorrow(dateCal)) {
                    return context.getString(R.string.time_tomorrow);
                } else if(isYesterday(dateCal)) {
                    return context.getString(R.string.time_yesterday);
                }
                return formatDateForPattern(DATE_FORMAT_DAY, dateCal.getTime());
            } catch( ParseException e ){
                Timber.d(e);
            }
        }
        return "";
    }

    /**
     * Returns only the H:mm time, or "" when the date is empty or does not parse. The context is
     * not read.
     */
    @Override
    public String formatBlockHeader(Context context, String serverDate) {
        StringBuilder firstregel = new StringBuilder();

        if( !TextUtils.isEmpty(serverDate) ){
            // Time part
            try {
                String time = formatDateForPattern(DATE_FORMAT_TIME, parseServerTimestamp(serverDate).getTime());
                if( ! TextUtils.isEmpty(time) ){
                    firstregel.append(time);
                }
            } catch (ParseException e) {
                Timber.d(e);
            }
        }

        return firstregel.toString();
    }

    /**
     * Get formatted tweet timestamp: 'today' or 'yesterday' with the time,
     * otherwise in 'd MMMM yyyy - H:mm' format
     *
     * @param context The application/activity context
     * @param serverDate The date string in server format
     * @return The created date string
     */
    @Override
    public String formatTwitterTimestamp(Context context, String serverDate) {
        String dateString;
        if( ! TextUtils.isEmpty(serverDate) ){
            try {

                Calendar dateCal = parseServerTimestamp(serverDate);

                // Check if the dateString is today
                if(isToday(dateCal)) {
                    // E.g. the today string + " - 14:05".
                    dateString = context.getString(R.string.time_today) + " - " + formatDateForPattern(DATE_FORMAT_TIME, dateCal.getTime());

                    // Check if the dateString is yesterday
                } else if(isYesterday(dateCal)) {
                    dateString = context.getString(R.string.time_yesterday) + " - " + formatDateForPattern(DATE_FORMAT_TIME, dateCal.getTime());

                    // Format date in a different format
                } else {
                    dateString = formatDateForPattern(DATE_FORMAT_TWEET_TIMESTMAP, dateCal.getTime());
                }

                return dateString;
            } catch(ParseException e){
                Timber.d(e);
            }
        }
        return "";
    }

    @Override
    public String formatAnalyticsTimestamp(String serverDate){
        String dateString;
        if( ! TextUtils.isEmpty(serverDate) ){
            try {

                Calendar dateCal = parseServerTimestamp(serverDate);
                dateString = formatDateForPattern(DATE_FORMAT_ANALYTICS_TIMESTMAP, dateCal.getTime());

                return dateString;
            } catch(ParseException e){
                Timber.d(e);
            }
        }
        return "";
    }

    @Override
    public Calendar parseServerTimestamp(String serverDate) throws ParseException {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(parseDateForPattern(DATE_FORMAT_SERVER, serverDate));
        return dateCal;
    }

    /**
     * A new SimpleDateFormat per call, since instances of that class are not thread-safe to share.
     * The fixed Dutch locale gives Dutch day and month names on every device.
     */
    public String formatDateForPattern(String pattern, Date date){
        return new SimpleDateFormat(pattern, new Locale("nl")).format(date);
    }

    private Date parseDateForPattern(String pattern, String date) throws ParseException{
        return new SimpleDateFormat(pattern, new Locale("nl")).parse(date);
    }

    /**
     * The cut-off is now minus six days at the current time of day, and dates must be strictly
     * later. With now at Friday 15:00, Saturday 16:00 of the week before counts and Saturday 10:00
     * does not.
     */
    public boolean isWithinTheLast7Days(Calendar dateCal) {
        Calendar sevenDaysAgoCal = Calendar.getInstance();
        sevenDaysAgoCal.setTimeInMillis(getNow());
        sevenDaysAgoCal.add(Calendar.DAY_OF_MONTH, -6);
        return dateCal.getTimeInMillis() - sevenDaysAgoCal.getTimeInMillis() > 0;
    }

    /**
     * DateUtils.isToday reads the system clock itself, so overriding getNow() does not change this
     * check.
     */
    private boolean isToday(Calendar calendar) {
        return DateUtils.isToday(calendar.getTimeInMillis());
    }

    /**
     * Compares calendar fields, so any time on the next calendar day matches. add() handles month
     * and year rollover.
     */
    private boolean isTomorrow(Calendar calendar) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(getNow());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH);
    }

    /**
     *
     * @param calendar the date for which is checked if it is yesterday
     * @return true if the date is within yesterday
     */
    public boolean isYesterday(Calendar calendar){
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(getNow());
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Clock for the tomorrow, yesterday and seven-day checks. It is public and can be overridden.
     */
    public long getNow() {
        return System.currentTimeMillis();
    }
}
