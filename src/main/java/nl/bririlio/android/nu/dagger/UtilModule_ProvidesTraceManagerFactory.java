/*
 * Supplies a TraceManager through the no-argument UtilModule.providesTraceManager, keeping only
 * the module reference given at construction or through create.
 */
package nl.bririlio.android.nu.dagger;

import com.fenravo.android.core.performance.TraceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesTraceManagerFactory implements Factory<TraceManager> {
  private final UtilModule module;

  public UtilModule_ProvidesTraceManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public TraceManager get() {
    // Nothing is cached; each call asks the module again, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesTraceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesTraceManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesTraceManagerFactory(module);
  }

  /** Proxies {@link UtilModule#providesTraceManager}. */
  public static TraceManager proxyProvidesTraceManager(UtilModule instance) {
    // Same null check as get(), run against a module the caller supplies.
    return Preconditions.checkNotNull(
        instance.providesTraceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
