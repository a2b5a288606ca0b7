/*
 * Shows a text element: it limits the line count from the element's maxLines and then applies the
 * element's styled text.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementTextBinding
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.ui.adapter.StyledTextBindingAdapter

internal class TextElementView(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit,
) : ElementBaseView<ElementData.Text, ElementTextBinding>(
    layoutResourceId = R.layout.element_text,
    context = context,
    eventHandler = eventHandler,
) {
    override fun bindComponentToView() {
        super.bindComponentToView()
        // A null value maps to NO_MAX_LINES, 0 or -2 become 1 (a single line), and 3 stays 3.
        val maxLines = elementData.element.maxLines?.coerceAtLeast(minimumValue = 1) ?: NO_MAX_LINES
        innerView.text.isSingleLine = maxLines == 1
        // With no limit, maxLines is left unset here, so the TextView keeps its current maxLines.
        if (maxLines != NO_MAX_LINES) innerView.text.maxLines = maxLines
        StyledTextBindingAdapter.applyStyledText(innerView.text, listOf(elementData.element.text))
    }

    companion object {
        const val NO_MAX_LINES = -1
    }
}
