/*
 * Sets Fresco resize options on the shared builder, truncating width and height to ints. A
 * non-positive size sets nothing.
 */
package nl.nu.android.utility.images.operations

import com.facebook.imagepipeline.common.ResizeOptions

class ResizeImageOperation(
    private val width: Float,
    private val height: Float
) : FrescoImageOperation() {

    override fun doOperation() {
        if (width > 0 && height > 0) {
            imageRequestBuilder.setResizeOptions(ResizeOptions(width.toInt(), height.toInt()))
        }
    }
}
