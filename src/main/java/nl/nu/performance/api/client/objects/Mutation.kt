package nl.nu.performance.api.client.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property addBrochure NUFolder is no longer in use
 * @property addRetailerLocation  NUFolder is no longer in use
 */
@JsonClass(generateAdapter = true)
data class Mutation(
    @Deprecated(message = "NUFolder is no longer in use") @Json(name = "addBrochure") val addBrochure: MutationResponse,
    @Deprecated(message = "NUFolder is no longer in use") @Json(name = "addRetailerLocation") val addRetailerLocation: MutationResponse,
    @Json(name = "setApiMiddleware") val setApiMiddleware: List<APIMiddleware>?
)
