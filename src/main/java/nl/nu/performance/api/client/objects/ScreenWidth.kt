package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.enums.ScreenBreakPoint

/**
 * Defines the width of a [ScreenBreakPoint].
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ScreenWidth(
    @Json(name = "screenBreakPoint") val screenBreakPoint: ScreenBreakPoint?,
    @Json(name = "width") val width: Int?
) : Parcelable
