/*
 * Declares one method that fills a full-screen image activity's injected fields.
 */
package nl.bririlio.android.nu.activity;

public interface NUFullScreenImageActivity_GeneratedInjector {
  void injectNUFullScreenImageActivity(NUFullScreenImageActivity anuFullScreenImageActivity);
}
