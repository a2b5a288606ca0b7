/*
 * Fills the injected fields of SearchActivity from providers. The injector holds six providers,
 * and injectMembers reads four of them in a fixed order. It first sets the navigation tracker
 * through the NUToolbarActivity injector, then writes the page tracker, search tracker and view
 * model factory fields. Each get() runs once per injectMembers call, so every injection receives
 * whatever instance its provider returns at that moment.
 */
package nl.bririlio.android.nu.search.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.search.analytics.SearchTracker;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<SearchTracker> searchTrackerProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public SearchActivity_MembersInjector(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<PageTracker> pageTrackerProvider, Provider<SearchTracker> searchTrackerProvider, Provider<ViewModelFactory> vmFactoryProvider) {  
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<SearchActivity> create(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<PageTracker> pageTrackerProvider, Provider<SearchTracker> searchTrackerProvider, Provider<ViewModelFactory> vmFactoryProvider) {  
      return new SearchActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider, pageTrackerProvider, searchTrackerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {  
    // The base class field is set first, then this class's three fields, and the providers are
    // queried in that order.
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectPageTracker(instance, pageTrackerProvider.get());
    injectSearchTracker(instance, searchTrackerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * These setters write the activity's package-private fields directly, which works only because
   * they share its package.
   */
  public static void injectPageTracker(SearchActivity instance, PageTracker pageTracker) {  
    instance.pageTracker = pageTracker;
  }

  public static void injectSearchTracker(SearchActivity instance, SearchTracker searchTracker) {  
    instance.searchTracker = searchTracker;
  }

  public static void injectVmFactory(SearchActivity instance, ViewModelFactory vmFactory) {  
    instance.vmFactory = vmFactory;
  }
}
