/*
 * Builds a Snowplow tracker-protocol payload for each event and posts it to the collector
 * asynchronously with OkHttp. Each track call sends one payload inside a payload_data envelope;
 * the event is nested twice, in unstruct_event and then under its own schema. Consent is checked
 * on every call, so a change takes effect with the next event. Success is reported to the listener
 * from OkHttp's callback thread; network failures and non-2xx responses are not reported.
 */
package be.pellatix.tracking.snowplow

import be.pellatix.tracking.AdvertisingIdProvider
import be.pellatix.tracking.TrackingResponseListener
import be.pellatix.tracking.base.model.TrackingEvent
import be.pellatix.tracking.base.model.TrackingResponse
import be.pellatix.tracking.consent.ConsentReader
import be.pellatix.tracking.snowplow.model.SnowplowEvent
import be.pellatix.tracking.util.AppSetIdProvider
import be.pellatix.tracking.util.toJsonElement
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends self-describing events to the Snowplow collector (POST, tracker protocol 2). The user's ids go along only
 * when the consent allows tracking.
 */
class SnowplowManager(
    private val collectorUrl: String,
    private val platform: String,
    private val consentReader: ConsentReader,
    private val advertisingIdProvider: AdvertisingIdProvider?,
    private val appSetIdProvider: AppSetIdProvider,
    private val responseListener: TrackingResponseListener?,
    private val okHttpClient: OkHttpClient = OkHttpClient(),
) {
    fun track(event: SnowplowEvent) {
        // Short Snowplow keys: e=ue marks a self-describing event, eid is a fresh UUID per call,
        // and dtm is device time in milliseconds. ue_pr holds the event as a JSON string, not as a
        // nested object.
        val payload = mutableMapOf<String, Any?>(
            "e" to "ue",
            "p" to platform,
            "tv" to TRACKER_VERSION,
            "tna" to event.namespace,
            "aid" to event.appId,
            "eid" to UUID.randomUUID().toString(),
            "dtm" to System.currentTimeMillis().toString(),
            "ue_pr" to mapOf(
                "schema" to UNSTRUCT_EVENT_SCHEMA,
                "data" to mapOf("schema" to event.schema, "data" to event.data),
            ).toJsonElement().toString(),
        )
        // Without tracking consent no co field is sent, so the event carries no device ids.
        if (consentReader.isTrackingAllowed()) {
            // The advertising id is read from the provider on each call, and null ids are dropped
            // from the context data.
            payload["co"] = listOf(
                mapOf(
                    "schema" to MOBILE_CONTEXT_SCHEMA,
                    "data" to mapOf(
                        "androidIdfa" to advertisingIdProvider?.getAdvertisingId(),
                        "appSetId" to appSetIdProvider.appSetId,
                    ).filterValues { it != null },
                )
            ).toJsonElement().toString()
        }
        // The payload goes into a data list of one element.
        val body = mapOf("schema" to PAYLOAD_DATA_SCHEMA, "data" to listOf(payload)).toJsonElement().toString()
        // trimEnd keeps a single slash before the path, even when the collector URL ends in "/".
        val request = Request.Builder()
            .url(collectorUrl.trimEnd('/') + COLLECTOR_PATH)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) {
                // use closes the response whether or not it succeeded.
                response.use {
                    if (it.isSuccessful) {
                        // The listener gets only the event's schema and data, not the payload that
                        // was sent.
                        responseListener?.onEvent(
                            TrackingResponse.Info.EventSent(TrackingEvent(event.schema, event.data))
                        )
                    }
                }
            }
        })
    }

    /**
     * The parameters as one Snowplow context, serialised: "schema" names its schema, the others are its data.
     */
    fun buildContext(parameters: Map<String, Any?>): String? {
        // Without a "schema" key there is no context, and null is returned.
        val schema = parameters["schema"] ?: return null
        // The result is a list of one element, the same shape as the co field that track sends.
        return listOf(mapOf("schema" to schema, "data" to parameters - "schema")).toJsonElement().toString()
    }

    companion object {
        private const val TRACKER_VERSION = "andr-tracking-sdk"
        private const val COLLECTOR_PATH = "/com.snowplowanalytics.snowplow/tp2"
        private const val PAYLOAD_DATA_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4"
        private const val UNSTRUCT_EVENT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0"
        private const val MOBILE_CONTEXT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-3"
    }
}
