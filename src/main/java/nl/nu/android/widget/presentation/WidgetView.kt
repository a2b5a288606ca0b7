/*
 * Receives a finished widget state to display, suspending while presenting.
 */
package nl.nu.android.widget.presentation

import nl.nu.android.widget.presentation.models.WidgetPresentationModel

interface WidgetView {
    suspend fun presentState(state: WidgetPresentationModel)
}
