package nl.nu.android.tracking.testing.mock

import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.GoogleEvent
import nl.nu.performance.api.client.objects.HttpEvent
import nl.nu.performance.api.client.objects.ReadStateEvent
import nl.nu.performance.api.client.objects.StopTimerEvent
import nl.nu.performance.api.client.tracking.TrackingEngine

import timber.log.Timber

/**
 * Tracking engine that records nothing. Only the generic track call is logged.
 */
class TrackingEngineMock: TrackingEngine() {
    override fun track(event: TrackingEvent) {
        Timber.v("track($event)")
    }

    /**
     * The typed event hooks are deliberate no-ops, so these events are not even logged.
     */
    override fun trackGoogleEvent(event: GoogleEvent) {}

    override fun trackHttpEvent(event: HttpEvent) {}

    override fun trackReadStateEvent(event: ReadStateEvent) {}

    override fun trackStopTimerEvent(event: StopTimerEvent) {}

}
