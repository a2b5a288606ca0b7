/*
 * Renders a divider element by running the base binding and then painting the divider view's
 * background with the element's colour, converted for this context.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementDividerBinding
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.ui.conversion.BffColorConverter

internal class DividerElementView @JvmOverloads constructor(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit = {},
) : ElementBaseView<ElementData.Divider, ElementDividerBinding>(
    layoutResourceId = R.layout.element_divider,
    context = context,
    eventHandler = eventHandler,
) {
    override fun bindComponentToView() {
        super.bindComponentToView()

        // The colour is reapplied on every bind, so rebinding with new data updates the divider.
        innerView.divider.setBackgroundColor(
            BffColorConverter.convertBffColorTheme(
                context,
                elementData.element.color,
                0,
            ),
        )
    }
}
