/*
 * Bundles a location name with a set of day strings and lists of integers keyed by activity.
 */
package nl.bririlio.android.nu.weather.models

data class ForecastData(
    val locationName: String,
    val days: Set<String>,
    val activities: Map<String, List<Int>>
)
