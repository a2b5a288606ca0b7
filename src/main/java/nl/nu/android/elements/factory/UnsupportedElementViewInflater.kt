/*
 * Defines how to create a placeholder view for element data that has no dedicated element view.
 */
package nl.nu.android.elements.factory

import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.views.ElementBaseView

interface UnsupportedElementViewInflater {
    /**
     * The caller's preBindBlock is passed in so the implementation can give the view an id and
     * attach it exactly as the caller does for supported elements.
     */
    fun createView(
        parent: ViewGroup,
        elementData: ElementData<*>,
        preBindBlock: (view: ElementBaseView<*, *>) -> Unit,
        eventHandler: ((ScreenEvent.BlockEvent) -> Unit),
    ): ElementBaseView<*, *>
}
