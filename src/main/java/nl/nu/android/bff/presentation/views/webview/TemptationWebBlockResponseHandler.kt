package nl.nu.android.bff.presentation.views.webview

import javax.inject.Inject
import nl.nu.android.bff.domain.models.ScreenEvent

/**
 * [TemptationWebBlockResponseHandler] providing a way of handling the interaction logic with web interactions
 */
class TemptationWebBlockResponseHandler @Inject constructor() {

    /**
     * Handling the logic for receiving messages of interactions in the web view
     *
     * @param eventName Received from the web context
     * @param eventJson Received from the web context
     * @param onInteract Receives the resulting web view event
     */
    fun handleMessage(
        eventName: String,
        eventJson: String,
        onInteract: (ScreenEvent.BlockEvent) -> Unit,
    ) {
        // Name and JSON are forwarded unparsed as one event, so malformed JSON reaches the
        // listener unchanged.
        onInteract(ScreenEvent.BlockEvent.OnWebViewEvent(handlerId = eventName, json = eventJson))
    }
}
