/*
 * Adapts ScreenInteractor_Factory to the ScreenInteractorFactory interface, so code that needs an
 * interactor for each screen can call create with its presenter and scope and get back a fully
 * wired instance.
 */
package nl.nu.android.bff.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenInteractor_ScreenInteractorFactory_Impl implements ScreenInteractor.ScreenInteractorFactory {
  private final ScreenInteractor_Factory delegateFactory;

  ScreenInteractor_ScreenInteractorFactory_Impl(ScreenInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScreenInteractor create(ScreenPresenter presenter, CoroutineScope screenCoroutineScope) {
    return delegateFactory.get(presenter, screenCoroutineScope);
  }

  /**
   * Both static methods wrap a single adapter in InstanceFactory, so every caller of the returned
   * provider receives that same adapter; they differ only in which Provider type they return.
   */
  public static Provider<ScreenInteractor.ScreenInteractorFactory> create(
      ScreenInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new ScreenInteractor_ScreenInteractorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScreenInteractor.ScreenInteractorFactory> createFactoryProvider(
      ScreenInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new ScreenInteractor_ScreenInteractorFactory_Impl(delegateFactory));
  }
}
