/*
 * Event logger that handles each HttpGetTrackerEvent by firing a GET at its URL in a background
 * coroutine on the IO dispatcher; it ignores all other events and discards the response.
 */
package nl.bririlio.android.nu.analytics.log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.bririlio.android.nu.analytics.event.HttpGetTrackerEvent
import nl.bririlio.android.nu.analytics.skit.events.Event
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class HttpGetTrackerLogger : EventLogger {
    override fun send(event: Event) {
        if (event is HttpGetTrackerEvent) {
            GlobalScope.launch(Dispatchers.IO) {
                val request = Request.Builder()
                        .url(event.url)
                        .build()
                try {
                    // A new client is built for each call, and closing the response releases it; a
                    // failure is only logged.
                    OkHttpClient().newCall(request).execute().close()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    override fun getLoggerType(): EventLogger.LoggerType {
        return EventLogger.LoggerType.HttpGetTracker
    }
}
