/*
 * Fills a NUFootballCompetitionsFragment's injected fields from two providers. The page tracker is
 * set through NUFootballFragment_MembersInjector, and the image loader is set here. Each
 * injectMembers call asks both providers for a fresh value.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;

public final class NUFootballCompetitionsFragment_MembersInjector implements MembersInjector<NUFootballCompetitionsFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NUFootballCompetitionsFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NUFootballCompetitionsFragment> create(
      Provider<PageTracker> pageTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new NUFootballCompetitionsFragment_MembersInjector(pageTrackerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NUFootballCompetitionsFragment instance) {
    // The page tracker is set first, then the image loader.
    NUFootballFragment_MembersInjector.injectPageTracker(instance, pageTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, which works because imageLoader is package-private and this class
   * shares its package.
   */
  public static void injectImageLoader(NUFootballCompetitionsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
