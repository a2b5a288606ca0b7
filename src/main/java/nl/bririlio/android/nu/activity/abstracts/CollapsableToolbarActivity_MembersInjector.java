/*
 * Dagger members injector for CollapsableToolbarActivity. It keeps three providers and, on each
 * injectMembers call, takes one value from each provider. It passes the values to static injection
 * methods of ThemeActivity_MembersInjector and NUToolbarActivity_MembersInjector, so the fields
 * are set through the superclasses' injectors. The dark theme manager is set first, then the NUjij
 * tracker, then the navigation tracker.
 */
package nl.bririlio.android.nu.activity.abstracts;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class CollapsableToolbarActivity_MembersInjector
    implements MembersInjector<CollapsableToolbarActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  public CollapsableToolbarActivity_MembersInjector(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
  }

  public static MembersInjector<CollapsableToolbarActivity> create(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider) {
    // Static factory that does the same as the constructor, with the providers in the same order.
    return new CollapsableToolbarActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider);
  }

  @Override
  public void injectMembers(CollapsableToolbarActivity instance) {
    // Each call takes one value from every provider, so each call to injectMembers asks each
    // provider again.
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, darkThemeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, nUjijContributionEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
  }
}
