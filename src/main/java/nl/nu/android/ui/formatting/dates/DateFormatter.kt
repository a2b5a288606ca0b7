package nl.nu.android.ui.formatting.dates

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import nl.nu.android.ui.R

/**
 * All formatters use the Dutch locale, so day and month names come out in Dutch.
 */
object DateFormatter {
	private val locale = Locale("nl")

	/**
	 * Format date for nice readability by the user
	 *
	 * @param date The date to format for user readability
	 * @return The human readable date
	 */
	private fun formatLastUpdate(context: Context, date: Date?): String? {
		return if (date != null) {
			val calendar = Calendar.getInstance()
			calendar.time = date

			formatLastUpdate(context, calendar, DefaultLastUpdateTemplate())
		} else {
			null
		}
	}

	/**
	 * This receives the last updated date of an item and determines and formats the
	 * string which is displayed in the bottom of the dashboard etc.
	 */
	@JvmStatic
	fun formatLastUpdateWithPrefix(context: Context, date: Date?): String? {
		// A null date gives null, and the prefix is only added to a non-empty result. A future
		// date therefore yields an empty string with no prefix.
		val dateString = formatLastUpdate(context, date)

		if (!dateString.isNullOrEmpty()) {
			return context.getString(R.string.date_updated_at, dateString)
		}

		return dateString
	}

	/**
	 * This receives the last updated date of an item and determines and formats the
	 * string which is displayed in the bottom of the dashboard etc.
	 * Depending on the context of the 'last update', the supplied template is used defer the
	 * format of the text.
	 */
	@Deprecated("this function needs to be refactored into something more managable")
	private fun formatLastUpdate(context: Context, itemDate: Calendar, lastUpdateTemplate: DefaultLastUpdateTemplate): String {
		val millisToSecondDivider = 1000

		// Integer division drops the milliseconds. For example, 1999 ms counts as 1 second.
		val dateInSeconds = itemDate.time.time / millisToSecondDivider
		// timeInMillis counts from the epoch, so the GMT+1 zone does not change this value.
		val currentTimeInSeconds = Calendar.getInstance(TimeZone.getTimeZone("GMT+1")).timeInMillis / millisToSecondDivider
		val secondsAgo = currentTimeInSeconds - dateInSeconds
		// This is negative for future dates, and floor rounds toward minus infinity. For example,
		// -30 seconds gives -1 minute.
		val minutesAgo = floor(secondsAgo.toDouble() / 60).toInt()
		// The amount that is filled into the default template
		var amountAgo = minutesAgo
		var customText: String? = null
		var formattedLastUpdate: String? = null

		// Both bounds are inclusive in the range check below. Exactly one week or one year ago
		// takes the week-to-year branch.
		val minutesInAWeek = 10080 // 60 (minutes) * 24 (hours) * 7 (days)
		val minutesInAYear = 525600 // 60 (minutes) * 24 (hours) * 365 (days)

		// Checked first, so an update from before midnight but within six hours shows hours rather
		// than a day name. For example, 150 minutes gives 2 hours.
		if (isYesterday(itemDate)) {
			if (minutesAgo in 60..360) {
				// The item is updated yesterday, between one and six hours ago. Show the hours ago.
				val hoursAgo = minutesAgo / 60
				amountAgo = hoursAgo
				formattedLastUpdate = context.resources.getQuantityString(R.plurals.hours, hoursAgo)
			} else if (minutesAgo in 0..59) {
				// The item is updated yesterday, less than an hour ago. Show the minutes ago.
				formattedLastUpdate = context.resources.getQuantityString(R.plurals.minutes, minutesAgo)
			} else {
				// The item is updated yesterday, more than six hours ago. Showing yesterday and time.
				customText = context.getString(lastUpdateTemplate.yesterday,
					formatDateForPattern(DateFormat.TIME, itemDate.time))
			}
		} else if (minutesAgo in minutesInAWeek..minutesInAYear) {
			// The last update is between 7 days ago and a year ago. Showing dayname date and time.
			val day = SimpleDateFormat("EEEE d MMMM", locale).format(itemDate.time)

			customText = context.getString(lastUpdateTemplate.withinYear,
				day,
				formatDateForPattern(DateFormat.TIME, itemDate.time))
		} else if (minutesAgo >= minutesInAYear) {
			// The last update is more than a year ago. Showing full day date and time.
			val day = SimpleDateFormat("EEEE d MMMM yyyy", locale).format(itemDate.time)

			customText = context.getString(lastUpdateTemplate.day,
				day,
				formatDateForPattern(DateFormat.TIME, itemDate.time))
		} else if (isToday(itemDate) || isYesterday(itemDate) || minutesAgo < 0 || minutesAgo > minutesInAWeek) {
			// Only today's items and future dates get here. Anything under a minute falls through
			// to the seconds, future or minutes cases.
			if (minutesAgo in 60..1439) {
				// Show updated x hours ago in template.
				val hoursAgo = minutesAgo / 60
				amountAgo = hoursAgo
				formattedLastUpdate = context.resources.getQuantityString(R.plurals.hours, hoursAgo)
			} else if (minutesAgo >= 1440) {
				// Show updated x days ago in template.
				val maxDaysAgo = minutesAgo / (60 * 24)
				amountAgo = maxDaysAgo
				formattedLastUpdate = context.resources.getQuantityString(R.plurals.days, maxDaysAgo)
			} else if (secondsAgo in 0..59) {
				// The item is updated fewer than a minute ago.
				val secondsAgoInt = secondsAgo.toInt()
				amountAgo = secondsAgoInt
				formattedLastUpdate = context.resources.getQuantityString(R.plurals.seconds, secondsAgoInt)
			} else if (secondsAgo < 60) {
				// The item's date lies in the future.
				return ""
			} else {
				// The item is updated between a minute and an hour ago.
				formattedLastUpdate = context.resources.getQuantityString(R.plurals.minutes, minutesAgo)
			}
		} else {
			// The last update is between yesterday and 7 days ago. Showing day name and time.
			val day = SimpleDateFormat("EEEE", locale).format(itemDate.time)

			customText = context.getString(lastUpdateTemplate.day,
				day,
				formatDateForPattern(DateFormat.TIME, itemDate.time))
		}

		// Only the count-based branches leave customText null. They fill the default template with
		// amountAgo and the matching plural word.
		if (customText == null) {
			customText = context.getString(lastUpdateTemplate.default,
				amountAgo,
				formattedLastUpdate)
		}

		// Uppercases the first character, since Dutch day names start in lowercase.
		return customText.capitalize()
	}

	/**
	 * Determines whether the current item is updated today. You can call the formatLastUpdate and receive
	 * a more specific date.
	 */
	private fun isToday(date: Calendar): Boolean {
		return isDayOffset(date, 0)
	}

	/**
	 * Determines whether the current item is updated yesterday. You can call the formatLastUpdate and receive
	 * a more specific date.
	 */
	private fun isYesterday(date: Calendar): Boolean {
		return isDayOffset(date, -1)
	}

	private fun isDayOffset(date: Calendar, offset: Int): Boolean {
		// Declare a calendar instance and shift it by the given number of days.
		val yesterday = Calendar.getInstance()
		// add rolls over months and years. For example, -1 on 1 January gives 31 December of the
		// previous year. The comparison uses the device's default time zone.
		yesterday.add(Calendar.DAY_OF_MONTH, offset)

		return date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
				date.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
				date.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)
	}

	/**
	 * Parse a timestring to a date object.
	 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
	 * - yyyy = year,
	 * - MM = month
	 * - dd = day
	 * - 'T' = time designator, marks start of hours from minutes and seconds
	 * - HH = hours in a 24 hour clock
	 * - mm = minutes
	 * - ss = seconds
	 * - SSS = milliseconds
	 * - 'Z' = literal 'Z' designator
	 *
	 * @param date The date string to be parsed
	 * @return A date object which stores a proper timestamp
	 */
	@Throws(ParseException::class)
	fun parseServerTimestamp(date: String): Date? {
		// A new SimpleDateFormat is created per call because instances are not thread-safe. The
		// quoted 'Z' is literal text, so the zone is set to UTC explicitly.
		val dateTimeFormat = SimpleDateFormat(DateFormat.SERVER.format, locale)
		dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
		return dateTimeFormat.parse(date)
	}

	@JvmStatic
	fun formatDateForPattern(pattern: DateFormat, date: Date?): String {
		// A null date yields an empty string.
		var formattedDate = ""

		if (date != null) {
			val dateTimeFormat = SimpleDateFormat(pattern.format, locale)
			formattedDate = dateTimeFormat.format(date)
		}

		return formattedDate
	}
}
