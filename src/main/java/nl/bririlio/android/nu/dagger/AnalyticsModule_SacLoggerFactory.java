package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.NUUserManager;

/**
 * Supplies the SAC EventLogger that most trackers in this package take as their second logger. It
 * depends on five collaborators, so constructing it can trigger construction of each of them.
 */
public final class AnalyticsModule_SacLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NUUserManager> userManagerProvider;

  private final Provider<NUAbTestManager> nuAbTestManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public AnalyticsModule_SacLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<NUUserManager> userManagerProvider,
      Provider<NUAbTestManager> nuAbTestManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.nuAbTestManagerProvider = nuAbTestManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public EventLogger get() {
    // Java's left-to-right evaluation fixes the fetch order: context, user manager, A/B test
    // manager, app config, OneTrust manager. Every call fetches all five again and asks the module
    // for a logger. A null logger throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.sacLogger(contextProvider.get(), userManagerProvider.get(), nuAbTestManagerProvider.get(), appConfigProvider.get(), oneTrustManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_SacLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<NUUserManager> userManagerProvider,
      Provider<NUAbTestManager> nuAbTestManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new AnalyticsModule_SacLoggerFactory(module, contextProvider, userManagerProvider, nuAbTestManagerProvider, appConfigProvider, oneTrustManagerProvider);
  }

  /**
   * Direct form taking the five collaborators in the same order, under the same non-null
   * requirement.
   */
  public static EventLogger proxySacLogger(AnalyticsModule instance, Context context,
      NUUserManager userManager, NUAbTestManager nuAbTestManager, AppConfig appConfig,
      OneTrustManager oneTrustManager) {
    return Preconditions.checkNotNull(instance.sacLogger(context, userManager, nuAbTestManager, appConfig, oneTrustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
