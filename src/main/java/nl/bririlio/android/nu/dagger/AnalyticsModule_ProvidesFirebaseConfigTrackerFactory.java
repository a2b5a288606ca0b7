/*
 * Builds a FirebaseConfigTracker by passing a google and a sac EventLogger into
 * AnalyticsModule.providesFirebaseConfigTracker. The factory stores the module and two providers
 * and resolves the providers only inside get(). The static proxy skips resolution and takes
 * loggers from the caller, and a null tracker on either path raises NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.FirebaseConfigTracker;

public final class AnalyticsModule_ProvidesFirebaseConfigTrackerFactory implements Factory<FirebaseConfigTracker> {
  private final AnalyticsModule module;

  /**
   * This provider and the sac provider share the type Provider<EventLogger>, so the compiler
   * cannot catch them being swapped in the constructor or create. Position alone decides which
   * logger the tracker receives as google.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesFirebaseConfigTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public FirebaseConfigTracker get() {
    return Preconditions.checkNotNull(module.providesFirebaseConfigTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesFirebaseConfigTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesFirebaseConfigTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static FirebaseConfigTracker proxyProvidesFirebaseConfigTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesFirebaseConfigTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
