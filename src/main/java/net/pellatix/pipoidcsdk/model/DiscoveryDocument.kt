/*
 * Moshi-mapped model of an issuer and four endpoint URLs; each property reads the snake_case JSON
 * key named in its @Json annotation and must be a non-null String.
 */
package net.pellatix.pipoidcsdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryDocument(
    @Json(name = "issuer") val issuer: String,
    @Json(name = "authorization_endpoint") val authorizationEndpoint: String,
    @Json(name = "token_endpoint") val tokenEndpoint: String,
    @Json(name = "userinfo_endpoint") val userInfoEndpoint: String,
    @Json(name = "device_authorization_endpoint") val deviceAuthorizationEndpoint: String,
)
