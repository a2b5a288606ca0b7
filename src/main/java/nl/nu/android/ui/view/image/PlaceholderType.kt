/*
 * Describes what to show before an image loads; its only kind is a drawable resource.
 */
package nl.nu.android.ui.view.image

import android.widget.ImageView

sealed interface PlaceholderType {
    val scaleType: ImageView.ScaleType

    data class ResourcePlaceholder(
        override val scaleType: ImageView.ScaleType,
        val resourceId: Int,
    ) : PlaceholderType
}
