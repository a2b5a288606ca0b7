package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.enums.ClientFieldValueStrategy

/**
 * ClientField holds a field key together with the strategy for its value
 *
 * @property key field identifier
 * @property valueStrategy field value strategy
 * @constructor Creates a ClientField
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ClientField(
        @Json(name = "key") val key: String?,
        @Json(name = "valueStrategy") val valueStrategy: ClientFieldValueStrategy?
) : Parcelable
