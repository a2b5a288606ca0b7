/*
 * Lays out child elements in a vertical LinearLayoutChain. Each child is sized by a
 * VerticalContainerChildModifier built from its element, the container and this view's type. Once
 * the base binding is done, the chain behaviour is picked from type.contentHeight.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementVerticalContainerBinding
import nl.nu.android.elements.ext.toChainType
import nl.nu.android.elements.factory.ElementViewInflater
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.android.elements.sizing.containers.VerticalContainerChildModifier
import nl.nu.android.elements.views.ElementContainerBaseView
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.VerticalContainerType

internal class VerticalContainerElementView(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit,
    viewInflater: ElementViewInflater,
) : ElementContainerBaseView<VerticalContainerType, ElementVerticalContainerBinding>(
    layoutResourceId = R.layout.element_vertical_container,
    context = context,
    eventHandler = eventHandler,
    viewInflater = viewInflater,
) {

    override val root: ViewGroup get() = innerView.verticalContainer

    override fun createElementModifier(child: ElementData<*>): ElementModifier<LayoutElement> = VerticalContainerChildModifier(
        child.element,
        innerView.verticalContainer,
        type,
    )

    override fun bindComponentToView() {
        super.bindComponentToView()
        // Running after super means the spacing chain counts only the children present at that
        // point, so children added later get no spacers.
        applyChainStyle()
    }

    private fun applyChainStyle() {
        // Because setChainType resets the previous behaviour first, rebinding replaces spacers and
        // gravity instead of adding to them.
        innerView.verticalContainer.setChainType(type.contentHeight.toChainType())
    }
}
