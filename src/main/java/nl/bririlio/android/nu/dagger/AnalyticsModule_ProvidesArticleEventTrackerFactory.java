/*
 * Supplies an ArticleEventTracker through AnalyticsModule.providesArticleEventTracker, either per
 * get() call with loggers taken from the stored providers or through the static proxy with loggers
 * the caller already holds. create does nothing beyond calling the constructor. The factory keeps
 * no tracker, so repeated get() calls invoke the module again each time.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

/**
 * Builds an ArticleEventTracker from three EventLogger providers: google, sac and lorrovia.
 */
public final class AnalyticsModule_ProvidesArticleEventTrackerFactory implements Factory<ArticleEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  /**
   * This tracker takes a third EventLogger, unlike the trackers in this package that use only the
   * google and sac loggers. Like the other two, this provider is resolved anew each time get()
   * runs.
   */
  private final Provider<EventLogger> lorroviaLoggerProvider;

  public AnalyticsModule_ProvidesArticleEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.lorroviaLoggerProvider = lorroviaLoggerProvider;
  }

  @Override
  public ArticleEventTracker get() {
    // Arguments follow the fixed order google, sac, lorrovia. Reordering them compiles silently
    // but mixes up the loggers. A null tracker throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesArticleEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), lorroviaLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesArticleEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    return new AnalyticsModule_ProvidesArticleEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider);
  }

  /**
   * The caller's loggers pass straight through without any provider lookup, so the caller must
   * resolve them in the google, sac, lorrovia order. The null check behaves the same as in get().
   */
  public static ArticleEventTracker proxyProvidesArticleEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger, EventLogger lorroviaLogger) {
    return Preconditions.checkNotNull(instance.providesArticleEventTracker(googleLogger, sacLogger, lorroviaLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
