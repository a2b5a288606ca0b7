/*
 * Holds optional latitude and longitude as Float values, each null when absent, in a parcelable
 * object.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActionDataForLocation(
    @Json(name = "lat") val lat: Float?,
    @Json(name = "lon") val lon: Float?
) : Parcelable
