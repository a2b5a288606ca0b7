/*
 * Injects a SettingsActivity's fields by taking a value from each stored provider it uses and
 * assigning it. The theme fields go first through ThemeActivity_MembersInjector, then the
 * toolbar-activity fields through NUToolbarActivity_MembersInjector, and last the fields
 * SettingsActivity declares, through this class's static methods. The constructor and create only
 * store providers, so nothing is resolved until injectMembers runs. The static setters write
 * straight to package-visible fields, which is why this class must stay in SettingsActivity's
 * package.
 */
package nl.bririlio.android.nu.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.update.AppUpdateDisplayer;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.theme.ThemeHelper;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider it uses
   * for a fresh get(). The binding's scope decides whether instances repeat.
   */
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<AppUpdateDisplayer> appUpdateDisplayerProvider;

  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  /**
   * Distinct from settingsTrackerProvider. That one feeds the NUToolbarActivity field, while this
   * one feeds SettingsActivity.settingsTracker, so two SettingsTracker fields are each set from
   * their own provider.
   */
  private final Provider<SettingsTracker> settingsTrackerProvider2;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  /**
   * Parameter order must stay aligned with create and with the assignments below. Swapping the two
   * SettingsTracker providers still compiles but sends each to the other field.
   */
  public SettingsActivity_MembersInjector(Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AppUpdateDisplayer> appUpdateDisplayerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<SettingsTracker> settingsTrackerProvider2,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.appUpdateDisplayerProvider = appUpdateDisplayerProvider;
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.settingsTrackerProvider2 = settingsTrackerProvider2;
    this.userRepositoryProvider = userRepositoryProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AppUpdateDisplayer> appUpdateDisplayerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<SettingsTracker> settingsTrackerProvider2,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    return new SettingsActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, settingsTrackerProvider, appUpdateDisplayerProvider, darkThemeManagerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, settingsTrackerProvider2, userRepositoryProvider, legacyPipTokensFetcherProvider);
  }

  /**
   * Superclass fields are written before the subclass's own, and every field is set by the time
   * this method returns, so Hilt_SettingsActivity.inject can rely on a fully injected activity
   * afterwards.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    // Resolves settingsTrackerProvider2, not settingsTrackerProvider, for the SettingsActivity
    // field.
    injectSettingsTracker(instance, settingsTrackerProvider2.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
  }

  /**
   * These setters overwrite the field unconditionally, so a repeated injectMembers replaces
   * earlier values. Through Hilt_SettingsActivity, the injected flag prevents that second pass.
   */
  public static void injectSettingsTracker(SettingsActivity instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }

  public static void injectUserRepository(SettingsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * trackScreenView reads this field during onCreate, so this assignment must have run by then.
   */
  public static void injectLegacyPipTokensFetcher(SettingsActivity instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }
}
