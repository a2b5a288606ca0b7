package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

/**
 * Header button with image and target.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HeaderButton(
    @Json(name = "image")
    val image: Image?,
    @Json(name = "target")
    val target: Target?
) : Parcelable
