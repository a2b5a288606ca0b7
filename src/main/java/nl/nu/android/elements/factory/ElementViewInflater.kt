/*
 * Defines the single operation that creates a view for one element's data, attaches it to a parent
 * and binds it.
 */
package nl.nu.android.elements.factory

import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.performance.api.client.interfaces.LayoutElement

interface ElementViewInflater {
    /**
     * childIndex and childCount give the element's position among its siblings, so the modifier
     * can align it relative to the others.
     */
    fun addBoundElementViewToParent(
        eventHandler: ((ScreenEvent.BlockEvent) -> Unit),
        input: ElementData<*>,
        parent: ViewGroup,
        elementModifier: ElementModifier<LayoutElement>,
        childIndex: Int,
        childCount: Int,
    ): ElementBaseView<*, *>
}
