/*
 * Builds a SlideshowEventTracker through AnalyticsModule.providesSlideshowEventTracker, passing an
 * EventLogger and a SacLogger taken from the two providers. No result is stored, so every get()
 * asks both providers and the module again, and any reuse must come from them. A null result from
 * the module ends in an exception rather than being returned.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;

public final class AnalyticsModule_ProvidesSlideshowEventTrackerFactory implements Factory<SlideshowEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesSlideshowEventTrackerFactory(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SlideshowEventTracker get() {
    return providesSlideshowEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesSlideshowEventTrackerFactory create(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesSlideshowEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static SlideshowEventTracker providesSlideshowEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // Callers holding ready loggers can call this directly; it applies the same non-null check as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.providesSlideshowEventTracker(googleLogger, sacLogger));
  }
}
