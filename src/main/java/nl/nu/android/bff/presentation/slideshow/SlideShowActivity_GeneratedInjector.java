/*
 * Declares the hook through which a SlideShowActivity instance receives its injected dependencies.
 */
package nl.nu.android.bff.presentation.slideshow;

public interface SlideShowActivity_GeneratedInjector {
  void injectSlideShowActivity(SlideShowActivity slideShowActivity);
}
