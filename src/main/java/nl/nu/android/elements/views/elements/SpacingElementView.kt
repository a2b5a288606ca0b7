/*
 * Shows a spacing element. It adds nothing to ElementBaseView except choosing the element_spacing
 * layout and, through @JvmOverloads, a constructor whose event handler defaults to a no-op lambda.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementSpacingBinding
import nl.nu.android.elements.views.ElementBaseView

internal class SpacingElementView @JvmOverloads constructor(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit = {},
) : ElementBaseView<ElementData.Spacing, ElementSpacingBinding>(
    layoutResourceId = R.layout.element_spacing,
    context = context,
    eventHandler = eventHandler,
)
