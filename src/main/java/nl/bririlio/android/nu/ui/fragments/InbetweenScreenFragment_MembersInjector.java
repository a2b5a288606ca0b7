/*
 * Fills the two @Inject fields of an InbetweenScreenFragment from providers, holding one provider
 * for each dependency. injectMembers fetches an instance from each provider and writes it through
 * the static inject methods, which callers can also use to set a single field.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.util.ImageLoaderUtil;

public final class InbetweenScreenFragment_MembersInjector implements MembersInjector<InbetweenScreenFragment> {
  private final Provider<AppLinkEventTracker> appLinkEventTrackerProvider;

  private final Provider<ImageLoaderUtil> imageLoaderUtilProvider;

  public InbetweenScreenFragment_MembersInjector(
      Provider<AppLinkEventTracker> appLinkEventTrackerProvider,
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    this.appLinkEventTrackerProvider = appLinkEventTrackerProvider;
    this.imageLoaderUtilProvider = imageLoaderUtilProvider;
  }

  public static MembersInjector<InbetweenScreenFragment> create(
      Provider<AppLinkEventTracker> appLinkEventTrackerProvider,
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    return new InbetweenScreenFragment_MembersInjector(
        appLinkEventTrackerProvider, imageLoaderUtilProvider);
  }

  @Override
  public void injectMembers(InbetweenScreenFragment instance) {
    // Each call asks both providers for an instance. Whether the fragment gets a shared object or
    // a new one depends on how each provider is scoped.
    injectAppLinkEventTracker(instance, appLinkEventTrackerProvider.get());
    injectImageLoaderUtil(instance, imageLoaderUtilProvider.get());
  }

  public static void injectAppLinkEventTracker(
      InbetweenScreenFragment instance, AppLinkEventTracker appLinkEventTracker) {
    // These direct writes require the fragment's injected fields to be non-private, as they are.
    instance.appLinkEventTracker = appLinkEventTracker;
  }

  public static void injectImageLoaderUtil(
      InbetweenScreenFragment instance, ImageLoaderUtil imageLoaderUtil) {
    instance.imageLoaderUtil = imageLoaderUtil;
  }
}
