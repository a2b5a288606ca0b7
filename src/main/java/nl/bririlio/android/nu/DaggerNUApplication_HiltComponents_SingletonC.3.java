package nl.bririlio.android.nu;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import nl.nu.android.bff.data.RAMCurrentScreenDataStore;
import nl.nu.android.bff.data.live_data.FirebaseConnectionImpl;
import nl.nu.android.bff.domain.ScreenInteractor;
import nl.nu.android.bff.domain.ScreenPresenter;
import nl.nu.android.bff.domain.di.PagerModule;
import nl.nu.android.bff.domain.di.PagerModule_ProvidesPagerConfigFactory;
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager;
import nl.nu.android.bff.domain.models.LiveDataConnectionType;
import nl.nu.android.bff.domain.models.ScreenEvent;
import nl.nu.android.bff.domain.models.SwipelaneModel;
import nl.nu.android.bff.domain.models.actions.Action;
import nl.nu.android.bff.domain.models.actions.BffPresentationMode;
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory;
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase;
import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient;
import nl.nu.android.bff.domain.use_cases.paging.Pager;
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase;
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase;
import nl.nu.android.bff.domain.use_cases.screen_visibility.HideScreenUseCase;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase;
import nl.nu.android.bff.domain.use_cases.screen_visibility.SwipelaneUseCase;
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel;
import nl.nu.android.bff.presentation.content.ContentViewModel;
import nl.nu.android.bff.presentation.content.ScreenPresenterImpl;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.models.ScreenPresentationModel;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel;
import nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter;
import nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents.ContentScrollListener;
import nl.nu.android.bff.presentation.views.screen.BlocksContainerView;
import nl.nu.android.bff.presentation.views.screen.BlocksContainerView_MembersInjector;
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView;
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView_MembersInjector;
import nl.nu.android.bff.presentation.views.screen.types.JWPlayerFullScreenViewModel;
import nl.nu.android.bff.presentation.views.webview.F1WebBlockRequestHandler;
import nl.nu.android.bff.presentation.views.webview.F1WebBlockResponseHandler;
import nl.nu.android.bff.presentation.views.webview.InlineWebView;
import nl.nu.android.bff.presentation.views.webview.InlineWebView_MembersInjector;
import nl.nu.android.bff.presentation.views.webview.TemptationWebBlockResponseHandler;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings;
import nl.nu.android.ui.data.UserInfoProvider;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel;
import nl.nu.android.utility.url.UriParser;
import nl.nu.android.utility.url.UrlValidator;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;

/**
 * Generated Hilt singleton component: builds view models and their use cases from
 * the singleton, activity-retained and activity scopes, and injects members into views.
 */
public final class DaggerNUApplication_HiltComponents_SingletonC {

  private static final class ViewModelCImpl extends NUApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final PagerModule pagerModule;

    Provider<SwipelaneUseCase> swipelaneUseCaseProvider;

    Provider<ShowScreenUseCase> showScreenUseCaseProvider;

    Provider<RAMCurrentScreenDataStore> rAMCurrentScreenDataStoreProvider;

    Provider<ScreenVisibilityEventHandlerImpl> screenVisibilityEventHandlerImplProvider;

    Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider;

    Provider<HideScreenUseCase> hideScreenUseCaseProvider;

    Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider;

    Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider;

    Provider<Pager> pagerProvider;

    Provider<LiveDataClientFactory> liveDataClientFactoryProvider;

    Provider<FirebaseLiveDataClient.Factory> factoryProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PagerModule pagerModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.pagerModule = pagerModuleParam;
      this.savedStateHandle = savedStateHandleParam;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id selects one binding, and the id is fixed when the provider is made. Adding a
        // binding means adding a case here; an id with no case throws AssertionError on every
        // get().
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel 
          return (T) new ActionMenuBottomSheetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getActionMenuItemsUseCase());

          case 1: // nl.nu.android.bff.presentation.content.ContentViewModel 
          return (T) new ContentViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get());

          case 2: // nl.nu.android.bff.presentation.content.ScreenPresenterImpl.ScreenPresenterFactory 
          // Assisted factory: each create() call builds a new ScreenPresenterImpl. The caller
          // supplies the state emitter; the error mapper and IO dispatcher are resolved fresh on
          // each call.
          return (T) new ScreenPresenterImpl.ScreenPresenterFactory() {
            @Override
            public ScreenPresenterImpl create(Function1<? super ScreenPresentationModel, Unit> stateEmitter) {
              return new ScreenPresenterImpl(stateEmitter, viewModelCImpl.screenErrorMapper(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
            }
          };

          case 3: // nl.nu.android.bff.domain.ScreenInteractor.ScreenInteractorFactory 
          // The caller supplies the presenter and coroutine scope. The other dependencies are
          // pulled from this view model component on each create() call, so interactors made by
          // one view model share whatever those providers hand out.
          return (T) new ScreenInteractor.ScreenInteractorFactory() {
            @Override
            public ScreenInteractor create(ScreenPresenter presenter, CoroutineScope coroutineScope) {
              return new ScreenInteractor(presenter, coroutineScope, viewModelCImpl.formElementBlockInputManagerProvider.get(), viewModelCImpl.screenUseCases(), viewModelCImpl.pagerProvider.get(), singletonCImpl.hyperlinkRepositoryImpl(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());
            }
          };

          case 4: // nl.nu.android.bff.domain.managers.FormElementBlockInputManager 
          return (T) new FormElementBlockInputManager();

          case 5: // nl.nu.android.bff.data.RAMCurrentScreenDataStore 
          return (T) new RAMCurrentScreenDataStore(CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.screenTransformerImpl());

          case 6: // nl.nu.android.bff.domain.services.ScreenFetcher 
          return (T) new ScreenFetcher(singletonCImpl.screenRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 7: // nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl 
          // The handler gets the show, hide and swipelane providers rather than built use cases,
          // so those use cases are created only when the handler calls get(), not when the handler
          // is built.
          return (T) new ScreenVisibilityEventHandlerImpl(viewModelCImpl.showScreenUseCaseProvider, viewModelCImpl.hideScreenUseCaseProvider, viewModelCImpl.swipelaneUseCaseProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 8: // nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase 
          // Show, hide, swipelane, modify, replace and the pager all read the current screen store
          // through the same provider field. Whether they share one store depends on how that
          // field is wrapped.
          return (T) new ShowScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.bannerInvalidationUseCase(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), viewModelCImpl.bottomBarUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 9: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase 
          return (T) new LiveDataConnectionUseCase(viewModelCImpl.liveDataClientFactoryProvider.get(), viewModelCImpl.liveDataConnectionMapper());

          case 10: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory 
          return (T) new LiveDataClientFactory(viewModelCImpl.factoryProvider.get());

          case 11: // nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient.Factory 
          // Each create() builds a FirebaseLiveDataClient with its own new FirebaseConnectionImpl,
          // so clients never share a connection object.
          return (T) new FirebaseLiveDataClient.Factory() {
            @Override
            public FirebaseLiveDataClient create(LiveDataConnectionType.Firebase liveDataConfiguration,
                 Function1<? super Action, Unit> func) {
              return new FirebaseLiveDataClient(liveDataConfiguration, func, new FirebaseConnectionImpl());
            }
          };

          case 12: // nl.nu.android.bff.domain.use_cases.screen_visibility.HideScreenUseCase 
          return (T) new HideScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 13: // nl.nu.android.bff.domain.use_cases.screen_visibility.SwipelaneUseCase 
          return (T) new SwipelaneUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 14: // nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase 
          return (T) new ModifyBlocksUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get());

          case 15: // nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase 
          return (T) new ReplaceScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());

          case 16: // nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase 
          // Uses the Main dispatcher, unlike the neighbouring use cases, which get the IO
          // dispatcher.
          return (T) new SnackbarUseCase(CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));

          case 17: // nl.nu.android.bff.domain.use_cases.paging.Pager 
          // The pager config comes from this component's own PagerModule, which build() creates
          // fresh for each view model component.
          return (T) new Pager(PagerModule_ProvidesPagerConfigFactory.providesPagerConfig(viewModelCImpl.pagerModule), viewModelCImpl.loadNextPageUseCase(), viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 18: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel 
          return (T) new ModalSheetViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel 
          // Every dependency here comes from the singleton scope, so this view model holds no
          // per-screen state from this component.
          return (T) new NotificationCenterBottomBarViewModel(singletonCImpl.firestoreConnectionMonitor(), singletonCImpl.pipUserRepositoryProvider.get(), singletonCImpl.notificationCenterDataManagerProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 20: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel 
          return (T) new NotificationCenterViewModel(singletonCImpl.pipUserRepositoryProvider.get(), singletonCImpl.notificationCenterDataManagerProvider.get(), singletonCImpl.notificationClickHandlerImpl(), singletonCImpl.notificationCenterService(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 21: // nl.nu.android.bff.presentation.slideshow.SlideShowViewModel 
          return (T) new SlideShowViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesPACProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 22: // nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel 
          return (T) new UrlRedirectViewModel(viewModelCImpl.deepLinkUseCase());

          case 23: // nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel 
          return (T) new WebViewComponentActivityViewModel(singletonCImpl.externalUrlParser(), new UrlValidator(), viewModelCImpl.accountLogoutTracker(), new UriParser(), singletonCImpl.pipUserRepositoryProvider.get(), viewModelCImpl.userInfoProvider());

          case 24: // nl.nu.android.bff.presentation.content.ContentActivityViewModel.Factory 
          return (T) new ContentActivityViewModel.Factory() {
            @Override
            public ContentActivityViewModel create(SwipelaneModel swipelaneModel,
                 ScreenLoadingType screenLoadingType, BffPresentationMode bffPresentationMode) {
              // The Main and IO dispatchers share a type, so their order in this call is what
              // tells them apart. The three caller-supplied values are passed last, in the order
              // create() receives them.
              return new ContentActivityViewModel(viewModelCImpl.refreshConsentUseCase(), viewModelCImpl.resurfaceConsentUseCase(), viewModelCImpl.checkSsoUseCase(), singletonCImpl.nextPageRepositoryImpl(), viewModelCImpl.processTrackingEventsUseCase(), new LorroviaSettings(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), swipelaneModel, screenLoadingType, bffPresentationMode);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCBuilder implements NUApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here, at the setter, not later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ViewModelC build() {
      // build() fails if either setter was never called, so both the handle and the lifecycle must
      // be set first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new PagerModule is created for each view model component, so pager configuration is
      // never shared between view models.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PagerModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewCImpl extends NUApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    Provider<ContentAdapter.Factory> factoryProvider;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      // Runs after all three scope references are assigned, because the SwitchingProvider made in
      // initialize captures them.
      initialize(viewParam);

    }

    /**
     * Not cached: each call, and so each injected ScreenContentContainerView, gets its own
     * JWPlayerFullScreenViewModel.
     */
    JWPlayerFullScreenViewModel jWPlayerFullScreenViewModel() {
      return new JWPlayerFullScreenViewModel(singletonCImpl.videoPreferencesRepositoryImplProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    F1WebBlockRequestHandler f1WebBlockRequestHandler() {
      return new F1WebBlockRequestHandler(CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * Each response handler wraps its own new request handler, which runs on the Main dispatcher.
     */
    F1WebBlockResponseHandler f1WebBlockResponseHandler() {
      return new F1WebBlockResponseHandler(f1WebBlockRequestHandler());
    }

    /**
     * Built fresh on each call from two singleton-scope dependencies.
     */
    UserInfoProvider userInfoProvider() {
      return new UserInfoProvider(singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(), singletonCImpl.pipUserRepositoryProvider.get());
    }

    private void initialize(final View viewParam) {
      // SingleCheck caches the first value returned, so every view injected through this component
      // gets the same ContentAdapter.Factory, built on first use. It takes no lock, so racing
      // first calls may each build one.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ContentAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0));
    }

    @Override
    public void injectBlocksContainerView(BlocksContainerView blocksContainerView) {
      injectBlocksContainerView2(blocksContainerView);
    }

    @Override
    public void injectScreenContentContainerView(
        ScreenContentContainerView screenContentContainerView) {
      injectScreenContentContainerView2(screenContentContainerView);
    }

    @Override
    public void injectInlineWebView(InlineWebView inlineWebView) {
      injectInlineWebView2(inlineWebView);
    }

    /**
     * The block type registry and the adapter factory's registry come from the same
     * activity-retained provider. The scroll listener is new for each injected view.
     */
    private BlocksContainerView injectBlocksContainerView2(BlocksContainerView instance) {
      BlocksContainerView_MembersInjector.injectBlockTypeRegistry(instance, activityRetainedCImpl.bindsBlockTypeRegistryProvider.get());
      BlocksContainerView_MembersInjector.injectAdapterFactory(instance, factoryProvider.get());
      BlocksContainerView_MembersInjector.injectContentScrollListener(instance, new ContentScrollListener());
      return instance;
    }

    private ScreenContentContainerView injectScreenContentContainerView2(
        ScreenContentContainerView instance) {
      ScreenContentContainerView_MembersInjector.injectJwPlayerFullScreenViewModel(instance, jWPlayerFullScreenViewModel());
      ScreenContentContainerView_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    /**
     * A new response handler, temptation handler and user info provider are made for each
     * InlineWebView. The other members come from wider scopes.
     */
    private InlineWebView injectInlineWebView2(InlineWebView instance) {
      InlineWebView_MembersInjector.injectEnvironmentController(instance, singletonCImpl.environmentController());
      InlineWebView_MembersInjector.injectWebBlockHandler(instance, f1WebBlockResponseHandler());
      InlineWebView_MembersInjector.injectTemptationWebBlockHandler(instance, new TemptationWebBlockResponseHandler());
      InlineWebView_MembersInjector.injectUserAgentGenerator(instance, singletonCImpl.userAgentGenerator());
      InlineWebView_MembersInjector.injectIntentRepository(instance, singletonCImpl.intentRepositoryImpl());
      InlineWebView_MembersInjector.injectCookieHelper(instance, activityCImpl.cookieHelper());
      InlineWebView_MembersInjector.injectUserInfoProvider(instance, userInfoProvider());
      // The Main and IO dispatchers share a type, so they are told apart only by which injector
      // method receives them.
      InlineWebView_MembersInjector.injectMainCoroutineDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
      InlineWebView_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is handled; any other id throws AssertionError.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter.Factory 
          return (T) new ContentAdapter.Factory() {
            @Override
            public ContentAdapter create(
                Function1<? super ScreenEvent.BlockEvent, Unit> onHandleBlockEvent) {
              // The registry is read from the activity-retained scope on each create() call, while
              // the block event callback comes from the caller.
              return new ContentAdapter(activityRetainedCImpl.bindsBlockTypeRegistryProvider.get(), onHandleBlockEvent);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
