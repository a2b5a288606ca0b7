/*
 * Receives tracking events, drops repeats that share a trackOnceId, hands events with timer
 * settings to an EventTimerController and routes the rest by concrete type to a tracker for each
 * SDK. The entry point is track. The type switch is dispatch, which is also the timer controller's
 * callback, so deferred events arrive there later without being checked for duplicates again. The
 * list of seen ids is kept for the life of the instance and grows by one for each new trackOnceId.
 * BFF events are sent through the PerformanceApiClient in a coroutine on the injected dispatcher,
 * so track returns before the request finishes. The other handlers call their tracker directly,
 * and several of them only log.
 */
package nl.nu.android.tracking.engine

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nl.nu.android.tracking.engine.sdks.CookieTracker
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker
import nl.nu.android.tracking.engine.sdks.HttpTracker
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker
import nl.nu.android.tracking.engine.sdks.firebase.toBundle
import nl.nu.android.tracking.engine.sdks.nobo.NoboTracker
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateTracker
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker
import nl.nu.android.tracking.variables.VariableArrayEventValues
import nl.nu.performance.api.client.PerformanceApiClient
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
import nl.nu.performance.api.client.tracking.TrackingEngine

import timber.log.Timber

/**
 * Most SDK trackers are injected here, while the Firebase and HTTP trackers are built inside the
 * class.
 */
class TrackingEngineImpl @Inject constructor(
    private val googleAnalyticsTracker: GoogleAnalyticsTracker,
    private val noboTracker: NoboTracker,
    private val readStateTracker: ReadStateTracker,
    private val lorroviaTracker: LorroviaTracker,
    private val cookieTracker: CookieTracker,
    private val arrayEventValues: VariableArrayEventValues,
    private val pac: PerformanceApiClient,
    @Named("io") private val dispatcher: CoroutineDispatcher,
    ) : TrackingEngine() {

    /**
     * The controller is given dispatch as its callback.
     */
    private val eventTimerController = EventTimerController(::dispatch)
    /**
     * Each engine instance creates and owns its own Firebase and HTTP tracker instances.
     */
    private val firebaseTracker = FirebaseTracker()
    private val httpTracker = HttpTracker()

    /**
     * Holds the trackOnceId values already seen. Entries are only ever added, so once an id is
     * stored, every later event with that id is dropped for as long as this engine exists.
     */
    private val trackedEvents = mutableListOf<String>()

    override fun track(event: TrackingEvent) {
        // Deduplication runs before the timer check, so an event with a trackOnceId is recorded as
        // tracked as soon as it arrives, even when it is only handed to the timer controller.
        // The timer callback goes to dispatch, which skips this check.
        if (wasTracked(event)) return

        // Events with timer settings are not sent now. The controller holds a reference to
        // dispatch and delivers them through it later.
        if (event.timerSettings != null) {
            eventTimerController.start(event)
            return
        }
        dispatch(event)
    }

    private fun dispatch(event: TrackingEvent) {
        // Only the listed types reach a tracker. PipTrackingEvent and CxenseEvent are accepted
        // without doing anything. Any other type, such as BlankEvent, is logged as a warning
        // wrapped in an Exception, so the log entry carries a stack trace.
        when (event) {
            is FirebaseScreenViewEvent -> trackFirebaseScreenViewEvent(event)
            is FirebaseTrackingEvent -> trackFirebaseTrackingEvent(event)
            is GoogleEvent -> trackGoogleEvent(event)
            is GooglePageviewEvent -> trackGooglePageviewEvent(event)
            is HttpEvent -> trackHttpEvent(event)
            is NoboEvent -> trackNoboEvent(event)
            is ReadStateEvent -> trackReadStateEvent(event)
            is SacPageviewEvent -> trackSacPageviewEvent(event)
            is LorroviaEvent -> trackLorroviaEvent(event)
            is CookieEvent -> trackCookieEvent(event)
            is SetArrayVariableEvent -> trackSetArrayVariableEvent(event)
            is BFFEvent -> trackBFFEvent(event)
            is PipTrackingEvent,
            is CxenseEvent -> {
                // NOOP
            }
            else -> Timber.w(Exception("${event::class.java} not registered!"))
        }
    }

    /**
     * Checks for an earlier copy and records the event in one step. For example, the first event
     * with id "a" is stored and returns false, and a second event with "a" returns true. Null ids
     * are never stored, so events without a trackOnceId are never treated as duplicates.
     */
    private fun wasTracked(event: TrackingEvent): Boolean {
        if (trackedEvents.contains(event.trackOnceId)) return true
        event.trackOnceId?.also {
            trackedEvents.add(it)
        }
        return false
    }

    override fun trackBFFEvent(event: BFFEvent) {
        Timber.v("trackBFFEvent($event)")

        // Nothing is sent unless both data and eventType are set. The non-null assertions below
        // rely on this check.
        if (event.data != null && event.eventType != null) {
            // A new scope is created for each event and is not cancelled by this class. An
            // unsuccessful response is only logged as a warning and is not sent again.
            CoroutineScope(dispatcher).launch {
                val response = pac.handleEvent(event.data!!, event.eventType!!)
                if (!response.isSuccessful) {
                    Timber.w("Error while sending BffEvent. Error: ${response.error}")
                }
            }
        }
    }

    override fun trackBufferedEvent(event: BufferedEvent) {
        // NOOP
    }

    override fun trackCxenseEvent(event: CxenseEvent) {
        Timber.v("trackCxenseEvent($event)")
    }

    override fun trackFirebaseScreenViewEvent(event: FirebaseScreenViewEvent) {
        Timber.v("trackFirebaseScreenViewEvent($event)")
        firebaseTracker.trackScreenView(event.toBundle(), event.eventName)
    }

    override fun trackFirebaseTrackingEvent(event: FirebaseTrackingEvent) {
        Timber.v("trackFirebaseTrackingEvent($event)")
        // When the event has no name, it is sent under "event_stream".
        firebaseTracker.trackEvent(event.eventName ?: "event_stream", event.toBundle())
    }

    override fun trackGoogleEvent(event: GoogleEvent) {
        Timber.v("trackGoogleEvent($event)")
        googleAnalyticsTracker.trackEvent(event)
    }

    override fun trackGooglePageviewEvent(event: GooglePageviewEvent) {
        googleAnalyticsTracker.trackPageview(event)
    }

    override fun trackHttpEvent(event: HttpEvent) {
        Timber.v("trackHttpEvent($event)")
        httpTracker.track(event)
    }

    override fun trackNoboEvent(event: NoboEvent) {
        Timber.v("trackNoboEvent($event)")
        noboTracker.track(event)
    }

    override fun trackPipTrackingEvent(event: PipTrackingEvent) {
        Timber.v("trackPipTrackingEvent($event)")
    }

    override fun trackReadStateEvent(event: ReadStateEvent) {
        Timber.v("trackReadStateEvent($event)")
        readStateTracker.track(event)
    }

    override fun trackSacEvent(event: SacEvent) {
        Timber.v("trackSacEvent($event)")
    }

    override fun trackSacPageviewEvent(event: SacPageviewEvent) {
    }

    override fun trackSetArrayVariableEvent(event: SetArrayVariableEvent) {
        // The variable name is turned into a String with toString before it is used as the key
        // under which the array values are stored.
        arrayEventValues.setValues(event.variableName.toString(), event.variableArrayValue)
    }

    override fun trackSetVariableEvent(event: SetVariableEvent) {
        Timber.v("trackSetVariableEvent($event)")
    }

    override fun trackBlankEvent(event: BlankEvent) {
        Timber.v("trackBlankEvent($event)")
    }

    override fun trackCookieEvent(event: CookieEvent) {
        cookieTracker.track(event)
    }

    override fun trackLorroviaEvent(event: LorroviaEvent) {
        // Only the label is logged and sent, not the whole event.
        Timber.v("trackLorroviaEvent(${event.label})")
        lorroviaTracker.sendEvent(event.label)
    }
}
