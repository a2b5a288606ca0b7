/*
 * Converts between Date values and server timestamp strings in one fixed pattern under a Dutch
 * locale. formatDate parses in UTC, and formatString renders the current moment in the given zone,
 * which defaults to UTC.
 */
package nl.nu.android.utility.time

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateTimeFormatter @Inject constructor() {

    fun formatDate(dateTime: String) : Date? {
        return SimpleDateFormat(SERVER_DATE_FORMAT, LOCALE).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateTime)
    }

    fun formatString(zoneId: ZoneId = ZoneId.of("UTC")) : String {
        val formatter = java.time.format.DateTimeFormatter.ofPattern(SERVER_DATE_FORMAT, LOCALE)
        val oldDateTimeFormat = OffsetDateTime.now()
        return oldDateTimeFormat.atZoneSameInstant(zoneId).format(formatter)
    }

    companion object{
        /**
         * The quoted Z is literal text, so the zone comes only from the UTC setting in formatDate
         * or from the zoneId in formatString.
         */
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private val LOCALE = Locale("nl")
    }
}
