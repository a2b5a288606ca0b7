/*
 * Builds ShowScreenUseCase objects from six stored providers: the current-screen store, banner
 * invalidation, tracking-event processing, local-action processing, the bottom bar use case and a
 * coroutine dispatcher. Every dependency is resolved eagerly inside get(), so a ShowScreenUseCase
 * is never built with a dependency still pending. The constructor and create only capture the
 * providers, and newInstance is the single place that invokes the ShowScreenUseCase constructor,
 * with arguments in the same order as the fields.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.banner.BannerInvalidationUseCase;
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarUseCase;
import nl.nu.android.bff.domain.use_cases.local.ProcessLocalActionsUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class ShowScreenUseCase_Factory implements Factory<ShowScreenUseCase> {
  /**
   * This factory holds the store under the name dataStoreProvider; the type is the same
   * CurrentScreenDataStore that other factories inject.
   */
  private final Provider<CurrentScreenDataStore> dataStoreProvider;

  private final Provider<BannerInvalidationUseCase> bannerInvalidationUseCaseProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<ProcessLocalActionsUseCase> processLocalActionsUseCaseProvider;

  private final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ShowScreenUseCase_Factory(Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<BannerInvalidationUseCase> bannerInvalidationUseCaseProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ProcessLocalActionsUseCase> processLocalActionsUseCaseProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.bannerInvalidationUseCaseProvider = bannerInvalidationUseCaseProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.processLocalActionsUseCaseProvider = processLocalActionsUseCaseProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public ShowScreenUseCase get() {
    // Six get() calls run in field order before construction, so creating one ShowScreenUseCase
    // also resolves a banner invalidation use case, a bottom bar use case and the other four
    // dependencies. Each call gives a new ShowScreenUseCase.
    return newInstance(dataStoreProvider.get(), bannerInvalidationUseCaseProvider.get(), processTrackingEventsUseCaseProvider.get(), processLocalActionsUseCaseProvider.get(), bottomBarUseCaseProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps all six providers unresolved until get().
   */
  public static ShowScreenUseCase_Factory create(
      Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<BannerInvalidationUseCase> bannerInvalidationUseCaseProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ProcessLocalActionsUseCase> processLocalActionsUseCaseProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ShowScreenUseCase_Factory(dataStoreProvider, bannerInvalidationUseCaseProvider, processTrackingEventsUseCaseProvider, processLocalActionsUseCaseProvider, bottomBarUseCaseProvider, backgroundDispatcherProvider);
  }

  /**
   * The parameter order is store, banner, tracking, local actions, bottom bar, dispatcher, and it
   * must stay aligned with the call in get(). Several parameters share similar use-case types, so
   * a swap there would be caught only if the types differ.
   */
  public static ShowScreenUseCase newInstance(CurrentScreenDataStore dataStore,
      BannerInvalidationUseCase bannerInvalidationUseCase,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      ProcessLocalActionsUseCase processLocalActionsUseCase,
      BottomBarUseCase bottomBarUseCase, CoroutineDispatcher backgroundDispatcher) {
    return new ShowScreenUseCase(dataStore, bannerInvalidationUseCase, processTrackingEventsUseCase, processLocalActionsUseCase, bottomBarUseCase, backgroundDispatcher);
  }
}
