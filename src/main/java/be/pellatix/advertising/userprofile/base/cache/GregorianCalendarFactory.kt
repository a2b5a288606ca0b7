/*
 * Returns a new Calendar for the default time zone and locale on each call.
 */
package be.pellatix.advertising.userprofile.base.cache

import java.util.Calendar

class GregorianCalendarFactory {
    fun instance(): Calendar = Calendar.getInstance()
}
