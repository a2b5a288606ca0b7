/*
 * Builds LegacyDependencyInjectionInitializer from sixteen dependencies spanning media services,
 * configuration, push notifications, JSON, tags, feature state, URL handling, YouTube helpers,
 * consent and tracking. The constructor and create each store one provider per dependency. get()
 * forwards the sixteen stored providers unchanged to newInstance, which calls the initializer's
 * constructor with them in the same order. The factory itself holds no other state.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.video.util.YoutubeUtil;

/**
 * Unlike the other factories, this passes the providers themselves rather than resolved values.
 * The initializer therefore decides when, and whether, each of its sixteen dependencies is
 * created.
 */
public final class LegacyDependencyInjectionInitializer_Factory implements Factory<LegacyDependencyInjectionInitializer> {
  /**
   * Each field below is kept only to be passed on. This class never calls get() on any of them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<AudioService> audioServiceProvider;

  private final Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider;

  private final Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider;

  /**
   * The field name starts with dPNS, while newInstance calls the same parameter
   * dpnsPushManagerProvider. Only the position ties the two together.
   */
  private final Provider<DPNSPushManager> dPNSPushManagerProvider;

  private final Provider<PushNotificationStatusEventTracker> pushNotificationStatusEventTrackerProvider;

  /**
   * Gson comes through injection rather than being constructed here, so the initializer works with
   * whatever Gson the graph binds.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<YoutubeUtil> youtubeUtilProvider;

  /**
   * This is named consentDataPrivacyGateProvider here but privacyGateProvider in newInstance. Both
   * refer to the thirteenth argument.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

  private final Provider<SnowplowTracker> snowplowTrackerProvider;

  private final Provider<TimelineEventTracker> timelineEventTrackerProvider;

  /**
   * This parameter order sets the argument order used by get(), create and newInstance. All
   * sixteen types are distinct, so a misplaced provider fails to compile instead of landing in the
   * wrong slot.
   */
  public LegacyDependencyInjectionInitializer_Factory(Provider<Context> contextProvider,
      Provider<VideoService> videoServiceProvider, Provider<AudioService> audioServiceProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider,
      Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider,
      Provider<DPNSPushManager> dPNSPushManagerProvider,
      Provider<PushNotificationStatusEventTracker> pushNotificationStatusEventTrackerProvider,
      Provider<Gson> gsonProvider, Provider<TagsManager> tagsManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<YoutubeUtil> youtubeUtilProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<VariableArrayEventValues> variableArrayEventValuesProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<TimelineEventTracker> timelineEventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.environmentConfigurationFieldsProvider = environmentConfigurationFieldsProvider;
    this.nuApplicationConfigurationModelProvider = nuApplicationConfigurationModelProvider;
    this.dPNSPushManagerProvider = dPNSPushManagerProvider;
    this.pushNotificationStatusEventTrackerProvider = pushNotificationStatusEventTrackerProvider;
    this.gsonProvider = gsonProvider;
    this.tagsManagerProvider = tagsManagerProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.youtubeUtilProvider = youtubeUtilProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.variableArrayEventValuesProvider = variableArrayEventValuesProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.timelineEventTrackerProvider = timelineEventTrackerProvider;
  }

  @Override
  public LegacyDependencyInjectionInitializer get() {
    // Every call to get() builds a new initializer around the same sixteen provider objects. Two
    // initializers from one factory therefore share their providers and whatever scoping those
    // providers apply.
    return newInstance(contextProvider, videoServiceProvider, audioServiceProvider, environmentConfigurationFieldsProvider, nuApplicationConfigurationModelProvider, dPNSPushManagerProvider, pushNotificationStatusEventTrackerProvider, gsonProvider, tagsManagerProvider, featureStateManagerProvider, urlHandlerProvider, youtubeUtilProvider, consentDataPrivacyGateProvider, variableArrayEventValuesProvider, snowplowTrackerProvider, timelineEventTrackerProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order.
   */
  public static LegacyDependencyInjectionInitializer_Factory create(
      Provider<Context> contextProvider, Provider<VideoService> videoServiceProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider,
      Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider,
      Provider<DPNSPushManager> dPNSPushManagerProvider,
      Provider<PushNotificationStatusEventTracker> pushNotificationStatusEventTrackerProvider,
      Provider<Gson> gsonProvider, Provider<TagsManager> tagsManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<YoutubeUtil> youtubeUtilProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<VariableArrayEventValues> variableArrayEventValuesProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<TimelineEventTracker> timelineEventTrackerProvider) {
    return new LegacyDependencyInjectionInitializer_Factory(contextProvider, videoServiceProvider, audioServiceProvider, environmentConfigurationFieldsProvider, nuApplicationConfigurationModelProvider, dPNSPushManagerProvider, pushNotificationStatusEventTrackerProvider, gsonProvider, tagsManagerProvider, featureStateManagerProvider, urlHandlerProvider, youtubeUtilProvider, consentDataPrivacyGateProvider, variableArrayEventValuesProvider, snowplowTrackerProvider, timelineEventTrackerProvider);
  }

  /**
   * Declared with javax.inject.Provider parameters, so it accepts the dagger.internal.Provider
   * fields passed by get() as well as plain javax providers from other callers. Several parameter
   * names differ from the field names (applicationConfigurationModelProvider,
   * dpnsPushManagerProvider, pushNotificationTrackerProvider, privacyGateProvider), but the
   * binding is purely positional.
   */
  public static LegacyDependencyInjectionInitializer newInstance(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoService> videoServiceProvider,
      javax.inject.Provider<AudioService> audioServiceProvider,
      javax.inject.Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider,
      javax.inject.Provider<NUApplicationConfigurationModel> applicationConfigurationModelProvider,
      javax.inject.Provider<DPNSPushManager> dpnsPushManagerProvider,
      javax.inject.Provider<PushNotificationStatusEventTracker> pushNotificationTrackerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<TagsManager> tagsManagerProvider,
      javax.inject.Provider<FeatureStateManager> featureStateManagerProvider,
      javax.inject.Provider<UrlHandler> urlHandlerProvider,
      javax.inject.Provider<YoutubeUtil> youtubeUtilProvider,
      javax.inject.Provider<ConsentDataPrivacyGateProvider> privacyGateProvider,
      javax.inject.Provider<VariableArrayEventValues> variableArrayEventValuesProvider,
      javax.inject.Provider<SnowplowTracker> snowplowTrackerProvider,
      javax.inject.Provider<TimelineEventTracker> timelineEventTrackerProvider) {
    // The initializer receives the providers in the order they arrive here. Keeping this list
    // aligned with its constructor keeps each dependency in its own slot.
    return new LegacyDependencyInjectionInitializer(contextProvider, videoServiceProvider, audioServiceProvider, environmentConfigurationFieldsProvider, applicationConfigurationModelProvider, dpnsPushManagerProvider, pushNotificationTrackerProvider, gsonProvider, tagsManagerProvider, featureStateManagerProvider, urlHandlerProvider, youtubeUtilProvider, privacyGateProvider, variableArrayEventValuesProvider, snowplowTrackerProvider, timelineEventTrackerProvider);
  }
}
