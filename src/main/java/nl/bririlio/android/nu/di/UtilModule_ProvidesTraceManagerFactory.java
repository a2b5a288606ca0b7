/*
 * Supplies a TraceManager by delegating to the UtilModule it was built with. Both get() and the
 * static providesTraceManager route through the module's own providesTraceManager method.
 */
package nl.bririlio.android.nu.di;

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
    return providesTraceManager(module);
  }

  public static UtilModule_ProvidesTraceManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesTraceManagerFactory(module);
  }

  public static TraceManager providesTraceManager(UtilModule instance) {
    // If the module method returns null, this throws instead of handing out null.
    return Preconditions.checkNotNullFromProvides(instance.providesTraceManager());
  }
}
