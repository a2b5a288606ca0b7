/*
 * Replaces the tracking engine with a do-nothing version for tests. The generic track call only
 * logs the event, and every typed track method declared here has an empty body. Because track is
 * overridden, it does not hand events on to the typed methods below. None of these members
 * forwards an event anywhere.
 */
package nl.nu.android.tracking.testing.mock

import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.GoogleEvent
import nl.nu.performance.api.client.objects.BFFEvent
import nl.nu.performance.api.client.objects.BlankEvent
import nl.nu.performance.api.client.objects.BufferedEvent
import nl.nu.performance.api.client.objects.CookieEvent
import nl.nu.performance.api.client.objects.CxenseEvent
import nl.nu.performance.api.client.objects.FirebaseScreenViewEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.GooglePageviewEvent
import nl.nu.performance.api.client.objects.NoboEvent
import nl.nu.performance.api.client.objects.PipTrackingEvent
import nl.nu.performance.api.client.objects.SacEvent
import nl.nu.performance.api.client.objects.SacPageviewEvent
import nl.nu.performance.api.client.objects.SetArrayVariableEvent
import nl.nu.performance.api.client.objects.SetVariableEvent
import nl.nu.performance.api.client.objects.LorroviaEvent
import nl.nu.performance.api.client.objects.HttpEvent
import nl.nu.performance.api.client.objects.ReadStateEvent
import nl.nu.performance.api.client.objects.StopTimerEvent
import nl.nu.performance.api.client.tracking.TrackingEngine

import timber.log.Timber

class TrackingEngineMock: TrackingEngine() {
    /**
     * The event is written to the verbose log through its toString, and nothing else is done with
     * it.
     */
    override fun track(event: TrackingEvent) {
        Timber.v("track($event)")
    }

    /**
     * Typed handlers are overridden with empty bodies, so any call that reaches them is dropped
     * without logging.
     */
    override fun trackGoogleEvent(event: GoogleEvent) {}

    override fun trackHttpEvent(event: HttpEvent) {}

    override fun trackReadStateEvent(event: ReadStateEvent) {}

    /**
     * Declared without override, so it is a member of this mock only and runs only when called on
     * this type directly.
     */
    fun trackStopTimerEvent(event: StopTimerEvent) {}

    /**
     * Each remaining typed handler also swallows its event, keeping the mock silent for every
     * event type listed.
     */
    override fun trackBFFEvent(event: BFFEvent) {}
    override fun trackBlankEvent(event: BlankEvent) {}
    override fun trackBufferedEvent(event: BufferedEvent) {}
    override fun trackCookieEvent(event: CookieEvent) {}
    override fun trackCxenseEvent(event: CxenseEvent) {}
    override fun trackFirebaseScreenViewEvent(event: FirebaseScreenViewEvent) {}
    override fun trackFirebaseTrackingEvent(event: FirebaseTrackingEvent) {}
    override fun trackGooglePageviewEvent(event: GooglePageviewEvent) {}
    override fun trackNoboEvent(event: NoboEvent) {}
    override fun trackPipTrackingEvent(event: PipTrackingEvent) {}
    override fun trackSacEvent(event: SacEvent) {}
    override fun trackSacPageviewEvent(event: SacPageviewEvent) {}
    override fun trackSetArrayVariableEvent(event: SetArrayVariableEvent) {}
    override fun trackSetVariableEvent(event: SetVariableEvent) {}
    override fun trackLorroviaEvent(event: LorroviaEvent) {}

}
