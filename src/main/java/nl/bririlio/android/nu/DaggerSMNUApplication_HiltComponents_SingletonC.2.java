package nl.bririlio.android.nu;
import android.content.Context;
import android.view.View;
import android.webkit.WebStorage;
import androidx.lifecycle.SavedStateHandle;

import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.domain.di.PagerModule;
import nl.nu.android.bff.domain.models.ScreenEvent;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel;
import nl.nu.android.bff.presentation.content.ContentViewModel;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel;
import nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter;
import nl.nu.android.bff.presentation.views.screen.BlocksContainerView;
import nl.nu.android.bff.presentation.views.screen.BlocksContainerView_MembersInjector;
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView;
import nl.nu.android.bff.presentation.views.webview.F1WebBlockRequestHandler;
import nl.nu.android.bff.presentation.views.webview.F1WebBlockResponseHandler;
import nl.nu.android.bff.presentation.views.webview.InlineWebView;
import nl.nu.android.bff.presentation.views.webview.InlineWebView_MembersInjector;
import nl.nu.android.bff.presentation.views.webview.TemptationWebBlockResponseHandler;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.consent.di.ConsentModule_ProvidesPrivacyGateSDKFactory;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.sac.SacSnowplowTracker;
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.firebase.auth.FirebaseTokenPreferences;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_GoogleLoggerFactory;
import nl.bririlio.android.nu.di.DatabaseModule;
import nl.bririlio.android.nu.di.EagerModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.util.YoutubeUtil;
import nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel;

/**
 * This is the application-wide component. Nested implementations build the view model and view
 * components from it, each keeping references to its parent components.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {
  /**
   * Each ViewModelC holds the singleton and activity-retained parents, plus the SavedStateHandle
   * and lifecycle of one view model.
   */
  private static final class ViewModelCImpl extends SMNUApplication_HiltComponents.ViewModelC {
    private static final class LazyClassKeyProvider {
      ContentActivityViewModel nl_nu_android_bff_presentation_content_ContentActivityViewModel2;

      ContentViewModel nl_nu_android_bff_presentation_content_ContentViewModel2;

      ModalSheetViewModel nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel2;

      SlideShowViewModel nl_nu_android_bff_presentation_slideshow_SlideShowViewModel2;

      WebViewComponentActivityViewModel nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel2;

      NotificationCenterBottomBarViewModel nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel2;

      NotificationCenterViewModel nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel2;

      BottomBarActivityViewModel nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel2;
    }
  }

  /**
   * This builder creates one ViewModelC per view model. Both savedStateHandle and
   * viewModelLifecycle are mandatory.
   */
  private static final class ViewModelCBuilder implements SMNUApplication_HiltComponents.ViewModelC.Builder {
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
      // A null handle is rejected here, at the setter, instead of later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected at the setter, like savedStateHandle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ViewModelC build() {
      // build() throws if either input was never set. Both savedStateHandle() and
      // viewModelLifecycle() must be called first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new PagerModule is created for every ViewModelC, so whatever it provides is scoped to
      // one view model component, not the app.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PagerModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One ViewCImpl exists per View being injected. It resolves bindings through the activity,
   * activity-retained and singleton components passed in.
   */
  private static final class ViewCImpl extends SMNUApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference lets SwitchingProvider instances created in initialize reach this
     * component.
     */
    private final ViewCImpl viewCImpl = this;

    private Provider<ContentAdapter.Factory> factoryProvider;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(viewParam);

    }

    private F1WebBlockRequestHandler f1WebBlockRequestHandler() {
      // The main dispatcher comes from the singleton's CoroutineDispatcherModule, but the request
      // handler itself is new on each call.
      return new F1WebBlockRequestHandler(CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    private F1WebBlockResponseHandler f1WebBlockResponseHandler() {
      return new F1WebBlockResponseHandler(f1WebBlockRequestHandler());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final View viewParam) {
      // SingleCheck makes every get() on this view component return one shared
      // ContentAdapter.Factory. The id 0 picks the matching case in SwitchingProvider.get(), so
      // the two must stay in step.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ContentAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0));
    }

    @Override
    public void injectBlocksContainerView(BlocksContainerView arg0) {
      injectBlocksContainerView2(arg0);
    }

    @Override
    public void injectInlineWebView(InlineWebView arg0) {
      injectInlineWebView2(arg0);
    }

    @Override
    public void injectScreenContentContainerView(ScreenContentContainerView arg0) {
    }

    private BlocksContainerView injectBlocksContainerView2(BlocksContainerView instance) {
      BlocksContainerView_MembersInjector.injectAdapterFactory(instance, factoryProvider.get());
      return instance;
    }

    private InlineWebView injectInlineWebView2(InlineWebView instance) {
      // Each InlineWebView gets its own EnvironmentController, its own F1 response handler
      // (wrapping a new request handler) and its own temptation handler. None of these are shared
      // between views.
      InlineWebView_MembersInjector.injectEnvironmentController(instance, singletonCImpl.environmentController());
      InlineWebView_MembersInjector.injectWebBlockHandler(instance, f1WebBlockResponseHandler());
      InlineWebView_MembersInjector.injectTemptationWebBlockHandler(instance, new TemptationWebBlockResponseHandler());
      return instance;
    }

    /**
     * One provider class serves several bindings. The int id chosen at construction decides which
     * object get() builds, and nothing is built until get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // This case returns an anonymous factory, so the registry lookup is deferred until
          // create() is called.
          case 0: // nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter.Factory 
          return (T) new ContentAdapter.Factory() {
            @Override
            public ContentAdapter create(Function1<? super ScreenEvent.BlockEvent, Unit> onEvent) {
              // The block type registry is read from the activity-retained component on every
              // create call. Adapters built from the same factory share that registry, but each
              // keeps the onEvent callback it was given.
              return new ContentAdapter(SwitchingProvider.this.activityRetainedCImpl.bindsBlockTypeRegistryProvider.get(), onEvent);
            }
          };

          // An id with no case fails fast here rather than returning null. Any new provider id
          // needs its own case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This builder collects the View a ViewC is created for.
   */
  private static final class ViewCBuilder implements SMNUApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected here. build() then checks the view was set at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ViewC build() {
      // Without a view this throws, so a ViewC always has a non-null View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * This holds the module instances and the providers for objects that live as long as the
   * application.
   */
  private static final class SingletonCImpl extends SMNUApplication_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    private final ConsentModule consentModule;

    private final DatabaseModule databaseModule;

    private final PACModule pACModule;

    private final UserAgentInterceptorModule userAgentInterceptorModule;

    /**
     * The self-reference is handed to nested providers so they can resolve other singleton
     * bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final AccountModule accountModule;

    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final ConfigurationsModule configurationsModule;

    private final NetworkInterceptorModule networkInterceptorModule;

    private final UserProfileModule userProfileModule;

    private final TrackingModule trackingModule;

    private final UtilModule utilModule;

    private final NetworkModule networkModule;

    private final SharedPreferencesModule sharedPreferencesModule;

    private final EagerModule eagerModule;

    private final MigrationModule migrationModule;

    private final AppInitializerModule appInitializerModule;

    /**
     * Two modules share the simple name AppInitializerModule. This one is from the nl.bririlio
     * package and is kept under a separate field.
     */
    private final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private final DpnsInitializerModule dpnsInitializerModule;

    private final BannersModule bannersModule;

    private final CookiesModule cookiesModule;

    private Provider<PrivacyGateService> privacyGateServiceProvider;

    private Provider<NuCookieStore> nuCookieStoreProvider;

    private Provider<EnvironmentController> environmentControllerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<ArticleRepository> articleRepositoryProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

    private Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    private Provider<SacSnowplowTracker> sacSnowplowTrackerProvider;

    private Provider<SnowplowTracker> snowplowTrackerProvider;

    private Provider<YoutubeUtil> youtubeUtilProvider;

    private Provider<ItemsService> provideItemsServiceProvider;

    private Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<RemoteConfigImpl> remoteConfigImplProvider;

    private Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider;

    private Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    private Provider<FeatureStateManager> featureStateManagerProvider;

    private Provider<UrlHandler> urlHandlerProvider;

    private Provider<ItemDao> providesItemDaoProvider;

    private Provider<LastReadDao> providesLastReadDaoProvider;

    private Provider<ReadStateRepository> readStateRepositoryProvider;

    private Provider<SectionDao> providesSectionDaoProvider;

    private Provider<ItemRepository> itemRepositoryProvider;

    private Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

    private Provider<DPNSPushManager> dPNSPushManagerProvider;

    private Provider<PrivacyGateManager> privacyGateManagerProvider;

    private Provider<PrivacyGateProviderImpl> privacyGateProviderImplProvider;

    private Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    private Provider<NUSettingsManager> nUSettingsManagerProvider;

    private Provider<TagsManagerImpl> tagsManagerImplProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    private Provider<WidgetInteractor.WidgetInteractorFactory> widgetInteractorFactoryProvider;

    private Provider<WebStorage> provideWebStorageProvider;

    private Provider<LorroviaTracker> lorroviaTrackerProvider;

    private Provider<PipUserRepository> pipUserRepositoryProvider;

    private Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    /**
     * Two InitConfigHandler types exist: user profile and banner. This provider is for the banner
     * one.
     */
    private Provider<be.pellatix.advertising.banner.config.InitConfigHandler> provideInitConfigHandlerProvider2;

    private Provider<AudioService> provideAudioServiceProvider;

    private Provider<VideoService> provideVideoServiceProvider;

    private Provider<PerformanceApiClient> providesPACProvider;

    private Provider<SMNUApplication_HiltComponents.CustomBindingC.Builder> customBindingCBuilderProvider;

    /**
     * Every module is passed in by the caller. The component creates none of them itself.
     */
    private SingletonCImpl(AccountModule accountModuleParam, AnalyticsModule analyticsModuleParam,
        AppInitializerModule appInitializerModuleParam,
        nl.bririlio.android.nu.di.AppInitializerModule appInitializerModuleParam2,
        ApplicationContextModule applicationContextModuleParam,
        BannersModule bannersModuleParam, ConfigurationsModule configurationsModuleParam,
        ConsentModule consentModuleParam, CookiesModule cookiesModuleParam,
        CoroutineDispatcherModule coroutineDispatcherModuleParam,
        DatabaseModule databaseModuleParam, DpnsInitializerModule dpnsInitializerModuleParam,
        EagerModule eagerModuleParam, MigrationModule migrationModuleParam,
        NetworkInterceptorModule networkInterceptorModuleParam,
        NetworkModule networkModuleParam, PACModule pACModuleParam,
        SharedPreferencesModule sharedPreferencesModuleParam, TrackingModule trackingModuleParam,
        UserAgentInterceptorModule userAgentInterceptorModuleParam,
        UserProfileModule userProfileModuleParam, UtilModule utilModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.consentModule = consentModuleParam;
      this.databaseModule = databaseModuleParam;
      this.pACModule = pACModuleParam;
      this.userAgentInterceptorModule = userAgentInterceptorModuleParam;
      this.accountModule = accountModuleParam;
      this.coroutineDispatcherModule = coroutineDispatcherModuleParam;
      this.configurationsModule = configurationsModuleParam;
      this.networkInterceptorModule = networkInterceptorModuleParam;
      this.userProfileModule = userProfileModuleParam;
      this.trackingModule = trackingModuleParam;
      this.utilModule = utilModuleParam;
      this.networkModule = networkModuleParam;
      this.sharedPreferencesModule = sharedPreferencesModuleParam;
      this.eagerModule = eagerModuleParam;
      this.migrationModule = migrationModuleParam;
      this.appInitializerModule = appInitializerModuleParam;
      this.appInitializerModule2 = appInitializerModuleParam2;
      this.dpnsInitializerModule = dpnsInitializerModuleParam;
      this.bannersModule = bannersModuleParam;
      this.cookiesModule = cookiesModuleParam;


      // Both passes run only after every module field above is assigned, so provider wiring can
      // use any module held by this component.
      initialize(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, appInitializerModuleParam2, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, databaseModuleParam, dpnsInitializerModuleParam, eagerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);
      initialize2(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, appInitializerModuleParam2, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, databaseModuleParam, dpnsInitializerModuleParam, eagerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);

    }

    /**
     * This is not cached. Each call builds a fresh EnvironmentController from the application
     * Context, so callers must not rely on instance identity.
     */
    private EnvironmentController environmentController() {
      return new EnvironmentController(provideContextProvider.get());
    }

    /**
     * The privacy gate SDK is produced through the consent module on each call, with a newly built
     * EnvironmentController as input.
     */
    private PrivacyGateSdk privacyGateSdk() {
      return ConsentModule_ProvidesPrivacyGateSDKFactory.providesPrivacyGateSDK(consentModule, provideContextProvider.get(), environmentController());
    }

    /**
     * The logger is built from the consent data provider, so that provider is resolved before the
     * logger on every call.
     */
    private EventLogger namedEventLogger() {
      return AnalyticsModule_GoogleLoggerFactory.googleLogger(analyticsModule, provideContextProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }
  }
}
