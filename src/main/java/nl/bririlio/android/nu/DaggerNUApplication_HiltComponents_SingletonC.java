package nl.bririlio.android.nu;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nl.nu.android.bff.data.RAMCurrentScreenDataStore;
import nl.nu.android.bff.data.mappers.LiveDataConnectionMapper;
import nl.nu.android.bff.domain.ScreenInteractor;
import nl.nu.android.bff.domain.banner.BannerInvalidationUseCase;
import nl.nu.android.bff.domain.data_integrity.BlockDataModifier;
import nl.nu.android.bff.domain.data_integrity.BlockDataValidator;
import nl.nu.android.bff.domain.data_integrity.ScreenTransformerImpl;
import nl.nu.android.bff.domain.di.PagerModule;
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.ScreenUseCases;
import nl.nu.android.bff.domain.use_cases.action_menu.GetActionMenuItemsUseCase;
import nl.nu.android.bff.domain.use_cases.block_visibility.VisibilityChangeUseCase;
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemFactory;
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarUseCase;
import nl.nu.android.bff.domain.use_cases.bottombar.NotificationCountUseCase;
import nl.nu.android.bff.domain.use_cases.consent.CheckSsoUseCase;
import nl.nu.android.bff.domain.use_cases.consent.RefreshConsentUseCase;
import nl.nu.android.bff.domain.use_cases.consent.ResurfaceConsentUseCase;
import nl.nu.android.bff.domain.use_cases.deep_linking.DeepLinkUseCase;
import nl.nu.android.bff.domain.use_cases.display_next_screen_in_view.DisplayNextScreenInViewUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_page.LoadNextPageUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenDependencies;
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.PullToRefreshUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.RefreshOrLoadScreenUseCase;
import nl.nu.android.bff.domain.use_cases.fetch_screen.SearchScreenUseCase;
import nl.nu.android.bff.domain.use_cases.lifecycle.OnPauseUseCase;
import nl.nu.android.bff.domain.use_cases.lifecycle.OnResumeUseCase;
import nl.nu.android.bff.domain.use_cases.lifecycle.OnViewCreatedUseCase;
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory;
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase;
import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient;
import nl.nu.android.bff.domain.use_cases.local.ProcessLocalActionsUseCase;
import nl.nu.android.bff.domain.use_cases.paging.Pager;
import nl.nu.android.bff.domain.use_cases.remote.LiveContentChangeUseCase;
import nl.nu.android.bff.domain.use_cases.remote.ProcessWebViewEventUseCase;
import nl.nu.android.bff.domain.use_cases.remote.RemoteActionUseCase;
import nl.nu.android.bff.domain.use_cases.remote.SubmitFormUseCase;
import nl.nu.android.bff.domain.use_cases.remote.SubmitJsonEventUseCase;
import nl.nu.android.bff.domain.use_cases.request_permission.RequestPermissionUseCase;
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase;
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase;
import nl.nu.android.bff.domain.use_cases.screen_visibility.HideScreenUseCase;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase;
import nl.nu.android.bff.domain.use_cases.screen_visibility.SwipelaneUseCase;
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.JsonTrackingUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ReadStateChangeValidationUseCase;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel;
import nl.nu.android.bff.presentation.content.ContentViewModel;
import nl.nu.android.bff.presentation.content.ScreenErrorMapper;
import nl.nu.android.bff.presentation.content.ScreenPresenterImpl;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker;
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;
import nl.nu.android.tracking.engine.sdks.firebase.TemptationWebViewEventTracker;
import nl.nu.android.ui.data.UserInfoProvider;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;

/**
 * Root of the component tree. Each nested component below keeps references to its parents, so
 * bindings from wider scopes are reached through singletonCImpl or activityRetainedCImpl rather
 * than copied.
 */
public final class DaggerNUApplication_HiltComponents_SingletonC {
  /**
   * Never instantiated; the tree is entered only through builder().
   */
  private DaggerNUApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh builder on every call, so each call can assemble a separate root component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A view-level component hangs under a fragment, activity, retained-activity and singleton
   * component, and keeps all four so bindings from any of those scopes stay reachable.
   */
  private static final class ViewWithFragmentCImpl extends NUApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept alongside the parent references so every level of the tree is addressed
     * the same way.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * One builder per view; the parent components are fixed at creation and only the view is
   * supplied afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements NUApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here at the call, not later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, so a component is never built
      // without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * A ViewModel-scoped component. Every factory method below builds new objects with new on each
   * call; only objects obtained through the provider fields or the parent components can be shared
   * between calls.
   */
  private static final class ViewModelCImpl extends NUApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final PagerModule pagerModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<ActionMenuBottomSheetViewModel> actionMenuBottomSheetViewModelProvider;

    Provider<ContentViewModel> contentViewModelProvider;

    Provider<FirebaseLiveDataClient.Factory> factoryProvider;

    Provider<ContentActivityViewModel.Factory> factoryProvider2;

    Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider;

    Provider<HideScreenUseCase> hideScreenUseCaseProvider;

    Provider<LiveDataClientFactory> liveDataClientFactoryProvider;

    Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider;

    Provider<ModalSheetViewModel> modalSheetViewModelProvider;

    Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

    Provider<NotificationCenterBottomBarViewModel> notificationCenterBottomBarViewModelProvider;

    Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    Provider<Pager> pagerProvider;

    Provider<RAMCurrentScreenDataStore> rAMCurrentScreenDataStoreProvider;

    Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider;

    Provider<ScreenFetcher> screenFetcherProvider;

    Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider;

    Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider;

    Provider<ScreenVisibilityEventHandlerImpl> screenVisibilityEventHandlerImplProvider;

    Provider<ShowScreenUseCase> showScreenUseCaseProvider;

    Provider<SlideShowViewModel> slideShowViewModelProvider;

    Provider<SnackbarUseCase> snackbarUseCaseProvider;

    Provider<SwipelaneUseCase> swipelaneUseCaseProvider;

    Provider<UrlRedirectViewModel> urlRedirectViewModelProvider;

    Provider<WebViewComponentActivityViewModel> webViewComponentActivityViewModelProvider;

    /**
     * The provider fields are not final and are not set in the field declarations, so every method
     * that reads them relies on initialize having run inside this constructor.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PagerModule pagerModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // savedStateHandle and pagerModule are assigned before initialize runs, so anything
      // initialize builds from these fields sees them already set.
      this.savedStateHandle = savedStateHandleParam;
      this.pagerModule = pagerModuleParam;
      initialize(pagerModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Both dispatchers have the same type, so the compiler cannot catch a swap. The main
     * dispatcher is the second argument and the IO dispatcher the third; keep that order.
     */
    GetActionMenuItemsUseCase getActionMenuItemsUseCase() {
      return new GetActionMenuItemsUseCase(singletonCImpl.actionMenuRepositoryImpl(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    ScreenErrorMapper screenErrorMapper() {
      return new ScreenErrorMapper(singletonCImpl.provideContextProvider.get());
    }

    BlockDataValidator blockDataValidator() {
      return new BlockDataValidator(activityRetainedCImpl.viewHolderContractFactory());
    }

    /**
     * Takes the same FormElementBlockInputManager provider as submitFormUseCase. Whether the two
     * see one input manager depends on how that provider is bound.
     */
    BlockDataModifier blockDataModifier() {
      return new BlockDataModifier(formElementBlockInputManagerProvider.get(),
          activityRetainedCImpl.advertisementIdGeneratorProvider.get());
    }

    /**
     * A new validator and a new modifier are created each time a transformer is requested.
     */
    ScreenTransformerImpl screenTransformerImpl() {
      return new ScreenTransformerImpl(blockDataValidator(), blockDataModifier());
    }

    OnViewCreatedUseCase onViewCreatedUseCase() {
      return new OnViewCreatedUseCase(rAMCurrentScreenDataStoreProvider.get());
    }

    ReadStateChangeValidationUseCase readStateChangeValidationUseCase() {
      return new ReadStateChangeValidationUseCase(rAMCurrentScreenDataStoreProvider.get(),
          singletonCImpl.readStateRepositoryProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    ProcessTrackingEventsUseCase processTrackingEventsUseCase() {
      return new ProcessTrackingEventsUseCase(singletonCImpl.trackingEngineImpl(),
          readStateChangeValidationUseCase(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    BannerInvalidationUseCase bannerInvalidationUseCase() {
      return new BannerInvalidationUseCase(activityRetainedCImpl.inMemoryBannerViewCacheProvider.get(),
          rAMCurrentScreenDataStoreProvider.get(),
          activityRetainedCImpl.advertisementIdGeneratorProvider.get());
    }

    LiveDataConnectionMapper liveDataConnectionMapper() {
      return new LiveDataConnectionMapper(singletonCImpl.targetMapper());
    }

    ProcessLocalActionsUseCase processLocalActionsUseCase() {
      // Passes the provider itself rather than an instance, so the live-data connection use case
      // is only resolved when the consumer asks for it.
      return new ProcessLocalActionsUseCase(liveDataConnectionUseCaseProvider);
    }

    NotificationCountUseCase notificationCountUseCase() {
      return new NotificationCountUseCase(singletonCImpl.notificationCenterDataManagerProvider.get());
    }

    BottomBarUseCase bottomBarUseCase() {
      // BottomBarItemFactory has no dependencies and is created with new for each bottom-bar use
      // case.
      return new BottomBarUseCase(rAMCurrentScreenDataStoreProvider.get(), new BottomBarItemFactory(),
          singletonCImpl.pipUserRepositoryProvider.get(), notificationCountUseCase(),
          singletonCImpl.remoteFeatureStateManagerImpl());
    }

    /**
     * No instance is shared between calls. Building screenUseCases() alone creates five
     * FetchScreenDependencies: one through onResume, one each through search, pull-to-refresh and
     * fetchScreen, and one through displayNextScreenInView. Any state that all screen loads must
     * share has to come from the provider fields.
     */
    FetchScreenDependencies fetchScreenDependencies() {
      return new FetchScreenDependencies(rAMCurrentScreenDataStoreProvider.get(), screenFetcherProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          processTrackingEventsUseCase(), screenVisibilityEventHandlerImplProvider.get());
    }

    RefreshOrLoadScreenUseCase refreshOrLoadScreenUseCase() {
      return new RefreshOrLoadScreenUseCase(fetchScreenDependencies());
    }

    OnResumeUseCase onResumeUseCase() {
      return new OnResumeUseCase(readStateChangeValidationUseCase(), refreshOrLoadScreenUseCase());
    }

    OnPauseUseCase onPauseUseCase() {
      return new OnPauseUseCase(screenVisibilityEventHandlerImplProvider.get());
    }

    /**
     * The modify, replace and snackbar use cases go in as providers, so they are resolved when an
     * action response is handled rather than when this use case is built. The submit, JSON-event
     * and live-content use cases follow the same pattern.
     */
    RemoteActionUseCase remoteActionUseCase() {
      return new RemoteActionUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          singletonCImpl.actionDataRepositoryImpl(), rAMCurrentScreenDataStoreProvider.get(),
          modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    SubmitFormUseCase submitFormUseCase() {
      return new SubmitFormUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          formElementBlockInputManagerProvider.get(), rAMCurrentScreenDataStoreProvider.get(),
          modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    SubmitJsonEventUseCase submitJsonEventUseCase() {
      return new SubmitJsonEventUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          rAMCurrentScreenDataStoreProvider.get(), modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider,
          snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    /**
     * Called three times while building screenUseCases(): once directly, once inside
     * searchScreenUseCase and once inside displayNextScreenInViewUseCase. Each call yields a
     * separate FetchScreenUseCase.
     */
    FetchScreenUseCase fetchScreenUseCase() {
      return new FetchScreenUseCase(fetchScreenDependencies());
    }

    SearchScreenUseCase searchScreenUseCase() {
      return new SearchScreenUseCase(rAMCurrentScreenDataStoreProvider.get(), fetchScreenUseCase());
    }

    PullToRefreshUseCase pullToRefreshUseCase() {
      return new PullToRefreshUseCase(fetchScreenDependencies());
    }

    RequestPermissionUseCase requestPermissionUseCase() {
      return new RequestPermissionUseCase(screenFetcherProvider.get());
    }

    TemptationWebViewEventTracker temptationWebViewEventTracker() {
      // FirebaseTracker is created with new here and in the deep-link and logout trackers, not
      // taken from the graph, so each caller gets its own tracker object.
      return new TemptationWebViewEventTracker(new FirebaseTracker());
    }

    JsonTrackingUseCase jsonTrackingUseCase() {
      return new JsonTrackingUseCase(temptationWebViewEventTracker(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    ProcessWebViewEventUseCase processWebViewEventUseCase() {
      return new ProcessWebViewEventUseCase(jsonTrackingUseCase());
    }

    LoadNextPageUseCase loadNextPageUseCase() {
      return new LoadNextPageUseCase(rAMCurrentScreenDataStoreProvider.get(),
          singletonCImpl.nextPageRepositoryImpl(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    VisibilityChangeUseCase visibilityChangeUseCase() {
      return new VisibilityChangeUseCase(rAMCurrentScreenDataStoreProvider.get(), processTrackingEventsUseCase(),
          pagerProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    LiveContentChangeUseCase liveContentChangeUseCase() {
      return new LiveContentChangeUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          singletonCImpl.actionDataRepositoryImpl(), rAMCurrentScreenDataStoreProvider.get(),
          modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    DisplayNextScreenInViewUseCase displayNextScreenInViewUseCase() {
      return new DisplayNextScreenInViewUseCase(rAMCurrentScreenDataStoreProvider.get(), fetchScreenUseCase());
    }

    /**
     * Builds the full set of screen use cases in one go. As worked numbers:
     * processTrackingEventsUseCase is created seven times (once directly, once per
     * FetchScreenDependencies and once in visibilityChangeUseCase).
     * readStateChangeValidationUseCase is created eight times (once per tracking use case plus
     * once in onResumeUseCase).
     */
    ScreenUseCases screenUseCases() {
      return new ScreenUseCases(onViewCreatedUseCase(), onResumeUseCase(), onPauseUseCase(),
          processTrackingEventsUseCase(), remoteActionUseCase(), submitFormUseCase(),
          submitJsonEventUseCase(), searchScreenUseCase(), pullToRefreshUseCase(), fetchScreenUseCase(),
          requestPermissionUseCase(), processWebViewEventUseCase(), visibilityChangeUseCase(),
          liveContentChangeUseCase(), displayNextScreenInViewUseCase());
    }

    DeepLinkUseCase deepLinkUseCase() {
      return new DeepLinkUseCase(new FirebaseTracker());
    }

    AccountLogoutTracker accountLogoutTracker() {
      return new AccountLogoutTracker(new FirebaseTracker());
    }

    UserInfoProvider userInfoProvider() {
      return new UserInfoProvider(singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(),
          singletonCImpl.pipUserRepositoryProvider.get());
    }

    RefreshConsentUseCase refreshConsentUseCase() {
      return new RefreshConsentUseCase(singletonCImpl.pipUserRepositoryProvider.get(),
          singletonCImpl.privacyGateServiceProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * Runs on the main dispatcher, unlike refreshConsentUseCase and checkSsoUseCase, which get the
     * IO dispatcher. Switching it would change the thread on which resurfacing starts.
     */
    ResurfaceConsentUseCase resurfaceConsentUseCase() {
      return new ResurfaceConsentUseCase(singletonCImpl.pipUserRepositoryProvider.get(),
          singletonCImpl.privacyGateServiceProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    CheckSsoUseCase checkSsoUseCase() {
      return new CheckSsoUseCase(singletonCImpl.pipUserRepositoryProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }
  }
}
