/*
 * Lets the component inject the fields of a SlideShowActivity.
 */
package nl.bririlio.android.nu.slideshow;

public interface SlideShowActivity_GeneratedInjector {
  void injectSlideShowActivity(SlideShowActivity slideShowActivity);
}
