/*
 * Turns a server timestamp string into a Date, or null if parsing fails.
 */
package nl.nu.android.ui.formatting.dates

import java.util.Date
import timber.log.Timber

fun String.parseToDate(): Date? {
	try {
		return DateFormatter.parseServerTimestamp(this)
	} catch (e: Exception) {
		Timber.e(e)
	}

	return null
}
