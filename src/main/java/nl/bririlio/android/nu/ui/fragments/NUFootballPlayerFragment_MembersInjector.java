/*
 * Fills NUFootballPlayerFragment's two injected fields from providers: pageTracker through
 * NUFootballFragment_MembersInjector's static setter, because that field is declared on
 * NUFootballFragment, and imageLoader through injectImageLoader here.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUFootballPlayerFragment_MembersInjector implements MembersInjector<NUFootballPlayerFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NUFootballPlayerFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NUFootballPlayerFragment> create(
      Provider<PageTracker> pageTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new NUFootballPlayerFragment_MembersInjector(pageTrackerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NUFootballPlayerFragment instance) {
    // The inherited field is filled first, then this class's own; each call takes a fresh get()
    // from its provider.
    NUFootballFragment_MembersInjector.injectPageTracker(instance, pageTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment.imageLoader")
  public static void injectImageLoader(NUFootballPlayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
