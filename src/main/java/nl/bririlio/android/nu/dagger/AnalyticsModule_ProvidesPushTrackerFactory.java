package nl.bririlio.android.nu.dagger;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;

/**
 * Supplies the PushTracker. Besides the two loggers, it needs the DPNS client, so obtaining a
 * PushTracker also requires a DPNS binding.
 */
public final class AnalyticsModule_ProvidesPushTrackerFactory implements Factory<PushTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  private final Provider<DPNS> dpnsProvider;

  public AnalyticsModule_ProvidesPushTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<DPNS> dpnsProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.dpnsProvider = dpnsProvider;
  }

  @Override
  public PushTracker get() {
    // Arguments resolve left to right: google logger, sac logger, then DPNS. If the module returns
    // null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.providesPushTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), dpnsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesPushTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<DPNS> dpnsProvider) {
    return new AnalyticsModule_ProvidesPushTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, dpnsProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesPushTracker(EventLogger, EventLogger, DPNS)}.
   */
  public static PushTracker proxyProvidesPushTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger, DPNS dpns) {
    return Preconditions.checkNotNull(
        instance.providesPushTracker(googleLogger, sacLogger, dpns), "Cannot return null from a non-@Nullable @Provides method");
  }
}
