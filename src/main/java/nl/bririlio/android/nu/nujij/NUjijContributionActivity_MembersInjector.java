/*
 * Fills the dependencies of the NUjij contribution activity from a set of providers, so the
 * activity does not build these collaborators itself. The constructor and the static create
 * factory take the same fourteen providers in the same order and only store them. When
 * injectMembers runs, it asks each provider it uses for an instance and passes that instance to a
 * static setter. Fields set through the ThemeActivity and NUToolbarActivity injectors come first,
 * then the fields that this class sets with its own setters.
 */
package nl.bririlio.android.nu.nujij;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.update.AppUpdateDisplayer;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.darktheme.DarkThemeMenuHelper;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.theme.ThemeHelper;

/**
 * Holds one provider per injectable value. The settings manager type and the event tracker type
 * each have two providers, because the same type is delivered to different fields.
 */
public final class NUjijContributionActivity_MembersInjector implements MembersInjector<NUjijContributionActivity> {
  /**
   * The first settings-manager provider feeds the field set through ThemeActivity_MembersInjector.
   */
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<AppUpdateDisplayer> appUpdateDisplayerProvider;

  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<DarkThemeMenuHelper> darkThemeMenuHelperProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  /**
   * This second tracker provider, not the one at the seventh constructor position, is the one
   * injectMembers reads for the activity's tracker field.
   */
  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider2;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  /**
   * The second settings-manager provider feeds the field set by this class's own
   * injectNuSettingsManager.
   */
  private final Provider<NUSettingsManager> nuSettingsManagerProvider2;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. Parameters are positional, so their order must stay in step with create
   * and with every caller.
   */
  public NUjijContributionActivity_MembersInjector(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AppUpdateDisplayer> appUpdateDisplayerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<DarkThemeMenuHelper> darkThemeMenuHelperProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider2,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<NUSettingsManager> nuSettingsManagerProvider2) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.appUpdateDisplayerProvider = appUpdateDisplayerProvider;
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.darkThemeMenuHelperProvider = darkThemeMenuHelperProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.nUjijContributionEventTrackerProvider2 = nUjijContributionEventTrackerProvider2;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.nuSettingsManagerProvider2 = nuSettingsManagerProvider2;
  }

  /**
   * Static factory that returns the injector as a MembersInjector. It forwards all fourteen
   * providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<NUjijContributionActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AppUpdateDisplayer> appUpdateDisplayerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<DarkThemeMenuHelper> darkThemeMenuHelperProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider2,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<NUSettingsManager> nuSettingsManagerProvider2) {
    return new NUjijContributionActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, settingsTrackerProvider, appUpdateDisplayerProvider, darkThemeManagerProvider, darkThemeMenuHelperProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, nUjijContributionEventTrackerProvider2, userRepositoryProvider, snackbarFactoryProvider, nuSettingsManagerProvider2);
  }

  /**
   * Calls get once per used provider on every injection, so a provider that is not scoped can hand
   * out a fresh instance each time the activity is injected.
   */
  @Override
  public void injectMembers(NUjijContributionActivity instance) {
    // The two settings-manager providers can yield different instances, so this field and the one
    // set at the end are not assumed to be the same object.
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity's tracker field is filled from the second tracker provider.
    injectNUjijContributionEventTracker(instance, nUjijContributionEventTrackerProvider2.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    // This uses this class's own setter, which is separate from the ThemeActivity setter called at
    // the top.
    injectNuSettingsManager(instance, nuSettingsManagerProvider2.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a null argument leaves
   * that field null.
   */
  public static void injectNUjijContributionEventTracker(NUjijContributionActivity instance,
      NUjijContributionEventTracker NUjijContributionEventTracker) {
    instance.NUjijContributionEventTracker = NUjijContributionEventTracker;
  }

  public static void injectUserRepository(NUjijContributionActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSnackbarFactory(NUjijContributionActivity instance,
      SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }

  public static void injectNuSettingsManager(NUjijContributionActivity instance,
      NUSettingsManager nuSettingsManager) {
    instance.nuSettingsManager = nuSettingsManager;
  }
}
