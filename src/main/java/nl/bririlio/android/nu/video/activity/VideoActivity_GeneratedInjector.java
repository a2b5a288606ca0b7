/*
 * Hilt entry point through which the component injects a VideoActivity's fields.
 */
package nl.bririlio.android.nu.video.activity;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
