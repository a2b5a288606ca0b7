/*
 * Declares the single method through which a component fills a PodcastActivity's injected fields.
 */
package nl.bririlio.android.nu.activity;

public interface PodcastActivity_GeneratedInjector {
  void injectPodcastActivity(PodcastActivity podcastActivity);
}
