/*
 * Supplies BannerInvalidationUseCase instances wired to a banner view cache, the current screen's
 * data store and an advertisement id generator. get reads each of the three providers and hands
 * the values to newInstance, which calls the constructor. create only wraps the providers, so
 * nothing is resolved until get runs.
 */
package nl.nu.android.bff.domain.banner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.banners.cache.BannerViewCache;
import nl.nu.android.bff.domain.CurrentScreenDataStore;

public final class BannerInvalidationUseCase_Factory implements Factory<BannerInvalidationUseCase> {
  private final Provider<BannerViewCache> bannerViewCacheProvider;

  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

  public BannerInvalidationUseCase_Factory(Provider<BannerViewCache> bannerViewCacheProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider) {
    this.bannerViewCacheProvider = bannerViewCacheProvider;
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.advertisementIdGeneratorProvider = advertisementIdGeneratorProvider;
  }

  /**
   * Nothing is cached here: each get makes a new use case, but the three dependencies can still be
   * shared if their providers return one instance.
   */
  @Override
  public BannerInvalidationUseCase get() {
    return newInstance(bannerViewCacheProvider.get(), currentScreenDataStoreProvider.get(), advertisementIdGeneratorProvider.get());
  }

  public static BannerInvalidationUseCase_Factory create(
      Provider<BannerViewCache> bannerViewCacheProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider) {
    return new BannerInvalidationUseCase_Factory(bannerViewCacheProvider, currentScreenDataStoreProvider, advertisementIdGeneratorProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a use case directly, without the
   * providers.
   */
  public static BannerInvalidationUseCase newInstance(BannerViewCache bannerViewCache,
      CurrentScreenDataStore currentScreenDataStore,
      AdvertisementIdGenerator advertisementIdGenerator) {
    return new BannerInvalidationUseCase(bannerViewCache, currentScreenDataStore, advertisementIdGenerator);
  }
}
