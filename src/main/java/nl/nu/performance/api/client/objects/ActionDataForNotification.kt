/*
 * Carries one optional dpns_device string, marked deprecated since the device value is supplied by
 * a header instead.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActionDataForNotification(
    @Deprecated(message = "dpns_device is provided by the header")
    @Json(name = "dpns_device") val dpns_device: String?
) : Parcelable
