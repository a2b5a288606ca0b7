/*
 * Builds the vertical-video-link carousel Contract for Dagger without any inputs. The factory
 * itself is a lazily created singleton, while the Contracts it produces are not shared between
 * get() calls.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel;

import dagger.internal.Factory;

public final class CarouselVerticalVideoLinkBlockViewHolder_Contract_Factory implements Factory<CarouselVerticalVideoLinkBlockViewHolder.Contract> {
  @Override
  public CarouselVerticalVideoLinkBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static CarouselVerticalVideoLinkBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static and argument-free, so callers can construct the Contract directly without a factory
   * instance.
   */
  public static CarouselVerticalVideoLinkBlockViewHolder.Contract newInstance() {
    return new CarouselVerticalVideoLinkBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final CarouselVerticalVideoLinkBlockViewHolder_Contract_Factory INSTANCE = new CarouselVerticalVideoLinkBlockViewHolder_Contract_Factory();
  }
}
