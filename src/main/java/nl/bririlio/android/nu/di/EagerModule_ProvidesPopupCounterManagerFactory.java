/*
 * Supplies a PinSectionPopupCounterManager to Dagger. get() takes a Context from its provider and
 * passes it to EagerModule's providesPopupCounterManager, and checkNotNullFromProvides makes a
 * null result throw instead of being injected.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;

public final class EagerModule_ProvidesPopupCounterManagerFactory implements Factory<PinSectionPopupCounterManager> {
  private final EagerModule module;

  private final Provider<Context> contextProvider;

  public EagerModule_ProvidesPopupCounterManagerFactory(EagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinSectionPopupCounterManager get() {
    // The Context is read from its provider on each call. Any caching of the manager depends on
    // scoping applied outside this factory, since nothing here stores the result.
    return providesPopupCounterManager(module, contextProvider.get());
  }

  public static EagerModule_ProvidesPopupCounterManagerFactory create(EagerModule module,
      Provider<Context> contextProvider) {
    return new EagerModule_ProvidesPopupCounterManagerFactory(module, contextProvider);
  }

  public static PinSectionPopupCounterManager providesPopupCounterManager(EagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPopupCounterManager(context));
  }
}
