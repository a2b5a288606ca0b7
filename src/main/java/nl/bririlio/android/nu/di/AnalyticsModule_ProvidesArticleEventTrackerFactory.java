package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

/**
 * Takes two EventLogger providers, one for Google and one for Lorrovia. They share a type, so only
 * their position tells them apart.
 */
public final class AnalyticsModule_ProvidesArticleEventTrackerFactory implements Factory<ArticleEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  private final Provider<EventLogger> lorroviaLoggerProvider;

  /**
   * Keep the order Google, sac, Lorrovia. Swapping the two EventLogger providers still compiles
   * but sends events to the wrong logger.
   */
  public AnalyticsModule_ProvidesArticleEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.lorroviaLoggerProvider = lorroviaLoggerProvider;
  }

  @Override
  public ArticleEventTracker get() {
    return providesArticleEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get(), lorroviaLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesArticleEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    return new AnalyticsModule_ProvidesArticleEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of handing out a null
   * tracker.
   */
  public static ArticleEventTracker providesArticleEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger, EventLogger lorroviaLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleEventTracker(googleLogger, sacLogger, lorroviaLogger));
  }
}
