/*
 * Supplies an NUAbTestManager from the module's nuAbTestManager method, given an AppConfig fetched
 * from its provider on every get(). The module method, not this class, decides whether a new
 * manager is built each time.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.config.AppConfig;

public final class AnalyticsModule_NuAbTestManagerFactory implements Factory<NUAbTestManager> {
  private final AnalyticsModule module;

  private final Provider<AppConfig> configProvider;

  public AnalyticsModule_NuAbTestManagerFactory(AnalyticsModule module,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public NUAbTestManager get() {
    return proxyNuAbTestManager(module, configProvider.get());
  }

  public static AnalyticsModule_NuAbTestManagerFactory create(AnalyticsModule module,
      Provider<AppConfig> configProvider) {
    return new AnalyticsModule_NuAbTestManagerFactory(module, configProvider);
  }

  /**
   * A null manager from the module raises a NullPointerException with the given message instead of
   * being injected.
   */
  public static NUAbTestManager proxyNuAbTestManager(AnalyticsModule instance, AppConfig config) {
    return Preconditions.checkNotNull(instance.nuAbTestManager(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
