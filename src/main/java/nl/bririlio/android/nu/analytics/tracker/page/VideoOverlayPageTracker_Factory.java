/*
 * Dagger Factory for VideoOverlayPageTracker holding four providers: an AccountIdFetcher, the
 * ioDispatcher CoroutineDispatcher, a ConsentDataPrivacyGateProvider and an InitConfigHandler. The
 * constructor and create only store the providers, so nothing is fetched until get runs. get asks
 * every provider for a value and hands the four to newInstance, which calls the tracker's
 * constructor. Each get therefore builds a new tracker, while whether its dependencies are shared
 * depends on how each provider was bound.
 */
package nl.bririlio.android.nu.analytics.tracker.page;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.engine.data.AccountIdFetcher;

public final class VideoOverlayPageTracker_Factory implements Factory<VideoOverlayPageTracker> {
  private final Provider<AccountIdFetcher> accountIdFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  public VideoOverlayPageTracker_Factory(Provider<AccountIdFetcher> accountIdFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.accountIdFetcherProvider = accountIdFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public VideoOverlayPageTracker get() {
    // Providers are resolved left to right in constructor-parameter order. A provider that throws
    // stops construction before the tracker exists.
    return newInstance(accountIdFetcherProvider.get(), ioDispatcherProvider.get(), consentDataPrivacyGateProvider.get(), initConfigHandlerProvider.get());
  }

  public static VideoOverlayPageTracker_Factory create(
      Provider<AccountIdFetcher> accountIdFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new VideoOverlayPageTracker_Factory(accountIdFetcherProvider, ioDispatcherProvider, consentDataPrivacyGateProvider, initConfigHandlerProvider);
  }

  public static VideoOverlayPageTracker newInstance(AccountIdFetcher accountIdFetcher,
      CoroutineDispatcher ioDispatcher, ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider,
      InitConfigHandler initConfigHandler) {
    return new VideoOverlayPageTracker(accountIdFetcher, ioDispatcher, consentDataPrivacyGateProvider, initConfigHandler);
  }
}
