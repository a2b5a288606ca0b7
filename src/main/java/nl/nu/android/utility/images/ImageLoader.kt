/*
 * Image loading contract: set up once through initialize, then fetch by url either with a callback
 * or synchronously, with optional request operations.
 */
package nl.nu.android.utility.images

import android.graphics.Bitmap

import nl.nu.android.utility.images.operations.ImageOperation

interface ImageLoader {
    fun initialize()

    fun loadImage(
        url: String?,
        imageOperations: List<ImageOperation> = listOf(),
        onImageLoaded: ((bitmap: Bitmap) -> Unit)
    )

    fun loadImageSync(
        url: String?,
        imageOperations: List<ImageOperation> = listOf(),
    ): Bitmap?
}
