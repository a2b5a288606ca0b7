/*
 * Builds a SlideshowEventTracker through the module from two EventLogger bindings, one for Google
 * and one for SAC. get() resolves both providers on each call, Google first, and passes them to
 * providesSlideshowEventTracker. The static proxy takes loggers that are already resolved. Either
 * path turns a null result into a NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;

public final class AnalyticsModule_ProvidesSlideshowEventTrackerFactory implements Factory<SlideshowEventTracker> {
  private final AnalyticsModule module;

  /**
   * Both logger providers have the same EventLogger type, so only their position tells them apart;
   * passing them to the constructor in the wrong order still compiles but swaps the loggers.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesSlideshowEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SlideshowEventTracker get() {
    // Nothing is stored here, so every call asks the module for a tracker again.
    return Preconditions.checkNotNull(module.providesSlideshowEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesSlideshowEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesSlideshowEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static SlideshowEventTracker proxyProvidesSlideshowEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesSlideshowEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
