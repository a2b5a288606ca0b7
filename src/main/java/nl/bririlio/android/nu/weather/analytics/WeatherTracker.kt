/*
 * Turns each weather event into a custom analytics event under one fixed category and hands it to
 * the logger. The environment controller is filled by injection in init and is read only when an
 * exit-link label is chosen.
 */
package nl.bririlio.android.nu.weather.analytics

import javax.inject.Inject

import nl.nu.android.configurations.environments.EnvironmentController
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.dagger.NuInjectHelper

private const val CATEGORY_WEATHER = "weather-widget"

private const val ACTION_PERMISSION = "share_location"
private const val ACTION_EXITLINK = "logo-click-"
private const val ACTION_MULTIPLE_DAY_FORECAST_CARD = "multiple-day-forecast-card"
private const val ACTION_SLIDE = "slide"

private const val LABEL_NATIVE_EXITLINK = "weerpagina exitlink"
private const val LABEL_EXITLINK = "weerplaza exitlink"
private const val LABEL_FORECAST_MAP = "forecast-map"

class WeatherTracker(val logger: EventLogger) : WeatherEventTracker {

    @Inject lateinit var environmentController: EnvironmentController

    /**
     * Injection must run at construction because getExitLinkLabel reads the lateinit field, which
     * would throw if it were read before being set.
     */
    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun requestPermission(source: String) {
        logger.send(createFenravoKitEvent(ACTION_PERMISSION, source))
    }

    override fun exitLink(source: String, url: String) {
        // The action is the prefix plus the source, so source "header" gives "logo-click-header".
        logger.send(createFenravoKitEvent(ACTION_EXITLINK + source, getExitLinkLabel(url)))
    }

    override fun forecastMoreLink(url: String) {
        logger.send(createFenravoKitEvent(ACTION_MULTIPLE_DAY_FORECAST_CARD, getExitLinkLabel(url)))
    }

    override fun slider() {
        logger.send(createFenravoKitEvent(ACTION_SLIDE, LABEL_FORECAST_MAP))
    }

    private fun createFenravoKitEvent(action: String, label: String) = SKCustomEvent(CATEGORY_WEATHER, action, label)

    /**
     * The URL's http scheme is rewritten to https, then it is compared exactly with the weather
     * map base URL followed by "weer". Only a match gets the native label, and any other URL,
     * including one with a trailing slash or query, gets the other label.
     */
    private fun getExitLinkLabel(url: String): String = if (url.replace("http://", "https://") == "${environmentController.apiUrls.weatherMapBaseUrl}weer") LABEL_NATIVE_EXITLINK else LABEL_EXITLINK
}
