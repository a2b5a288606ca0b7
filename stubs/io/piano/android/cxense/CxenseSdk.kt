// Stand-in for Piano Cxense SDK 2.x (io.piano.android:cxense), which the registry does not serve: a plain client
// that keeps pushed events and asks the Cxense API (at baseUrl, a setting) for segments, links and persisted queries.
package io.piano.android.cxense

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.piano.android.cxense.model.Event
import io.piano.android.cxense.model.SegmentsResponse
import io.piano.android.cxense.model.UserIdentity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CxenseSdk private constructor() {

    class ConsentSettings {
        var consentRequired = false; private set
        var pvAllowed = false; private set
        var segmentAllowed = false; private set
        var adAllowed = false; private set
        var recsAllowed = false; private set
        fun consentRequired(value: Boolean) = apply { consentRequired = value }
        fun pvAllowed(value: Boolean) = apply { pvAllowed = value }
        fun segmentAllowed(value: Boolean) = apply { segmentAllowed = value }
        fun adAllowed(value: Boolean) = apply { adAllowed = value }
        fun recsAllowed(value: Boolean) = apply { recsAllowed = value }
    }

    class Configuration {
        var credentialsProvider: CredentialsProvider? = null
        val consentSettings = ConsentSettings()
        var dispatchPeriodMillis: Long = TimeUnit.SECONDS.toMillis(300); private set
        fun dispatchPeriod(period: Long, unit: TimeUnit) { dispatchPeriodMillis = unit.toMillis(period) }
    }

    val configuration = Configuration()

    val userId: String = UUID.randomUUID().toString()

    val defaultUserId: String? get() = userId

    /** Events pushed and not yet sent. */
    val pendingEvents = mutableListOf<Event>()

    /**
     * Events are only added to pendingEvents and are never sent. The Cxense SDK sends pushed
     * events to its server at the dispatch period, but this stub reads neither
     * dispatchPeriodMillis nor the consent settings.
     */
    fun pushEvents(vararg events: Event) {
        synchronized(pendingEvents) { pendingEvents.addAll(events) }
    }

    fun getUserSegmentIds(identities: List<UserIdentity>, siteGroupIds: List<String>, callback: LoadCallback<List<String>>) {
        val body = mapOf("identities" to identities.map { mapOf("type" to it.type, "id" to it.id) }, "siteGroupIds" to siteGroupIds)
        post("/profile/user/segment", body, SegmentsResponse::class.java) { result ->
            result.fold({ callback.onSuccess((it as SegmentsResponse).ids) }, callback::onError)
        }
    }

    fun addUserExternalLink(cxenseId: String, identity: UserIdentity, callback: LoadCallback<UserIdentity>) {
        val body = mapOf("id" to cxenseId, "type" to "cx", "identity" to mapOf("type" to identity.type, "id" to identity.id))
        post("/profile/user/external/link/update", body, UserIdentity::class.java) { result ->
            result.fold({ callback.onSuccess(it as UserIdentity) }, callback::onError)
        }
    }

    fun <T : Any> executePersistedQuery(url: String, persistedQueryId: String, data: Any?, callback: LoadCallback<T>) {
        val type = (callback.javaClass.genericInterfaces.first() as ParameterizedType).actualTypeArguments[0]
        post("$url?persisted=$persistedQueryId", data ?: emptyMap<String, Any>(), type) { result ->
            @Suppress("UNCHECKED_CAST")
            result.fold({ callback.onSuccess(it as T) }, callback::onError)
        }
    }

    /**
     * Requests carry no authentication header, and credentialsProvider is never read. The Cxense
     * SDK signs its API calls with the username and API key that its provider gives.
     */
    private fun post(path: String, body: Any, type: Type, done: (Result<Any>) -> Unit) {
        executor.execute {
            done(runCatching {
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(moshi.adapter(Any::class.java).toJson(body).toByteArray()) }
                    if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
                    val text = connection.inputStream.bufferedReader().use { it.readText() }
                    moshi.adapter<Any>(type).fromJson(text) ?: error("empty answer")
                } finally {
                    connection.disconnect()
                }
            })
        }
    }

    companion object {
        /** The Cxense API's address: a setting. */
        @JvmStatic
        var baseUrl: String = "https://api.cxense.com"

        private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        private val executor = Executors.newSingleThreadExecutor()

        private val sdk: CxenseSdk by lazy { CxenseSdk() }

        @JvmStatic
        fun getInstance(): CxenseSdk = sdk
    }
}
