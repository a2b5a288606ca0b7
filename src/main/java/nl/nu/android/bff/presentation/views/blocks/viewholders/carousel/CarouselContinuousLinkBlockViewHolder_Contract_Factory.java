/*
 * Dagger factory for the continuous-link carousel Contract, which takes no constructor arguments.
 * create() hands back one shared factory, and each get() delegates to newInstance() for a new
 * Contract.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel;

import dagger.internal.Factory;

public final class CarouselContinuousLinkBlockViewHolder_Contract_Factory implements Factory<CarouselContinuousLinkBlockViewHolder.Contract> {
  @Override
  public CarouselContinuousLinkBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static CarouselContinuousLinkBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselContinuousLinkBlockViewHolder.Contract newInstance() {
    return new CarouselContinuousLinkBlockViewHolder.Contract();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first create() call, and Java class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final CarouselContinuousLinkBlockViewHolder_Contract_Factory INSTANCE = new CarouselContinuousLinkBlockViewHolder_Contract_Factory();
  }
}
