/*
 * Combines five page trackers into one PageTracker by passing them to the module's
 * providesPageTracker. The constructor and create() only store the five providers, so no tracker
 * is built until get() runs. get() then pulls each tracker from its provider and forwards them to
 * the static providesPageTracker, which calls the module and rejects a null result.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;

public final class AnalyticsModule_ProvidesPageTrackerFactory implements Factory<PageTracker> {
  private final AnalyticsModule module;

  private final Provider<NoboPageTracker> noboPageTrackerProvider;

  private final Provider<GooglePageTracker> googlePageTrackerProvider;

  private final Provider<SacPageTracker> sacPageTrackerProvider;

  private final Provider<LorroviaPageTracker> lorroviaPageTrackerProvider;

  private final Provider<VideoOverlayPageTracker> videoOverlayPageTrackerProvider;

  public AnalyticsModule_ProvidesPageTrackerFactory(AnalyticsModule module,
      Provider<NoboPageTracker> noboPageTrackerProvider,
      Provider<GooglePageTracker> googlePageTrackerProvider,
      Provider<SacPageTracker> sacPageTrackerProvider,
      Provider<LorroviaPageTracker> lorroviaPageTrackerProvider,
      Provider<VideoOverlayPageTracker> videoOverlayPageTrackerProvider) {
    this.module = module;
    this.noboPageTrackerProvider = noboPageTrackerProvider;
    this.googlePageTrackerProvider = googlePageTrackerProvider;
    this.sacPageTrackerProvider = sacPageTrackerProvider;
    this.lorroviaPageTrackerProvider = lorroviaPageTrackerProvider;
    this.videoOverlayPageTrackerProvider = videoOverlayPageTrackerProvider;
  }

  @Override
  public PageTracker get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order nobo,
    // google, sac, lorrovia, video overlay. If one of them throws, the providers after it are not
    // asked and no PageTracker is returned.
    return providesPageTracker(module, noboPageTrackerProvider.get(), googlePageTrackerProvider.get(), sacPageTrackerProvider.get(), lorroviaPageTrackerProvider.get(), videoOverlayPageTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesPageTrackerFactory create(AnalyticsModule module,
      Provider<NoboPageTracker> noboPageTrackerProvider,
      Provider<GooglePageTracker> googlePageTrackerProvider,
      Provider<SacPageTracker> sacPageTrackerProvider,
      Provider<LorroviaPageTracker> lorroviaPageTrackerProvider,
      Provider<VideoOverlayPageTracker> videoOverlayPageTrackerProvider) {
    return new AnalyticsModule_ProvidesPageTrackerFactory(module, noboPageTrackerProvider, googlePageTrackerProvider, sacPageTrackerProvider, lorroviaPageTrackerProvider, videoOverlayPageTrackerProvider);
  }

  public static PageTracker providesPageTracker(AnalyticsModule instance,
      NoboPageTracker noboPageTracker, GooglePageTracker googlePageTracker,
      SacPageTracker sacPageTracker, LorroviaPageTracker lorroviaPageTracker,
      VideoOverlayPageTracker videoOverlayPageTracker) {
    // The five trackers have distinct types, so a reordered argument list would not compile. The
    // result goes through checkNotNullFromProvides, which throws NullPointerException if the
    // module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPageTracker(noboPageTracker, googlePageTracker, sacPageTracker, lorroviaPageTracker, videoOverlayPageTracker));
  }
}
