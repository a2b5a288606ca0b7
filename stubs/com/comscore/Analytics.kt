// Stand-in for the comScore analytics SDK, which the registry does not serve: view events go, with the publisher's
// persistent labels, to the collector at Analytics.collectorUrl (GET; the setting comscore.collector.url names it);
// events notified before start wait in the offline cache until flushOfflineCache.
package com.comscore

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class PublisherConfiguration private constructor(
    val publisherId: String,
    val persistentLabels: Map<String, String>,
    val httpRedirectCaching: Boolean,
) {
    class Builder {
        private var publisherId = ""
        private var persistentLabels = emptyMap<String, String>()
        private var httpRedirectCaching = true

        fun publisherId(publisherId: String) = apply { this.publisherId = publisherId }
        fun persistentLabels(labels: Map<String, String>) = apply { persistentLabels = labels }
        fun httpRedirectCaching(enabled: Boolean) = apply { httpRedirectCaching = enabled }
        fun httpRedirectCachingEnabled(enabled: Boolean) = httpRedirectCaching(enabled)
        fun build() = PublisherConfiguration(publisherId, persistentLabels, httpRedirectCaching)

        // Transmission, cache and application settings of the SDK: the stand-in sends each measurement at once.
        fun publisherSecret(secret: String) = this
        fun keepAliveMeasurement(enabled: Boolean) = this
        fun liveTransmissionMode(mode: Int) = this
        fun offlineCacheMode(mode: Int) = this
        fun secureTransmission(secure: Boolean) = this
        fun vce(enabled: Boolean) = this
        fun liveEndpointUrl(url: String) = this
        fun offlineFlushEndpointUrl(url: String) = this
        fun applicationName(name: String) = this
        fun applicationVersion(version: String) = this
        fun startLabels(labels: Map<String, String>) = this
        fun cacheMaxMeasurements(max: Int) = this
        fun cacheMaxBatchFiles(max: Int) = this
        fun cacheMaxFlushesInARow(max: Int) = this
        fun cacheMinutesToRetry(minutes: Int) = this
        fun cacheMeasurementExpiry(days: Int) = this
        fun cacheFlushingInterval(interval: Int) = this
        fun usagePropertiesAutoUpdateMode(mode: Int) = this
        fun usagePropertiesAutoUpdateInterval(interval: Int) = this
    }
}

class Configuration internal constructor() {
    internal val clients = mutableListOf<PublisherConfiguration>()

    fun addClient(client: PublisherConfiguration) {
        synchronized(clients) { clients.add(client) }
    }

    fun getPublisherConfigurations(): List<PublisherConfiguration> = synchronized(clients) { clients.toList() }
}

object Analytics {
    val collectorUrl: String get() = System.getProperty("comscore.collector.url") ?: "https://sb.scorecardresearch.com/p"
    private val configuration = Configuration()
    private val offlineCache = mutableListOf<Map<String, String>>()
    private val executor = Executors.newSingleThreadExecutor()
    private var started = false

    @JvmStatic
    fun getConfiguration() = configuration

    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        started = true
    }

    @JvmStatic
    @Synchronized
    fun notifyViewEvent(labels: Map<String, String>) {
        if (started) send(labels) else offlineCache.add(labels)
    }

    /** Measures for the given publisher only. */
    @JvmStatic
    @Synchronized
    fun notifyViewEvent(eventInfo: EventInfo) {
        if (started) send(eventInfo.labels, eventInfo.publisher) else offlineCache.add(eventInfo.labels)
    }

    @JvmStatic
    fun notifyEnterForeground() {
        notifyViewEvent(mapOf("ns_ap_ev" to "start"))
    }

    @JvmStatic
    fun notifyExitForeground() {
        notifyViewEvent(mapOf("ns_ap_ev" to "close"))
    }

    private var logLevel = 30001

    /**
     * The level is only stored and nothing in this stub reads it, whereas comScore's SDK uses it
     * to set how much it logs.
     */
    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    @Synchronized
    fun flushOfflineCache() {
        if (!started) return
        offlineCache.forEach { send(it) }
        offlineCache.clear()
    }

    internal fun send(labels: Map<String, String>, publisher: String? = null) {
        val clients = synchronized(configuration.clients) { configuration.clients.toList() }
        clients.filter { publisher == null || it.publisherId == publisher }.forEach { client ->
            val query = (mapOf("c1" to "2", "c2" to client.publisherId) + client.persistentLabels + labels).entries
                .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
            executor.execute {
                val connection = URL("$collectorUrl?$query").openConnection() as HttpURLConnection
                try {
                    connection.instanceFollowRedirects = client.httpRedirectCaching
                    connection.responseCode
                } catch (e: Exception) {
                    // a measurement that could not be sent is dropped
                } finally {
                    connection.disconnect()
                }
            }
        }
    }
}

class EventInfo {
    var publisher: String? = null
    var labels: Map<String, String> = emptyMap()
}
