/*
 * Fills the injectable fields of NUMainActivity, including those declared in its superclasses,
 * from fifteen providers. The constructor and create only store the providers. injectMembers asks
 * them for values and writes them through the static inject methods of
 * ThemeActivity_MembersInjector, NUToolbarActivity_MembersInjector and
 * BottomBarActivity_MembersInjector. It then sets the four fields declared in NUMainActivity
 * itself through this class's own static setters, which write one field each and can also be
 * called on their own.
 */
package nl.bririlio.android.nu.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.configurations.firebase.RemoteConfig;
import nl.nu.android.push.PushNotificationService;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.DashboardItemsEventTracker;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.theme.ThemeHelper;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class NUMainActivity_MembersInjector implements MembersInjector<NUMainActivity> {
  // Its value lands in the inherited nuSettingsManager field, which NUMainActivity uses for the
  // cold boot counter and the campaign ids.
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  // One of two RemoteFeatureStateManager providers: this one fills the NUToolbarActivity field,
  // the one below fills the BottomBarActivity field. Whether both give the same object depends on
  // what is passed in.
  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  private final Provider<DashboardItemsEventTracker> dashboardItemsEventTrackerProvider;

  // Supplies the config that NUMainActivity observes in loadConfig.
  private final Provider<RemoteConfig> remoteConfigProvider;

  // Read together with the override manager below when the breaking smart setting is updated at a
  // fresh start.
  private final Provider<DPNSPushManager> pushManagerProvider;

  private final Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;

  // Supplies the service pinged on each resume of the activity.
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  // Arguments must come in the same order as the fields. Two of them share the type
  // RemoteFeatureStateManager, so swapping those still compiles but fills the two fields the other
  // way round.
  public NUMainActivity_MembersInjector(Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<DashboardItemsEventTracker> dashboardItemsEventTrackerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<DPNSPushManager> pushManagerProvider,
      Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteFeatureStateManagerProvider = remoteFeatureStateManagerProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
    this.dashboardItemsEventTrackerProvider = dashboardItemsEventTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.breakingSmartOverrideManagerProvider = breakingSmartOverrideManagerProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  // Takes the same fifteen providers in the same order and wraps them in a new injector; no
  // provider is called here.
  public static MembersInjector<NUMainActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<DashboardItemsEventTracker> dashboardItemsEventTrackerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<DPNSPushManager> pushManagerProvider,
      Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new NUMainActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, userRepositoryProvider, remoteFeatureStateManagerProvider, legacyPipTokensFetcherProvider, dashboardItemsEventTrackerProvider, remoteConfigProvider, pushManagerProvider, breakingSmartOverrideManagerProvider, pushNotificationServiceProvider);
  }

  // Each get() call happens here, once per injected activity, so a provider that creates new
  // objects gives each activity its own instance.
  @Override
  public void injectMembers(NUMainActivity instance) {
    // Fields are filled from the topmost class down: ThemeActivity, then NUToolbarActivity, then
    // BottomBarActivity, then NUMainActivity itself.
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    BottomBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Same type as the provider used for the toolbar field, but a separate provider, stored in a
    // separate field.
    BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, remoteFeatureStateManagerProvider.get());
    BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
    // The four fields in NUMainActivity are package-private, so the static setters in this same
    // package can assign them directly.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManagerProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  }

  // Plain assignment with no null check; a null argument leaves the field null.
  public static void injectRemoteConfig(NUMainActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  // Writes the push manager that the breaking smart update queries for the BreakingNU
  // subscription.
  public static void injectPushManager(NUMainActivity instance, DPNSPushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectBreakingSmartOverrideManager(NUMainActivity instance,
      BreakingSmartOverrideManager breakingSmartOverrideManager) {
    // Writes the manager that receives that subscription state during a fresh start.
    instance.breakingSmartOverrideManager = breakingSmartOverrideManager;
  }

  public static void injectPushNotificationService(NUMainActivity instance,
      PushNotificationService pushNotificationService) {
    // Writes the service that onResume pings, so it must be set before the activity first resumes.
    instance.pushNotificationService = pushNotificationService;
  }
}
