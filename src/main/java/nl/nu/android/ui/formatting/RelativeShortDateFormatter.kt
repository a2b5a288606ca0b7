package nl.nu.android.ui.formatting

import android.content.Context
import android.icu.text.RelativeDateTimeFormatter
import android.icu.text.RelativeDateTimeFormatter.RelativeUnit
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone

import java.util.Locale

import kotlin.math.roundToInt

import nl.nu.android.ui.R

/**
 * Helper class for ISO 8601 datetime formatting to short relative dates. Chooses the largest
 * relative unit that fits the time difference:
 * * Less than a minute (including timestamps in the future): posted just now
 * * Less than an hour: minutes ago
 * * Less than a day: hours ago
 * * Less than a week: days ago
 * * Less than four weeks: weeks ago
 * * Less than twelve periods of four weeks: months ago
 * * Anything older than that won't be converted to relative at all
 *
 *  Only supports ISO 8601 in the form of **yyyy-MM-ddTHH:mm:ssZ** (note: with Z close to ss)
 */
class RelativeShortDateFormatter(
    private val locale: Locale = Locale("nl"),
    private val timeZone: TimeZone = TimeZone.getTimeZone("CET")
) {
    /**
     * Holds the relative unit and the rounded amount of that unit.
     *
     * @param unit Signifies which Unit will be used in formatting.
     * @param value Signifies amount of [unit]. Example: "7 [unit] ago".
     */
    data class RelativeDateTimeData(
        val unit: RelativeUnit,
        val value: Int
    )

    /**
     * Formats an ISO 8601-conform timestamp to a relative time indication, using pre-determined
     * references.
     *
     * @param context context to utilize in fetching strings to format the timestamp with.
     * @param timestampPosted Official timestamp to be formatted. Expected in format described
     * [ISO_8601_24H_FULL_FORMAT].
     * @param timestampNow Where to compare [timestampPosted] with to get the difference in time.
     *
     * @return short relative date time, or null if it can't be determined
     */
    fun formatDateTime(
        context: Context,
        timestampPosted: String,
        timestampNow: Long = Calendar.getInstance(timeZone).timeInMillis
    ): String? {
        /**
         * A parse failure, or any exception from formatting, makes the method return null.
         */
        try {
            // Parse posteddate and get difference from now.
            // If this fails, we have an exception below, and return `null`.
            val timeStampPost = SimpleDateFormat(ISO_8601_24H_FULL_FORMAT, locale)
                .parse(timestampPosted)
                .time
            // Epoch milliseconds, so the time zone used for the default timestampNow does not
            // change the difference. A timestamp in the future gives a negative value.
            val timeDiff = timestampNow - timeStampPost

            val relativeDateTimeData = determineRelativeTime(timeDiff)

            // Determine the relative time and format the text accordingly
            if (relativeDateTimeData != null) {
                // The rounded seconds value is never shown. Anything under a minute, including
                // negative differences, gives the fixed "just now" string.
                return if (relativeDateTimeData.unit == RelativeUnit.SECONDS) {
                    context.getString(R.string.timeline_posted_just_now)
                } else {
                    // Direction.LAST gives the past-tense ("… ago") wording in the given locale.
                    RelativeDateTimeFormatter.getInstance(locale).format(
                        relativeDateTimeData.value.toDouble(),
                        RelativeDateTimeFormatter.Direction.LAST,
                        relativeDateTimeData.unit
                    )
                }
            }
        } catch (ignore: Exception) {
            /* ignore */
        }
        /**
         * Also reached when the difference is 336 days or more.
         */
        return null
    }

    /**
     * Determines the time using passed on reference values.
     *
     * @param timeDiff Difference in time between two timestamps, determined in milliseconds.
     *
     * @return the unit and rounded amount of that unit, or null if the difference is too large
     */
    fun determineRelativeTime(timeDiff: Long): RelativeDateTimeData? {
        // Less than sixty seconds ago, so: seconds.
        if (timeDiff < TIME_MINUTE) {
            // Math.rint rounds to the nearest whole number, with halves going to the even one.
            // Because of this, the count can reach the next unit's boundary. For example,
            // 3,590,000 ms is 59.83 minutes, which gives "60 minutes ago" rather than "1 hour
            // ago". Likewise 27 days gives "4 weeks ago", and 335 days gives 11.96, so "12 months
            // ago".
            return RelativeDateTimeData(
                RelativeUnit.SECONDS,
                Math.rint(timeDiff.toDouble() / TIME_SECOND).roundToInt()
            )
        } else if (timeDiff < TIME_HOUR) {
            // Less than sixty minutes ago, so: minutes.
            return RelativeDateTimeData(
                RelativeUnit.MINUTES,
                Math.rint(timeDiff.toDouble() / TIME_MINUTE).roundToInt()
            )
        } else if (timeDiff < TIME_DAY) {
            // Less than 24 hours ago, so: hours.
            return RelativeDateTimeData(
                RelativeUnit.HOURS,
                Math.rint(timeDiff.toDouble() / TIME_HOUR).roundToInt()
            )
        } else if (timeDiff < TIME_WEEK) {
            // Less than 7 days ago, so: days.
            return RelativeDateTimeData(
                RelativeUnit.DAYS,
                Math.rint(timeDiff.toDouble() / TIME_DAY).roundToInt()
            )
        } else if (timeDiff < TIME_MONTH) {
            // Less than 28 days ago, so: weeks.
            return RelativeDateTimeData(
                RelativeUnit.WEEKS,
                Math.rint(timeDiff.toDouble() / TIME_WEEK).roundToInt()
            )
        } else if (timeDiff < TIME_YEAR) {
            // Less than 336 days ago, round to months.
            return RelativeDateTimeData(
                RelativeUnit.MONTHS,
                Math.rint(timeDiff.toDouble() / TIME_MONTH).roundToInt()
            )
        }
        // Time differences of 336 days or more won't result in relative time formats, so:
        return null
    }

    /**
     * Months are a fixed 28 days (2,419,200,000 ms) and the year limit is 336 days (29,030,400,000
     * ms), not calendar lengths.
     */
    companion object {
        /**
         * Only accepted timestamp format. The zone offset is parsed without colons.
         */
        private const val ISO_8601_24H_FULL_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * A second, for use in determining *what kind* of units the timestamps are in. Expressed in ms.
         */
        const val TIME_SECOND = 1_000L

        /**
         * A minute, for use in determining *what kind* of units the timestamps are in. Expressed in ms.
         */
        const val TIME_MINUTE = TIME_SECOND * 60L

        /**
         * An hour, for use in determining *what kind* of units the timestamps are in. Expressed in ms.
         */
        const val TIME_HOUR = TIME_MINUTE * 60L

        /**
         * A day, for use in determining *what kind* of units the timestamps are in. Expressed in ms.
         */
        const val TIME_DAY = TIME_HOUR * 24L

        /**
         * A week, for use in determining *what kind* of units the timestamps are in. Expressed in ms.
         */
        const val TIME_WEEK = TIME_DAY * 7L

        /**
         * A month of four weeks, for use in determining *what kind* of units the timestamps are in.
         * Expressed in ms.
         */
        const val TIME_MONTH = TIME_WEEK * 4L

        /**
         * A year of twelve such months, for use in determining *what kind* of units the timestamps
         * are in. Expressed in ms.
         */
        const val TIME_YEAR = TIME_MONTH * 12L
    }
}
