/*
 * Dagger factory for ElementBlockViewHolder.Contract, which needs an ElementViewInflater. get
 * pulls one from the stored provider and passes it to newInstance.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.elements.factory.ElementViewInflater;

public final class ElementBlockViewHolder_Contract_Factory implements Factory<ElementBlockViewHolder.Contract> {
  private final Provider<ElementViewInflater> viewInflaterProvider;

  public ElementBlockViewHolder_Contract_Factory(
      Provider<ElementViewInflater> viewInflaterProvider) {
    this.viewInflaterProvider = viewInflaterProvider;
  }

  @Override
  public ElementBlockViewHolder.Contract get() {
    // The inflater is fetched from the provider on each call, so the provider's scope decides
    // whether Contracts share one inflater.
    return newInstance(viewInflaterProvider.get());
  }

  public static ElementBlockViewHolder_Contract_Factory create(
      Provider<ElementViewInflater> viewInflaterProvider) {
    // Unlike the argument-free factories, create builds a new factory each time, because each one
    // wraps its own provider.
    return new ElementBlockViewHolder_Contract_Factory(viewInflaterProvider);
  }

  public static ElementBlockViewHolder.Contract newInstance(ElementViewInflater viewInflater) {
    return new ElementBlockViewHolder.Contract(viewInflater);
  }
}
