/*
 * Supplies the core SettingsManager through the no-argument UtilModule.providesSettingsManager;
 * its only state is the module reference set at construction.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.core.manager.SettingsManager;

public final class UtilModule_ProvidesSettingsManagerFactory implements Factory<SettingsManager> {
  private final UtilModule module;

  public UtilModule_ProvidesSettingsManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SettingsManager get() {
    // Asks the module on every get(), with nothing cached in this class. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesSettingsManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesSettingsManagerFactory(module);
  }

  /** Proxies {@link UtilModule#providesSettingsManager}. */
  public static SettingsManager proxyProvidesSettingsManager(UtilModule instance) {
    // Same module call and null check as get(), on a module the caller passes in.
    return Preconditions.checkNotNull(
        instance.providesSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
