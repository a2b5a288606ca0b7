/*
 * Pairs the adapted image, or null, with the preset's visibility flag.
 */
package nl.nu.android.ui.view.image

data class ImagePresentationModel(
    val changeVisibilityWhenInvalid: Boolean,
    val image: Image?,
)
