/*
 * Loads an image by URL and delivers the Drawable through a callback instead of a return value;
 * the annotations mark names for documentation.
 */
package be.pellatix.advertising.banner.base

import android.graphics.drawable.Drawable
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

@InDocumentation(DocumentedCode.CLASS_NAME)
interface ImageLoader {
    @InDocumentation(
        DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS
    )
    fun loadImage(url: String, imageLoaded: (drawable: Drawable) -> Unit)
}
