/*
 * Assembles a ContentActivityViewModel from eight provider-supplied services and three values
 * known only at call time: a SwipelaneModel, a ScreenLoadingType and a BffPresentationMode. Its
 * get takes arguments, so it does not implement Factory. ContentActivityViewModel_Factory_Impl
 * wraps it to serve the ContentActivityViewModel.Factory interface. The providers are stored when
 * the factory is built and are resolved only when get runs. newInstance holds the one constructor
 * call, with the eight services first and the three runtime values last.
 */
package nl.nu.android.bff.presentation.content;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.models.SwipelaneModel;
import nl.nu.android.bff.domain.models.actions.BffPresentationMode;
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType;
import nl.nu.android.bff.domain.repositories.NextPageRepository;
import nl.nu.android.bff.domain.use_cases.consent.CheckSsoUseCase;
import nl.nu.android.bff.domain.use_cases.consent.RefreshConsentUseCase;
import nl.nu.android.bff.domain.use_cases.consent.ResurfaceConsentUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings;

public final class ContentActivityViewModel_Factory {
  private final Provider<RefreshConsentUseCase> refreshConsentUseCaseProvider;

  private final Provider<ResurfaceConsentUseCase> resurfaceConsentUseCaseProvider;

  private final Provider<CheckSsoUseCase> checkSsoUseCaseProvider;

  /**
   * Supplies the NextPageRepository that reaches the constructor as its loadNextPageRepository
   * argument.
   */
  private final Provider<NextPageRepository> loadNextPageRepositoryProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<LorroviaSettings> lorroviaSettingsProvider;

  /**
   * The main and background dispatcher providers share the CoroutineDispatcher type. Only their
   * position in the constructor, get and newInstance keeps them apart, so swapping two arguments
   * would still compile but would give the ViewModel the wrong dispatchers.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ContentActivityViewModel_Factory(
      Provider<RefreshConsentUseCase> refreshConsentUseCaseProvider,
      Provider<ResurfaceConsentUseCase> resurfaceConsentUseCaseProvider,
      Provider<CheckSsoUseCase> checkSsoUseCaseProvider,
      Provider<NextPageRepository> loadNextPageRepositoryProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<LorroviaSettings> lorroviaSettingsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.refreshConsentUseCaseProvider = refreshConsentUseCaseProvider;
    this.resurfaceConsentUseCaseProvider = resurfaceConsentUseCaseProvider;
    this.checkSsoUseCaseProvider = checkSsoUseCaseProvider;
    this.loadNextPageRepositoryProvider = loadNextPageRepositoryProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.lorroviaSettingsProvider = lorroviaSettingsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  /**
   * Resolves all eight providers on every call, so each ViewModel gets what the providers return
   * at that moment. The three caller-supplied values are then appended unchanged. For example, two
   * calls with different SwipelaneModels give two ViewModels, and both are built from freshly
   * resolved services.
   */
  public ContentActivityViewModel get(SwipelaneModel swipelaneModel,
      ScreenLoadingType screenLoadingType, BffPresentationMode viewTransitionStyleArgument) {
    return newInstance(refreshConsentUseCaseProvider.get(), resurfaceConsentUseCaseProvider.get(), checkSsoUseCaseProvider.get(), loadNextPageRepositoryProvider.get(), processTrackingEventsUseCaseProvider.get(), lorroviaSettingsProvider.get(), mainDispatcherProvider.get(), backgroundDispatcherProvider.get(), swipelaneModel, screenLoadingType, viewTransitionStyleArgument);
  }

  /**
   * Only stores the providers. No dependency is resolved until get runs, so building this factory
   * has no effect on the services.
   */
  public static ContentActivityViewModel_Factory create(
      Provider<RefreshConsentUseCase> refreshConsentUseCaseProvider,
      Provider<ResurfaceConsentUseCase> resurfaceConsentUseCaseProvider,
      Provider<CheckSsoUseCase> checkSsoUseCaseProvider,
      Provider<NextPageRepository> loadNextPageRepositoryProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<LorroviaSettings> lorroviaSettingsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ContentActivityViewModel_Factory(refreshConsentUseCaseProvider, resurfaceConsentUseCaseProvider, checkSsoUseCaseProvider, loadNextPageRepositoryProvider, processTrackingEventsUseCaseProvider, lorroviaSettingsProvider, mainDispatcherProvider, backgroundDispatcherProvider);
  }

  /**
   * The parameter order is the constructor's order: the eight services come first and the
   * per-screen SwipelaneModel, ScreenLoadingType and BffPresentationMode come last. If the
   * constructor changes, this call and get must change in step.
   */
  public static ContentActivityViewModel newInstance(
      RefreshConsentUseCase refreshConsentUseCase,
      ResurfaceConsentUseCase resurfaceConsentUseCase, CheckSsoUseCase checkSsoUseCase,
      NextPageRepository loadNextPageRepository,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      LorroviaSettings lorroviaSettings, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher backgroundDispatcher, SwipelaneModel swipelaneModel,
      ScreenLoadingType screenLoadingType, BffPresentationMode viewTransitionStyleArgument) {
    return new ContentActivityViewModel(refreshConsentUseCase, resurfaceConsentUseCase, checkSsoUseCase, loadNextPageRepository, processTrackingEventsUseCase, lorroviaSettings, mainDispatcher, backgroundDispatcher, swipelaneModel, screenLoadingType, viewTransitionStyleArgument);
  }
}
