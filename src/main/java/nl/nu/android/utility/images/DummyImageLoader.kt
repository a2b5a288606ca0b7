package nl.nu.android.utility.images

import android.graphics.Bitmap
import nl.nu.android.utility.images.operations.ImageOperation

class DummyImageLoader : ImageLoader {

    override fun initialize() {
        // no-op
    }

    override fun loadImage(
        url: String?,
        imageOperations: List<ImageOperation>,
        onImageLoaded: (Bitmap) -> Unit
    ) {
        // There is no image, so the callback is not called.
    }

    override fun loadImageSync(url: String?, imageOperations: List<ImageOperation>): Bitmap? {
        return null
    }
}
