package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Target

/**
 * Hyper link target.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HyperLinkTarget(
    @Json(name = "id")
    val id: String?,
    @Json(name = "target")
    val target: Target?,
    @Json(name = "url")
    val url: String?
) : Parcelable
