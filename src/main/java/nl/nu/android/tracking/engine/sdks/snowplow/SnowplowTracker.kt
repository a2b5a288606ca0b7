/*
 * Sends analytics maps to a Snowplow tracker as either screen views or structured events. Each
 * call to track first checks a remote feature flag and then picks a path from the map's "method"
 * value. The tracker is built lazily on first use, and the personalisation consent read at that
 * moment fixes its app id for the life of this instance. Both paths attach the map as a
 * self-describing entity under a schema taken from string resources.
 */
package nl.nu.android.tracking.engine.sdks.snowplow

import android.content.Context

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.util.TimeMeasure

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.nu.android.configurations.RemoteFeatureStateManager
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.tracking.R
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateConstants

import timber.log.Timber

private const val NAMESPACE = "dpg"
private const val APP_ID = "nu.android"
/**
 * Appended when personalisation consent is missing, so the app id becomes "nu.android.anon".
 */
private const val APP_ID_ANON_POSTFIX = ".anon"
/**
 * Used for any required field that is absent; getValueFromMap also uses it when the value is empty
 * or not a String.
 */
private const val ERROR_MESSAGE = "missing value"

private const val KEY_METHOD = "method"
private const val VAL_EVENT = "event"
private const val VAL_PAGE_VIEW = "page_view"

private const val PARAM_PAGE_VIEW_URL_NAME = "url_name"
private const val PARAM_PAGE_VIEW_SCREEN_NAME = "screen_name"

/**
 * These keys are matched literally against the incoming map.
 */
private const val PARAM_EVENT_CATEGORY = "setCategory"
private const val PARAM_EVENT_ACTION = "setAction"
private const val PARAM_EVENT_LABEL = "setLabel"

private const val USER_CONTEXT_SCHEMA = "iglu:nl.pellatix/user_context/jsonschema/4-0-1"
private const val USER_MOBILE_SCHEMA =
    "iglu:garnolin/platform_mobile_screen/jsonschema/1-0-0"

class SnowplowTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfigData,
    private val featureStateManager: RemoteFeatureStateManager,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) {
    private val dataSchema by lazy { context.getString(R.string.data_schema) }

    /**
     * initTracker runs once, on the first page view or event that passes the feature flag. A later
     * change in consent does not change the app id of this tracker.
     */
    private val tracker: TrackerController by lazy { initTracker(context) }

    private fun initTracker(context: Context): TrackerController {
        val hasAllowedPersonalisation = consentDataPrivacyGateProvider.acceptedCategoriesList.contains(
            PrivacyGateConstants.personalisationId()
        )

        // For example, accepted categories that include the personalisation id give "nu.android";
        // any other list gives "nu.android.anon".
        val appId = if (hasAllowedPersonalisation) APP_ID else APP_ID + APP_ID_ANON_POSTFIX

        val emitterUri = context.getString(R.string.emitter_uri)

        val networkConfig = NetworkConfiguration(emitterUri, HttpMethod.POST)

        val trackerConfig = TrackerConfiguration(appId)
            .sessionContext(true)
            .screenContext(true)
            .platformContext(true)
            .geoLocationContext(false)
            .base64encoding(false)
            .screenViewAutotracking(false)

        val emitterConfig = EmitterConfiguration()
            .bufferOption(BufferOption.Single)

        // Sessions time out after 30 minutes, both in the foreground and in the background.
        val sessionConfig = SessionConfiguration(
            foregroundTimeout = TimeMeasure(30, TimeUnit.MINUTES),
            backgroundTimeout = TimeMeasure(30, TimeUnit.MINUTES)
        )

        return Snowplow.createTracker(
            context,
            NAMESPACE,
            networkConfig,
            trackerConfig,
            emitterConfig,
            sessionConfig
        )
    }

    fun track(map: Map<String, Any>) {
        // The flag is checked before the tracker is touched, so while it is off the lazy tracker
        // is never created.
        if (!featureStateManager.isInAppSnowplowTrackingEnabled) return

        when (map[KEY_METHOD]) {
            VAL_PAGE_VIEW -> trackPageView(map)
            VAL_EVENT -> trackEvent(map)
            // This branch runs when the map has no "method" key, or maps it to null. It only logs
            // and sends nothing.
            null -> Timber.e(Exception("SnowplowTracker.execute called with null map"))
            else -> {
                // other methods are ignored
            }
        }
    }

    private fun trackPageView(map: Map<String, Any>) {
        val urlName = getValueFromMap(map, PARAM_PAGE_VIEW_URL_NAME)
        val screenName = getValueFromMap(map, PARAM_PAGE_VIEW_SCREEN_NAME)

        // The first entity carries the whole map, including the "method" key. listOfNotNull drops
        // the second entity when "pageviewid" is absent.
        val contexts = listOfNotNull(
            SelfDescribingJson(dataSchema, map),
            map["pageviewid"]?.let {
                SelfDescribingJson(
                    USER_MOBILE_SCHEMA, mapOf("id" to it)
                )
            }
        )

        tracker.track(ScreenView(screenName).type(urlName).entities(contexts))
    }

    /**
     * Only a non-empty String value is returned as it is. For example, 42, null or "" all become
     * "missing value".
     */
    private fun getValueFromMap(map: Map<String, Any>, key: String): String {
        return (map[key] as? String).orEmpty().ifEmpty { ERROR_MESSAGE }
    }

    private fun trackEvent(map: Map<String, Any>) {
        val contexts = arrayListOf<SelfDescribingJson>()

        // Extract user metadata
        val userMap = buildMap {
            // Only the "account_id" entry goes into the user entity. When that key is missing, the
            // empty map becomes a null entity and is skipped.
            map.entries.forEach { entry ->
                if (entry.key == "account_id") put(entry.key, entry.value)
            }
        }.takeIf { it.isNotEmpty() }?.let { SelfDescribingJson(USER_CONTEXT_SCHEMA, it) }

        // Extract event metadata
        val eventContextMap = map.entries.filter { it.key != "account_id" }
            .associate { entry -> entry.key to entry.value }

        userMap?.also { contexts.add(it) }

        // When reached through track, this map always holds "method" = "event", so this entity is
        // always added.
        eventContextMap.takeIf { it.isNotEmpty() }?.let {
            SelfDescribingJson(dataSchema, it)
        }?.also { contexts.add(it) }

        // Unlike getValueFromMap, toString accepts values of any type and keeps empty strings. For
        // example, 5 becomes "5" and "" stays "".
        val category = map[PARAM_EVENT_CATEGORY]?.toString() ?: ERROR_MESSAGE
        val action = map[PARAM_EVENT_ACTION]?.toString() ?: ERROR_MESSAGE
        val label = map[PARAM_EVENT_LABEL]?.toString() ?: ERROR_MESSAGE

        val structuredEvent = Structured(category, action)
            .label(label)
            .entities(contexts)

        tracker.track(structuredEvent)
    }
}
