package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Container for all different kind of ads.
 * At this moment it only has a background color.
 */
@Serializable
@Parcelize
data class AdContainer(
    val backgroundColor: Color? = null,
): Parcelable
