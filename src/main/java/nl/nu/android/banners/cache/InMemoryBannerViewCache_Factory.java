/*
 * Dagger factory for InMemoryBannerViewCache. With no dependencies, get() builds a fresh cache
 * every time, so this factory by itself never shares a cache between callers.
 */
package nl.nu.android.banners.cache;

import dagger.internal.Factory;

public final class InMemoryBannerViewCache_Factory implements Factory<InMemoryBannerViewCache> {
  @Override
  public InMemoryBannerViewCache get() {
    return newInstance();
  }

  public static InMemoryBannerViewCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryBannerViewCache newInstance() {
    return new InMemoryBannerViewCache();
  }

  private static final class InstanceHolder {
    static final InMemoryBannerViewCache_Factory INSTANCE = new InMemoryBannerViewCache_Factory();
  }
}
