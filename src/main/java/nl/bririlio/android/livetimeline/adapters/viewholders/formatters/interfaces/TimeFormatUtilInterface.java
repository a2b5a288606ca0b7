/*
 * Contract for turning server timestamp strings into display text. TimeFormatUtil, the
 * implementation shown, returns an empty string for empty or unparseable input from every format
 * method. parseServerTimestamp throws ParseException instead.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces;

import android.content.Context;

import java.text.ParseException;
import java.util.Calendar;

public interface TimeFormatUtilInterface {
    String formatDateSeperator(Context context, String serverDate);
    String formatScoreboardDate(Context context, String serverDate);
    String formatBlockHeader(Context context, String serverDate);
    String formatTwitterTimestamp(Context context, String serverDate);
    String formatAnalyticsTimestamp(String serverDate);
    Calendar parseServerTimestamp(String serverDate) throws ParseException;
}
