/*
 * Parses server timestamps in a fixed pattern, read as UTC, into a Date. It builds a new
 * SimpleDateFormat on each call, and input not matching the pattern makes parse throw.
 */
package nl.nu.android.bff.data.mappers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class DateTimeMapper @Inject constructor() {

    companion object {
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private val LOCALE = Locale("nl")
    }

    fun map(dateTime: String): Date = SimpleDateFormat(SERVER_DATE_FORMAT, LOCALE)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateTime)
}
