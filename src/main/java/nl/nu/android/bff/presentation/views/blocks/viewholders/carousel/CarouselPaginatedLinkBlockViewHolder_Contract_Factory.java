/*
 * Dagger factory for the paginated-link carousel Contract. With nothing to inject, the single
 * factory from create() serves every binding, and every get() returns a separate Contract from
 * newInstance().
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel;

import dagger.internal.Factory;

public final class CarouselPaginatedLinkBlockViewHolder_Contract_Factory implements Factory<CarouselPaginatedLinkBlockViewHolder.Contract> {
  @Override
  public CarouselPaginatedLinkBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static CarouselPaginatedLinkBlockViewHolder_Contract_Factory create() {
    // Always returns the same object, since InstanceHolder initializes INSTANCE exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static CarouselPaginatedLinkBlockViewHolder.Contract newInstance() {
    return new CarouselPaginatedLinkBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final CarouselPaginatedLinkBlockViewHolder_Contract_Factory INSTANCE = new CarouselPaginatedLinkBlockViewHolder_Contract_Factory();
  }
}
