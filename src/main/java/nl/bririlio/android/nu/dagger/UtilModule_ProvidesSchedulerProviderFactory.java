/*
 * Supplies a SchedulerProvider through the no-argument UtilModule.providesSchedulerProvider,
 * holding only the module reference. get() and the static proxy differ only in where the module
 * comes from: the stored field or the caller's argument.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.util.SchedulerProvider;

public final class UtilModule_ProvidesSchedulerProviderFactory
    implements Factory<SchedulerProvider> {
  private final UtilModule module;

  public UtilModule_ProvidesSchedulerProviderFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // No result is cached here. A null from the module throws NullPointerException rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(
        module.providesSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesSchedulerProviderFactory create(UtilModule module) {
    return new UtilModule_ProvidesSchedulerProviderFactory(module);
  }

  /** Proxies {@link UtilModule#providesSchedulerProvider}. */
  public static SchedulerProvider proxyProvidesSchedulerProvider(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
