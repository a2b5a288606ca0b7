/*
 * Formats forecast dates as a Dutch weekday, day and month, with the first letter capitalized.
 */
package nl.bririlio.android.nu.weather

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WeatherDateUtil {

    @JvmStatic fun formatForecast(date: Date): String =
            SimpleDateFormat("EE d MMM", Locale("nl")).format(date).capitalize()

}
