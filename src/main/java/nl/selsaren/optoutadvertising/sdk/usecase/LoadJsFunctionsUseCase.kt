/*
 * Downloads the SDK's JavaScript functions from a configurable CDN on a background executor and
 * posts the text, or the error, to a callback through a Handler.
 */
package nl.selsaren.optoutadvertising.sdk.usecase

import android.net.Uri
import android.os.Handler
import java.net.URL
import java.util.concurrent.Executor
import nl.selsaren.optoutadvertising.sdk.di.ExecutorServiceModule
import nl.selsaren.optoutadvertising.sdk.di.HandlerModule
import nl.selsaren.optoutadvertising.sdk.network.NetworkDataRequester

internal class LoadJsFunctionsUseCase(
    private val appName: String,
    private val networkDataRequester: NetworkDataRequester = NetworkDataRequester,
    private val executor: Executor = ExecutorServiceModule.executor,
    private val resultHandler: Handler = HandlerModule.mainThreadHandler
) {
    private fun getUrl(): URL {
        val urlString = Uri.parse(baseUrl).buildUpon()
            .appendPath("sdk")
            .appendPath("android.js")
            .appendQueryParameter("v", System.currentTimeMillis().toString())
            .appendQueryParameter("app", appName)
            .build()
            .toString()
        return URL(urlString)
    }

    /**
     * baseUrl is read on every request, so changing it affects only requests built afterwards.
     */
    internal companion object {
        /** Scheme and host of the script CDN: a setting. */
        var baseUrl = "https://cdn.host-b.example"
    }

    internal operator fun invoke(callback: (Result<String>) -> Unit) {
        executor.execute {
            try {
                // getUrl runs inside the try, so a malformed baseUrl comes back as a failure
                // result rather than an uncaught exception on the executor.
                val jsFunctions = networkDataRequester.requestData(getUrl())
                notifyResult(Result.success(value = jsFunctions), callback)
            } catch (exception: Exception) {
                notifyResult(Result.failure(exception), callback)
            }
        }
    }

    private fun notifyResult(result: Result<String>, callback: (Result<String>) -> Unit) {
        resultHandler.post {
            callback(result)
        }
    }
}
