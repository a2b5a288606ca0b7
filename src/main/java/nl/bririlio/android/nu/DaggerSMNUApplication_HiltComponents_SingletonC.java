package nl.bririlio.android.nu;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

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
import nl.nu.android.bff.domain.models.actions.Action;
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
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel;
import nl.nu.android.bff.presentation.content.ContentViewModel;
import nl.nu.android.bff.presentation.content.ScreenPresenterImpl;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.models.ScreenPresentationModel;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel;
import nl.nu.android.utility.url.UriParser;
import nl.nu.android.utility.url.UrlValidator;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;
import nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel;

/**
 * Dagger-generated singleton component for the app, including the view model component that wires up
 * the view model providers and the switching factory that creates each view model.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {

    /**
     * Bindings wrapped in DoubleCheck or SingleCheck live once per instance of this class. Every
     * other binding is rebuilt on each request, so separate instances never share scoped objects.
     */
    private static final class ViewModelCImpl extends SMNUApplication_HiltComponents.ViewModelC {

        private Provider<ActionMenuBottomSheetViewModel> actionMenuBottomSheetViewModelProvider;

        private Provider<BottomBarActivityViewModel> bottomBarActivityViewModelProvider;

        private Provider<ContentActivityViewModel> contentActivityViewModelProvider;

        private Provider<ContentViewModel> contentViewModelProvider;

        private Provider<FirebaseLiveDataClient.Factory> factoryProvider;

        private Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider;

        private Provider<HideScreenUseCase> hideScreenUseCaseProvider;

        private Provider<LiveDataClientFactory> liveDataClientFactoryProvider;

        private Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider;

        private Provider<ModalSheetViewModel> modalSheetViewModelProvider;

        private Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

        private Provider<NotificationCenterBottomBarViewModel> notificationCenterBottomBarViewModelProvider;

        private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

        private Provider<Pager> pagerProvider;

        private Provider<RAMCurrentScreenDataStore> rAMCurrentScreenDataStoreProvider;

        private Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider;

        private Provider<ScreenFetcher> screenFetcherProvider;

        private Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider;

        private Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider;

        private Provider<ScreenVisibilityEventHandlerImpl> screenVisibilityEventHandlerImplProvider;

        private Provider<ShowScreenUseCase> showScreenUseCaseProvider;

        private Provider<SlideShowViewModel> slideShowViewModelProvider;

        private Provider<SwipelaneUseCase> swipelaneUseCaseProvider;

        private Provider<WebViewComponentActivityViewModel> webViewComponentActivityViewModelProvider;

        /**
         * This self-reference is handed to each SwitchingProvider so its cases can reach this
         * component's fields and helper methods.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Ids 0, 19 and 22 read this field, so those view models receive the handle this component
         * was built with.
         */
        private final SavedStateHandle savedStateHandle;

        private final PagerModule pagerModule;

        private void initialize(final PagerModule pagerModule, final SavedStateHandle savedStateHandle,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // A SwitchingProvider stores only its id and reads the other provider fields when
            // get() runs. Every field here must therefore be assigned before the first get(). Each
            // id must also match its case in SwitchingProvider.get(). A plain provider like this
            // one builds a new instance on every get().
            this.actionMenuBottomSheetViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
            this.bottomBarActivityViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
            this.contentActivityViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
            // SingleCheck caches the first result, but concurrent first calls may each build one.
            // That is acceptable here because the id 4 factory keeps nothing beyond references to
            // the components.
            this.screenPresenterFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenPresenterImpl.ScreenPresenterFactory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4));
            this.formElementBlockInputManagerProvider = DoubleCheck.provider(new SwitchingProvider<FormElementBlockInputManager>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6));
            // DoubleCheck caches thread-safely, so this component holds exactly one
            // RAMCurrentScreenDataStore. The show, hide, swipelane, modify-blocks and
            // replace-screen use cases and the Pager all reach the same store through it. Without
            // the wrapper, each of them would get its own separate store.
            this.rAMCurrentScreenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RAMCurrentScreenDataStore>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7));
            this.screenFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFetcher>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8));
            this.factoryProvider = SingleCheck.provider(new SwitchingProvider<FirebaseLiveDataClient.Factory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13));
            this.liveDataClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveDataClientFactory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12));
            this.liveDataConnectionUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
            this.showScreenUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
            this.hideScreenUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
            this.swipelaneUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
            this.screenVisibilityEventHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<ScreenVisibilityEventHandlerImpl>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9));
            this.modifyBlocksUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
            this.replaceScreenUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17);
            // One Pager per component, shared by every interactor that id 5 builds and by nothing
            // outside this component.
            this.pagerProvider = DoubleCheck.provider(new SwitchingProvider<Pager>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 18));
            this.screenInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenInteractor.ScreenInteractorFactory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5));
            this.contentViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3);
            this.modalSheetViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 19);
            this.notificationCenterBottomBarViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 20);
            this.notificationCenterViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 21);
            this.slideShowViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 22);
            this.webViewComponentActivityViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 23);
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are class names as strings, and LazyClassKeyMap matches a requested Class
            // against them by name. The expected size of 9 equals the nine entries. Only these
            // view models can be looked up by class; ids 4 to 18 exist only as their dependencies.
            // The raw Provider cast widens each typed provider to Provider<ViewModel>.
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(9).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel, ((Provider) actionMenuBottomSheetViewModelProvider)).put(LazyClassKeyProvider.nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel, ((Provider) bottomBarActivityViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentActivityViewModel, ((Provider) contentActivityViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentViewModel, ((Provider) contentViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel, ((Provider) modalSheetViewModelProvider)).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel, ((Provider) notificationCenterBottomBarViewModelProvider)).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel, ((Provider) notificationCenterViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_slideshow_SlideShowViewModel, ((Provider) slideShowViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel, ((Provider) webViewComponentActivityViewModelProvider)).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model in this component takes assisted arguments, so the assisted map stays
            // empty.
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * One provider class serves every binding in this component. The id chosen in initialize
         * decides which case get() runs.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Cases 0 to 23 must keep the same numbering as the ids assigned in
                    // initialize. Renumbering one side alone wires a field to the wrong type, and
                    // the unchecked cast only fails later at the use site.
                    case 0: // nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel
                    return (T) new ActionMenuBottomSheetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getActionMenuItemsUseCase());

                    case 1: // nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel
                    return (T) new BottomBarActivityViewModel(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 2: // nl.nu.android.bff.presentation.content.ContentActivityViewModel
                    return (T) new ContentActivityViewModel(singletonCImpl.nextPageRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.privacyGateServiceProvider.get(), singletonCImpl.pipUserRepositoryProvider.get());

                    case 3: // nl.nu.android.bff.presentation.content.ContentViewModel
                    // Both factories are cached per component, so ContentViewModel and
                    // ModalSheetViewModel (id 19) get the same factory instances when built from
                    // one component.
                    return (T) new ContentViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get());

                    case 4: // nl.nu.android.bff.presentation.content.ScreenPresenterImpl.ScreenPresenterFactory
                    return (T) new ScreenPresenterImpl.ScreenPresenterFactory() {
                        @Override
                        public ScreenPresenterImpl create(Function1<? super ScreenPresentationModel, Unit> stateEmitter) {
                            return new ScreenPresenterImpl(stateEmitter, viewModelCImpl.screenErrorMapper(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
                        }
                    };

                    case 5: // nl.nu.android.bff.domain.ScreenInteractor.ScreenInteractorFactory
                    return (T) new ScreenInteractor.ScreenInteractorFactory() {
                        @Override
                        public ScreenInteractor create(ScreenPresenter screenPresenter,
                                CoroutineScope coroutineScope) {
                            // Each create() fetches the scoped bindings again, but they resolve to
                            // the same form input manager, Pager and visibility handler for every
                            // interactor built from this component. Only screenPresenter and
                            // coroutineScope vary per call.
                            return new ScreenInteractor(screenPresenter, coroutineScope, viewModelCImpl.formElementBlockInputManagerProvider.get(), viewModelCImpl.screenUseCases(), viewModelCImpl.pagerProvider.get(), singletonCImpl.hyperlinkRepositoryImpl(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());
                        }
                    };

                    case 6: // nl.nu.android.bff.domain.managers.FormElementBlockInputManager
                    return (T) new FormElementBlockInputManager();

                    case 7: // nl.nu.android.bff.data.RAMCurrentScreenDataStore
                    // The store is built once per component through the DoubleCheck on id 7, so
                    // this constructor runs at most once per ViewModelCImpl.
                    return (T) new RAMCurrentScreenDataStore(CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.screenTransformerImpl());

                    case 8: // nl.nu.android.bff.domain.services.ScreenFetcher
                    return (T) new ScreenFetcher(singletonCImpl.screenRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 9: // nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl
                    // The show, hide and swipelane use cases go in as providers, not instances.
                    // They are unscoped, so each get() inside the handler builds a fresh use case.
                    // All of those use cases still share the one scoped store from id 7.
                    return (T) new ScreenVisibilityEventHandlerImpl(viewModelCImpl.showScreenUseCaseProvider, viewModelCImpl.hideScreenUseCaseProvider, viewModelCImpl.swipelaneUseCaseProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 10: // nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase
                    return (T) new ShowScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.bannerInvalidationUseCase(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 11: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase
                    // LiveDataConnectionUseCase is unscoped, but the LiveDataClientFactory it
                    // receives is cached per component. Every connection use case built here
                    // therefore shares one client factory.
                    return (T) new LiveDataConnectionUseCase(viewModelCImpl.liveDataClientFactoryProvider.get(), viewModelCImpl.liveDataConnectionMapper());

                    case 12: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory
                    return (T) new LiveDataClientFactory(viewModelCImpl.factoryProvider.get());

                    case 13: // nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient.Factory
                    return (T) new FirebaseLiveDataClient.Factory() {
                        @Override
                        public FirebaseLiveDataClient create(
                                LiveDataConnectionType.Firebase connectionType,
                                Function1<? super Action, Unit> intentProcessor) {
                            // Every client gets its own new FirebaseConnectionImpl, so two clients
                            // never share a connection.
                            return new FirebaseLiveDataClient(connectionType, intentProcessor, new FirebaseConnectionImpl());
                        }
                    };

                    case 14: // nl.nu.android.bff.domain.use_cases.screen_visibility.HideScreenUseCase
                    return (T) new HideScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 15: // nl.nu.android.bff.domain.use_cases.screen_visibility.SwipelaneUseCase
                    return (T) new SwipelaneUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 16: // nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase
                    return (T) new ModifyBlocksUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get());

                    case 17: // nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase
                    // The replace use case gets the cached visibility handler, so replacing a
                    // screen and the show and hide events act on the same handler within a
                    // component.
                    return (T) new ReplaceScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());

                    case 18: // nl.nu.android.bff.domain.use_cases.paging.Pager
                    // The pager config comes from the PagerModule passed to this component.
                    // Components given different modules can therefore page differently.
                    return (T) new Pager(PagerModule_ProvidesPagerConfigFactory.providesPagerConfig(viewModelCImpl.pagerModule), viewModelCImpl.loadNextPageUseCase(), viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 19: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel
                    return (T) new ModalSheetViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get(), viewModelCImpl.savedStateHandle);

                    case 20: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel
                    return (T) new NotificationCenterBottomBarViewModel(singletonCImpl.firestoreConnectionMonitor(), singletonCImpl.pipUserRepositoryProvider.get(), singletonCImpl.notificationCenterDataManagerProvider.get());

                    case 21: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel
                    return (T) new NotificationCenterViewModel(singletonCImpl.notificationCenterDataManagerProvider.get(), singletonCImpl.notificationClickHandlerImpl(), singletonCImpl.notificationCenterService());

                    case 22: // nl.nu.android.bff.presentation.slideshow.SlideShowViewModel
                    return (T) new SlideShowViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesPACProvider.get());

                    case 23: // nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel
                    return (T) new WebViewComponentActivityViewModel(singletonCImpl.externalUrlParser(), new UrlValidator(), singletonCImpl.pipUserRepositoryProvider.get(), viewModelCImpl.accountLogoutTracker(), new UriParser(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(), singletonCImpl.pipUserRepositoryProvider.get());

                    // Any id outside 0 to 23 has no binding, so get() throws here instead of
                    // returning null.
                    default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Each string must equal the fully qualified name of its view model class. Renaming or
         * moving a view model breaks lookup through getHiltViewModelMap unless the matching string
         * changes with it.
         */
        private static final class LazyClassKeyProvider {
            static String nl_nu_android_bff_presentation_content_ContentViewModel = "nl.nu.android.bff.presentation.content.ContentViewModel";

            static String nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel = "nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel";

            static String nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel";

            static String nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel = "nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel";

            static String nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel";

            static String nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel = "nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel";

            static String nl_nu_android_bff_presentation_slideshow_SlideShowViewModel = "nl.nu.android.bff.presentation.slideshow.SlideShowViewModel";

            static String nl_nu_android_bff_presentation_content_ContentActivityViewModel = "nl.nu.android.bff.presentation.content.ContentActivityViewModel";

            static String nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel = "nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel";

            ActionMenuBottomSheetViewModel nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel2;
        }
    }
}
