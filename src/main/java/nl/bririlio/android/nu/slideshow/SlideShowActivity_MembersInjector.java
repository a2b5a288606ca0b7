/*
 * Fills SlideShowActivity's two injected fields from providers held since construction. Each
 * injectMembers call asks every provider for a value, service first and tracker second. The static
 * setters assign the fields directly, so they also serve callers that already hold the values.
 */
package nl.bririlio.android.nu.slideshow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;

/**
 * Sets the activity's slideshow service and event tracker fields.
 */
public final class SlideShowActivity_MembersInjector implements MembersInjector<SlideShowActivity> {
  /**
   * Asked again on every injection; whether it returns a fresh or a shared service depends on how
   * its binding is scoped.
   */
  private final Provider<SlideShowService> slideShowServiceProvider;

  private final Provider<SlideshowEventTracker> slideshowEventTrackerProvider;

  public SlideShowActivity_MembersInjector(Provider<SlideShowService> slideShowServiceProvider,
      Provider<SlideshowEventTracker> slideshowEventTrackerProvider) {
    this.slideShowServiceProvider = slideShowServiceProvider;
    this.slideshowEventTrackerProvider = slideshowEventTrackerProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<SlideShowActivity> create(Provider<SlideShowService> slideShowServiceProvider,
      Provider<SlideshowEventTracker> slideshowEventTrackerProvider) {
    return new SlideShowActivity_MembersInjector(slideShowServiceProvider, slideshowEventTrackerProvider);
  }

  @Override
  public void injectMembers(SlideShowActivity instance) {
    // If a provider throws here, the service field may already be set while the tracker field is
    // not.
    injectSlideShowService(instance, slideShowServiceProvider.get());
    injectSlideshowEventTracker(instance, slideshowEventTrackerProvider.get());
  }

  /**
   * Names the field this setter writes. Because the setter assigns it directly from another class,
   * the field must not be private.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.slideshow.SlideShowActivity.slideShowService")
  public static void injectSlideShowService(SlideShowActivity instance, SlideShowService slideShowService) {
    instance.slideShowService = slideShowService;
  }

  /**
   * Same rule for the tracker field: it must stay visible within the package.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.slideshow.SlideShowActivity.slideshowEventTracker")
  public static void injectSlideshowEventTracker(SlideShowActivity instance, SlideshowEventTracker slideshowEventTracker) {
    instance.slideshowEventTracker = slideshowEventTracker;
  }
}
