/*
 * Declares the four weather analytics events that the composite and the logging tracker both
 * implement.
 */
package nl.bririlio.android.nu.weather.analytics

import nl.bririlio.android.nu.analytics.tracker.Tracker

interface WeatherEventTracker : Tracker {
    fun requestPermission(source: String)
    fun exitLink(source: String, url: String)
    fun forecastMoreLink(url: String)
    fun slider()
}
