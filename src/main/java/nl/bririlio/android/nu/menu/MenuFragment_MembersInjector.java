/*
 * Populates the page tracker, navigation tracker and menu downloader fields of a MenuFragment
 * after the fragment exists. injectMembers fetches one value from each provider and assigns it
 * through a static setter. The downloader provider has the type MenuDownloader_Factory implements,
 * so a downloader built from a MenuService and SectionDaoWrapper can be supplied here.
 */
package nl.bririlio.android.nu.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<MenuDownloader> menuDownloaderProvider;

  public MenuFragment_MembersInjector(
      Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<MenuDownloader> menuDownloaderProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.menuDownloaderProvider = menuDownloaderProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<MenuDownloader> menuDownloaderProvider) {
    return new MenuFragment_MembersInjector(
        pageTrackerProvider, navigationTrackerProvider, menuDownloaderProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Fields are set in a fixed order: page tracker, then navigation tracker, then downloader. If
    // a provider throws, the fields before it are already set and the later ones stay untouched.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectMenuDownloader(instance, menuDownloaderProvider.get());
  }

  public static void injectPageTracker(MenuFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectNavigationTracker(
      MenuFragment instance, NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }

  public static void injectMenuDownloader(MenuFragment instance, MenuDownloader menuDownloader) {
    // Each static setter writes the field directly, so the fragment's fields must be non-private
    // for this package to reach them.
    instance.menuDownloader = menuDownloader;
  }
}
