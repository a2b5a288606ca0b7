/*
 * Sends synchronous GET and POST requests through OkHttp and returns the response body as a
 * string, or null when the response has no body. Both public methods build a Request from the
 * injected builder factory and pass it to connectAndHandleResponse. That method throws
 * ResponseException for non-2xx codes and wraps transport and runtime failures in
 * RequestException.
 */
package be.pellatix.advertising.userprofile.base.http

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpClient(
    private val okHttpClient: OkHttpClient = OkHttpClient(),
    private val requestBuilderFactory: () -> Request.Builder = { Request.Builder() },
    private val typeConverter: TypeConverter =
        TypeConverter
) {

    @Throws(RequestException::class, ResponseException::class)
    fun get(url: String): String? {
        val request =
            requestBuilderFactory()
                .url(url)
                .build()

        return connectAndHandleResponse(request)
    }

    @Throws(RequestException::class, ResponseException::class)
    fun post(
        url: String,
        requestProperties: Map<String, String> = mapOf(),
        body: String,
        contentType: String = defaultPostContentType
    ): String? {
        // OkHttp throws IllegalArgumentException for an invalid url or contentType here, outside
        // the try, so that error is not wrapped in RequestException.
        val requestBuilder = requestBuilderFactory()
            .url(url)
            .post(typeConverter.asRequestBody(body, contentType))

        requestProperties.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        val request = requestBuilder.build()

        return connectAndHandleResponse(request)
    }

    private fun connectAndHandleResponse(request: Request): String? {
        try {
            okHttpClient.newCall(request)
                .execute()
                .use { response ->
                    if (!response.isSuccessful) {
                        // ResponseException extends Exception, not RuntimeException, so it passes
                        // through the catch clauses below unwrapped.
                        throw ResponseException(response.code, response.body?.string())
                    }
                    return response.body?.string()
                }
        } catch (e: IOException) {
            throw RequestException(
                "The GET request failed because of a network issue: ${e.message}",
                e
            )
        } catch (e: IllegalStateException) {
            // IllegalStateException is a RuntimeException, so its clause must come before the
            // general one to get its own message.
            throw RequestException("The HttpClient got into an unexpected state: ${e.message}", e)
        } catch (e: RuntimeException) {
            throw RequestException("The HttpClient ran into an internal issue: ${e.message}", e)
        }
    }

    companion object {
        const val defaultPostContentType = "application/x-www-form-urlencoded"
        const val jsonContentType = "application/json"
    }
}
