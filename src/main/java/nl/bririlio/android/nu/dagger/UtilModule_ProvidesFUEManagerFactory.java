/*
 * Supplies FUEManager by calling UtilModule.providesFUEManager, which takes no arguments and
 * builds a new FUEManager on each call, so this factory needs no provider.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.fue.FUEManager;

public final class UtilModule_ProvidesFUEManagerFactory implements Factory<FUEManager> {
  private final UtilModule module;

  public UtilModule_ProvidesFUEManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public FUEManager get() {
    // Every get() reaches the module again. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providesFUEManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesFUEManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesFUEManagerFactory(module);
  }

  /**
   * Makes the same call in static form.
   */
  public static FUEManager proxyProvidesFUEManager(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFUEManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
