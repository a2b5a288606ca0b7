// Stand-in for Google Analytics for Android (play-services-analytics), which the registry does not serve: hits go
// to the Measurement Protocol collector at GoogleAnalytics.collectUrl (POST, one hit a request, in the background),
// which the setting googleanalytics.collect.url names.
package com.google.android.gms.analytics

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors

class GoogleAnalytics private constructor(private val context: Context) {
    internal val clientId: String by lazy {
        val preferences = context.getSharedPreferences("gaClientId", Context.MODE_PRIVATE)
        preferences.getString("cid", null) ?: UUID.randomUUID().toString().also { preferences.edit().putString("cid", it).apply() }
    }

    private var appOptOut = false
    private var dryRun = false

    fun newTracker(trackingId: String) = Tracker(this, trackingId)

    // Trackers made by newTracker(String) report no activities on their own, and each hit is sent as it
    // comes, so there is no period and no queue of local hits.
    fun enableAutoActivityReports(application: Application) {}

    fun setLocalDispatchPeriod(dispatchPeriodInSeconds: Int) {}

    fun dispatchLocalHits() {}

    fun setAppOptOut(optOut: Boolean) {
        appOptOut = optOut
    }

    fun setDryRun(dryRun: Boolean) {
        this.dryRun = dryRun
    }

    internal fun dispatch(hit: Map<String, String>) = if (appOptOut || dryRun) Unit else executor.execute {
        val body = hit.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL(collectUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
            connection.responseCode
        } catch (e: Exception) {
            // a hit that could not be sent is dropped
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        val collectUrl: String get() = System.getProperty("googleanalytics.collect.url") ?: "https://www.google-analytics.com/collect"
        private val executor = Executors.newSingleThreadExecutor()
        private var instance: GoogleAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) =
            instance ?: GoogleAnalytics(context.applicationContext ?: context).also { instance = it }
    }
}

class Tracker internal constructor(private val analytics: GoogleAnalytics, private val trackingId: String) {
    private var screenName: String? = null

    // The stand-in has no advertising id to add to the hits.
    fun enableAdvertisingIdCollection(enabled: Boolean) {}

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    fun send(params: Map<String, String>) {
        val hit = linkedMapOf("v" to "1", "tid" to trackingId, "cid" to analytics.clientId)
        screenName?.let { hit["cd"] = it }
        hit.putAll(params)
        analytics.dispatch(hit)
    }
}

class HitBuilders {
    abstract class HitBuilder<T : HitBuilder<T>>(type: String) {
        private val params = linkedMapOf("t" to type)

        @Suppress("UNCHECKED_CAST")
        protected fun set(key: String, value: String?): T = apply { if (value != null) params[key] = value } as T

        fun setCustomDimension(index: Int, dimension: String?) = set("cd$index", dimension)

        fun setNonInteraction(nonInteraction: Boolean) = set("ni", if (nonInteraction) "1" else "0")

        // utm_* parameters and gclid of a campaign url (or of its query alone) become the hit's campaign fields.
        fun setCampaignParamsFromUrl(url: String?): T {
            val fields = mapOf("utm_source" to "cs", "utm_medium" to "cm", "utm_campaign" to "cn", "utm_term" to "ck",
                "utm_content" to "cc", "utm_id" to "ci", "gclid" to "gclid", "dclid" to "dclid")
            url?.substringAfter('?')?.split('&')?.forEach {
                val name = it.substringBefore('=')
                fields[name]?.let { key -> set(key, java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")) }
            }
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        fun build(): Map<String, String> = HashMap(params)
    }

    class EventBuilder : HitBuilder<EventBuilder>("event") {
        fun setCategory(category: String?) = set("ec", category)
        fun setAction(action: String?) = set("ea", action)
        fun setLabel(label: String?) = set("el", label)
        fun setValue(value: Long) = set("ev", value.toString())
    }

    class ScreenViewBuilder : HitBuilder<ScreenViewBuilder>("screenview")

    class TimingBuilder : HitBuilder<TimingBuilder>("timing") {
        fun setCategory(category: String?) = set("utc", category)
        fun setValue(value: Long) = set("utt", value.toString())
        fun setVariable(variable: String?) = set("utv", variable)
        fun setLabel(label: String?) = set("utl", label)
    }
}

// The service that dispatches stored hits; this stand-in sends each hit at once and keeps none.
class AnalyticsService : Service() {
    override fun onBind(intent: Intent?) = null
}
