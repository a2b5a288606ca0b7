/*
 * Wraps Calendar.getInstance so callers get a new calendar for the default or a given time zone.
 */
package com.fenravo.android.core.date;

import java.util.Calendar;
import java.util.TimeZone;

@Deprecated
public class CalendarHelper {
    public Calendar getCalendarInstance() {
        return Calendar.getInstance();
    }

    /**
     * The given zone replaces the default one, but the default locale still applies.
     */
    public Calendar getCalendarInstance(final TimeZone timeZone) {
        return Calendar.getInstance(timeZone);
    }
}
