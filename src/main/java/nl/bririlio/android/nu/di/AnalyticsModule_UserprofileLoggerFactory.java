/*
 * Builds a VideoOverlayPageTracker through the module's userprofileLogger method. Its inputs are
 * an account ID fetcher, a coroutine dispatcher, a consent privacy gate provider and an init
 * config handler. The produced type is the one the page tracker factory in this package takes as
 * its last input. The constructor and create() only store the four providers, and the module is
 * not called until get() runs.
 */
package nl.bririlio.android.nu.di;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.engine.data.AccountIdFetcher;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;

public final class AnalyticsModule_UserprofileLoggerFactory implements Factory<VideoOverlayPageTracker> {
  private final AnalyticsModule module;

  private final Provider<AccountIdFetcher> accountIdFetcherProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This field is a Dagger Provider whose value is itself a ConsentDataPrivacyGateProvider. get()
   * unwraps it once, so the module receives the gate provider object and not the Dagger provider
   * around it.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  public AnalyticsModule_UserprofileLoggerFactory(AnalyticsModule module,
      Provider<AccountIdFetcher> accountIdFetcherProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.module = module;
    this.accountIdFetcherProvider = accountIdFetcherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public VideoOverlayPageTracker get() {
    // The four providers are asked left to right: account ID fetcher, dispatcher, consent gate
    // provider, init config handler. A throw from one leaves the later ones unasked, and each
    // get() repeats the whole sequence.
    return userprofileLogger(module, accountIdFetcherProvider.get(), dispatcherProvider.get(), consentDataPrivacyGateProvider.get(), initConfigHandlerProvider.get());
  }

  public static AnalyticsModule_UserprofileLoggerFactory create(AnalyticsModule module,
      Provider<AccountIdFetcher> accountIdFetcherProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new AnalyticsModule_UserprofileLoggerFactory(module, accountIdFetcherProvider, dispatcherProvider, consentDataPrivacyGateProvider, initConfigHandlerProvider);
  }

  public static VideoOverlayPageTracker userprofileLogger(AnalyticsModule instance,
      AccountIdFetcher accountIdFetcher, CoroutineDispatcher dispatcher,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider,
      InitConfigHandler initConfigHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module's userprofileLogger
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.userprofileLogger(accountIdFetcher, dispatcher, consentDataPrivacyGateProvider, initConfigHandler));
  }
}
