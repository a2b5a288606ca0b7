/*
 * Supplies the URL-opened activity with seven dependencies. Five are toolbar fields declared in
 * NUToolbarActivity and are set through that class's static helpers; the other two belong to this
 * activity and are set by the static methods at the end. The constructor only stores providers,
 * and every value is fetched inside injectMembers, with one get() per field each time an instance
 * is injected.
 */
package nl.bririlio.android.nu.activity;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

/**
 * Fills the inherited toolbar fields, then this activity's own traceManager and userManager fields.
 */
public final class UrlOpenedActivity_MembersInjector implements MembersInjector<UrlOpenedActivity> {
  /**
   * One provider for each injected field, in the same order as the constructor parameters and the
   * steps in injectMembers.
   */
  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<NUUserManager> userManagerProvider;

  /**
   * Stores the seven providers without checking them; each has a distinct type argument, so
   * passing two of them in swapped positions fails to compile.
   */
  public UrlOpenedActivity_MembersInjector(Provider<SettingsTracker> settingsTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<OrientationConfiguration> orientationConfigurationProvider, Provider<DefaultActivityNavigator> navigatorProvider, Provider<RemoteFeatureStateManager> featureStateManagerProvider, Provider<TraceManager> traceManagerProvider, Provider<NUUserManager> userManagerProvider) {
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<UrlOpenedActivity> create(Provider<SettingsTracker> settingsTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<OrientationConfiguration> orientationConfigurationProvider, Provider<DefaultActivityNavigator> navigatorProvider, Provider<RemoteFeatureStateManager> featureStateManagerProvider, Provider<TraceManager> traceManagerProvider, Provider<NUUserManager> userManagerProvider) {
    return new UrlOpenedActivity_MembersInjector(settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, traceManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UrlOpenedActivity instance) {
    // Unlike the football activities' injectors, no dark-theme manager is set here; the five
    // toolbar helpers run first, then the two fields of this class.
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    // These two go through this class's own helpers because the fields are declared on
    // UrlOpenedActivity itself.
    injectTraceManager(instance, traceManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so traceManager must be accessible from this package; because the
   * method is static, it can set the field on any instance without an injector or provider.
   */
  public static void injectTraceManager(UrlOpenedActivity instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  /**
   * Same direct assignment for userManager; a null argument is stored as it is, with no check.
   */
  public static void injectUserManager(UrlOpenedActivity instance, NUUserManager userManager) {
    instance.userManager = userManager;
  }
}
