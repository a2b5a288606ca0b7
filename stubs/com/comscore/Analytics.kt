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
        fun build() = PublisherConfiguration(publisherId, persistentLabels, httpRedirectCaching)
    }
}

class Configuration internal constructor() {
    internal val clients = mutableListOf<PublisherConfiguration>()

    fun addClient(client: PublisherConfiguration) {
        synchronized(clients) { clients.add(client) }
    }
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

    @JvmStatic
    @Synchronized
    fun flushOfflineCache() {
        if (!started) return
        offlineCache.forEach { send(it) }
        offlineCache.clear()
    }

    private fun send(labels: Map<String, String>) {
        val clients = synchronized(configuration.clients) { configuration.clients.toList() }
        clients.forEach { client ->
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
