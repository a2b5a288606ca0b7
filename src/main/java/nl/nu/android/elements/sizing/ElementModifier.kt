package nl.nu.android.elements.sizing

import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.performance.api.client.interfaces.LayoutElement

/**
 * Modifies the book element view child according to it's element's data and it's location in the hierarchy.
 */
interface ElementModifier<ElementType : LayoutElement> {
    fun modifySize(view: ElementBaseView<ElementData<ElementType>, *>)
    /**
     * childIndex and childCount give the view's position among its siblings, so alignment may
     * depend on it.
     */
    fun modifyAlignment(
        view: ElementBaseView<ElementData<ElementType>, *>,
        childIndex: Int,
        childCount: Int
    )
    /**
     * The element whose size data drives these modifications.
     */
    val childElement: ElementType
}
