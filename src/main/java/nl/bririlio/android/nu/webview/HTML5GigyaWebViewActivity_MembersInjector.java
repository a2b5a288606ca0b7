/*
 * Performs member injection for an HTML5GigyaWebViewActivity. Three providers are stored at
 * construction: a dark theme manager, a contribution event tracker and a navigation tracker.
 * create simply forwards them to the constructor. During injectMembers the navigation tracker is
 * fetched and written through the toolbar activity's static injector, so the same code that fills
 * that field for NUToolbarActivity does the assignment here.
 */
package nl.bririlio.android.nu.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class HTML5GigyaWebViewActivity_MembersInjector implements MembersInjector<HTML5GigyaWebViewActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  public HTML5GigyaWebViewActivity_MembersInjector(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
  }

  public static MembersInjector<HTML5GigyaWebViewActivity> create(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider) {
    return new HTML5GigyaWebViewActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider);
  }

  @Override
  public void injectMembers(HTML5GigyaWebViewActivity instance) {
    // This compiles only because the instance is accepted by that injector's method. One get()
    // call happens per injection.
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
  }
}
