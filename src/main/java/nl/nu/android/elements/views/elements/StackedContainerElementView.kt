/*
 * Holds child elements in a stacked container view. Unlike the horizontal and vertical containers,
 * it sets no chain style and keeps the inherited bindComponentToView. Its only additions are
 * exposing stackedContainer as root and sizing each child with a StackedContainerChildModifier.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementStackedContainerBinding
import nl.nu.android.elements.factory.ElementViewInflater
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.android.elements.sizing.containers.StackedContainerChildModifier
import nl.nu.android.elements.views.ElementContainerBaseView
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.StackedContainerType

internal class StackedContainerElementView(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit,
    viewInflater: ElementViewInflater,
) : ElementContainerBaseView<StackedContainerType, ElementStackedContainerBinding>(
    layoutResourceId = R.layout.element_stacked_container,
    context = context,
    eventHandler = eventHandler,
    viewInflater = viewInflater,
) {

    override val root: ViewGroup get() = innerView.stackedContainer

    /**
     * A new modifier is created for each child, pairing that child's element with the container
     * and this view's type.
     */
    override fun createElementModifier(child: ElementData<*>): ElementModifier<LayoutElement> = StackedContainerChildModifier(
        child.element,
        innerView.stackedContainer,
        type,
    )
}
