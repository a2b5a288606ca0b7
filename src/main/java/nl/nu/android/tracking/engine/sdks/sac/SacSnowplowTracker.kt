/*
 * Enriches analytics events with app and device state and hands them to SacAnalyticsSnowplowBridge
 * for forwarding to Firebase. Google events are wrapped as custom events that carry category,
 * action and label. Pageview events become section views whose page and vmspot come from the
 * pageview's key-value fields. Every public path runs through addCustomParameters and then
 * sendToBackend. Separately, on construction and on every privacy-gate callback, it stores in
 * default shared preferences whether purpose consent allows device-id use.
 */
package nl.nu.android.tracking.engine.sdks.sac

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.push.PushNotificationService
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager
import nl.nu.android.tracking.engine.data.LegacyNotificationBridge
import nl.nu.performance.api.client.objects.GoogleEvent
import nl.nu.performance.api.client.objects.SacPageviewEvent
import nl.nu.performance.api.client.objects.SacPageviewKeyValue
import nl.bririlio.android.nu.analytics.skit.BackendType
import nl.bririlio.android.nu.analytics.skit.events.CustomEvent
import nl.bririlio.android.nu.analytics.skit.events.Event
import nl.bririlio.android.nu.analytics.skit.models.ActionRef
import nl.bririlio.android.nu.analytics.skit.views.ContentView
import nl.bririlio.android.nu.analytics.skit.views.SectionView
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the init block, and with it the privacy-gate callback registration,
 * runs once per component.
 */
@Singleton
class SacSnowplowTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    privacyGateManager: PrivacyGateManager,
    private val sacAnalyticsSnowplowBridge: SacAnalyticsSnowplowBridge,
    private val pushNotificationService: PushNotificationService,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) {
    /**
     * The alibi, theme and vmspot keys are added through the overload without a backend type. The
     * remaining keys are tagged BackendType.SAC, the type the bridge reads.
     */
    private val KEY_ALIBI = "alibi"
    private val KEY_THEME: String = "theme"
    private val KEY_VMSPOT = "vmspot"
    private val SCREEN_ORIENTATION = "screen_orientation"
    private val PUSH_STATUS = "push_status"
    private val PUSH_TAGS = "push_tags"
    private val DEVICE_SECRET_DPNS = "dpns_device_secret"
    private val DEVICE_TOKEN = "device_token"
    private val UNREAD_NOTIFICATIONS = "unread_notifications"
    private val CONSENT_STATUS = "consent_status"
    /**
     * Preference key for the device-id consent flag. checkConsent writes it only when this key is
     * absent.
     */
    private val PREFERENCE_DEVICE_ID = "deviceIdBoolean"

    init {
        // Re-applies consent each time the privacy gate fires, overwriting any stored flag.
        privacyGateManager.addPrivacyGateCallBack { applyConsent() }
        // Seeds the flag only when none is stored yet, so an existing value survives construction
        // until the next callback.
        checkConsent()
    }

    private fun checkConsent() {
        val sharedPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences != null) {
            if (!sharedPreferences.contains(PREFERENCE_DEVICE_ID)) {
                applyConsent()
            }
        }
    }

    private fun applyConsent() {
        setAllowUseDeviceId(consentDataPrivacyGateProvider.isPurposeConsentGiven)
    }

    /**
     * apply() commits in memory at once and writes to disk asynchronously, so this call never
     * blocks on I/O.
     */
    private fun setAllowUseDeviceId(allowUseDeviceId: Boolean) {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val edit = defaultSharedPreferences.edit()
        edit.putBoolean(PREFERENCE_DEVICE_ID, allowUseDeviceId)
        edit.apply()
    }

    /**
     * Null events are dropped without sending.
     */
    private fun sendToBackend(event: Event?) {
        event?.let {
            sacAnalyticsSnowplowBridge.sendSacToFirebase(event)
        }
    }

    private fun addCustomParameters(event: Event, alibi: String?): Event {
        // Reading customParameters acts as a probe. If it throws NullPointerException, the event
        // is returned with no additions at all.
        try {
            event.customParameters
        } catch (e: NullPointerException) {
            return event
        }
        event.addCustomParameter(KEY_ALIBI, alibi)
        event.addCustomParameter(KEY_THEME, getDarkThemeMode())
        event.addCustomParameter(BackendType.SAC, SCREEN_ORIENTATION, getOrientationString(context))
        event.addCustomParameter(BackendType.SAC, PUSH_STATUS, getPushPermissionState(context))
        event.addCustomParameter(BackendType.SAC, PUSH_TAGS, pushNotificationService.getPushTags())
        event.addCustomParameter(BackendType.SAC, DEVICE_SECRET_DPNS, pushNotificationService.getDeviceSecret())
        event.addCustomParameter(BackendType.SAC, DEVICE_TOKEN, pushNotificationService.getDeviceToken())
        event.addCustomParameter(BackendType.SAC, CONSENT_STATUS, consentDataPrivacyGateProvider.acceptedCategories)
        event.addCustomParameter(BackendType.SAC, UNREAD_NOTIFICATIONS, LegacyNotificationBridge.unreadNotificationCount.toString())
        return event
    }

    private fun getPushPermissionState(context: Context): String {
        val notificationsEnabled: Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
        return if (notificationsEnabled) "on" else "off"
    }

    private fun getOrientationString(context: Context): String {
        val orientation: Int = context.getResources().getConfiguration().orientation
        // Any value other than portrait, including undefined, is reported as "landscape".
        return if (Configuration.ORIENTATION_PORTRAIT == orientation) "portrait" else "landscape"
    }

    /**
     * Wraps category, action and label in a SacEventWrapper, enriches it with the event's alibi,
     * then forwards it.
     */
    fun trackEvent(event: GoogleEvent) {
        sendToBackend(
            addCustomParameters(
                SacEventWrapper(
                    event.category,
                    event.action,
                    event.label
                ),
                event.alibi
            )
        )
    }

    /**
     * Returns the value of the first field whose key matches exactly, or null if none does. Later
     * duplicates of the same key are ignored.
     */
    fun List<SacPageviewKeyValue>.findByKey(key: String): String? = firstOrNull { it.key == key }?.value

    fun trackPageview(event: SacPageviewEvent) {
        // Passes the "page" field value as the last constructor argument. It is null when fields
        // or that key are missing.
        val view = SectionView(
            null,
            ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
            null,
            true,
            0L,
            ContentView.ViewEventType.Appear,
            event.fields?.findByKey("page")
        )
        // Added before enrichment. A missing fields list or "vmspot" key yields a null value.
        view.addCustomParameter(KEY_VMSPOT, event.fields?.findByKey("vmspot"))
        sendToBackend(
            addCustomParameters(
                view,
                event.fields?.findByKey("alibi")
            )
        )
    }

    /**
     * Unlike the other entry points, this takes an already built event and only enriches and
     * forwards it.
     */
    @Deprecated("This is only for legacy purposes (to fix the multiple session ids between legacy and BFF), don't use it outside of legacy packages!")
    fun send(event: Event, alibi: String) {
        val builtEvent = addCustomParameters(event, alibi)
        sendToBackend(builtEvent)
    }


    private fun getDarkThemeMode(): String {
        // Reads the app-wide default night mode, not the resolved configuration. Follow-system
        // therefore reports "system-settings" whether or not the UI is dark, and unlisted modes
        // report "unknown".
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> "dark"
            AppCompatDelegate.MODE_NIGHT_NO -> "normal"
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "system-settings"
            else -> "unknown"
        }
    }

    /**
     * Minimal custom event whose only payload is category, action and label, stored as untyped
     * custom parameters. It has a null username and an empty referer.
     */
    private class SacEventWrapper constructor(
        category: String,
        action: String,
        label: String
    ) : CustomEvent() {
        init {
            addCustomParameter("category", category)
            addCustomParameter("action", action)
            addCustomParameter("label", label)
        }

        override fun getUsername(): String? {
            return null
        }

        override fun getReferer(event: String): String {
            return ""
        }
    }
}
