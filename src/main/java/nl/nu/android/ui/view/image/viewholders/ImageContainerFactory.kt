/*
 * Builds the container matching an Image's concrete type, or returns null when there is no image.
 */
package nl.nu.android.ui.view.image.viewholders

import android.view.ViewGroup
import nl.nu.android.ui.view.image.Image

class ImageContainerFactory {
    fun create(
        container: ViewGroup,
        image: Image?,
        bindResultCallback: (ImageContainer.UpdateResult) -> Unit,
    ): ImageContainer<*, *>? =
        when (image) {
            is Image.RemoteAnimation -> RemoteAnimationContainer(container, image, bindResultCallback)
            is Image.RemoteImage -> RemoteImageContainer(container, image, bindResultCallback)
            // The when is an exhaustive expression, so a new Image subtype will not compile until
            // it gets a branch here.
            null -> null
        }
}
