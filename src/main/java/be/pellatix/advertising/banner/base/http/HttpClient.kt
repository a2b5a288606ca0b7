/*
 * Wraps an OkHttp client whose connect, write, read and call timeouts all default to one value.
 * Suspend get and post calls return the response body or throw typed exceptions. Every request
 * carries an internal header holding an optional per-request timeout, and
 * CustomTimeoutRequestInterceptor strips it and applies it. Call.await bridges each call to a
 * coroutine: it enqueues the call and cancels it if the coroutine is cancelled. Building a client
 * stores it in the companion INSTANCE, so the last one built is shared, and reading INSTANCE
 * before any is built throws.
 */
package be.pellatix.advertising.banner.base.http

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private const val CUSTOM_TIMEOUT_KEY = "Custom-Timeout"

@Suppress("UnstableApiUsage")
internal class HttpClient(
    timeout: Long,
    private val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
        .writeTimeout(timeout, TimeUnit.MILLISECONDS)
        .readTimeout(timeout, TimeUnit.MILLISECONDS)
        .callTimeout(timeout, TimeUnit.MILLISECONDS)
        .addInterceptor(CustomTimeoutRequestInterceptor())
        .build(),
    private val requestBuilderFactory: () -> Request.Builder = { Request.Builder() },
    private val typeConverter: TypeConverter = TypeConverter
) {

    init {
        INSTANCE = this
    }

    companion object {
        lateinit var INSTANCE: HttpClient
        const val defaultPostContentType = "application/x-www-form-urlencoded"
        const val jsonContentType = "application/json"
    }

    @Throws(RequestException::class, ResponseException::class)
    suspend fun get(url: String, timeout: Long? = null): String? {
        // An empty header value means no per-request timeout, so the interceptor keeps the client
        // defaults.
        val request = requestBuilderFactory()
            .header(CUSTOM_TIMEOUT_KEY, timeout?.toString() ?: "")
            .url(url)
            .build()

        return connectAndHandleResponse(request)
    }

    @Throws(RequestException::class, ResponseException::class)
    suspend fun post(
        url: String,
        requestProperties: Map<String, String> = emptyMap(),
        body: String,
        contentType: String = defaultPostContentType,
        timeout: Long? = null
    ): String? {
        val request = requestBuilderFactory()
            .header(CUSTOM_TIMEOUT_KEY, timeout?.toString() ?: "")
            .url(url)
            .post(typeConverter.asRequestBody(body, contentType))
            .apply {
                // addHeader appends rather than replaces, so a property whose name already exists
                // adds a second value.
                requestProperties.forEach {
                    addHeader(it.key, it.value)
                }
            }
            .build()

        return connectAndHandleResponse(request)
    }

    private suspend fun connectAndHandleResponse(request: Request): String? {
        return try {
            val response = okHttpClient.newCall(request).await()

            if (response.isSuccessful) {
                // A missing body gives null; string() reads the body to its end and closes it.
                return response.body?.string()
            } else {
                // A non-2xx status becomes a ResponseException carrying the code and any error
                // body.
                throw ResponseException(response.code, response.body?.string())
            }
        } catch (e: IOException) {
            throw RequestException(
                "The request failed because of a network issue: ${e.message}",
                e
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine still counts as cancelled. In
            // Kotlin, CancellationException is an IllegalStateException, so this handler must come
            // before the next two, or they would wrap it.
            throw e
        } catch (e: IllegalStateException) {
            // This must stay ahead of the RuntimeException handler because IllegalStateException
            // is a subclass of it.
            throw RequestException("The HttpClient got into an unexpected state: ${e.message}", e)
        } catch (e: RuntimeException) {
            throw RequestException("The HttpClient ran into an internal issue: ${e.message}", e)
        }
    }

    class CustomTimeoutRequestInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request()

            val millis = originalRequest.header(CUSTOM_TIMEOUT_KEY)
            // The marker header is removed before proceeding, so it is never sent to the server.
            val request = originalRequest.newBuilder().removeHeader(CUSTOM_TIMEOUT_KEY).build()

            if (!millis.isNullOrEmpty()) {
                // The value must parse as an Int. For example, "5000" sets connect, read and write
                // timeouts of 5000 ms for this call only, while the client-wide call timeout still
                // applies.
                val timeout = Integer.parseInt(millis)
                return chain
                    .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                    .proceed(request)
            }

            return chain.proceed(request)
        }
    }
}

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    val callback = object : Callback {
        override fun onResponse(call: Call, response: Response) {
            // If the coroutine is cancelled before it resumes, the lambda closes the response so
            // its connection is released.
            continuation.resume(response) { response.close() }
        }

        override fun onFailure(call: Call, e: IOException) {
            // Don't bother with resuming the continuation if it is already cancelled.
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
        }
    }

    enqueue(callback)

    // Cancelling the coroutine cancels the OkHttp call. The call's failure then reaches onFailure,
    // which ignores it because the continuation is already cancelled.
    continuation.invokeOnCancellation {
        try {
            cancel()
        } catch (ex: Throwable) {
            // Failures while cancelling the call are ignored
        }
    }
}
