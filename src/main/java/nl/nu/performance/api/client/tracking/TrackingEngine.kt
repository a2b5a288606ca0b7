/*
 * Declares an abstract tracking back end: callers pass any TrackingEvent to the public track, and
 * a subclass implements one protected handler for each concrete event class imported here. Nothing
 * in this class routes a general event to its typed handler, so that dispatch lives entirely in
 * the subclass's track. The handlers are protected, so code outside the subclass hierarchy can
 * only reach them through track.
 */
package nl.nu.performance.api.client.tracking

import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.BFFEvent
import nl.nu.performance.api.client.objects.BlankEvent
import nl.nu.performance.api.client.objects.BufferedEvent
import nl.nu.performance.api.client.objects.CookieEvent
import nl.nu.performance.api.client.objects.CxenseEvent
import nl.nu.performance.api.client.objects.FirebaseScreenViewEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.GoogleEvent
import nl.nu.performance.api.client.objects.GooglePageviewEvent
import nl.nu.performance.api.client.objects.HttpEvent
import nl.nu.performance.api.client.objects.NoboEvent
import nl.nu.performance.api.client.objects.PipTrackingEvent
import nl.nu.performance.api.client.objects.ReadStateEvent
import nl.nu.performance.api.client.objects.SacEvent
import nl.nu.performance.api.client.objects.SacPageviewEvent
import nl.nu.performance.api.client.objects.SetArrayVariableEvent
import nl.nu.performance.api.client.objects.SetVariableEvent
import nl.nu.performance.api.client.objects.LorroviaEvent

abstract class TrackingEngine {
	/**
	 * The only public entry point. It accepts the general interface type, so the implementation
	 * has to find the event's concrete class and call the matching handler itself.
	 */
	abstract fun track(tracking: TrackingEvent)

	/**
	 * Each handler is abstract, so adding a new event class here forces every concrete subclass to
	 * implement its handler before it compiles.
	 */
	protected abstract fun trackBFFEvent(tracking: BFFEvent)

	protected abstract fun trackBlankEvent(tracking: BlankEvent)

	protected abstract fun trackBufferedEvent(tracking: BufferedEvent)

	protected abstract fun trackCookieEvent(tracking: CookieEvent)

	protected abstract fun trackCxenseEvent(tracking: CxenseEvent)

	protected abstract fun trackFirebaseScreenViewEvent(tracking: FirebaseScreenViewEvent)

	protected abstract fun trackFirebaseTrackingEvent(tracking: FirebaseTrackingEvent)

	protected abstract fun trackGoogleEvent(tracking: GoogleEvent)

	protected abstract fun trackGooglePageviewEvent(tracking: GooglePageviewEvent)

	protected abstract fun trackHttpEvent(tracking: HttpEvent)

	protected abstract fun trackNoboEvent(tracking: NoboEvent)

	protected abstract fun trackPipTrackingEvent(tracking: PipTrackingEvent)

	protected abstract fun trackReadStateEvent(tracking: ReadStateEvent)

	protected abstract fun trackSacEvent(tracking: SacEvent)

	protected abstract fun trackSacPageviewEvent(tracking: SacPageviewEvent)

	protected abstract fun trackSetArrayVariableEvent(tracking: SetArrayVariableEvent)

	protected abstract fun trackSetVariableEvent(tracking: SetVariableEvent)

	protected abstract fun trackLorroviaEvent(tracking: LorroviaEvent)
}
