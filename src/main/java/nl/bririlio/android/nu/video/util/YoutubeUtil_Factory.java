/*
 * Supplies YoutubeUtil to Dagger by reading the VideoTracker provider on each get() and building a
 * new YoutubeUtil through newInstance.
 */
package nl.bririlio.android.nu.video.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;

public final class YoutubeUtil_Factory implements Factory<YoutubeUtil> {
  private final Provider<VideoTracker> videoTrackerProvider;

  public YoutubeUtil_Factory(Provider<VideoTracker> videoTrackerProvider) {
    this.videoTrackerProvider = videoTrackerProvider;
  }

  @Override
  public YoutubeUtil get() {
    // The tracker is resolved at call time, not when the factory is created.
    return newInstance(videoTrackerProvider.get());
  }

  public static YoutubeUtil_Factory create(Provider<VideoTracker> videoTrackerProvider) {
    return new YoutubeUtil_Factory(videoTrackerProvider);
  }

  public static YoutubeUtil newInstance(VideoTracker videoTracker) {
    return new YoutubeUtil(videoTracker);
  }
}
