/*
 * Adapts RedirectViewModel_Factory to the RedirectViewModel.Factory interface, with
 * create(Redirect) forwarding to the delegate's get(Redirect). Both static methods wrap a new
 * adapter in an InstanceFactory and differ only in the Provider type they return.
 */
package nl.nu.android.bff.presentation.redirect;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.nu.android.bff.domain.models.Redirect;

public final class RedirectViewModel_Factory_Impl implements RedirectViewModel.Factory {
  private final RedirectViewModel_Factory delegateFactory;

  RedirectViewModel_Factory_Impl(RedirectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RedirectViewModel create(Redirect redirect) {
    // The Redirect is handed on as is; the delegate adds the provided dependencies.
    return delegateFactory.get(redirect);
  }

  public static Provider<RedirectViewModel.Factory> create(RedirectViewModel_Factory delegateFactory) {
    // Each call makes a new adapter, and the InstanceFactory then returns that same adapter on
    // every get().
    return InstanceFactory.create(new RedirectViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RedirectViewModel.Factory> createFactoryProvider(
      RedirectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RedirectViewModel_Factory_Impl(delegateFactory));
  }
}
