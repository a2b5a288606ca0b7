/*
 * Parses server timestamps with a fixed pattern and a Dutch locale, and turns them into a header
 * label through DateFormatter. formatBlockHeader passes the result of parseServerTimestamp to the
 * formatter and returns an empty string when parsing fails.
 */
package nl.bririlio.android.nu.timeline.viewholder.formatter;

import android.content.Context;

import com.fenravo.android.core.date.DateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.TimeFormatUtil;

public class NUTimeFormatUtil extends TimeFormatUtil {

    private Date parseDateForPattern(String simpleDateFormatPattern, String dateString)
            throws ParseException {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                simpleDateFormatPattern, new Locale("nl"));
        return simpleDateFormat.parse(dateString);
    }

    @Override
    public Calendar parseServerTimestamp(String createdDate) throws ParseException {
        Calendar cal = Calendar.getInstance();
        // The Calendar takes its time zone from the default instance but is set to the parsed
        // instant.
        cal.setTime(parseDateForPattern("yyyy-MM-dd'T'HH:mm:ssZ", createdDate));

        return cal;
    }

    @Override
    public String formatBlockHeader(Context ctx, String dateString) {
        try {
            return DateFormatter.formatLastUpdateWithPrefix(ctx, parseServerTimestamp(dateString).getTime());
        } catch (ParseException e) {
            return "";
        }
    }
}
