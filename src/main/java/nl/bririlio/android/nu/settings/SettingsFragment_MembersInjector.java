/*
 * Fills the eleven dependency fields of a SettingsFragment from javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are captured once, through the constructor or
 * the create factory, and nothing is resolved until injectMembers runs. That method asks each
 * provider for an instance in turn and hands it to a matching static setter, which writes straight
 * into the fragment's field. The static setters can also be called alone to set one field, and
 * they assign those fields from this package, so the fragment's fields cannot be private.
 */
package nl.bririlio.android.nu.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker;
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragment
 * instances, each injectMembers call asking the providers again.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<SourcePointManager> sourcePointManagerProvider;

  private final Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<AccountLogoutTracker> accountLogoutTrackerProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider goes unnoticed until
   * injectMembers dereferences it and throws NullPointerException.
   */
  public SettingsFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<SourcePointManager> sourcePointManagerProvider,
      Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<AccountLogoutTracker> accountLogoutTrackerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.sourcePointManagerProvider = sourcePointManagerProvider;
    this.sourcePointMetricsControllerProvider = sourcePointMetricsControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.accountLogoutTrackerProvider = accountLogoutTrackerProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type, so callers need not name this class.
   */
  public static MembersInjector<SettingsFragment> create(Provider<PageTracker> pageTrackerProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<SourcePointManager> sourcePointManagerProvider,
      Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<AccountLogoutTracker> accountLogoutTrackerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    // Arguments are forwarded in the constructor's parameter order; each has a distinct Provider
    // type, so swapping two would not compile.
    return new SettingsFragment_MembersInjector(pageTrackerProvider, settingsTrackerProvider, featureStateManagerProvider, sourcePointManagerProvider, sourcePointMetricsControllerProvider, userRepositoryProvider, snackbarFactoryProvider, environmentControllerProvider, darkThemeManagerProvider, accountLogoutTrackerProvider, legacyPipTokensFetcherProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider's get() runs in the listed order and, by its own binding, decides whether the
    // instance is new or shared. If one get() throws, the fields set before it stay set and those
    // after it are left unchanged, so the fragment ends up partly injected.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectSettingsTracker(instance, settingsTrackerProvider.get());
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectSourcePointManager(instance, sourcePointManagerProvider.get());
    injectSourcePointMetricsController(instance, sourcePointMetricsControllerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    injectEnvironmentController(instance, environmentControllerProvider.get());
    injectDarkThemeManager(instance, darkThemeManagerProvider.get());
    injectAccountLogoutTracker(instance, accountLogoutTrackerProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the reference. Like every setter
   * below, it overwrites any value already there, so calling it after injectMembers replaces that
   * dependency.
   */
  public static void injectPageTracker(SettingsFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectSettingsTracker(SettingsFragment instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }

  public static void injectFeatureStateManager(SettingsFragment instance,
      FeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }

  public static void injectSourcePointManager(SettingsFragment instance,
      SourcePointManager sourcePointManager) {
    instance.sourcePointManager = sourcePointManager;
  }

  public static void injectSourcePointMetricsController(SettingsFragment instance,
      SourcePointMetricsController sourcePointMetricsController) {
    instance.sourcePointMetricsController = sourcePointMetricsController;
  }

  public static void injectUserRepository(SettingsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSnackbarFactory(SettingsFragment instance,
      SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }

  public static void injectEnvironmentController(SettingsFragment instance,
      EnvironmentController environmentController) {
    instance.environmentController = environmentController;
  }

  public static void injectDarkThemeManager(SettingsFragment instance,
      DarkThemeManager darkThemeManager) {
    instance.darkThemeManager = darkThemeManager;
  }

  public static void injectAccountLogoutTracker(SettingsFragment instance,
      AccountLogoutTracker accountLogoutTracker) {
    instance.accountLogoutTracker = accountLogoutTracker;
  }

  /**
   * Follows the same direct-assignment pattern as the other setters. Adding a dependency means
   * adding a field, a constructor and create parameter, an injectMembers line and a setter like
   * this one, all in step.
   */
  public static void injectLegacyPipTokensFetcher(SettingsFragment instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }
}
