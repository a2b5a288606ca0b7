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
import nl.nu.android.bff.data.RAMCurrentScreenDataStore;
import nl.nu.android.bff.domain.ScreenInteractor;
import nl.nu.android.bff.domain.di.PagerModule;
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager;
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
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentViewModel;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.content.ScreenPresenterImpl;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

// Generated dependency-injection component. The view-model component implementation holds its
// provider fields, the wiring that creates them, and the two map accessors that expose the view models.
public final class DaggerNUApplication_HiltComponents_SingletonC {
  /**
   * One component instance exists per view model being created, so the DoubleCheck providers below
   * share one instance among everything built inside this component, not across view models.
   */
  private static final class ViewModelCImpl extends NUApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Assigned at field initialization, before the constructor body runs, so it is already set
     * when initialize hands it to every SwitchingProvider.
     */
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

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PagerModule pagerModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // Both parent components must be stored before initialize runs. Every SwitchingProvider
      // captures these fields at construction, and reading them earlier would capture null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(pagerModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Only SwitchingProvider construction and wrapping happen here, and nothing calls get(). The
     * assignments can therefore appear in any order, as long as every field is set before the
     * first lookup. Each id from 0 to 24 is used exactly once. The id is the only thing that
     * distinguishes these providers, so duplicating or renumbering one points a field at another
     * binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PagerModule pagerModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.actionMenuBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.contentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // SingleCheck caches the first result without locking. Under concurrent first calls it may
      // build more than once, which suits bindings that may be reused but need not be unique.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<FirebaseLiveDataClient.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<ContentActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      // DoubleCheck caches with thread-safe locking, so exactly one instance exists per component.
      // Providers left unwrapped, like hideScreenUseCaseProvider, build a new object on every
      // get().
      this.formElementBlockInputManagerProvider = DoubleCheck.provider(new SwitchingProvider<FormElementBlockInputManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.hideScreenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.liveDataClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveDataClientFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.liveDataConnectionUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.modalSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.modifyBlocksUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.notificationCenterBottomBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.notificationCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pagerProvider = DoubleCheck.provider(new SwitchingProvider<Pager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.rAMCurrentScreenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RAMCurrentScreenDataStore>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.replaceScreenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.screenFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFetcher>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.screenInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenInteractor.ScreenInteractorFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.screenPresenterFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenPresenterImpl.ScreenPresenterFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.screenVisibilityEventHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<ScreenVisibilityEventHandlerImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.showScreenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.slideShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.snackbarUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.swipelaneUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.urlRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.webViewComponentActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 8 matches the eight put calls. The raw casts only widen each typed
      // provider to Provider<ViewModel>. ContentActivityViewModel is absent here because it is
      // reached through the assisted map instead.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8).put(ActionMenuBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) actionMenuBottomSheetViewModelProvider)).put(ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contentViewModelProvider)).put(ModalSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) modalSheetViewModelProvider)).put(NotificationCenterBottomBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationCenterBottomBarViewModelProvider)).put(NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationCenterViewModelProvider)).put(SlideShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) slideShowViewModelProvider)).put(UrlRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) urlRedirectViewModelProvider)).put(WebViewComponentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) webViewComponentActivityViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(ContentActivityViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Every instance shares the same three component references. This value alone determines
       * what the provider stands for.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
