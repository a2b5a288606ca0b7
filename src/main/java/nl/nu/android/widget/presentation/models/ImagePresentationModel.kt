/*
 * Image slot of a widget article: either None, meaning no image, or an Image loaded from its URL.
 */
package nl.nu.android.widget.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ImagePresentationModel : Parcelable {
    @Parcelize
    object None : ImagePresentationModel

    @Parcelize
    data class Image(val url: String) : ImagePresentationModel
}
