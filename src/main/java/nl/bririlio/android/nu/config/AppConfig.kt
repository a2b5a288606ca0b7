/*
 * Wraps Firebase Remote Config for the app. It registers a default for each known key, fetches and
 * activates remote values, then pushes the active values into crash-log custom keys, feature
 * states and the folder configuration. The defaults map is filled at construction and handed to
 * Firebase the first time config is read. load applies previously fetched values straight away,
 * then fetches again and re-applies them on success. The typed getters read the active values,
 * which fall back to the registered defaults.
 */
package nl.bririlio.android.nu.config

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type
import java.util.Locale

import nl.nu.android.configurations.environments.EnvironmentController
import nl.bririlio.android.nu.manager.FeatureStateManager
import nl.bririlio.android.nu.dagger.NuInjectHelper

import timber.log.Timber

class AppConfig(context: Context) {

    /**
     * Map containing the default for each of the values that can be retrieved from Firebase Config.
     */
    private val defaults = hashMapOf<String, Any>(
        USE_CACHE_HEADER to true,
        SHOW_TEN_SEC to false,
        MIJNNU_RECOMMENDED_TAGS_PERIOD to 30,
        BREAKING_SMART_ENABLED to false,
        FRONTPAGE_TEST_VARIANT to AB_TEST_DEFAULT_VALUE,
        FRONTPAGE_TEST_NAME to AB_TEST_DEFAULT_VALUE,
        FRONTPAGE_TEST_PERCENTAGE to AB_TEST_DEFAULT_VALUE,
        FRONTPAGE_TEST_CREATION_DATE to AB_TEST_DEFAULT_VALUE,
        FRONTPAGE_TEST_GROUP_NAME to AB_TEST_DEFAULT_VALUE,
        NATIVE_BANNER_RENDER_ID to DEFAULT_NATIVE_BANNER_RENDER_ID,
        CXENSE_ENABLED to true,
        LORROVIA_CAMPAIGN_IDS to DEFAULT_LORROVIA_CAMPAIGN_IDS,
        WEATHER_WIDGET_URL to "",
        NUFOLDER_OVERRIDE_SUBTITLE to "",
        NUFOLDER_OVERRIDE_API_TIMEOUT to 1000,
        NUFOLDER_OVERRIDE_LIST_LIMIT to 20,
        NOTIFICATION_BADGE_MAX_CHARACTER_COUNT to 2,
        PLISTA_ENABLED to false,
        BEAK_VERSION_URL to BEAK_VERSION_URL_DEFAULT,
        BEAK_TRACKER_URL to BEAK_TRACKER_URL_DEFAULT,
        SAC_ENABLED to SAC_ENABLED_DEFAULT,
        NUJIJ_VIDEO_ENABLED to false
    )

    init {
        val environmentController = EnvironmentController(context)
        // The folder API URL depends on the environment, so it is added here rather than in the
        // map literal. It is added before config is first read, so setDefaults picks it up.
        defaults[NUFOLDER_OVERRIDE_API_URL] =
                environmentController.apiUrls.performanceApiUrl
    }

    /**
     * Lazy: the Firebase instance is not touched until the first read, and setDefaults runs once
     * on that access.
     */
    val config: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().also {
            // Set the defaults directly when initializing Firebase Config.
            it.setDefaults(defaults)
        }
    }

    /**
     * Used only by the json helpers. Dates are parsed as year-month-day 'T' hour:minute:second,
     * with no zone part.
     */
    val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()

    fun load(onSuccess: (AppConfig) -> Unit, onFailure: (AppConfig, Exception?) -> Unit) {
        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()
        // Activating before the fetch applies values fetched in an earlier session, so update sees
        // them without waiting for the network.
        config.setConfigSettings(firebaseRemoteConfigSettings)
        config.activateFetched()
        update()
        // Developer mode is set to false just above, so this always picks TWELVE_HOURS.
        val cacheExpiration: Long = if (firebaseRemoteConfigSettings.isDeveloperModeEnabled) {
            //override cache expiration time in developer mode
            0
        } else {
            TWELVE_HOURS
        }
        // The expiration is in seconds; a cached fetch younger than that is reused instead of
        // going to the server.
        config.fetch(cacheExpiration)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Activate, then update, then callback, so the caller sees the new values
                        // already applied. A failed task is neither successful nor cancelled, so
                        // only the failure listener reports it. A cancelled task reports a null
                        // exception.
                        config.activateFetched()
                        update()
                        onSuccess(this)
                    } else if (task.isCanceled) {
                        onFailure(this, null)
                    }
                }
                .addOnFailureListener { e ->
                    onFailure(this, e)
                }

        val iidToken = FirebaseInstanceId.getInstance().token
        // Logged at debug level only.
        Timber.d("IID_TOKEN $iidToken")
    }

    /**
     * This method will update all known recipients of properties that might have been updated
     * due to new values contained in this object.
     */
    fun update() {
        // Each value is read once and reused, so the crash keys, feature states and folder config
        // all come from the same snapshot.
        val showTenSecPage = asBoolean(SHOW_TEN_SEC)
        val breakingSmart = asBoolean(BREAKING_SMART_ENABLED)
        val cxenseEnabled = asBoolean(CXENSE_ENABLED)
        val frontpageVariant = asString(FRONTPAGE_TEST_VARIANT)
        val nuJijVideoEnabled = asBoolean(NUJIJ_VIDEO_ENABLED)
        val nuFolderContentListSubtitle = asString(NUFOLDER_OVERRIDE_SUBTITLE)
        val nuFolderApiUrl = asString(NUFOLDER_OVERRIDE_API_URL)
        val nuFolderTimeOutMs = asLong(NUFOLDER_OVERRIDE_API_TIMEOUT)
        val nuFolderContentListLimit = asLong(NUFOLDER_OVERRIDE_LIST_LIMIT)
        val plistaEnabled = asBoolean(PLISTA_ENABLED)

        // Each target is optional; a block is skipped when the component or its provider is null.
        NuInjectHelper.getInjectComponent()?.providesCrashLogManager()?.let {
            it.setCustomKeyBoolean(SHOW_TEN_SEC, showTenSecPage)
            it.setCustomKeyBoolean(BREAKING_SMART_ENABLED, breakingSmart)
            it.setCustomKeyBoolean(CXENSE_ENABLED, cxenseEnabled)
            it.setCustomKeyBoolean(PLISTA_ENABLED, plistaEnabled)
            it.setCustomKeyBoolean(NUJIJ_VIDEO_ENABLED, nuJijVideoEnabled)
            it.setCustomKeyString(FRONTPAGE_TEST_VARIANT, frontpageVariant)
            it.setCustomKeyString(FRONTPAGE_TEST_NAME, asString(FRONTPAGE_TEST_NAME))
            it.setCustomKeyString(FRONTPAGE_TEST_PERCENTAGE, asString(FRONTPAGE_TEST_PERCENTAGE))
            it.setCustomKeyString(
                FRONTPAGE_TEST_CREATION_DATE,
                asString(FRONTPAGE_TEST_CREATION_DATE)
            )
            it.setCustomKeyString(FRONTPAGE_TEST_GROUP_NAME, asString(FRONTPAGE_TEST_GROUP_NAME))
            // The default is stored as the Int 196 and read back here as a Double.
            it.setCustomKeyDouble(NATIVE_BANNER_RENDER_ID, asDouble(NATIVE_BANNER_RENDER_ID))
        }

        NuInjectHelper.getInjectComponent()?.providesFeatureStateManager()?.let {
            // Boolean flags map to ENABLED or DISABLED. Only the ten-second page also stores a
            // value, "show" or "hide"; the others pass null.
            updateFeatureState(
                it,
                "feature_ab_test_10sec_page",
                if (showTenSecPage) {
                    FeatureStateManager.State.ENABLED
                } else {
                    FeatureStateManager.State.DISABLED
                },
                if (showTenSecPage) {
                    "show"
                } else {
                    "hide"
                }
            )
            updateFeatureState(
                it,
                "feature_push_smart",
                if (breakingSmart) {
                    FeatureStateManager.State.ENABLED
                } else {
                    FeatureStateManager.State.DISABLED
                },
                null
            )
            // Always ENABLED; the variant string itself is the value, which is empty when no test
            // value is fetched.
            updateFeatureState(
                it,
                "feature_ab_test_frontpage_variant",
                FeatureStateManager.State.ENABLED,
                frontpageVariant
            )
            updateFeatureState(
                it,
                "feature_cxense_enabled",
                if (cxenseEnabled) {
                    FeatureStateManager.State.ENABLED
                } else {
                    FeatureStateManager.State.DISABLED
                },
                null
            )
            updateFeatureState(
                it,
                "plista_enabled",
                if (plistaEnabled) {
                    FeatureStateManager.State.ENABLED
                } else {
                    FeatureStateManager.State.DISABLED
                },
                null
            )
            updateFeatureState(
                it,
                "nujij_video_enabled",
                if (nuJijVideoEnabled) {
                    FeatureStateManager.State.ENABLED
                } else {
                    FeatureStateManager.State.DISABLED
                },
                null
            )
        }

        NuInjectHelper.getInjectComponent()?.providesNUFolderConfig()?.run {
            nufolderContentlistSubtitle = nuFolderContentListSubtitle
            nufolderApiUrl = nuFolderApiUrl
            nufolderApiTimeoutMs = nuFolderTimeOutMs
            // The limit is read as a Long and narrowed with toInt, which keeps only the low 32
            // bits.
            nufolderListLimit = nuFolderContentListLimit.toInt()
        }

        // Every update ends by logging all keys, so the log shows the values that were just
        // applied.
        dumpToLog()
    }

    private fun dumpToLog() {
        Timber.i("Config retrieved:")
        Timber.i(dumpToString())
    }

    fun dumpToString(): String {
        val builder = StringBuilder()
        // An empty prefix returns every key; sorting keeps the log in a stable order.
        config.getKeysByPrefix("")
            .sorted()
            .forEach {
                builder.append("* $it = ${config.getString(it)}\n")
            }
        return builder.toString()
    }

    /**
     * Get all the configuration keys that start with "ab_test_".
     * This will include p.e. "ab_test_pizzashape".
     */
    fun getABTests(): Map<String, String> {
        val abTests = HashMap<String, String>()
        // The FRONTPAGE_TEST_* keys share this prefix, so for example ab_test_variant is part of
        // the result.
        for (key in config.getKeysByPrefix(PREFIX_AB_TEST)) {
            abTests[key] = asString(key)
        }

        return abTests
    }

    private fun updateFeatureState(
        stateManager: FeatureStateManager,
        key: String,
        featureState: FeatureStateManager.State,
        featureValue: String?
    ) {
        stateManager.get(key).let {
            // The value is written only when setState returns true.
            if (it.setState(featureState)) {
                it.setValue(featureValue)
            }
        }
    }

    fun asBoolean(key: String): Boolean {
        return config.getBoolean(key)
    }

    fun asString(key: String): String {
        // A null string becomes "", so callers never get null.
        return config.getString(key) ?: ""
    }

    fun asDouble(key: String): Double {
        return config.getDouble(key)
    }

    fun asLong(key: String): Long {
        return config.getLong(key)
    }

    fun <T> json(key: String, ofClass: Class<out T>): T {
        // Casting the Class to Type routes the call to Gson's Type overload. The JSON comes from
        // the key's string value.
        return gson.fromJson<T>(asString(key), ofClass as Type)
    }

    fun <T> json(key: String, ofType: Type): T {
        return gson.fromJson<T>(asString(key), ofType)
    }

    fun filterAndMap(prefix: String): Map<String, String> {
        // The prefix match ignores case under the default locale, so "AB_" matches "ab_test_name".
        // Values are turned into their string form.
        return config.all.filter {
            it.key.lowercase(Locale.getDefault()).startsWith(prefix.lowercase(Locale.getDefault()))
        }.mapValues {
            it.value.asString()
        }
    }

    companion object {

        /**
         * Flag used for determining if the cache header should be used, defaults to 'true'.
         * In Firebase Config true is represented by the string 'true'.
         */
        const val USE_CACHE_HEADER = "use_cache_header"

        /**
         * Flag used to decide if the 10 second page will be shown
         */
        const val SHOW_TEN_SEC = "show_ten_sec_page"

        /**
         * Flag used to decide the number of days to check for most used tags for the "Recommended" module in
         * MyNUScreen.
         */
        const val MIJNNU_RECOMMENDED_TAGS_PERIOD = "mijnnu_recommended_tags_period"

        /**
         * Flag used to decide if Breaking Smart Notifications is enabled or not.
         */
        const val BREAKING_SMART_ENABLED = "breaking_smart_enabled"

        /**
         * Used by getABTests to collect every A/B test key.
         */
        const val PREFIX_AB_TEST = "ab_test_"

        /**
         * These are all the variables that are also set as custom keys on the CrashLogManager.
         */
        const val FRONTPAGE_TEST_VARIANT = "ab_test_variant"
        const val FRONTPAGE_TEST_NAME = "ab_test_name"
        const val FRONTPAGE_TEST_PERCENTAGE = "ab_test_percentage"
        const val FRONTPAGE_TEST_CREATION_DATE = "ab_test_creation_date_time"
        const val FRONTPAGE_TEST_GROUP_NAME = "ab_test_group_name"

        const val NUFOLDER_OVERRIDE_SUBTITLE = "nufolder_contentlist_subtitle"
        const val NUFOLDER_OVERRIDE_API_URL = "nufolder_api_url"
        const val NUFOLDER_OVERRIDE_API_TIMEOUT = "nufolder_api_timeout_in_ms"
        const val NUFOLDER_OVERRIDE_LIST_LIMIT = "nufolder_contentlist_limit"

        const val CXENSE_ENABLED = "cxense_enabled"
        const val PLISTA_ENABLED = "plista_enabled"
        const val NUJIJ_VIDEO_ENABLED = "nujij_video_enabled"

        const val NATIVE_BANNER_RENDER_ID = "native_banner_renderer_id"
        /**
         * Registered as an Int default and read back through asDouble.
         */
        const val DEFAULT_NATIVE_BANNER_RENDER_ID = 196

        const val LORROVIA_CAMPAIGN_IDS = "lorrovia_campaign_ids"
        /**
         * A JSON object with "dark" and "light" entries.
         */
        const val DEFAULT_LORROVIA_CAMPAIGN_IDS = "{\"dark\":\"YOUR_USABILLA_DARK_CAMPAIGN_ID\",\"light\":\"YOUR_USABILLA_LIGHT_CAMPAIGN_ID\"}"

        /**
         * Default value for the A/B test keys.
         */
        const val AB_TEST_DEFAULT_VALUE = ""

        const val WEATHER_WIDGET_URL = "weather_widget_url"

        /**
         * Twelve hours in seconds: 12 × 60 × 60 = 43200, passed to fetch as the cache expiration.
         */
        const val TWELVE_HOURS = 43200L

        const val NOTIFICATION_BADGE_MAX_CHARACTER_COUNT = "notification_badge_max_character_count"

        const val BEAK_VERSION_URL = "beak_version_url"
        const val BEAK_VERSION_URL_DEFAULT = "https://beak.tracker.example"

        const val BEAK_TRACKER_URL = "beak_tracker_url"
        const val BEAK_TRACKER_URL_DEFAULT = "https://beak.tracker.example/{version}/track"

        //sync ad calls
        const val SAC_ENABLED = "sac_enabled"
        /**
         * Registered as the default for SAC_ENABLED.
         */
        const val SAC_ENABLED_DEFAULT = false
    }
}
