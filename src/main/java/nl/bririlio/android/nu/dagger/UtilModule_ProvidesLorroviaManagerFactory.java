/*
 * Exposes UtilModule.providesLorroviaManager as a Dagger Factory: get() fetches a Context, hands
 * it to the module and null-checks the returned manager. The static proxy does the same with a
 * Context the caller supplies.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.LorroviaManager;

/**
 * Supplies LorroviaManager from UtilModule, given a Context that is resolved on each get().
 */
public final class UtilModule_ProvidesLorroviaManagerFactory implements Factory<LorroviaManager> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesLorroviaManagerFactory(
      UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LorroviaManager get() {
    // This factory caches nothing, so the module method runs on every get(). A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesLorroviaManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLorroviaManagerFactory create(
      UtilModule module, Provider<Context> contextProvider) {
    return new UtilModule_ProvidesLorroviaManagerFactory(module, contextProvider);
  }

  /** Proxies {@link UtilModule#providesLorroviaManager}. */
  public static LorroviaManager proxyProvidesLorroviaManager(UtilModule instance, Context context) {
    // No provider is involved here; the given Context goes straight to the module, under the same
    // non-null rule as get().
    return Preconditions.checkNotNull(
        instance.providesLorroviaManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
