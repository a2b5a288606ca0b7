/*
 * Supplies PinSectionPopupCounterManager by asking EagerModule for it; since the module hands back
 * its stored field, every get() yields the object initialised in the module's constructor.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;

public final class EagerModule_ProvidesPopupCounterManagerFactory
    implements Factory<PinSectionPopupCounterManager> {
  private final EagerModule module;

  public EagerModule_ProvidesPopupCounterManagerFactory(EagerModule module) {
    this.module = module;
  }

  @Override
  public PinSectionPopupCounterManager get() {
    // The module call takes no arguments, so no provider is involved here. A null field would
    // throw NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.providesPopupCounterManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EagerModule_ProvidesPopupCounterManagerFactory create(EagerModule module) {
    return new EagerModule_ProvidesPopupCounterManagerFactory(module);
  }

  /**
   * Offers the same null-checked call as a static method.
   */
  public static PinSectionPopupCounterManager proxyProvidesPopupCounterManager(
      EagerModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPopupCounterManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
