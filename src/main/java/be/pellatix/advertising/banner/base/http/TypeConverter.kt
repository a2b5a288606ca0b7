/*
 * Wraps OkHttp's Kotlin extension functions so strings can become request bodies or parsed media
 * types through a single object.
 */
package be.pellatix.advertising.banner.base.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal object TypeConverter {

    /**
     * With no media type given, the resulting body has a null content type.
     */
    fun asRequestBody(requestBody: String) = requestBody.toRequestBody()
    /**
     * The media type is parsed first; toMediaType throws on a malformed string.
     */
    fun asRequestBody(requestBody: String, mediaType: String) = requestBody.toRequestBody(asMediaType(mediaType))
    fun asMediaType(mediaType: String): MediaType = mediaType.toMediaType()

}
