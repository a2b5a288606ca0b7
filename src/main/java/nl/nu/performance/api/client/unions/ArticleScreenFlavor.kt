package nl.nu.performance.api.client.unions

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * The screen flavor for article screens.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ArticleScreenFlavor(
    /** A reference to the next screen for swipelanes */
    @Deprecated("Use `Blockpage.swipelaneIds` instead")
    @Json(name = "nextScreenId")
    val nextScreenId: String?,
) : ScreenFlavor, Parcelable
