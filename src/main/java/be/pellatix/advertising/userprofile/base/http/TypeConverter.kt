/*
 * Turns strings into OkHttp request bodies and media types. The two-argument overload parses the
 * media type first, and toMediaType throws IllegalArgumentException on malformed input.
 */
package be.pellatix.advertising.userprofile.base.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object TypeConverter {

    fun asRequestBody(requestBody: String): RequestBody {
        return requestBody.toRequestBody()
    }

    fun asRequestBody(requestBody: String, mediaType: String): RequestBody {
        return requestBody.toRequestBody(asMediaType(mediaType))
    }

    fun asMediaType(mediaType: String): MediaType {
        return mediaType.toMediaType()
    }
}
