/*
 * Optional text styling for a status label that can be serialized and parcelled, with every field
 * defaulting to null.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StatusLabel(
    val fontColor: Color? = null,
    val fontAndroid: String? = null,
    val fontSize: Float? = null,
) : Parcelable
