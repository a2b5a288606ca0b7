/*
 * Adapts WidgetInteractor_Factory to the WidgetInteractorFactory interface. create(scope,
 * presenter) forwards straight to the delegate's get(), so the use case still comes from the
 * delegate's provider.
 */
package nl.nu.android.widget.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetInteractor_WidgetInteractorFactory_Impl implements WidgetInteractor.WidgetInteractorFactory {
  private final WidgetInteractor_Factory delegateFactory;

  WidgetInteractor_WidgetInteractorFactory_Impl(WidgetInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetInteractor create(CoroutineScope scope, WidgetPresenter presenter) {
    return delegateFactory.get(scope, presenter);
  }

  /**
   * Builds a new adapter on every call and wraps it in an InstanceFactory typed as
   * javax.inject.Provider.
   */
  public static Provider<WidgetInteractor.WidgetInteractorFactory> create(
      WidgetInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetInteractor_WidgetInteractorFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create(delegateFactory) but returns Dagger's own Provider type.
   */
  public static dagger.internal.Provider<WidgetInteractor.WidgetInteractorFactory> createFactoryProvider(
      WidgetInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetInteractor_WidgetInteractorFactory_Impl(delegateFactory));
  }
}
