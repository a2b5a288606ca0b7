/*
 * Binds a still image, its optional placeholder drawable and its tint into the layout's
 * data-binding variables. The result is reported synchronously, so a valid bind only means the URL
 * is non-empty, not that the download succeeded.
 */
package nl.nu.android.ui.view.image.viewholders

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import nl.nu.android.ui.R
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.databinding.LayoutImageBinding
import nl.nu.android.ui.view.image.Image
import nl.nu.android.ui.view.image.PlaceholderType

class RemoteImageContainer(
    container: ViewGroup,
    image: Image.RemoteImage,
    bindResultCallback: (ImageContainer.UpdateResult) -> Unit,
) : ImageContainer<Image.RemoteImage, LayoutImageBinding>(
    container = container,
    layoutResource = R.layout.layout_image,
    image = image,
    updateResultCallback = bindResultCallback,
) {
    override fun updateView(
        image: Image.RemoteImage,
        resultCallback: (ImageContainer.UpdateResult.Updated) -> Unit,
    ) {
        val context = binding.root.context
        binding.apply {
            // A null placeholder model, or a resource that ContextCompat cannot resolve, leaves
            // the placeholder variable null.
            placeholder = image.placeholder?.asDrawable()
            setImage(image)
            imageTint = BffColorConverter.convertOptionalBffColorTheme(context, image.tint)
        }
        resultCallback(
            ImageContainer.UpdateResult.Updated(
                isBoundWithValidImage = image.url.isNotEmpty(),
            ),
        )
    }

    /**
     * The when must stay exhaustive over the sealed PlaceholderType, so a new placeholder kind
     * needs a branch here.
     */
    private fun PlaceholderType.asDrawable(): Drawable? =
        when (this) {
            is PlaceholderType.ResourcePlaceholder -> {
                ContextCompat.getDrawable(binding.root.context, resourceId)
            }
        }
}
