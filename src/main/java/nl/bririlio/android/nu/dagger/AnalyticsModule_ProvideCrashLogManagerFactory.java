/*
 * Hands out a CrashLogManager through AnalyticsModule.provideCrashLogManager. get() calls the
 * stored module each time it runs, while the static proxy calls a module instance that the caller
 * passes in. Both paths reject a null result.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.manager.CrashLogManager;

public final class AnalyticsModule_ProvideCrashLogManagerFactory implements Factory<CrashLogManager> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideCrashLogManagerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CrashLogManager get() {
    // The module takes no arguments here, so nothing is resolved first. A null return throws
    // NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideCrashLogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvideCrashLogManagerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideCrashLogManagerFactory(module);
  }

  public static CrashLogManager proxyProvideCrashLogManager(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashLogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
