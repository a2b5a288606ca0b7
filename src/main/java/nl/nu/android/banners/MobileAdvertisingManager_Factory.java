/*
 * Dagger factory that assembles a MobileAdvertisingManager from five dependencies: ad init
 * configuration, map ad config builder, client targeting, banner view cache and consent privacy
 * gate. The constructor only stores the providers, and nothing is resolved until get() is called.
 * At that point get() asks each provider for a value and hands the values to newInstance in
 * constructor order.
 */
package nl.nu.android.banners;

import be.pellatix.advertising.banner.builder.MapAdConfigBuilder;
import be.pellatix.advertising.banner.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.banners.cache.BannerViewCache;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class MobileAdvertisingManager_Factory implements Factory<MobileAdvertisingManager> {
  private final Provider<InitConfigHandler> configHandlerProvider;

  private final Provider<MapAdConfigBuilder> mapAdConfigBuilderProvider;

  private final Provider<ClientTargetingUtil> clientTargetingUtilProvider;

  private final Provider<BannerViewCache> cacheProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  /**
   * Providers are kept unresolved here, so creating the factory does not create any of its
   * dependencies.
   */
  public MobileAdvertisingManager_Factory(Provider<InitConfigHandler> configHandlerProvider,
      Provider<MapAdConfigBuilder> mapAdConfigBuilderProvider,
      Provider<ClientTargetingUtil> clientTargetingUtilProvider,
      Provider<BannerViewCache> cacheProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.configHandlerProvider = configHandlerProvider;
    this.mapAdConfigBuilderProvider = mapAdConfigBuilderProvider;
    this.clientTargetingUtilProvider = clientTargetingUtilProvider;
    this.cacheProvider = cacheProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public MobileAdvertisingManager get() {
    // Every call queries all five providers again, so whether dependencies are shared between
    // managers depends on how each provider is bound.
    return newInstance(configHandlerProvider.get(), mapAdConfigBuilderProvider.get(), clientTargetingUtilProvider.get(), cacheProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static MobileAdvertisingManager_Factory create(
      Provider<InitConfigHandler> configHandlerProvider,
      Provider<MapAdConfigBuilder> mapAdConfigBuilderProvider,
      Provider<ClientTargetingUtil> clientTargetingUtilProvider,
      Provider<BannerViewCache> cacheProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new MobileAdvertisingManager_Factory(configHandlerProvider, mapAdConfigBuilderProvider, clientTargetingUtilProvider, cacheProvider, consentDataPrivacyGateProvider);
  }

  /**
   * Static entry point for constructing the manager directly from concrete values; the argument
   * order must match the MobileAdvertisingManager constructor.
   */
  public static MobileAdvertisingManager newInstance(InitConfigHandler configHandler,
      MapAdConfigBuilder mapAdConfigBuilder, ClientTargetingUtil clientTargetingUtil,
      BannerViewCache cache, ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return new MobileAdvertisingManager(configHandler, mapAdConfigBuilder, clientTargetingUtil, cache, consentDataPrivacyGateProvider);
  }
}
