package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Http header.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HttpHeader(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: String
) : Parcelable
