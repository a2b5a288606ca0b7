/*
 * Parses and formats dates with one shared ISO-8601 pattern with millisecond precision and a
 * numeric zone offset.
 */
package be.pellatix.advertising.banner.base

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val iso8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT)

/**
 * Returns null instead of throwing when the text does not match the pattern.
 */
fun String.asDate():Date? = try {
    iso8601DateFormat.parse(this)
} catch (e: ParseException) {
    null
}

@get:JvmName("asIso8601String")
val Date.asIso8601String: String
    get() = iso8601DateFormat.format(this)

fun Date.getAsIso8601String(): String = asIso8601String
