package nl.nu.android.ui.formatting.dates

/**
 * Enum class to hold the date time format that should be used for a certain operation.
 */
enum class DateFormat(val format: String) {
	/**
	 * The quoted 'Z' is matched as literal text, not as a time zone.
	 */
	SERVER("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
	TIME("H:mm"),
	SIMPLE_TIMESTAMP("d MMMM yyyy H:mm")
}
