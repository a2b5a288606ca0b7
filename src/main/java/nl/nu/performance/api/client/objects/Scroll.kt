package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Scroll to the block with the given id, optionally animated.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Scroll(
    @Json(name = "animate") val animate: Boolean?,
    @Json(name = "blockId") val blockId: String
) : Parcelable
