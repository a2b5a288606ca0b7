/*
 * Routes a web-view event either to JSON tracking or, for any other handler, into the action
 * pipeline as a JSON action.
 */
package nl.nu.android.bff.domain.use_cases.remote

import javax.inject.Inject

import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.use_cases.tracking.JsonTrackingUseCase

class ProcessWebViewEventUseCase @Inject constructor(
    private val jsonTrackingUseCase: JsonTrackingUseCase,
) {

    /**
     * Inside apply, handlerId and json are the event's own properties; a non-tracking event
     * becomes a ProcessActionFromJsonAction with a null second argument and no tracking events.
     */
    suspend operator fun invoke(event: ScreenEvent.BlockEvent.OnWebViewEvent, intentProcessor: suspend (Action) -> Unit) {
        event.apply {
            if (isTrackingEvent(this)) jsonTrackingUseCase(handlerId, json)
            else intentProcessor(RemoteAction.ProcessActionFromJsonAction(json, null, trackingEvents = emptyList()))
        }
    }

    /**
     * Only an exact match with TRACKING_EVENT_HANDLER_ID counts as tracking.
     */
    private fun isTrackingEvent(event: ScreenEvent.BlockEvent.OnWebViewEvent) =
        event.handlerId == TRACKING_EVENT_HANDLER_ID

    companion object {
        private const val TRACKING_EVENT_HANDLER_ID = "temptationDataLayerHandler"
    }
}
