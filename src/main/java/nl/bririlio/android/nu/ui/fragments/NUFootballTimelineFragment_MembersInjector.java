/*
 * Shows the tracker, image loader and settings manager in a NUFootballTimelineFragment by
 * implementing Dagger's MembersInjector with one provider per dependency. injectMembers asks each
 * provider for a value at injection time and assigns it. The page tracker goes through the parent
 * fragment's injector helper; the other two use this class's static helpers.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.manager.NUSettingsManager;

public final class NUFootballTimelineFragment_MembersInjector implements MembersInjector<NUFootballTimelineFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  public NUFootballTimelineFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NUSettingsManager> nuSettingsManagerProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
  }

  /**
   * Factory that wraps the three providers; providers are stored, not queried, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<NUFootballTimelineFragment> create(
      Provider<PageTracker> pageTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NUSettingsManager> nuSettingsManagerProvider) {
    return new NUFootballTimelineFragment_MembersInjector(pageTrackerProvider, imageLoaderProvider, nuSettingsManagerProvider);
  }

  @Override
  public void injectMembers(NUFootballTimelineFragment instance) {
    // The page tracker is assigned through NUFootballFragment_MembersInjector's static helper
    // rather than one declared here, so the parent's injection logic stays in one place.
    NUFootballFragment_MembersInjector.injectPageTracker(instance, pageTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, which
   * requires the field to be accessible from this package.
   */
  public static void injectImageLoader(NUFootballTimelineFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNuSettingsManager(NUFootballTimelineFragment instance,
      NUSettingsManager nuSettingsManager) {
    instance.nuSettingsManager = nuSettingsManager;
  }
}
