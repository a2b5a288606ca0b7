/*
 * Dagger members injector that fills the two @Inject tracker fields of a VideoActivity from their
 * providers.
 */
package nl.bririlio.android.nu.video.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoTracker> videoTrackerProvider;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  public VideoActivity_MembersInjector(Provider<VideoTracker> videoTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider) {
    this.videoTrackerProvider = videoTrackerProvider;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
  }

  public static MembersInjector<VideoActivity> create(Provider<VideoTracker> videoTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider) {
    return new VideoActivity_MembersInjector(videoTrackerProvider, lorroviaTrackerProvider);
  }

  // Reads each provider once per call, the video tracker first and then the Lorrovia tracker;
  // whether that yields a new instance depends on the provider.
  @Override
  public void injectMembers(VideoActivity instance) {
    injectVideoTracker(instance, videoTrackerProvider.get());
    injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
  }

  // The static setters write the package-visible fields directly, so this injector must be in
  // VideoActivity's package.
  public static void injectVideoTracker(VideoActivity instance, VideoTracker videoTracker) {
    instance.videoTracker = videoTracker;
  }

  public static void injectLorroviaTracker(VideoActivity instance, LorroviaTracker lorroviaTracker) {
    instance.lorroviaTracker = lorroviaTracker;
  }
}
