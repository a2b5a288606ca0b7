/*
 * Lets the component inject the fields of an ImageFragment.
 */
package nl.bririlio.android.nu.slideshow;

public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment imageFragment);
}
