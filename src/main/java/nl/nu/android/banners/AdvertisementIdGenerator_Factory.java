/*
 * Dagger factory that builds an AdvertisementIdGenerator with no dependencies, so every get()
 * returns a new instance.
 */
package nl.nu.android.banners;

import dagger.internal.Factory;

public final class AdvertisementIdGenerator_Factory implements Factory<AdvertisementIdGenerator> {
  @Override
  public AdvertisementIdGenerator get() {
    return newInstance();
  }

  public static AdvertisementIdGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisementIdGenerator newInstance() {
    return new AdvertisementIdGenerator();
  }

  /**
   * The one shared factory is created the first time this holder class is initialized, which
   * happens on the first create() call.
   */
  private static final class InstanceHolder {
    static final AdvertisementIdGenerator_Factory INSTANCE = new AdvertisementIdGenerator_Factory();
  }
}
