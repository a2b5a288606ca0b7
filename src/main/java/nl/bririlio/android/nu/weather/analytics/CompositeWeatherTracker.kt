/*
 * Fans each weather event out to every tracker in the inherited trackerList, in list order, so
 * callers hold one WeatherEventTracker while several backends get the same call.
 */
package nl.bririlio.android.nu.weather.analytics

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase

class CompositeWeatherTracker : CompositeTrackerBase<WeatherEventTracker>(), WeatherEventTracker {
    override fun requestPermission(source: String) = trackerList.forEach { tracker -> tracker.requestPermission(source) }
    override fun exitLink(source: String, url: String) = trackerList.forEach { tracker -> tracker.exitLink(source, url) }
    override fun forecastMoreLink(url: String) = trackerList.forEach { tracker -> tracker.forecastMoreLink(url) }
    override fun slider() = trackerList.forEach { tracker -> tracker.slider() }
}
