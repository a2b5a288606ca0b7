/*
 * A process-wide static holder gives code outside Hilt injection access to app dependencies and is
 * filled at startup by LegacyDependencyInjectionInitializer. Any read before that returns null
 * after logging a warning. Each field is a Provider that is resolved only when the caller calls
 * get().
 */
package nl.bririlio.android.nu.di

import android.content.Context
import com.google.gson.Gson
import javax.inject.Provider
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.core.block.manager.tag.TagsManager
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker
import nl.bririlio.android.nu.manager.DPNSPushManager
import nl.bririlio.android.nu.manager.FeatureStateManager
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker
import nl.bririlio.android.nu.video.util.YoutubeUtil
import timber.log.Timber

object LegacyNunlDependencyProvider {

    /**
     * The setter is the default one and accepts null. The custom getter never throws; it only logs
     * while the value is still unset, so every caller must null-check the result.
     */
    @Deprecated("Remove this file when no longer needed. Use regular hilt injection when possible")
    var dependencies: Dependencies? = null
        get() {
            if (field == null) {
                Timber.w("This should not be null. Make sure to set this after application launch")
            }
            return field
        }

    /**
     * Holds Providers instead of objects, so each get() goes back to Hilt and follows that
     * binding's scope; an unscoped binding yields a new instance on every call.
     */
    class Dependencies(
        val environmentConfigurationFields: Provider<EnvironmentConfigurationFields>,
        val context: Provider<Context>,
        val nuApplicationConfigurationModel: Provider<NUApplicationConfigurationModel>,
        val DPNSPushManager: Provider<DPNSPushManager>,
        val pushNotificationStatusEventTracker: Provider<PushNotificationStatusEventTracker>,
        val gson: Provider<Gson>,
        val tagsManager: Provider<TagsManager>,
        val featureStateManager: Provider<FeatureStateManager>,
        val urlHandler: Provider<UrlHandler>,
        val youtubeUtil: Provider<YoutubeUtil>,
        val consentDataPrivacyGateProvider: Provider<ConsentDataPrivacyGateProvider>,
        val timelineEventTracker: Provider<TimelineEventTracker>
    )
}
