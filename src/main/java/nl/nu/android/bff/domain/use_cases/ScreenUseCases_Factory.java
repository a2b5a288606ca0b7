/*
 * Builds a ScreenUseCases from fifteen separately provided use cases, so a dependency container
 * can get a complete set of screen use cases with one call. The constructor, or the static create,
 * stores one Provider per use case. Each later get() asks every stored provider for a value and
 * hands the fifteen results, in a fixed order, to newInstance, which calls the ScreenUseCases
 * constructor. The stored providers are the only state, and no built instance is cached here.
 */
package nl.nu.android.bff.domain.use_cases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.block_visibility.VisibilityChangeUseCase;
import nl.nu.android.bff.domain.use_cases.display_next_screen_in_view.DisplayNextScreenInViewUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.PullToRefreshUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.SearchScreenUseCase;
import nl.nu.android.bff.domain.use_cases.lifecycle.OnPauseUseCase;
import nl.nu.android.bff.domain.use_cases.lifecycle.OnResumeUseCase;
import nl.nu.android.bff.domain.use_cases.lifecycle.OnViewCreatedUseCase;
import nl.nu.android.bff.domain.use_cases.remote.LiveContentChangeUseCase;
import nl.nu.android.bff.domain.use_cases.remote.ProcessWebViewEventUseCase;
import nl.nu.android.bff.domain.use_cases.remote.RemoteActionUseCase;
import nl.nu.android.bff.domain.use_cases.remote.SubmitFormUseCase;
import nl.nu.android.bff.domain.use_cases.remote.SubmitJsonEventUseCase;
import nl.nu.android.bff.domain.use_cases.request_permission.RequestPermissionUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

/**
 * Serves as a provider of ScreenUseCases. Every call to get() constructs a new ScreenUseCases, so
 * any reuse of a single instance has to be arranged outside this class.
 */
public final class ScreenUseCases_Factory implements Factory<ScreenUseCases> {
  /**
   * The fifteen provider fields are assigned once in the constructor and never reassigned. Their
   * declaration order matches the parameter order of the constructor, create and newInstance.
   */
  private final Provider<OnViewCreatedUseCase> onViewCreatedUseCaseProvider;

  private final Provider<OnResumeUseCase> onResumeUseCaseProvider;

  private final Provider<OnPauseUseCase> onPauseUseCaseProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<RemoteActionUseCase> remoteActionUseCaseProvider;

  private final Provider<SubmitFormUseCase> submitFormUseCaseProvider;

  /**
   * Holds the provider for SubmitJsonEventUseCase. Its value becomes the seventh argument of
   * newInstance.
   */
  private final Provider<SubmitJsonEventUseCase> handleSubmitJsonEventUseCaseProvider;

  private final Provider<SearchScreenUseCase> searchScreenUseCaseProvider;

  private final Provider<PullToRefreshUseCase> pullToRefreshUseCaseProvider;

  private final Provider<FetchScreenUseCase> fetchScreenUseCaseProvider;

  private final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private final Provider<ProcessWebViewEventUseCase> processWebViewEventUseCaseProvider;

  /**
   * VisibilityChangeUseCase_Factory, shown below, implements Factory<VisibilityChangeUseCase> and
   * can fill this slot.
   */
  private final Provider<VisibilityChangeUseCase> visibilityChangeUseCaseProvider;

  private final Provider<LiveContentChangeUseCase> liveContentChangeUseCaseProvider;

  private final Provider<DisplayNextScreenInViewUseCase> displayNextScreenInViewUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no use case is built until get(). No null
   * checks are made here, so a null provider fails with a NullPointerException only when get()
   * runs.
   */
  public ScreenUseCases_Factory(
      Provider<OnViewCreatedUseCase> onViewCreatedUseCaseProvider,
      Provider<OnResumeUseCase> onResumeUseCaseProvider,
      Provider<OnPauseUseCase> onPauseUseCaseProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<RemoteActionUseCase> remoteActionUseCaseProvider,
      Provider<SubmitFormUseCase> submitFormUseCaseProvider,
      Provider<SubmitJsonEventUseCase> handleSubmitJsonEventUseCaseProvider,
      Provider<SearchScreenUseCase> searchScreenUseCaseProvider,
      Provider<PullToRefreshUseCase> pullToRefreshUseCaseProvider,
      Provider<FetchScreenUseCase> fetchScreenUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<ProcessWebViewEventUseCase> processWebViewEventUseCaseProvider,
      Provider<VisibilityChangeUseCase> visibilityChangeUseCaseProvider,
      Provider<LiveContentChangeUseCase> liveContentChangeUseCaseProvider,
      Provider<DisplayNextScreenInViewUseCase> displayNextScreenInViewUseCaseProvider) {
    this.onViewCreatedUseCaseProvider = onViewCreatedUseCaseProvider;
    this.onResumeUseCaseProvider = onResumeUseCaseProvider;
    this.onPauseUseCaseProvider = onPauseUseCaseProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.remoteActionUseCaseProvider = remoteActionUseCaseProvider;
    this.submitFormUseCaseProvider = submitFormUseCaseProvider;
    this.handleSubmitJsonEventUseCaseProvider = handleSubmitJsonEventUseCaseProvider;
    this.searchScreenUseCaseProvider = searchScreenUseCaseProvider;
    this.pullToRefreshUseCaseProvider = pullToRefreshUseCaseProvider;
    this.fetchScreenUseCaseProvider = fetchScreenUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.processWebViewEventUseCaseProvider = processWebViewEventUseCaseProvider;
    this.visibilityChangeUseCaseProvider = visibilityChangeUseCaseProvider;
    this.liveContentChangeUseCaseProvider = liveContentChangeUseCaseProvider;
    this.displayNextScreenInViewUseCaseProvider = displayNextScreenInViewUseCaseProvider;
  }

  @Override
  public ScreenUseCases get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order,
    // from onViewCreated first to displayNextScreenInView last. If any of those calls throws, the
    // later providers are not called and no ScreenUseCases is built. Calling get() twice asks
    // every provider twice and returns two distinct ScreenUseCases objects.
    return newInstance(onViewCreatedUseCaseProvider.get(), onResumeUseCaseProvider.get(), onPauseUseCaseProvider.get(), processTrackingEventsUseCaseProvider.get(), remoteActionUseCaseProvider.get(), submitFormUseCaseProvider.get(), handleSubmitJsonEventUseCaseProvider.get(), searchScreenUseCaseProvider.get(), pullToRefreshUseCaseProvider.get(), fetchScreenUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), processWebViewEventUseCaseProvider.get(), visibilityChangeUseCaseProvider.get(), liveContentChangeUseCaseProvider.get(), displayNextScreenInViewUseCaseProvider.get());
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same fifteen
   * providers in the same order.
   */
  public static ScreenUseCases_Factory create(
      Provider<OnViewCreatedUseCase> onViewCreatedUseCaseProvider,
      Provider<OnResumeUseCase> onResumeUseCaseProvider,
      Provider<OnPauseUseCase> onPauseUseCaseProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<RemoteActionUseCase> remoteActionUseCaseProvider,
      Provider<SubmitFormUseCase> submitFormUseCaseProvider,
      Provider<SubmitJsonEventUseCase> handleSubmitJsonEventUseCaseProvider,
      Provider<SearchScreenUseCase> searchScreenUseCaseProvider,
      Provider<PullToRefreshUseCase> pullToRefreshUseCaseProvider,
      Provider<FetchScreenUseCase> fetchScreenUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<ProcessWebViewEventUseCase> processWebViewEventUseCaseProvider,
      Provider<VisibilityChangeUseCase> visibilityChangeUseCaseProvider,
      Provider<LiveContentChangeUseCase> liveContentChangeUseCaseProvider,
      Provider<DisplayNextScreenInViewUseCase> displayNextScreenInViewUseCaseProvider) {
    return new ScreenUseCases_Factory(onViewCreatedUseCaseProvider, onResumeUseCaseProvider, onPauseUseCaseProvider, processTrackingEventsUseCaseProvider, remoteActionUseCaseProvider, submitFormUseCaseProvider, handleSubmitJsonEventUseCaseProvider, searchScreenUseCaseProvider, pullToRefreshUseCaseProvider, fetchScreenUseCaseProvider, requestPermissionUseCaseProvider, processWebViewEventUseCaseProvider, visibilityChangeUseCaseProvider, liveContentChangeUseCaseProvider, displayNextScreenInViewUseCaseProvider);
  }

  /**
   * Builds a ScreenUseCases directly from ready instances, with no providers involved, so a caller
   * can supply the use cases by hand. Because get() also goes through here, both paths construct
   * the object the same way. Adding a use case means changing the fields, the constructor, create,
   * get and this method together, keeping one consistent order.
   */
  public static ScreenUseCases newInstance(OnViewCreatedUseCase onViewCreatedUseCase,
      OnResumeUseCase onResumeUseCase, OnPauseUseCase onPauseUseCase,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      RemoteActionUseCase remoteActionUseCase, SubmitFormUseCase submitFormUseCase,
      SubmitJsonEventUseCase handleSubmitJsonEventUseCase,
      SearchScreenUseCase searchScreenUseCase, PullToRefreshUseCase pullToRefreshUseCase,
      FetchScreenUseCase fetchScreenUseCase, RequestPermissionUseCase requestPermissionUseCase,
      ProcessWebViewEventUseCase processWebViewEventUseCase,
      VisibilityChangeUseCase visibilityChangeUseCase, LiveContentChangeUseCase liveContentChangeUseCase,
      DisplayNextScreenInViewUseCase displayNextScreenInViewUseCase) {
    return new ScreenUseCases(onViewCreatedUseCase, onResumeUseCase, onPauseUseCase, processTrackingEventsUseCase, remoteActionUseCase, submitFormUseCase, handleSubmitJsonEventUseCase, searchScreenUseCase, pullToRefreshUseCase, fetchScreenUseCase, requestPermissionUseCase, processWebViewEventUseCase, visibilityChangeUseCase, liveContentChangeUseCase, displayNextScreenInViewUseCase);
  }
}
