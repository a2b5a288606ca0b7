package nl.nu.android.bff.presentation.views.screen

import nl.nu.android.bff.domain.models.ScreenEvent

/**
 * Receives the events of a screen's views: block events, pull to refresh, retry.
 */
fun interface ScreenEventHandler {
    fun onEvent(event: ScreenEvent)
}
