/*
 * Holds the collapse and expand IconText pair for a caption toggle button, parcelable and readable
 * from JSON.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class JWPlayerToggleCaptionButton(
    @Json(name = "collapse") val collapse: IconText?,
    @Json(name = "expand") val expand: IconText?
) : Parcelable
