/*
 * Copies Hilt-managed dependencies into static holders so code outside Hilt injection can reach
 * them, then starts the GTM tracking bridge. Every dependency arrives as a Provider, and the
 * holders store those Providers instead of instances, so most objects are only created when legacy
 * code first calls get(). init() has to run before any legacy code reads the holders; until then
 * LegacyNunlDependencyProvider returns null and logs a warning.
 */
package nl.bririlio.android.nu.di

import android.content.Context
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.engine.gtm.GTMTrackingEngineBridge
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker
import nl.nu.android.tracking.variables.VariableArrayEventValues
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.core.block.api2.services.VideoService
import nl.bririlio.android.core.block.di.LegacyBlockDependencyProvider
import nl.bririlio.android.core.block.manager.tag.TagsManager
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker
import nl.bririlio.android.nu.manager.DPNSPushManager
import nl.bririlio.android.nu.manager.FeatureStateManager
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker
import nl.bririlio.android.nu.video.util.YoutubeUtil

// Fills the static legacy dependency providers for code that cannot use Hilt injection.
class LegacyDependencyInjectionInitializer @Inject constructor(
    @ApplicationContext private val context: Provider<Context>,
    private val videoService: Provider<VideoService>,
    private val audioService: Provider<AudioService>,
    private val environmentConfigurationFields: Provider<EnvironmentConfigurationFields>,
    private val nuApplicationConfigurationModel: Provider<NUApplicationConfigurationModel>,
    private val DPNSPushManager: Provider<DPNSPushManager>,
    private val pushNotificationStatusEventTracker: Provider<PushNotificationStatusEventTracker>,
    private val gson: Provider<Gson>,
    private val tagsManager: Provider<TagsManager>,
    private val featureStateManager: Provider<FeatureStateManager>,
    private val urlHandler: Provider<UrlHandler>,
    private val youtubeUtil: Provider<YoutubeUtil>,
    private val consentDataPrivacyGateProvider: Provider<ConsentDataPrivacyGateProvider>,
    private val variableArrayEventValues: Provider<VariableArrayEventValues>,
    private val snowplowTracker: Provider<SnowplowTracker>,
    private val timelineEventTracker: Provider<TimelineEventTracker>,
) {
    /**
     * Calling init() again replaces both holders with new Dependencies objects wrapping the same
     * Providers and calls GTMTrackingEngineBridge.init again.
     */
    fun init() {
        // The block holder only receives the context, video and audio providers; everything else
        // goes to the app-level holder below.
        LegacyBlockDependencyProvider.dependencies =
            LegacyBlockDependencyProvider.Dependencies(
                context = context,
                videoService = videoService,
                audioService = audioService
            )

        // The context Provider is passed to both holders, so both read the Context through the
        // same Provider. variableArrayEventValues and snowplowTracker are not stored in either
        // holder.
        LegacyNunlDependencyProvider.dependencies =
            LegacyNunlDependencyProvider.Dependencies(
                environmentConfigurationFields = environmentConfigurationFields,
                context = context,
                nuApplicationConfigurationModel = nuApplicationConfigurationModel,
                DPNSPushManager = DPNSPushManager,
                pushNotificationStatusEventTracker = pushNotificationStatusEventTracker,
                gson = gson,
                tagsManager = tagsManager,
                featureStateManager = featureStateManager,
                urlHandler = urlHandler,
                youtubeUtil = youtubeUtil,
                consentDataPrivacyGateProvider = consentDataPrivacyGateProvider,
                timelineEventTracker = timelineEventTracker
            )

        // Unlike the holders, the bridge receives resolved instances: get() runs here, so these
        // three objects are built during init(). This call is the only place that uses
        // variableArrayEventValues and snowplowTracker.
        GTMTrackingEngineBridge.init(
            consentDataPrivacyGateProvider = consentDataPrivacyGateProvider.get(),
            variableArrayEventValues = variableArrayEventValues.get(),
            snowplowTracker = snowplowTracker.get()
        )
    }
}
