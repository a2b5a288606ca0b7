/*
 * Fills a BottomBarActivity's injected fields from eight providers. Five feed toolbar-level fields
 * through NUToolbarActivity_MembersInjector's static setters. Then the user repository, the remote
 * feature manager and the pip token fetcher go through this class's setters.
 * RemoteFeatureStateManager is requested twice, once for featureStateManager and once for
 * remoteFeatureStateManager, and whether both get the same object depends on those providers.
 */
package nl.bririlio.android.nu.activity.abstracts;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomBarActivity_MembersInjector implements MembersInjector<BottomBarActivity> {
  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  // Shares its type with remoteFeatureStateManagerProvider. Swapping the two at the constructor or
  // create call still compiles and silently sends each value to the other field.
  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  // Only stores the providers; each one is resolved inside injectMembers, again on every call.
  public BottomBarActivity_MembersInjector(Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteFeatureStateManagerProvider = remoteFeatureStateManagerProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
  }

  // Gives the same result as calling the constructor with the same arguments, including the order
  // of the two RemoteFeatureStateManager providers.
  public static MembersInjector<BottomBarActivity> create(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    return new BottomBarActivity_MembersInjector(settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, userRepositoryProvider, remoteFeatureStateManagerProvider, legacyPipTokensFetcherProvider);
  }

  // Toolbar-level fields are set before this activity's own. A get() that throws stops injection
  // partway and leaves the later fields unset.
  @Override
  public void injectMembers(BottomBarActivity instance) {
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRemoteFeatureStateManager(instance, remoteFeatureStateManagerProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
  }

  // Each setter assigns one field directly, so calling it alone leaves the other fields unchanged.
  public static void injectUserRepository(BottomBarActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectRemoteFeatureStateManager(BottomBarActivity instance,
      RemoteFeatureStateManager remoteFeatureStateManager) {
    instance.remoteFeatureStateManager = remoteFeatureStateManager;
  }

  public static void injectLegacyPipTokensFetcher(BottomBarActivity instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }
}
