package nl.bririlio.android.nu.activity;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

/**
 * Fills inherited theme and toolbar fields, then this activity's own traceManager and userManager
 * fields.
 */
public final class UrlOpenedActivity_MembersInjector implements MembersInjector<UrlOpenedActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<NUUserManager> userManagerProvider;

  public UrlOpenedActivity_MembersInjector(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<TraceManager> traceManagerProvider, Provider<NUUserManager> userManagerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UrlOpenedActivity> create(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<TraceManager> traceManagerProvider, Provider<NUUserManager> userManagerProvider) {
    return new UrlOpenedActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider, traceManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UrlOpenedActivity instance) {
    // Each provider is asked once per call. Inherited fields are set first, in class-hierarchy
    // order, so by the time traceManager and userManager are assigned the base-class fields are
    // already in place.
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, darkThemeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, nUjijContributionEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static setters let other generated injectors assign this field directly. The field therefore
   * can't be private.
   */
  public static void injectTraceManager(UrlOpenedActivity instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  /**
   * Plain assignment with no null check; whatever the provider returns is stored as is.
   */
  public static void injectUserManager(UrlOpenedActivity instance, NUUserManager userManager) {
    instance.userManager = userManager;
  }
}
