/*
 * Sends Google Analytics event and screen-view hits through one tracker built from the
 * environment's tracking id. Every hit carries three standard custom dimensions (orientation,
 * notification status and limited ad tracking), read at send time by the small getters below.
 * Events then add their own fields and dimensions, while page views set the screen name on the
 * shared tracker before sending.
 */
package nl.nu.android.tracking.engine.sdks

import android.content.Context
import android.content.res.Configuration

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.performance.api.client.objects.GoogleEvent
import nl.nu.performance.api.client.objects.GooglePageviewEvent

class GoogleAnalyticsTracker @Inject constructor(
  private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
    @ApplicationContext context: Context,
    analytics: GoogleAnalytics
) {

    private val tracker = analytics.newTracker(EnvironmentController(context).googleAnalytics.trackingId)
    private val notificationManagerCompat = NotificationManagerCompat.from(context)
    private val orientationConfig = context.resources.configuration

    fun trackEvent(event: GoogleEvent) {
        buildFrom(event).apply {
            tracker.send(this)
        }
    }

    /**
     * Standard dimensions are set first and the event's own dimensions after, so an event
     * dimension with index 1, 11 or 13 overwrites the standard value for that hit; the value is
     * only set when the event has one.
     */
    private fun buildFrom(event: GoogleEvent) = HitBuilders.EventBuilder().run {
        setCustomDimension(KEY_ORIENTATION, getOrientation())
        setCustomDimension(KEY_NOTIFICATIONS_ENABLED, getNotificationStatus())
        setCustomDimension(KEY_IS_AD_TRACKING_LIMITED, getLimitedAdTracking())

        setAction(event.action)
        setCategory(event.category)
        setLabel(event.label)

        event.value?.let { setValue(it.toLong()) }
        event.customDimensions?.forEach { gCustomDimension ->
            setCustomDimension(gCustomDimension.index, gCustomDimension.value)
        }

        build()
    }

    fun trackPageview(event: GooglePageviewEvent) {
        HitBuilders.ScreenViewBuilder().run {
            setCustomDimension(KEY_ORIENTATION, getOrientation())
            setCustomDimension(KEY_NOTIFICATIONS_ENABLED, getNotificationStatus())
            setCustomDimension(KEY_IS_AD_TRACKING_LIMITED, getLimitedAdTracking())

            build()
        }.apply {
            // The screen name is stored on the tracker itself, so it must be set before send and
            // stays attached to later hits from this tracker, including events.
            tracker.setScreenName(event.page)
            tracker.send(this)
        }
    }

    private fun getOrientation() = orientationConfig.run {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            VALUE_PORTAIT
        } else VALUE_LANDSCAPE
    }

    private fun getNotificationStatus() = notificationManagerCompat.run {
        if (areNotificationsEnabled()) {
            VALUE_ON
        } else VALUE_OFF
    }

    /**
     * Reports the inverse of consent: when ad tracking is not enabled the limited flag is on.
     */
    private fun getLimitedAdTracking() = if (!consentDataPrivacyGateProvider.isAdTrackingEnabled) {
        VALUE_ON
    } else VALUE_OFF
}

private const val KEY_ORIENTATION = 1
private const val KEY_NOTIFICATIONS_ENABLED = 11
private const val KEY_IS_AD_TRACKING_LIMITED = 13

private const val VALUE_ON = "on"
private const val VALUE_OFF = "off"
private const val VALUE_LANDSCAPE = "landscape"
private const val VALUE_PORTAIT = "portrait"
