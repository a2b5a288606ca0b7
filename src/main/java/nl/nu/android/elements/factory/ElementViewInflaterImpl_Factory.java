/*
 * Builds ElementViewInflaterImpl instances for Dagger and supplies the
 * UnsupportedElementViewInflater they need from a Provider. create wraps the provider in a
 * factory. get pulls a dependency and calls newInstance, which is the one place the constructor is
 * invoked.
 */
package nl.nu.android.elements.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementViewInflaterImpl_Factory implements Factory<ElementViewInflaterImpl> {
  private final Provider<UnsupportedElementViewInflater> unsupportedElementViewInflaterProvider;

  public ElementViewInflaterImpl_Factory(
      Provider<UnsupportedElementViewInflater> unsupportedElementViewInflaterProvider) {
    this.unsupportedElementViewInflaterProvider = unsupportedElementViewInflaterProvider;
  }

  @Override
  public ElementViewInflaterImpl get() {
    // Pulls from the provider on each call, so whether the dependency is shared depends on that
    // provider.
    return newInstance(unsupportedElementViewInflaterProvider.get());
  }

  public static ElementViewInflaterImpl_Factory create(
      Provider<UnsupportedElementViewInflater> unsupportedElementViewInflaterProvider) {
    return new ElementViewInflaterImpl_Factory(unsupportedElementViewInflaterProvider);
  }

  public static ElementViewInflaterImpl newInstance(
      UnsupportedElementViewInflater unsupportedElementViewInflater) {
    return new ElementViewInflaterImpl(unsupportedElementViewInflater);
  }
}
