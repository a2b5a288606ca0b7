package be.pellatix.advertising.banner.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An ad size in density-independent pixels.
 */
@Serializable
@Parcelize
data class Size(
    val width: Int,
    val height: Int,
) : Parcelable
