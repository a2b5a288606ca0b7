/*
 * Supplies a TagsTracker by calling the module's providesTagsEventTracker with a Google logger and
 * a SAC logger. get() fetches both loggers from their providers at call time, in that order, and
 * the static proxy accepts them already built. A null tracker from the module ends in
 * NullPointerException on either path.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.tag.analytics.TagsTracker;

public final class AnalyticsModule_ProvidesTagsEventTrackerFactory implements Factory<TagsTracker> {
  private final AnalyticsModule module;

  /**
   * Typed the same as the SAC provider; the only thing that keeps the two apart is the order of
   * the constructor parameters.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesTagsEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public TagsTracker get() {
    // The module is called once per get(), and nothing is kept between calls.
    return Preconditions.checkNotNull(module.providesTagsEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesTagsEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesTagsEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Bypasses the providers; the caller supplies both loggers in the Google-then-SAC order.
   */
  public static TagsTracker proxyProvidesTagsEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesTagsEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
