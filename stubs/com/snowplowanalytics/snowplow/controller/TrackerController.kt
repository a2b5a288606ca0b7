// Stand-in for the Snowplow Android tracker, which the registry does not serve: sends each event to the collector
// (tracker protocol 2: POST of a payload_data JSON to <endpoint>/com.snowplowanalytics.snowplow/tp2, or GET of /i).
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

class TrackerController(
    val namespace: String,
    private val network: NetworkConfiguration,
    private val tracker: TrackerConfiguration,
) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Returns the event id; the request is sent in the background. */
    fun track(event: Event): UUID {
        val eventId = UUID.randomUUID()
        // stm is taken when the event is made, whereas the real tracker sets it at sending time.
        val fields = mutableMapOf<String, Any>(
            "eid" to eventId.toString(),
            "dtm" to System.currentTimeMillis().toString(),
            "stm" to System.currentTimeMillis().toString(),
            "tna" to namespace,
            "aid" to tracker.appId,
            "p" to "mob",
            "tv" to TRACKER_VERSION,
        )
        event.payload().forEach { (key, value) -> fields[key] = if (value is String) value else JSONObject.wrap(value).toString() }
        if (event.entities.isNotEmpty()) {
            fields["co"] = JSONObject(SelfDescribingJson(CONTEXTS_SCHEMA, event.entities.map { it.toMap() }).toMap()).toString()
        }
        // Each event goes out alone and at once on this one thread, with no batching by
        // BufferOption, local store or retry as in the real emitter.
        executor.execute { send(fields) }
        return eventId
    }

    private fun send(fields: Map<String, Any>) {
        val endpoint = network.endpoint.trimEnd('/').let { if (it.contains("://")) it else "https://$it" }
        val connection = if (network.method == HttpMethod.POST) {
            (URL("$endpoint/com.snowplowanalytics.snowplow/tp2").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val body = JSONObject(SelfDescribingJson(PAYLOAD_SCHEMA, listOf(fields)).toMap()).toString()
                outputStream.use { it.write(body.toByteArray()) }
            }
        } else {
            val query = fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
            URL("$endpoint/i?$query").openConnection() as HttpURLConnection
        }
        try {
            connection.responseCode
        } catch (e: Exception) {
            // an event that could not be sent is dropped
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TRACKER_VERSION = "andr-stand-in"
        const val PAYLOAD_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4"
        const val CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1"
    }
}
