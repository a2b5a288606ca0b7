/*
 * Shows an image element: after the base binding, the image view is bound to a small image
 * configuration built from the element's image and the view's resources.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementImageBinding
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.ui.view.image.ImageConfigurationFactory

internal class ImageElementView @JvmOverloads constructor(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit = {},
) : ElementBaseView<ElementData.Image, ElementImageBinding>(
    layoutResourceId = R.layout.element_image,
    context = context,
    eventHandler = eventHandler,
) {
    override fun bindComponentToView() {
        super.bindComponentToView()

        // This runs on every bindComponentToView call, so the configuration follows the current
        // elementData.
        innerView.image.bind(
            ImageConfigurationFactory.small(
                image = elementData.element.image,
                resources = resources,
            ),
        )
    }
}
