/*
 * Assembles the application's object graph as a tree of dependency-injection components. Builder
 * collects modules and creates SingletonCImpl, which hands out ActivityRetainedCBuilder and
 * ServiceCBuilder. The activity-retained component creates activity components, and each activity
 * component creates fragment, view and view-model builders; a fragment in turn creates
 * view-with-fragment builders. Every component answers a request either through a nested
 * SwitchingProvider, whose integer id selects one case of a switch, or through a factory method
 * that builds a new object on each call. Provider fields wrapped in DoubleCheck or SingleCheck
 * return one cached instance for the life of their component, while bare SwitchingProviders and
 * factory methods build again on every request. Each component's constructor must run its
 * initialize methods before any provider is used, because SwitchingProvider cases read sibling
 * provider fields that stay null until then.
 */
package nl.bririlio.android.nu;

import nl.bririlio.android.nu.manager.NUSettingsManager_Factory;
import nl.bririlio.android.nu.theme.ThemeHelper_Factory;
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
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;
import java.util.Map;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import nl.nu.android.bff.data.live_data.FirebaseConnectionImpl;
import nl.nu.android.bff.domain.ScreenPresenter;
import nl.nu.android.bff.domain.di.PagerModule_ProvidesPagerConfigFactory;
import nl.nu.android.bff.domain.models.LiveDataConnectionType;
import nl.nu.android.bff.domain.models.ScreenEvent;
import nl.nu.android.bff.domain.models.SwipelaneModel;
import nl.nu.android.bff.domain.models.actions.Action;
import nl.nu.android.bff.domain.models.actions.BffPresentationMode;
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType;
import nl.nu.android.bff.presentation.models.ScreenPresentationModel;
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
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings;
import nl.nu.android.utility.url.UriParser;
import nl.nu.android.utility.url.UrlValidator;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebStorage;
import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.List;
import java.util.Set;
import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.pip.PipUserInfoHeaderModifierImpl;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.account.pip.SsoCookieStore;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.di.PACModule_ProvidesAdditionalInterceptorsFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesCookieJar$data_releaseFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory;
import nl.nu.android.bff.data.interceptors.tags.DPNSTagsDataFromResponseParser;
import nl.nu.android.bff.data.interceptors.tags.UpdateLocalTagsInterceptor;
import nl.nu.android.bff.data.repositories.VideoPreferencesRepositoryImpl;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.FirebaseRemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.consent.di.ConsentModule_ProvidesPrivacyGateSDKFactory;
import nl.nu.android.consent.privacygate.PrivacyGateHeaderModifierImpl;
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl;
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl_Factory;
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl_MembersInjector;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideHeaderModifiersFactory;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideNotificationManagerFactory;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory;
import nl.nu.android.network.modifiers.DeviceSecretHeaderModifier;
import nl.nu.android.network.modifiers.DeviceTokenHeaderModifier;
import nl.nu.android.network.modifiers.HeaderModifier;
import nl.nu.android.network.modifiers.HeaderModifierInterceptor;
import nl.nu.android.network.permission.notification.data.NotificationManagerWrapper;
import nl.nu.android.network.permission.notification.data.NotificationPermissionHeaderModifier;
import nl.nu.android.network.permission.notification.data.NotificationPermissionRepository;
import nl.nu.android.push.PushNotificationServiceImpl;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.TrackingModule_ProvideGoogleAnalyticsFactory;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.tracking.engine.sdks.CookieTracker;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTracker;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.consent.provider.ConsentDataProviderImpl;
import nl.nu.android.tracking.consent.provider.ConsentDataProviderImpl_Factory;
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager;
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager_Factory;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.userprofilesdk.UserProfileAppSetIDHeaderModifierImpl;
import nl.nu.android.tracking.userprofilesdk.UserProfileDMOIHeaderModifierImpl;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.images.FrescoImageLoader;
import nl.nu.android.utility.images.MediaToolHelper;
import nl.nu.android.utility.images.SimpleUserAgentInterceptor;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.nu.performance.api.client.interceptors.UserAgentGenerator;
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_GoogleLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesArticleEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesTimelineEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesLoginTrackerFactory;
import nl.bririlio.android.nu.di.EagerModule;
import nl.bririlio.android.nu.di.EagerModule_ProvidesPopupCounterManagerFactory;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.login.NuLoginManager_MembersInjector;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaLoggerFactory;
import nl.bririlio.android.nu.di.DebugOptionModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PushChangeCookieHandler;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.nuapplication.network.AppDataProviderImpl;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.util.YoutubeUtil;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableSet;
import nl.nu.android.account.di.AccountModule_ProvidesPipInitializerFactory;
import nl.nu.android.bff.data.mappers.DateTimeMapper;
import nl.nu.android.bff.data.mappers.LegacyNavigationIntentMapper;
import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.configurations.RemoteFeatureStateManagerImpl;
import nl.nu.android.configurations.debug.RemoteFeatureLocalPreferences;
import nl.nu.android.di.modules.SharedPreferencesModule_ProvidesSharedPreferencesFactory;
import nl.nu.android.initializer.AppInitializer;
import nl.nu.android.initializer.Initializer;
import nl.nu.android.push.di.DpnsInitializerModule_ProvidesDPNSInitializerFactory;
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory;
import nl.nu.android.push.tracking.PushTrackerStrategyFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesNoboTrackerInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesReadStateInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesTrackingSDKInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesLorroviaInitializerFactory;
import nl.nu.android.tracking.engine.TrackingEngineImpl;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;
import nl.nu.android.utility.intent.UrlToExternalIntentConverter;
import nl.nu.android.utility.url.ExternalUrlParser;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryPreferences;
import nl.nu.android.widget.data.ArticleRepositoryImpl;
import nl.nu.android.widget.data.ImageRepositoryImpl;
import nl.nu.android.widget.data.LinkFlavorHelper;
import nl.nu.android.widget.domain.use_cases.LoadArticlesUseCase;
import nl.nu.android.widget.presentation.BitmapLoader;
import nl.nu.android.widget.presentation.WidgetNavigator;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor_Factory;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.Api2Service;
import nl.bririlio.android.nu.api2.Api2TokenPreferences;
import nl.bririlio.android.nu.api2.FirebaseTokenFetcherImpl;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2AuthenticatorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2ServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesNonAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOkHttpClientFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesRatInterceptorFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesVideoTrackerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesCoreConfigurationInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesFirebaseInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesImageLoaderInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesJWPlayerInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesLoggingInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesMigrationInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory;
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer;
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker;
import nl.bririlio.android.nu.di.UtilModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.legacy_navigation.LegacyNavigationIntentFactoryImpl;
import nl.bririlio.android.nu.migration.CookieRemovalMigration;
import nl.bririlio.android.nu.migration.LastKnownAppVersionMigration;
import nl.bririlio.android.nu.migration.MigrationInfoFactory;
import nl.bririlio.android.nu.migration.MigrationModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.migration.SequentialMigration;
import nl.bririlio.android.nu.migration.versioning.AppVersionStorage;
import nl.bririlio.android.nu.push.intent_providers.FootballIntentProviderImpl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import nl.nu.android.account.pip.AccountIdFetcherImpl;
import nl.nu.android.banners.tracking.BannerEventTracker;
import nl.nu.android.bff.data.mappers.ActionResponseMapper;
import nl.nu.android.bff.data.mappers.BlockMapper;
import nl.nu.android.bff.data.mappers.ScreenMapper;
import nl.nu.android.bff.data.repositories.ActionDataForNotificationRepository;
import nl.nu.android.bff.data.repositories.ActionDataRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionMenuRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionResponseRepositoryImpl;
import nl.nu.android.bff.data.repositories.HyperlinkRepositoryImpl;
import nl.nu.android.bff.data.repositories.IntentRepositoryImpl;
import nl.nu.android.bff.data.repositories.NextPageRepositoryImpl;
import nl.nu.android.bff.data.repositories.ScreenIdRepository;
import nl.nu.android.bff.data.repositories.ScreenRepositoryImpl;
import nl.nu.android.bff.data.repositories.TargetRepository;
import nl.nu.android.bff.presentation.orientation.PortraitLockForPhonesDescriptor;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNotificationCenterServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesAccountTokenRefreshBridgeFactory;
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions;
import nl.bririlio.android.nu.di.AnalyticsModule_GooglePageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvideUserAgentRepositoryFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesAudioEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNavigationEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SettingsTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaPageTrackerFactory;
import nl.bririlio.android.nu.di.DebugOptionModule_ProvidesDebugOptionsActionsFactory;
import nl.bririlio.android.nu.manager.AppStateLifecycleListener;
import nl.bririlio.android.nu.notificationcenter.NotificationClickHandlerImpl;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.video.UserAgentRepository;
import nl.bririlio.android.nu.video.util.ImaAdvertisingFactory;
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl;
import nl.bririlio.android.nu.video.util.SmartClipUrlFactory;
import nl.bririlio.android.player.analytics.AudioEventTracker;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment_MembersInjector;
import nl.nu.android.bff.presentation.content.ContentFragment_MembersInjector;
import nl.nu.android.bff.presentation.content.DefaultContentFragment;
import nl.nu.android.bff.presentation.content.DefaultContentFragment_MembersInjector;
import nl.nu.android.bff.presentation.content.EventProcessor;
import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetFragment;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetFragment_MembersInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator;
import nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator;
import nl.nu.android.bff.presentation.search.SearchFragment;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_Factory;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_MembersInjector;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_Factory;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_MembersInjector;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.notificationcenter.NotificationCenterFragment;
import nl.bririlio.android.notificationcenter.NotificationCenterNotLoggedInFragment;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_MembersInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DelegateFactory;
import nl.nu.android.banners.ClientTargetingUtil;
import nl.nu.android.banners.MobileAdvertisingManager;
import nl.nu.android.banners.cache.InMemoryBannerViewCache;
import nl.nu.android.banners.di.BannersModule_ProvideMapAdConfigBuilderFactory;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeCache;
import nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.LineCountCalculator;
import nl.nu.android.bff.presentation.views.blocks.adapter.TypeNameFactory;
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderContractFactory;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.FloatingButtonsBarViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.DividerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.PlaceholderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock.SizedImageTextBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SpacingBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.UnsupportedBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.VideoBlockJWPlayerVerticalViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block.CommentBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta.LinkBlockCTAViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block.LinkBlockToggleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block.WidgetBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager;
import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.ui.composable.videoplayer.VideoViewModel;
import android.app.Activity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import nl.nu.android.account.pip.LoginViewModel;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.account.view.LoginActivity_MembersInjector;
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentActivity;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentActivity_MembersInjector;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity_MembersInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.redirect.RedirectActivity_MembersInjector;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.ui.activity.AppThemeSettingsActivity;
import nl.nu.android.ui.activity.AppThemeSettingsActivity_MembersInjector;
import nl.nu.android.ui.view.webview.WebViewComponentActivity;
import nl.nu.android.ui.view.webview.WebViewComponentActivity_MembersInjector;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.utility.cookie.CookieHelper;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.PodcastActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.cookies.di.CookiesModule_ProvideCookieManagerFactory;
import nl.bririlio.android.nu.debug.DebugOptionsActivity;
import nl.bririlio.android.nu.debug.DebugOptionsActivity_MembersInjector;
import nl.bririlio.android.nu.push.PushOpenContentActivity;
import nl.bririlio.android.nu.push.PushOpenContentActivity_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import nl.nu.android.bff.domain.models.Redirect;
import nl.nu.android.bff.presentation.search.SearchActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowActivity;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.nu.settings.FeedbackActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_MembersInjector;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver_MembersInjector;
import nl.nu.android.widget.NetBinnenWidgetReceiver;
import nl.nu.android.widget.NetBinnenWidgetReceiver_MembersInjector;
import nl.nu.android.push.dpns.builders.NotificationBuildersFactory;
import nl.nu.android.push.dpns.builders.NotificationBuildersFactory_Factory;
import nl.bririlio.android.nu.push.intent_providers.ArticleIntentProviderImpl_Factory;
import nl.bririlio.android.nu.push.intent_providers.BreakingArticleIntentProviderImpl_Factory;
import nl.bririlio.android.nu.push.intent_providers.BreakingSmartFeedbackServiceIntentProviderImpl_Factory;
import nl.nu.android.push.dpns.DpnsMessageValidator;
import nl.nu.android.push.dpns.DpnsMessageValidator_Factory;
import nl.nu.android.utility.data.PropertiesReader_Factory;
import nl.bririlio.android.nu.tag.TagsManagerImpl_Factory;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl_Factory;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager_Factory;
import nl.nu.android.consent.privacygate.PrivacyGateService_Factory;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker_Factory;
import nl.bririlio.android.nu.manager.DPNSPushManager_Factory;
import nl.nu.android.network.NuCookieStore_Factory;
import nl.nu.android.account.pip.PipUserRepository_Factory;
import nl.nu.android.account.pip.PipSdkPipDataStore_Factory;
import nl.nu.android.account.di.AccountModule_ProvideWebStorageFactory;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl_Factory;
import nl.nu.android.configurations.di.ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesPACFactory;
import nl.nu.android.tracking.di.UserProfileModule_ProvideInitConfigHandlerFactory;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository_Factory;
import nl.nu.android.tracking.variables.VariableArrayEventValues_Factory;
import nl.nu.android.widget.domain.WidgetInteractor_Factory;
import nl.nu.android.widget.domain.WidgetPresenter;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel_Factory;
import nl.nu.android.configurations.firebase.RemoteConfigImpl_Factory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideVideoServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNetworkServiceProviderFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesGsonFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAudioServiceFactory;
import nl.nu.android.bff.data.repositories.VideoPreferencesRepositoryImpl_Factory;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager_Factory;
import nl.bririlio.android.firestore.FirestoreConnectionCollection_Factory;
import nl.nu.android.banners.di.BannersModule_ProvideInitConfigHandlerFactory;
import nl.nu.android.banners.tracking.BannerEventTracker_Factory;
import nl.bririlio.android.nu.manager.FeatureStateManager_Factory;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository_Factory;
import nl.bririlio.android.nu.video.util.YoutubeUtil_Factory;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_MembersInjector;
import nl.nu.android.utility.url.UrlHandler_Factory;
import nl.nu.android.utility.data.HtmlRenderDataHelper_Factory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import android.app.Service;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Root of the component tree. Each nested component below keeps references to its parents, so
 * bindings from wider scopes are reached through singletonCImpl or activityRetainedCImpl rather
 * than copied.
 */
// Generated dependency-injection component. The view-model component implementation holds its
// provider fields, the wiring that creates them, and the two map accessors that expose the view models.
/**
 * Generated Hilt singleton component: builds view models and their use cases from
 * the singleton, activity-retained and activity scopes, and injects members into views.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNUApplication_HiltComponents_SingletonC {
  // Private and empty, so no instance of the outer class ever exists; the graph is reached only
  // through the static builder() method, and everything else lives in the nested component
  // classes.
  private DaggerNUApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on every call, and nothing is shared between two builders. Calling
  // build() on two of them therefore yields two independent singleton graphs, each with its own
  // cached PipUserRepository, PerformanceApiClient and other DoubleCheck instances.
  public static Builder builder() {
    return new Builder();
  }

  // Component for views created inside a fragment. It keeps its four ancestor components and
  // declares no provider fields or injection methods of its own, so it creates nothing and adds no
  // bindings beyond what its ancestors already offer.
  private static final class ViewWithFragmentCImpl extends NUApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept in the same shape as the other components, which pass such an alias to
     * their SwitchingProviders and child builders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the ancestor chain handed over by ViewWithFragmentCBuilder. The view argument is
     * required by the builder, but the constructor does not keep it in a field.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Obtained from FragmentCImpl.viewWithFragmentComponentBuilder with all three ancestors and the
  // fragment component already fixed. A caller must supply the view through view() before calling
  // build().
  private static final class ViewWithFragmentCBuilder implements NUApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called; build() checks it and refuses to go on while it is still
     * unset.
     */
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
      // Preconditions.checkNotNull throws NullPointerException for a null view, so a bad argument
      // fails at this call rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ViewWithFragmentC build() {
      // If view() was never called, checkBuilderRequirement throws IllegalStateException naming
      // View, before any component object is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // One instance is made per ViewModelCBuilder.build(), that is, per view model that Hilt creates.
  // It keeps that view model's SavedStateHandle, a fresh PagerModule and a set of provider fields.
  // The DoubleCheck providers, chiefly the RAMCurrentScreenDataStore, are shared by every use case
  // built inside this component. As a result ShowScreenUseCase, HideScreenUseCase, Pager and
  // ScreenFetcher users all read and write the same screen store, while another view model gets a
  // separate one.
  private static final class ViewModelCImpl extends NUApplication_HiltComponents.ViewModelC {
    /**
     * Read directly by SwitchingProvider cases 0, 18 and 21, which pass it into
     * ActionMenuBottomSheetViewModel, ModalSheetViewModel and SlideShowViewModel without copying.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * A fresh PagerModule comes from ViewModelCBuilder.build(), and case 17 hands it to
     * PagerModule_ProvidesPagerConfigFactory when the scoped Pager is first created.
     */
    private final PagerModule pagerModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this, handed to every SwitchingProvider so that its get() can reach this
     * component's fields and factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    Provider<ActionMenuBottomSheetViewModel> actionMenuBottomSheetViewModelProvider;

    Provider<ContentViewModel> contentViewModelProvider;

    /**
     * Holds the FirebaseLiveDataClient.Factory (id 11). It is wrapped in SingleCheck, so
     * LiveDataClientFactory receives the same factory object every time it is built within this
     * component.
     */
    Provider<FirebaseLiveDataClient.Factory> factoryProvider;

    /**
     * Holds the assisted factory for ContentActivityViewModel (id 24). Through SingleCheck,
     * getHiltViewModelAssistedMap hands out the same factory object on every call.
     */
    Provider<ContentActivityViewModel.Factory> factoryProvider2;

    Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider;

    Provider<HideScreenUseCase> hideScreenUseCaseProvider;

    Provider<LiveDataClientFactory> liveDataClientFactoryProvider;

    Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider;

    Provider<ModalSheetViewModel> modalSheetViewModelProvider;

    Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

    Provider<NotificationCenterBottomBarViewModel> notificationCenterBottomBarViewModelProvider;

    Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    /**
     * Holds the Pager (id 17). It is wrapped in DoubleCheck, so ScreenInteractor and
     * VisibilityChangeUseCase share one pager and its paging state inside this view-model
     * component.
     */
    Provider<Pager> pagerProvider;

    /**
     * Holds the in-memory store of the current screen (id 5). Most use cases below call get() on
     * this field, and DoubleCheck makes all of them see the same store for this view model.
     */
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
     * Keeps the parent components and the per-view-model inputs, then builds the provider fields.
     * No binding is created here; objects appear only when some provider's get() is called later.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PagerModule pagerModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.pagerModule = pagerModuleParam;
      // Must run inside the constructor. Every provider field is null until initialize has
      // assigned it, and SwitchingProvider cases dereference those fields when get() runs.
      initialize(pagerModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Assignment order does not matter here, because a SwitchingProvider reads sibling fields only
     * when get() is called, and that happens after construction. The ids do not follow field
     * order; for example screenPresenterFactoryProvider is id 2. A bare SwitchingProvider builds a
     * new object on each get(). SingleCheck caches the first result without locking, and
     * DoubleCheck caches it once under a lock.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PagerModule pagerModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // View model providers are unwrapped, so each get() constructs a new view model. Any reuse
      // across configuration changes comes from whoever keeps the instance, not from this
      // component.
      this.actionMenuBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.contentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // Cached with SingleCheck. The anonymous factory in case 11 keeps no state, so an occasional
      // second creation under a race would only build an equal factory.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<FirebaseLiveDataClient.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<ContentActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      // One FormElementBlockInputManager per component. BlockDataModifier, SubmitFormUseCase and
      // the ScreenInteractor all call this provider, so form input that the user types is seen by
      // validation, submission and the interactor alike.
      this.formElementBlockInputManagerProvider = DoubleCheck.provider(new SwitchingProvider<FormElementBlockInputManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.hideScreenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      // Cached with DoubleCheck, so every LiveDataConnectionUseCase made from case 9 wraps the
      // same LiveDataClientFactory instance.
      this.liveDataClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveDataClientFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      // Left unscoped. ProcessLocalActionsUseCase receives this provider itself rather than an
      // instance, so it gets a new LiveDataConnectionUseCase whenever it calls get().
      this.liveDataConnectionUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.modalSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.modifyBlocksUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.notificationCenterBottomBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.notificationCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pagerProvider = DoubleCheck.provider(new SwitchingProvider<Pager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      // Cached with DoubleCheck, so exactly one RAMCurrentScreenDataStore exists per view-model
      // component, however many use cases are built over it.
      this.rAMCurrentScreenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RAMCurrentScreenDataStore>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.replaceScreenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      // One ScreenFetcher per component. It is shared by the remote-action, form, JSON-event and
      // permission use cases and by FetchScreenDependencies.
      this.screenFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFetcher>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      // Cached with SingleCheck. ContentViewModel and ModalSheetViewModel receive the same
      // interactor factory when both are built in this component.
      this.screenInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenInteractor.ScreenInteractorFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.screenPresenterFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenPresenterImpl.ScreenPresenterFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      // One visibility handler per component. ScreenInteractor, ReplaceScreenUseCase,
      // FetchScreenDependencies and OnPauseUseCase all report to the same instance.
      this.screenVisibilityEventHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<ScreenVisibilityEventHandlerImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.showScreenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.slideShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.snackbarUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.swipelaneUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.urlRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.webViewComponentActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Maps each view model class to its provider, with eight entries. LazyClassKeyMap looks a
     * Class up by its name string, so the lookup keys are the lazyClassKeyName constants rather
     * than Class objects. Each value is a raw-cast provider, and each get() through it builds a
     * new view model. ContentActivityViewModel is absent here because it is created through the
     * assisted map instead.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // builderWithExpectedSize(8) matches the eight put calls. ImmutableMap.Builder.build()
      // throws IllegalArgumentException if two entries share a key, so adding a view model under a
      // name that is already present fails at this call.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8).put(ActionMenuBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) actionMenuBottomSheetViewModelProvider)).put(ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contentViewModelProvider)).put(ModalSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) modalSheetViewModelProvider)).put(NotificationCenterBottomBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationCenterBottomBarViewModelProvider)).put(NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationCenterViewModelProvider)).put(SlideShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) slideShowViewModelProvider)).put(UrlRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) urlRedirectViewModelProvider)).put(WebViewComponentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) webViewComponentActivityViewModelProvider)).build());
    }

    /**
     * Holds the single view model that needs caller-supplied arguments. The value is the factory
     * object itself rather than a provider; the view model is created later, when the caller
     * invokes create().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // factoryProvider2.get() runs every time the map is built, but SingleCheck returns the
      // factory created on the first call.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(ContentActivityViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()));
    }

    /**
     * One class serves all 25 view-model-scope bindings, ids 0 through 24. Each instance remembers
     * its id and dispatches on it in get(), instead of having one provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed at construction, so every call goes to the same case. An id outside 0 to
        // 24 reaches the default branch and throws AssertionError carrying that id.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel 
          // Gets the shared SavedStateHandle together with a newly built
          // GetActionMenuItemsUseCase, which reads from the singleton ActionMenuRepositoryImpl.
          return (T) new ActionMenuBottomSheetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getActionMenuItemsUseCase());

          case 1: // nl.nu.android.bff.presentation.content.ContentViewModel 
          // Receives factories rather than a presenter and an interactor. The view model creates
          // both later by calling create(), supplying its state emitter and coroutine scope at
          // that point.
          return (T) new ContentViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get());

          case 2: // nl.nu.android.bff.presentation.content.ScreenPresenterImpl.ScreenPresenterFactory 
          // Each create() call builds a new ScreenPresenterImpl with a new ScreenErrorMapper over
          // the application Context and the IO dispatcher. The state emitter comes from the
          // caller.
          return (T) new ScreenPresenterImpl.ScreenPresenterFactory() {
            @Override
            public ScreenPresenterImpl create(Function1<? super ScreenPresentationModel, Unit> stateEmitter) {
              return new ScreenPresenterImpl(stateEmitter, viewModelCImpl.screenErrorMapper(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
            }
          };

          case 3: // nl.nu.android.bff.domain.ScreenInteractor.ScreenInteractorFactory 
          return (T) new ScreenInteractor.ScreenInteractorFactory() {
            @Override
            public ScreenInteractor create(ScreenPresenter presenter, CoroutineScope coroutineScope) {
              // The interactor receives this component's scoped form manager, pager and visibility
              // handler, plus a newly built ScreenUseCases bundle. That bundle alone creates seven
              // ProcessTrackingEventsUseCase instances; see screenUseCases().
              return new ScreenInteractor(presenter, coroutineScope, viewModelCImpl.formElementBlockInputManagerProvider.get(), viewModelCImpl.screenUseCases(), viewModelCImpl.pagerProvider.get(), singletonCImpl.hyperlinkRepositoryImpl(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());
            }
          };

          case 4: // nl.nu.android.bff.domain.managers.FormElementBlockInputManager 
          // Has no dependencies. Its only sharing comes from the DoubleCheck wrapper in
          // initialize, which keeps one instance per component.
          return (T) new FormElementBlockInputManager();

          case 5: // nl.nu.android.bff.data.RAMCurrentScreenDataStore 
          // The store works on the IO dispatcher and gets a new ScreenTransformerImpl, which runs
          // blocks through BlockDataValidator and BlockDataModifier.
          return (T) new RAMCurrentScreenDataStore(CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.screenTransformerImpl());

          case 6: // nl.nu.android.bff.domain.services.ScreenFetcher 
          return (T) new ScreenFetcher(singletonCImpl.screenRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 7: // nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl 
          // Receives providers for the show, hide and swipelane use cases, not instances. Those
          // three are unscoped, so each get() made by the handler builds a new use case over the
          // shared screen store.
          return (T) new ScreenVisibilityEventHandlerImpl(viewModelCImpl.showScreenUseCaseProvider, viewModelCImpl.hideScreenUseCaseProvider, viewModelCImpl.swipelaneUseCaseProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 8: // nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase 
          // Built over the shared store, each time with new banner invalidation, tracking,
          // local-action and bottom-bar use cases. Work runs on the IO dispatcher.
          return (T) new ShowScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.bannerInvalidationUseCase(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), viewModelCImpl.bottomBarUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 9: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase 
          // Combines the scoped LiveDataClientFactory with a new LiveDataConnectionMapper built
          // over a new TargetMapper.
          return (T) new LiveDataConnectionUseCase(viewModelCImpl.liveDataClientFactoryProvider.get(), viewModelCImpl.liveDataConnectionMapper());

          case 10: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory 
          // Wraps the SingleCheck-cached FirebaseLiveDataClient.Factory from id 11.
          return (T) new LiveDataClientFactory(viewModelCImpl.factoryProvider.get());

          case 11: // nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient.Factory 
          return (T) new FirebaseLiveDataClient.Factory() {
            @Override
            public FirebaseLiveDataClient create(LiveDataConnectionType.Firebase liveDataConfiguration,
                 Function1<? super Action, Unit> func) {
              // Every client created through this factory gets its own new FirebaseConnectionImpl,
              // so two live-data configurations never share a connection object.
              return new FirebaseLiveDataClient(liveDataConfiguration, func, new FirebaseConnectionImpl());
            }
          };

          case 12: // nl.nu.android.bff.domain.use_cases.screen_visibility.HideScreenUseCase 
          // Uses the same shared store as ShowScreenUseCase, but with its own new tracking and
          // local-action use cases.
          return (T) new HideScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 13: // nl.nu.android.bff.domain.use_cases.screen_visibility.SwipelaneUseCase 
          // Needs only the shared store and a new tracking use case; work runs on the IO
          // dispatcher.
          return (T) new SwipelaneUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 14: // nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase 
          // Works only through the shared screen store. RemoteActionUseCase and similar classes
          // receive this use case as a provider and build it on demand.
          return (T) new ModifyBlocksUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get());

          case 15: // nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase 
          // Takes the scoped visibility handler as well as the store, so a screen replacement can
          // notify the same handler that the interactor uses.
          return (T) new ReplaceScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());

          case 16: // nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase 
          // Unlike most use cases here, this one gets the main dispatcher.
          return (T) new SnackbarUseCase(CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));

          case 17: // nl.nu.android.bff.domain.use_cases.paging.Pager 
          // The pager configuration comes from this component's PagerModule; next pages load
          // through a new LoadNextPageUseCase over the same shared store.
          return (T) new Pager(PagerModule_ProvidesPagerConfigFactory.providesPagerConfig(viewModelCImpl.pagerModule), viewModelCImpl.loadNextPageUseCase(), viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 18: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel 
          // Gets the same cached presenter and interactor factories as ContentViewModel in case 1,
          // plus this component's SavedStateHandle.
          return (T) new ModalSheetViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel 
          // Everything comes from the singleton component: the Firestore monitor, the user
          // repository, the notification-center data manager, and the IO dispatcher.
          return (T) new NotificationCenterBottomBarViewModel(singletonCImpl.firestoreConnectionMonitorProvider.get(), singletonCImpl.pipUserRepositoryProvider.get(), singletonCImpl.notificationCenterDataManagerProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 20: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel 
          // Each creation builds a new NotificationCenterService, and through namedRetrofit3()
          // that also means a new OkHttpClient and a new Api2Authenticator.
          return (T) new NotificationCenterViewModel(singletonCImpl.pipUserRepositoryProvider.get(), singletonCImpl.notificationCenterDataManagerProvider.get(), singletonCImpl.notificationClickHandlerImpl(), singletonCImpl.notificationCenterService(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 21: // nl.nu.android.bff.presentation.slideshow.SlideShowViewModel 
          // Uses the single app-wide PerformanceApiClient from the singleton DoubleCheck provider,
          // together with the saved state.
          return (T) new SlideShowViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesPACProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 22: // nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel 
          // The deep-link use case is built with a new FirebaseTracker on every creation.
          return (T) new UrlRedirectViewModel(viewModelCImpl.deepLinkUseCase());

          case 23: // nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel 
          // UrlValidator and UriParser are created inline with no dependencies; the user
          // repository is the singleton instance.
          return (T) new WebViewComponentActivityViewModel(singletonCImpl.externalUrlParser(), new UrlValidator(), viewModelCImpl.accountLogoutTracker(), new UriParser(), singletonCImpl.pipUserRepositoryProvider.get(), viewModelCImpl.userInfoProvider());

          case 24: // nl.nu.android.bff.presentation.content.ContentActivityViewModel.Factory 
          return (T) new ContentActivityViewModel.Factory() {
            @Override
            public ContentActivityViewModel create(SwipelaneModel swipelaneModel,
                 ScreenLoadingType screenLoadingType, BffPresentationMode bffPresentationMode) {
              // Eight dependencies come from the graph, and the last three arguments come from the
              // caller of create(). Both dispatchers are fetched fresh from
              // coroutineDispatcherModule, and a new LorroviaSettings is made for every view
              // model.
              return new ContentActivityViewModel(viewModelCImpl.refreshConsentUseCase(), viewModelCImpl.resurfaceConsentUseCase(), viewModelCImpl.checkSsoUseCase(), singletonCImpl.nextPageRepositoryImpl(), viewModelCImpl.processTrackingEventsUseCase(), new LorroviaSettings(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), swipelaneModel, screenLoadingType, bffPresentationMode);
            }
          };

          // Reached only if an id outside 0 to 24 was given to a SwitchingProvider, which
          // initialize never does.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Keeps the three components so that get() can reach singleton, activity-retained and
       * view-model bindings by id.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }

    /**
     * Builds a new use case on every call, pairing the action-menu repository with both the main
     * and the IO dispatcher.
     */
    GetActionMenuItemsUseCase getActionMenuItemsUseCase() {
      return new GetActionMenuItemsUseCase(singletonCImpl.actionMenuRepositoryImpl(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * The only dependency is the application Context, fetched through the unscoped context
     * provider on each call.
     */
    ScreenErrorMapper screenErrorMapper() {
      return new ScreenErrorMapper(singletonCImpl.provideContextProvider.get());
    }

    BlockDataValidator blockDataValidator() {
      // Uses the activity-retained ViewHolderContractFactory, so blocks are checked against the
      // same set of contract providers that the block type registry uses.
      return new BlockDataValidator(activityRetainedCImpl.viewHolderContractFactory());
    }

    BlockDataModifier blockDataModifier() {
      // Pairs this component's form manager with the activity-retained AdvertisementIdGenerator,
      // which is shared by every view model under the same retained activity.
      return new BlockDataModifier(formElementBlockInputManagerProvider.get(),
          activityRetainedCImpl.advertisementIdGeneratorProvider.get());
    }

    /**
     * Builds a new validator and a new modifier on each call; it is called only from case 5, which
     * DoubleCheck runs once per component.
     */
    ScreenTransformerImpl screenTransformerImpl() {
      return new ScreenTransformerImpl(blockDataValidator(), blockDataModifier());
    }

    OnViewCreatedUseCase onViewCreatedUseCase() {
      // Needs only the shared screen store.
      return new OnViewCreatedUseCase(rAMCurrentScreenDataStoreProvider.get());
    }

    ReadStateChangeValidationUseCase readStateChangeValidationUseCase() {
      // Combines the shared store with the singleton ReadStateRepository, so read-state checks in
      // every view model go through one repository.
      return new ReadStateChangeValidationUseCase(rAMCurrentScreenDataStoreProvider.get(),
          singletonCImpl.readStateRepositoryProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    ProcessTrackingEventsUseCase processTrackingEventsUseCase() {
      // Each call builds a new TrackingEngineImpl together with its own new trackers, and a new
      // ReadStateChangeValidationUseCase. Many use cases call this method, so a single
      // ScreenUseCases bundle holds several independent tracking engines.
      return new ProcessTrackingEventsUseCase(singletonCImpl.trackingEngineImpl(),
          readStateChangeValidationUseCase(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    BannerInvalidationUseCase bannerInvalidationUseCase() {
      // The banner cache comes from the activity-retained component, and it is the same cache that
      // MobileAdvertisingManager receives, so invalidation here affects what that manager later
      // reads.
      return new BannerInvalidationUseCase(activityRetainedCImpl.inMemoryBannerViewCacheProvider.get(),
          rAMCurrentScreenDataStoreProvider.get(),
          activityRetainedCImpl.advertisementIdGeneratorProvider.get());
    }

    LiveDataConnectionMapper liveDataConnectionMapper() {
      // Maps live-data connections through a new TargetMapper each time.
      return new LiveDataConnectionMapper(singletonCImpl.targetMapper());
    }

    ProcessLocalActionsUseCase processLocalActionsUseCase() {
      // Receives the provider instead of an instance, so the live-data use case is built only when
      // a local action needs it.
      return new ProcessLocalActionsUseCase(liveDataConnectionUseCaseProvider);
    }

    NotificationCountUseCase notificationCountUseCase() {
      // Counts come from the singleton NotificationCenterDataManager, so every bottom bar shows
      // the same data source.
      return new NotificationCountUseCase(singletonCImpl.notificationCenterDataManagerProvider.get());
    }

    BottomBarUseCase bottomBarUseCase() {
      // Combines the shared store, a new item factory, the user repository, notification counts
      // and a new RemoteFeatureStateManagerImpl for feature flags.
      return new BottomBarUseCase(rAMCurrentScreenDataStoreProvider.get(), new BottomBarItemFactory(),
          singletonCImpl.pipUserRepositoryProvider.get(), notificationCountUseCase(),
          singletonCImpl.remoteFeatureStateManagerImpl());
    }

    FetchScreenDependencies fetchScreenDependencies() {
      // Five methods call this, namely refreshOrLoadScreenUseCase, fetchScreenUseCase and
      // pullToRefreshUseCase directly, and searchScreenUseCase and displayNextScreenInViewUseCase
      // through fetchScreenUseCase. Within one ScreenUseCases bundle it is therefore built five
      // times, each copy holding the same scoped store, fetcher and handler but a different
      // tracking use case.
      return new FetchScreenDependencies(rAMCurrentScreenDataStoreProvider.get(), screenFetcherProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          processTrackingEventsUseCase(), screenVisibilityEventHandlerImplProvider.get());
    }

    RefreshOrLoadScreenUseCase refreshOrLoadScreenUseCase() {
      // Wraps a new FetchScreenDependencies; OnResumeUseCase is its only caller.
      return new RefreshOrLoadScreenUseCase(fetchScreenDependencies());
    }

    OnResumeUseCase onResumeUseCase() {
      // Its read-state validation and its refresh dependencies are built separately from the ones
      // in other use cases.
      return new OnResumeUseCase(readStateChangeValidationUseCase(), refreshOrLoadScreenUseCase());
    }

    OnPauseUseCase onPauseUseCase() {
      // Only needs the scoped visibility handler, to report the pause.
      return new OnPauseUseCase(screenVisibilityEventHandlerImplProvider.get());
    }

    RemoteActionUseCase remoteActionUseCase() {
      // Modify, replace and snackbar use cases arrive as providers, each building a new instance
      // on get(); the store and the fetcher are the scoped ones.
      return new RemoteActionUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          singletonCImpl.actionDataRepositoryImpl(), rAMCurrentScreenDataStoreProvider.get(),
          modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    /**
     * Shares the form manager with BlockDataModifier, which lets submission read the values the
     * user entered.
     */
    SubmitFormUseCase submitFormUseCase() {
      return new SubmitFormUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          formElementBlockInputManagerProvider.get(), rAMCurrentScreenDataStoreProvider.get(),
          modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    /**
     * Same wiring as RemoteActionUseCase, except that it has no ActionDataRepositoryImpl.
     */
    SubmitJsonEventUseCase submitJsonEventUseCase() {
      return new SubmitJsonEventUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          rAMCurrentScreenDataStoreProvider.get(), modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider,
          snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    FetchScreenUseCase fetchScreenUseCase() {
      // Called directly by screenUseCases() and also by searchScreenUseCase() and
      // displayNextScreenInViewUseCase(), so three separate FetchScreenUseCase objects exist per
      // bundle.
      return new FetchScreenUseCase(fetchScreenDependencies());
    }

    SearchScreenUseCase searchScreenUseCase() {
      // Wraps a new FetchScreenUseCase over the shared store.
      return new SearchScreenUseCase(rAMCurrentScreenDataStoreProvider.get(), fetchScreenUseCase());
    }

    PullToRefreshUseCase pullToRefreshUseCase() {
      return new PullToRefreshUseCase(fetchScreenDependencies());
    }

    RequestPermissionUseCase requestPermissionUseCase() {
      // Only needs the scoped ScreenFetcher.
      return new RequestPermissionUseCase(screenFetcherProvider.get());
    }

    TemptationWebViewEventTracker temptationWebViewEventTracker() {
      // Builds a new FirebaseTracker for every tracker instance.
      return new TemptationWebViewEventTracker(new FirebaseTracker());
    }

    JsonTrackingUseCase jsonTrackingUseCase() {
      // Processes JSON tracking events from web views on the IO dispatcher.
      return new JsonTrackingUseCase(temptationWebViewEventTracker(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    ProcessWebViewEventUseCase processWebViewEventUseCase() {
      // The only dependency is the JSON tracking chain built just above.
      return new ProcessWebViewEventUseCase(jsonTrackingUseCase());
    }

    LoadNextPageUseCase loadNextPageUseCase() {
      // Reads the shared store and the singleton PerformanceApiClient, through
      // NextPageRepositoryImpl, to load further pages. It is called only when the scoped Pager is
      // first created.
      return new LoadNextPageUseCase(rAMCurrentScreenDataStoreProvider.get(),
          singletonCImpl.nextPageRepositoryImpl(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    VisibilityChangeUseCase visibilityChangeUseCase() {
      // Uses the scoped Pager, so visibility changes can trigger paging on the same pager instance
      // that ScreenInteractor holds.
      return new VisibilityChangeUseCase(rAMCurrentScreenDataStoreProvider.get(), processTrackingEventsUseCase(),
          pagerProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    LiveContentChangeUseCase liveContentChangeUseCase() {
      // Wired the same way as RemoteActionUseCase and gets an independent set of repositories.
      return new LiveContentChangeUseCase(singletonCImpl.actionResponseRepositoryImpl(),
          singletonCImpl.actionDataRepositoryImpl(), rAMCurrentScreenDataStoreProvider.get(),
          modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider,
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule),
          screenFetcherProvider.get());
    }

    DisplayNextScreenInViewUseCase displayNextScreenInViewUseCase() {
      // Has its own FetchScreenUseCase, separate from the one held in the bundle.
      return new DisplayNextScreenInViewUseCase(rAMCurrentScreenDataStoreProvider.get(), fetchScreenUseCase());
    }

    ScreenUseCases screenUseCases() {
      // Fifteen use cases are built on each call. Counting every path,
      // processTrackingEventsUseCase() runs seven times: directly, in the five
      // FetchScreenDependencies copies, and in visibilityChangeUseCase(). That yields seven
      // TrackingEngineImpl instances per interactor.
      return new ScreenUseCases(onViewCreatedUseCase(), onResumeUseCase(), onPauseUseCase(),
          processTrackingEventsUseCase(), remoteActionUseCase(), submitFormUseCase(),
          submitJsonEventUseCase(), searchScreenUseCase(), pullToRefreshUseCase(), fetchScreenUseCase(),
          requestPermissionUseCase(), processWebViewEventUseCase(), visibilityChangeUseCase(),
          liveContentChangeUseCase(), displayNextScreenInViewUseCase());
    }

    DeepLinkUseCase deepLinkUseCase() {
      // Each use case gets its own new FirebaseTracker.
      return new DeepLinkUseCase(new FirebaseTracker());
    }

    AccountLogoutTracker accountLogoutTracker() {
      // Used only by WebViewComponentActivityViewModel in case 23.
      return new AccountLogoutTracker(new FirebaseTracker());
    }

    UserInfoProvider userInfoProvider() {
      // Combines the singleton consent provider with the singleton user repository; ViewCImpl
      // builds an equal pair for InlineWebView.
      return new UserInfoProvider(singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(),
          singletonCImpl.pipUserRepositoryProvider.get());
    }

    RefreshConsentUseCase refreshConsentUseCase() {
      // Uses the singleton PrivacyGateService and runs on the IO dispatcher.
      return new RefreshConsentUseCase(singletonCImpl.pipUserRepositoryProvider.get(),
          singletonCImpl.privacyGateServiceProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    ResurfaceConsentUseCase resurfaceConsentUseCase() {
      // Same dependencies as refreshConsentUseCase, but it runs on the main dispatcher.
      return new ResurfaceConsentUseCase(singletonCImpl.pipUserRepositoryProvider.get(),
          singletonCImpl.privacyGateServiceProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    CheckSsoUseCase checkSsoUseCase() {
      // Checks single sign-on through the singleton user repository on the IO dispatcher.
      return new CheckSsoUseCase(singletonCImpl.pipUserRepositoryProvider.get(),
          CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }
  }

  // Handed out by ActivityCImpl, through getViewModelComponentBuilder and
  // getHiltInternalFactoryFactory, with the two parent components fixed. Both savedStateHandle()
  // and viewModelLifecycle() must be called before build().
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
      // A null handle throws NullPointerException right here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle throws NullPointerException right here.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ViewModelC build() {
      // A missing handle makes build() throw IllegalStateException naming SavedStateHandle; the
      // lifecycle is checked the same way on the next line.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build creates a new PagerModule, so pager configuration is never shared between two
      // view models.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PagerModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  // Component for a single view inside an activity. It injects BlocksContainerView,
  // ScreenContentContainerView and InlineWebView, drawing on the activity, activity-retained and
  // singleton components.
  private static final class ViewCImpl extends NUApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Holds the ContentAdapter factory; initialize assigns it, and injectBlocksContainerView2
     * reads it.
     */
    Provider<ContentAdapter.Factory> factoryProvider;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      // Must run before any injection method, because injectBlocksContainerView2 calls
      // factoryProvider.get().
      initialize(viewParam);

    }

    /**
     * Built anew on every ScreenContentContainerView injection. It uses the singleton video
     * preferences repository, with the IO and main dispatchers passed in that order.
     */
    JWPlayerFullScreenViewModel jWPlayerFullScreenViewModel() {
      return new JWPlayerFullScreenViewModel(singletonCImpl.videoPreferencesRepositoryImplProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    F1WebBlockRequestHandler f1WebBlockRequestHandler() {
      // Runs on the main dispatcher.
      return new F1WebBlockRequestHandler(CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    F1WebBlockResponseHandler f1WebBlockResponseHandler() {
      // Each response handler gets its own new request handler.
      return new F1WebBlockResponseHandler(f1WebBlockRequestHandler());
    }

    /**
     * Combines the singleton consent provider and user repository, the same pair that
     * ViewModelCImpl uses.
     */
    UserInfoProvider userInfoProvider() {
      return new UserInfoProvider(singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(), singletonCImpl.pipUserRepositoryProvider.get());
    }

    private void initialize(final View viewParam) {
      // Cached with SingleCheck, so every BlocksContainerView injected through this view component
      // receives the same adapter factory.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ContentAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0));
    }

    @Override
    public void injectBlocksContainerView(BlocksContainerView blocksContainerView) {
      // Delegates to the private method that sets each field.
      injectBlocksContainerView2(blocksContainerView);
    }

    @Override
    public void injectScreenContentContainerView(
        ScreenContentContainerView screenContentContainerView) {
      // Delegates to the private method that sets each field.
      injectScreenContentContainerView2(screenContentContainerView);
    }

    @Override
    public void injectInlineWebView(InlineWebView inlineWebView) {
      // Delegates to the private method that sets each field.
      injectInlineWebView2(inlineWebView);
    }

    private BlocksContainerView injectBlocksContainerView2(BlocksContainerView instance) {
      // The registry comes from the activity-retained component and is the same object that the
      // adapter factory later passes into each ContentAdapter, so a view and its adapters resolve
      // block types identically.
      BlocksContainerView_MembersInjector.injectBlockTypeRegistry(instance, activityRetainedCImpl.bindsBlockTypeRegistryProvider.get());
      BlocksContainerView_MembersInjector.injectAdapterFactory(instance, factoryProvider.get());
      // Each injected view gets its own new scroll listener.
      BlocksContainerView_MembersInjector.injectContentScrollListener(instance, new ContentScrollListener());
      return instance;
    }

    private ScreenContentContainerView injectScreenContentContainerView2(
        ScreenContentContainerView instance) {
      // Each injection gets a new full-screen player view model.
      ScreenContentContainerView_MembersInjector.injectJwPlayerFullScreenViewModel(instance, jWPlayerFullScreenViewModel());
      // Each injection gets a new FrescoImageLoader with its own user-agent interceptor.
      ScreenContentContainerView_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private InlineWebView injectInlineWebView2(InlineWebView instance) {
      // Supplies a new EnvironmentController, which reads the application Context.
      InlineWebView_MembersInjector.injectEnvironmentController(instance, singletonCImpl.environmentController());
      // Supplies the F1 response handler chain built above.
      InlineWebView_MembersInjector.injectWebBlockHandler(instance, f1WebBlockResponseHandler());
      // Supplies a new handler with no dependencies.
      InlineWebView_MembersInjector.injectTemptationWebBlockHandler(instance, new TemptationWebBlockResponseHandler());
      // The user-agent generator is rebuilt for every injection, together with a new
      // AppDataProviderImpl.
      InlineWebView_MembersInjector.injectUserAgentGenerator(instance, singletonCImpl.userAgentGenerator());
      // Each web view gets a new IntentRepositoryImpl over the singleton PerformanceApiClient.
      InlineWebView_MembersInjector.injectIntentRepository(instance, singletonCImpl.intentRepositoryImpl());
      // The cookie helper comes from the activity component and wraps the cookie manager that
      // CookiesModule provides.
      InlineWebView_MembersInjector.injectCookieHelper(instance, activityCImpl.cookieHelper());
      // Gives the web view the same consent and user sources that the view-model scope uses.
      InlineWebView_MembersInjector.injectUserInfoProvider(instance, userInfoProvider());
      // The main dispatcher is injected first, then the IO dispatcher on the next line; both are
      // fetched fresh from the module.
      InlineWebView_MembersInjector.injectMainCoroutineDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
      InlineWebView_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    /**
     * Has only id 0; any other id throws AssertionError in the default branch.
     */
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
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter.Factory 
          return (T) new ContentAdapter.Factory() {
            @Override
            public ContentAdapter create(
                Function1<? super ScreenEvent.BlockEvent, Unit> onHandleBlockEvent) {
              // Each create() fetches the registry through the activity-retained DelegateFactory,
              // which resolves to one DoubleCheck-cached DynamicBlockTypeRegistry, so all adapters
              // share it. The block-event callback comes from the caller.
              return new ContentAdapter(activityRetainedCImpl.bindsBlockTypeRegistryProvider.get(), onHandleBlockEvent);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Handed out by ActivityCImpl.viewComponentBuilder; view() must be called before build().
  private static final class ViewCBuilder implements NUApplication_HiltComponents.ViewC.Builder {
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
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ViewC build() {
      // A missing view makes build() throw IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Holds all 21 modules and the app-wide provider fields. Bindings behind DoubleCheck fields,
  // such as PipUserRepository, PerformanceApiClient and NuCookieStore, exist once per application.
  // Everything returned by a plain factory method is rebuilt on every call. For example, each
  // environmentController() call makes a new EnvironmentController, and
  // environmentControllerProvider (id 22) just calls that method.
  private static final class SingletonCImpl extends NUApplication_HiltComponents.SingletonC {
    /**
     * Passed to every AnalyticsModule factory method, as the receiver of the module's provider
     * methods.
     */
    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Consulted on every dispatcher request; this class keeps no dispatcher of its own, and
     * whether the module returns the same dispatcher each time is decided in the module.
     */
    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final ConsentModule consentModule;

    private final UserAgentInterceptorModule userAgentInterceptorModule;

    private final AccountModule accountModule;

    private final ConfigurationsModule configurationsModule;

    private final PACModule pACModule;

    private final NetworkInterceptorModule networkInterceptorModule;

    private final UserProfileModule userProfileModule;

    private final TrackingModule trackingModule;

    /**
     * This is the tracking AppInitializerModule; it serves the tracking-SDK, read-state, lorrovia
     * and nobo initializers.
     */
    private final AppInitializerModule appInitializerModule;

    /**
     * This module type has the same simple name as appInitializerModule but comes from another
     * package. The "2" suffix is the only thing that tells the two fields apart.
     * This is the AppInitializerModule from nl.bririlio.android.nu.di, not the tracking one in
     * appInitializerModule. The core-configuration, Firebase, JWPlayer, image-loader, logging,
     * WebView-directory and migration factories take this one.
     */
    private final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    /**
     * Supplies the SharedPreferences returned by sharedPreferences(), which is used by the
     * migration initializer and by DebugOptionsActions.
     */
    private final UtilModule utilModule;

    /**
     * Supplies the SharedPreferences behind namedSharedPreferences(), which feeds
     * AppVersionStorage and CookieRemovalMigration.
     */
    private final MigrationModule migrationModule;

    private final DpnsInitializerModule dpnsInitializerModule;

    /**
     * Receiver for every NetworkModule factory: Retrofit instances, OkHttpClient, Moshi, Gson,
     * services and the authenticator.
     */
    private final NetworkModule networkModule;

    /**
     * Supplies namedSharedPreferences2(), the storage behind Api2TokenPreferences.
     */
    private final SharedPreferencesModule sharedPreferencesModule;

    private final CookiesModule cookiesModule;

    private final DebugOptionModule debugOptionModule;

    private final BannersModule bannersModule;

    /**
     * Self-reference handed to child builders and to the objects they create, so they can reach
     * the singleton bindings.
     * This self reference is passed to every SwitchingProvider so its get() can call back into
     * this component's factory methods and provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Single VideoPreferencesRepositoryImpl (id 25), shared by the full-screen player view model
     * and VideoViewModel.
     */
    Provider<VideoPreferencesRepositoryImpl> videoPreferencesRepositoryImplProvider;

    /**
     * Holds the user-profile InitConfigHandler (id 13). The header modifiers,
     * VideoOverlayPageTracker and UserProfileRepository all share it.
     */
    Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    /**
     * Left unscoped (id 21): each get() asks NetworkModule for a Gson again.
     */
    Provider<Gson> providesGsonProvider;

    /**
     * Single PerformanceApiClient (id 12) for the whole app. All repositories here call get() on
     * this field, so they share its interceptors and cookie jar.
     */
    Provider<PerformanceApiClient> providesPACProvider;

    /**
     * Single cookie store (id 7). The cookie jar, SsoCookieStore, CookieTracker, the migrations
     * and the push cookie handler all read and write it.
     */
    Provider<NuCookieStore> nuCookieStoreProvider;

    Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

    /**
     * Single monitor (id 33); NUApplication and the bottom-bar view model receive the same
     * instance.
     */
    Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider;

    Provider<PrivacyGateManager> privacyGateManagerProvider;

    Provider<DPNSPushManager> dPNSPushManagerProvider;

    /**
     * The banner InitConfigHandler (id 27), a different type from the user-profile handler in
     * provideInitConfigHandlerProvider despite the same simple name. Only MobileAdvertisingManager
     * uses it.
     */
    Provider<be.pellatix.advertising.banner.config.InitConfigHandler> provideInitConfigHandlerProvider2;

    Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    /**
     * Single TagsManagerImpl (id 0), handed to the legacy initializer as a raw provider.
     */
    Provider<TagsManagerImpl> tagsManagerImplProvider;

    Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    Provider<FeatureStateManager> featureStateManagerProvider;

    /**
     * Left unscoped (id 18), so the core-configuration initializer and the legacy initializer can
     * each get a different model.
     */
    Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    Provider<WebStorage> provideWebStorageProvider;

    /**
     * Holds the widget interactor factory (id 16), cached with SingleCheck.
     */
    Provider<WidgetInteractor.WidgetInteractorFactory> widgetInteractorFactoryProvider;

    /**
     * Single user repository (id 8). It is also exposed as UserRepository through
     * userRepository(), and most login, consent and tracking classes here read it.
     */
    Provider<PipUserRepository> pipUserRepositoryProvider;

    /**
     * Single consent provider (id 2), which every tracker, logger and header modifier here
     * consults.
     */
    Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    /**
     * Unscoped (id 29): each get() returns a new CustomBindingCBuilder, and therefore each build()
     * yields a new CustomBindingCImpl.
     */
    Provider<NUApplication_HiltComponents.CustomBindingC.Builder> customBindingCBuilderProvider;

    /**
     * Unscoped (id 30): every get() makes a new UrlHandler.
     */
    Provider<UrlHandler> urlHandlerProvider;

    AppStateLifecycleListener appStateLifecycleListener() {
      // Built once per NUApplication injection, with its own new Api2Authenticator and therefore
      // its own Retrofit and token preferences.
      return new AppStateLifecycleListener(provideContextProvider.get(), api2Authenticator(), pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    AudioEventTracker audioEventTracker() {
      // Pairs the Google logger with the SAC logger, each newly built.
      return AnalyticsModule_ProvidesAudioEventTrackerFactory.providesAudioEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    PortraitLockForPhonesDescriptor portraitLockForPhonesDescriptor() {
      // The only dependency is the application Context; OrientationConfiguration wraps a new one
      // each time.
      return new PortraitLockForPhonesDescriptor(provideContextProvider.get());
    }

    IntentRepositoryImpl intentRepositoryImpl() {
      // Each repository gets a new TargetMapper, but all of them share the single
      // PerformanceApiClient.
      return new IntentRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    SettingsTracker settingsTracker() {
      // Uses the Google and SAC loggers.
      return AnalyticsModule_SettingsTrackerFactory.settingsTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    NavigationTracker navigationTracker() {
      // Uses three loggers, Google, SAC and Lorrovia, in that argument order.
      return AnalyticsModule_ProvidesNavigationEventTrackerFactory.providesNavigationEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), namedEventLogger2());
    }

    NoboPageTracker noboPageTracker() {
      // Built on the nobo logger from namedEventLogger3(), which reads the user repository and the
      // consent provider.
      return AnalyticsModule_NoboPageTrackerFactory.noboPageTracker(analyticsModule, namedEventLogger3());
    }

    GooglePageTracker googlePageTracker() {
      return AnalyticsModule_GooglePageTrackerFactory.googlePageTracker(analyticsModule, namedEventLogger());
    }

    SacPageTracker sacPageTracker() {
      return AnalyticsModule_SacPageTrackerFactory.sacPageTracker(analyticsModule, AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    LorroviaPageTracker lorroviaPageTracker() {
      // The Lorrovia logger wraps the singleton LorroviaTracker.
      return AnalyticsModule_LorroviaPageTrackerFactory.lorroviaPageTracker(analyticsModule, namedEventLogger2());
    }

    AccountIdFetcherImpl accountIdFetcherImpl() {
      // Gets account ids from the singleton user repository; VideoOverlayPageTracker and
      // UserProfileRepository use it.
      return new AccountIdFetcherImpl(pipUserRepositoryProvider.get());
    }

    VideoOverlayPageTracker videoOverlayPageTracker() {
      // Needs account ids, the IO dispatcher, consent data and the user-profile InitConfigHandler.
      return new VideoOverlayPageTracker(accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule), consentDataPrivacyGateProviderImplProvider.get(), provideInitConfigHandlerProvider.get());
    }

    PageTracker pageTracker() {
      // Combines five page trackers, each built anew, in the order nobo, Google, SAC, Lorrovia,
      // video overlay.
      return AnalyticsModule_ProvidesPageTrackerFactory.providesPageTracker(analyticsModule, noboPageTracker(), googlePageTracker(), sacPageTracker(), lorroviaPageTracker(), videoOverlayPageTracker());
    }

    LegacyPipTokensFetcher legacyPipTokensFetcher() {
      // Bridges legacy token refresh to the singleton user repository.
      return NetworkModule_ProvidesAccountTokenRefreshBridgeFactory.providesAccountTokenRefreshBridge(networkModule, pipUserRepositoryProvider.get());
    }

    EnvironmentPreferences environmentPreferences() {
      // Wraps the application Context; debugOptionsActions is its only caller.
      return new EnvironmentPreferences(provideContextProvider.get());
    }

    DebugOptionsActions debugOptionsActions() {
      // Gathers nine dependencies for the debug screen, including the singleton cookie store, the
      // consent services and the user repository, so actions taken there change the state the rest
      // of the app reads.
      return DebugOptionModule_ProvidesDebugOptionsActionsFactory.providesDebugOptionsActions(debugOptionModule, firebaseRemoteConfigData(), privacyGateServiceProvider.get(), consentDataPrivacyGateProviderImplProvider.get(), nuCookieStoreProvider.get(), pipUserRepositoryProvider.get(), environmentController(), sharedPreferences(), environmentPreferences());
    }

    FeedbackTracker feedbackTracker() {
      // Uses the Google and SAC loggers.
      return AnalyticsModule_ProvidesFeedbackTrackerFactory.providesFeedbackTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    UserAgentRepository userAgentRepository() {
      // AnalyticsModule builds it from the application Context.
      return AnalyticsModule_ProvideUserAgentRepositoryFactory.provideUserAgentRepository(analyticsModule, provideContextProvider.get());
    }

    BannerEventTracker bannerEventTracker() {
      // Each call makes a new TrackingEngineImpl to go with the tracker.
      return new BannerEventTracker(trackingEngineImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    SmartClipUrlFactory smartClipUrlFactory() {
      // Bottom link of the video advertising chain, combining the user-agent repository with
      // consent data.
      return new SmartClipUrlFactory(userAgentRepository(), consentDataPrivacyGateProviderImplProvider.get());
    }

    ImaAdvertisingFactory imaAdvertisingFactory() {
      // Reads remote config and consent, and gets a new SmartClipUrlFactory.
      return new ImaAdvertisingFactory(firebaseRemoteConfigData(), consentDataPrivacyGateProviderImplProvider.get(), smartClipUrlFactory());
    }

    PlayerConfigFactoryImpl playerConfigFactoryImpl() {
      // Top of the chain: each call builds a new ImaAdvertisingFactory, SmartClipUrlFactory and
      // UserAgentRepository; VideoViewModel uses it.
      return new PlayerConfigFactoryImpl(imaAdvertisingFactory(), consentDataPrivacyGateProviderImplProvider.get());
    }

    ActionMenuRepositoryImpl actionMenuRepositoryImpl() {
      // Reads through the shared client and maps targets with a new TargetMapper.
      return new ActionMenuRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    TargetRepository targetRepository() {
      // Each ScreenIdRepository gets its own TargetRepository over the shared client.
      return new TargetRepository(providesPACProvider.get());
    }

    ScreenIdRepository screenIdRepository() {
      return new ScreenIdRepository(targetRepository());
    }

    BlockMapper blockMapper() {
      // Combines a new TargetMapper with the singleton ReadStateRepository, so mapped blocks can
      // reflect read state.
      return new BlockMapper(targetMapper(), readStateRepositoryProvider.get());
    }

    ScreenMapper screenMapper() {
      // Makes two TargetMapper instances per call, one inside blockMapper() and one passed
      // directly.
      return new ScreenMapper(blockMapper(), targetMapper());
    }

    ScreenRepositoryImpl screenRepositoryImpl() {
      // Combines the shared client, screen-id lookup, the mapper chain, the shared cookie store
      // and a new EnvironmentController. ScreenFetcher, built once per view-model component, is
      // the one that calls it.
      return new ScreenRepositoryImpl(providesPACProvider.get(), screenIdRepository(), screenMapper(), nuCookieStoreProvider.get(), environmentController());
    }

    ActionResponseMapper actionResponseMapper() {
      // Makes four TargetMapper instances per call: one through blockMapper(), two through
      // screenMapper(), and one passed directly.
      return new ActionResponseMapper(blockMapper(), screenMapper(), targetMapper());
    }

    ActionResponseRepositoryImpl actionResponseRepositoryImpl() {
      // Every call rebuilds the whole mapper chain; the network client is the shared one.
      return new ActionResponseRepositoryImpl(providesPACProvider.get(), actionResponseMapper());
    }

    ActionDataRepositoryImpl actionDataRepositoryImpl() {
      // Has no graph dependencies, only a new notification repository each time.
      return new ActionDataRepositoryImpl(new ActionDataForNotificationRepository());
    }

    NextPageRepositoryImpl nextPageRepositoryImpl() {
      // Used by ContentActivityViewModel and LoadNextPageUseCase to fetch further pages through
      // the shared client.
      return new NextPageRepositoryImpl(providesPACProvider.get(), blockMapper());
    }

    HyperlinkRepositoryImpl hyperlinkRepositoryImpl() {
      // Maps hyperlinks with a new TargetMapper on each call.
      return new HyperlinkRepositoryImpl(targetMapper());
    }

    NotificationCenterTracker notificationCenterTracker() {
      // Uses the Google and SAC loggers.
      return AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory.providesNotificationCenterEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    NotificationClickHandlerImpl notificationClickHandlerImpl() {
      // Pairs a new UrlHandler with a new NotificationCenterTracker.
      return new NotificationClickHandlerImpl(urlHandlerProvider.get(), notificationCenterTracker());
    }

    Retrofit namedRetrofit3() {
      // The Moshi-based Retrofit that uses the authenticated client. Each call builds a new
      // OkHttpClient, which in turn builds a new Api2Authenticator.
      return NetworkModule_ProvideAuthRetroMoshiFactory.provideAuthRetroMoshi(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), okHttpClient(), environmentControllerProvider.get());
    }

    NotificationCenterService notificationCenterService() {
      // Each service is created from a newly built Retrofit.
      return NetworkModule_ProvideNotificationCenterServiceFactory.provideNotificationCenterService(networkModule, namedRetrofit3());
    }

    BreakingSmartFeedbackTracker breakingSmartFeedbackTracker() {
      // Needs the Google and SAC loggers and a new PushNotificationServiceImpl;
      // BreakingSmartFeedbackService is the one that receives it.
      return AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory.providesBreakingSmartFeedbackTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), pushNotificationServiceImpl());
    }

    /**
     * Only assigns provider fields; nothing is created here. The switch cases read sibling fields
     * when get() runs, so the order of these lines is free, but every field must be set before the
     * first get(). The constructor guarantees that by calling this method and initialize2 before
     * it returns.
     */
    private void initialize(final AccountModule accountModule, final AnalyticsModule analyticsModule,
        final AppInitializerModule appInitializerModule,
        final nl.bririlio.android.nu.di.AppInitializerModule nuAppInitializerModule,
        final ApplicationContextModule applicationContextModule, final BannersModule bannersModule,
        final ConfigurationsModule configurationsModule, final ConsentModule consentModule,
        final CookiesModule cookiesModule, final CoroutineDispatcherModule coroutineDispatcherModule,
        final DebugOptionModule debugOptionModule, final DpnsInitializerModule dpnsInitializerModule,
        final MigrationModule migrationModule, final NetworkInterceptorModule networkInterceptorModule,
        final NetworkModule networkModule, final PACModule pACModule,
        final SharedPreferencesModule sharedPreferencesModule,
        final TrackingModule trackingModule,
        final UserAgentInterceptorModule userAgentInterceptorModule,
        final UserProfileModule userProfileModule, final UtilModule utilModule) {
      // Not wrapped, so each get() asks ApplicationContextModule for the context again; that
      // module holds the context it was built with.
      this.provideContextProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // PrivacyGateManager (id 3) is created once; the consent provider, PrivacyGateService and
      // UserProfileRepository share it.
      this.privacyGateManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateManager>(singletonCImpl, 3));
      this.privacyGateServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateService>(singletonCImpl, 4));
      // Created once, on first use. Its case 2 pulls in the manager and the service just above, so
      // those two are created as a side effect if they do not exist yet.
      this.consentDataPrivacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ConsentDataPrivacyGateProviderImpl>(singletonCImpl, 2));
      // One LorroviaTracker per application; trackers, loggers, activities and the lorrovia
      // initializer all share it.
      this.lorroviaTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LorroviaTracker>(singletonCImpl, 5));
      this.nuCookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<NuCookieStore>(singletonCImpl, 7));
      // Left unscoped, so TagsManagerImpl, the legacy initializer and
      // getNotificationBuildersFactory can each get a different DPNSPushManager.
      this.dPNSPushManagerProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.tagsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<TagsManagerImpl>(singletonCImpl, 0));
      // Unscoped; PipUserRepository receives this provider itself and can obtain WebStorage when
      // it needs it.
      this.provideWebStorageProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.privacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateProviderImpl>(singletonCImpl, 10));
      // Depends on WebStorage, SsoCookieStore and PrivacyGateProviderImpl; all of these must be
      // wired by the time its first get() runs.
      this.pipUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PipUserRepository>(singletonCImpl, 8));
      // The remote-config instance is created once; every FirebaseRemoteConfigData wraps this same
      // object.
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 11));
      this.provideInitConfigHandlerProvider = DoubleCheck.provider(new SwitchingProvider<InitConfigHandler>(singletonCImpl, 13));
      // Creating the client (id 12) builds the user-agent interceptor, the interceptor list and
      // the cookie jar, so the first get() pulls in the cookie store, the consent provider and the
      // user-profile InitConfigHandler.
      this.providesPACProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceApiClient>(singletonCImpl, 12));
      this.readStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReadStateRepository>(singletonCImpl, 14));
      this.variableArrayEventValuesProvider = DoubleCheck.provider(new SwitchingProvider<VariableArrayEventValues>(singletonCImpl, 15));
      // Cached with SingleCheck; NetBinnenWidgetReceiver gets the same factory on every injection.
      this.widgetInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetInteractor.WidgetInteractorFactory>(singletonCImpl, 16));
      this.htmlRenderDataHelperProvider = DoubleCheck.provider(new SwitchingProvider<HtmlRenderDataHelper>(singletonCImpl, 17));
      this.nUApplicationConfigurationModelProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.remoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigImpl>(singletonCImpl, 19));
      // Unscoped Gson; namedRetrofit() and the legacy initializer each request it separately.
      this.providesGsonProvider = new SwitchingProvider<>(singletonCImpl, 21);
      // Unscoped; it returns a new EnvironmentController on every get(), just as
      // environmentController() does.
      this.environmentControllerProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.provideVideoServiceProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.provideAudioServiceProvider = new SwitchingProvider<>(singletonCImpl, 23);
      // Unscoped; each get() builds a new status tracker with new loggers.
      this.providesPushNotificationStatusTrackerProvider = new SwitchingProvider<>(singletonCImpl, 24);
    }

    /**
     * Continues initialize. The constructor calls it second, and it likewise only assigns fields.
     */
    private void initialize2(final AccountModule accountModule, final AnalyticsModule analyticsModule,
        final AppInitializerModule appInitializerModule,
        final nl.bririlio.android.nu.di.AppInitializerModule nuAppInitializerModule,
        final ApplicationContextModule applicationContextModule, final BannersModule bannersModule,
        final ConfigurationsModule configurationsModule, final ConsentModule consentModule,
        final CookiesModule cookiesModule, final CoroutineDispatcherModule coroutineDispatcherModule,
        final DebugOptionModule debugOptionModule, final DpnsInitializerModule dpnsInitializerModule,
        final MigrationModule migrationModule, final NetworkInterceptorModule networkInterceptorModule,
        final NetworkModule networkModule, final PACModule pACModule,
        final SharedPreferencesModule sharedPreferencesModule,
        final TrackingModule trackingModule,
        final UserAgentInterceptorModule userAgentInterceptorModule,
        final UserProfileModule userProfileModule, final UtilModule utilModule) {
      // Same instance for the video player view models in the view and activity-retained
      // components.
      this.videoPreferencesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<VideoPreferencesRepositoryImpl>(singletonCImpl, 25));
      this.notificationCenterDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCenterDataManager>(singletonCImpl, 26));
      // Creating it (id 27) builds a new TrackingEngineImpl for the BannerEventTracker that is
      // passed in.
      this.provideInitConfigHandlerProvider2 = DoubleCheck.provider(new SwitchingProvider<be.pellatix.advertising.banner.config.InitConfigHandler>(singletonCImpl, 27));
      this.featureStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureStateManager>(singletonCImpl, 28));
      // Unscoped; the application receives this provider and builds binding components from it.
      this.customBindingCBuilderProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.urlHandlerProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.userProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileRepository>(singletonCImpl, 31));
      this.youtubeUtilProvider = new SwitchingProvider<>(singletonCImpl, 32);
      // Its first get() also creates the singleton data manager and user repository, if they do
      // not exist yet.
      this.firestoreConnectionMonitorProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreConnectionMonitor>(singletonCImpl, 33));
      this.sourcePointManagerProvider = DoubleCheck.provider(new SwitchingProvider<SourcePointManager>(singletonCImpl, 35));
      // Depends on sourcePointManagerProvider (id 35), which is assigned on the line above.
      this.consentDataProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ConsentDataProviderImpl>(singletonCImpl, 34));
    }

    /**
     * Declared below initialize but assigned there; Java field order does not affect that.
     */
    Provider<Context> provideContextProvider;

    Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    Provider<RemoteConfigImpl> remoteConfigImplProvider;

    Provider<UserProfileRepository> userProfileRepositoryProvider;

    Provider<PrivacyGateService> privacyGateServiceProvider;

    Provider<LorroviaTracker> lorroviaTrackerProvider;

    Provider<SourcePointManager> sourcePointManagerProvider;

    Provider<ConsentDataProviderImpl> consentDataProviderImplProvider;

    TrackingEngineImpl trackingEngineImpl() {
      // Each call creates a new TrackingEngineImpl with its own trackers. The lorrovia,
      // variable-array and PAC values come through their Provider fields.
      return new TrackingEngineImpl(googleAnalyticsTracker(), noboTracker(), readStateTracker(), lorroviaTrackerProvider.get(), cookieTracker(), variableArrayEventValuesProvider.get(), providesPACProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    /**
     * Uses the Google and SAC loggers and a new push notification service.
     */
    PushTracker pushTracker() {
      return AnalyticsModule_ProvidesPushTrackerFactory.providesPushTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), pushNotificationServiceImpl());
    }

    PushTrackerStrategyFactory pushTrackerStrategyFactory() {
      // Combines the shared client, a new tracking engine and a new push tracker.
      return new PushTrackerStrategyFactory(providesPACProvider.get(), trackingEngineImpl(), pushTracker());
    }

    FootballIntentProviderImpl footballIntentProviderImpl() {
      // Uses a new EnvironmentController.
      return new FootballIntentProviderImpl(environmentController());
    }

    CustomPushSoundHandlerFactory customPushSoundHandlerFactory() {
      // Needs the application Context.
      return new CustomPushSoundHandlerFactory(provideContextProvider.get());
    }

    LegacyNavigationIntentMapper legacyNavigationIntentMapper() {
      // Each call builds a new DateTimeMapper.
      return new LegacyNavigationIntentMapper(new DateTimeMapper());
    }

    ExternalUrlParser externalUrlParser() {
      // The validator and the converter are new on each call and have no dependencies.
      return new ExternalUrlParser(new UrlValidator(), new UrlToExternalIntentConverter());
    }

    RemoteFeatureLocalPreferences remoteFeatureLocalPreferences() {
      // Local feature overrides, read from the application Context.
      return new RemoteFeatureLocalPreferences(provideContextProvider.get());
    }

    RemoteFeatureStateManagerImpl remoteFeatureStateManagerImpl() {
      // Every call returns a new manager. It combines local overrides with remote config data, and
      // that data wraps the single FirebaseRemoteConfig.
      return new RemoteFeatureStateManagerImpl(remoteFeatureLocalPreferences(), firebaseRemoteConfigData());
    }

    TargetMapper targetMapper() {
      // Each call builds a new navigation-intent mapper, a new URL parser and a new feature
      // manager. Because it sits beneath most repositories and mappers, one screen load creates
      // many TargetMapper objects.
      return new TargetMapper(legacyNavigationIntentMapper(), externalUrlParser(), remoteFeatureStateManagerImpl());
    }

    ArticleRepositoryImpl articleRepositoryImpl() {
      // Widget articles load through the shared PerformanceApiClient.
      return new ArticleRepositoryImpl(new LinkFlavorHelper(), targetMapper(), providesPACProvider.get());
    }

    ImageRepositoryImpl imageRepositoryImpl() {
      // Pairs the application Context with a new image loader.
      return new ImageRepositoryImpl(provideContextProvider.get(), frescoImageLoader());
    }

    LoadArticlesUseCase loadArticlesUseCase() {
      // Called from every WidgetInteractor created by the factory in case 16.
      return new LoadArticlesUseCase(articleRepositoryImpl(), imageRepositoryImpl());
    }

    LegacyNavigationIntentFactoryImpl legacyNavigationIntentFactoryImpl() {
      // Gets the singleton HtmlRenderDataHelper; both navigators use it.
      return new LegacyNavigationIntentFactoryImpl(htmlRenderDataHelperProvider.get());
    }

    ExternalNavigationIntentFactory externalNavigationIntentFactory() {
      // Wraps a new ExternalUrlParser.
      return new ExternalNavigationIntentFactory(externalUrlParser());
    }

    WidgetNavigator widgetNavigator() {
      // Gets the context and three intent factories for the legacy, in-app and external targets.
      return new WidgetNavigator(provideContextProvider.get(), legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), externalNavigationIntentFactory());
    }

    BitmapLoader bitmapLoader() {
      // Each loader gets its own ImageRepositoryImpl and image loader.
      return new BitmapLoader(imageRepositoryImpl());
    }

    AccountLoginTracker accountLoginTracker() {
      // Each call makes a new FirebaseTracker.
      return new AccountLoginTracker(new FirebaseTracker());
    }

    Initializer providesPipInitializer() {
      // Needs the context, a login tracker and an SsoCookieStore backed by the shared cookie
      // store.
      return AccountModule_ProvidesPipInitializerFactory.providesPipInitializer(accountModule, provideContextProvider.get(), accountLoginTracker(), ssoCookieStore());
    }

    Initializer providesTrackingSDKInitializer() {
      // Uses the tracking module with the environment, consent provider and manager.
      return AppInitializerModule_ProvidesTrackingSDKInitializerFactory.providesTrackingSDKInitializer(appInitializerModule, provideContextProvider.get(), environmentController(), consentDataPrivacyGateProviderImplProvider.get(), privacyGateManagerProvider.get());
    }

    Initializer providesReadStateInitializer() {
      // Wraps the singleton read-state repository.
      return AppInitializerModule_ProvidesReadStateInitializerFactory.providesReadStateInitializer(appInitializerModule, readStateRepositoryProvider.get());
    }

    Initializer providesLorroviaInitializer() {
      // Wraps the singleton LorroviaTracker.
      return AppInitializerModule_ProvidesLorroviaInitializerFactory.providesLorroviaInitializer(appInitializerModule, lorroviaTrackerProvider.get());
    }

    Initializer providesNoboTrackerInitializer() {
      // Needs only the application Context.
      return AppInitializerModule_ProvidesNoboTrackerInitializerFactory.providesNoboTrackerInitializer(appInitializerModule, provideContextProvider.get());
    }

    Initializer providesCoreConfigurationInitializer() {
      // Gets an NUApplicationConfigurationModel from an unscoped provider, so it may differ from
      // the one the legacy initializer gets.
      return AppInitializerModule_ProvidesCoreConfigurationInitializerFactory.providesCoreConfigurationInitializer(appInitializerModule2, nUApplicationConfigurationModelProvider.get());
    }

    Initializer providesFirebaseInitializer() {
      // Receives the single RemoteConfigImpl (id 19).
      return AppInitializerModule_ProvidesFirebaseInitializerFactory.providesFirebaseInitializer(appInitializerModule2, provideContextProvider.get(), remoteConfigImplProvider.get());
    }

    Initializer providesJWPlayerInitializer() {
      // Needs only the application Context.
      return AppInitializerModule_ProvidesJWPlayerInitializerFactory.providesJWPlayerInitializer(appInitializerModule2, provideContextProvider.get());
    }

    Initializer providesImageLoaderInitializer() {
      // Gets its own new FrescoImageLoader.
      return AppInitializerModule_ProvidesImageLoaderInitializerFactory.providesImageLoaderInitializer(appInitializerModule2, frescoImageLoader());
    }

    WebViewDirectoryPreferences webViewDirectoryPreferences() {
      // Preferences for the WebView directory, read from the application Context.
      return new WebViewDirectoryPreferences(provideContextProvider.get());
    }

    Initializer providesWebViewDirectoryInitializer() {
      // Pairs the context with the directory preferences built just above.
      return AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory.providesWebViewDirectoryInitializer(appInitializerModule2, provideContextProvider.get(), webViewDirectoryPreferences());
    }

    Initializer providesMigrationInitializer() {
      // Combines the context, the UtilModule preferences, the migration chain and migration info.
      return AppInitializerModule_ProvidesMigrationInitializerFactory.providesMigrationInitializer(appInitializerModule2, provideContextProvider.get(), sharedPreferences(), sequentialMigration(), migrationInfoFactory());
    }

    Initializer providesDPNSInitializer() {
      // Needs only the application Context.
      return DpnsInitializerModule_ProvidesDPNSInitializerFactory.providesDPNSInitializer(dpnsInitializerModule, provideContextProvider.get());
    }

    Set<Initializer> setOfInitializer() {
      // Thirteen initializers are built at once. Guava's ImmutableSet.of keeps insertion order,
      // drops duplicates by equals, and throws NullPointerException if a module method returns
      // null. Any order of execution is left to AppInitializer.
      return ImmutableSet.of(providesPipInitializer(), providesTrackingSDKInitializer(), providesReadStateInitializer(), providesLorroviaInitializer(), providesNoboTrackerInitializer(), providesCoreConfigurationInitializer(), providesFirebaseInitializer(), providesJWPlayerInitializer(), providesImageLoaderInitializer(), AppInitializerModule_ProvidesLoggingInitializerFactory.providesLoggingInitializer(appInitializerModule2), providesWebViewDirectoryInitializer(), providesMigrationInitializer(), providesDPNSInitializer());
    }

    AppInitializer appInitializer() {
      // Receives the set built just above; NUApplication is injected with it.
      return new AppInitializer(setOfInitializer());
    }

    SharedPreferences sharedPreferences() {
      // This is one of three SharedPreferences bindings: UtilModule here, MigrationModule in
      // namedSharedPreferences(), and SharedPreferencesModule in namedSharedPreferences2().
      // Callers must pick the matching method.
      return UtilModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(utilModule, provideContextProvider.get());
    }

    SharedPreferences namedSharedPreferences() {
      // Read by AppVersionStorage and CookieRemovalMigration.
      return MigrationModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(migrationModule, provideContextProvider.get());
    }

    AppVersionStorage appVersionStorage() {
      // LastKnownAppVersionMigration and MigrationInfoFactory each get a separate
      // AppVersionStorage, both backed by the same migration preferences binding.
      return new AppVersionStorage(namedSharedPreferences());
    }

    LastKnownAppVersionMigration lastKnownAppVersionMigration() {
      // Stores the last known version through its own AppVersionStorage.
      return new LastKnownAppVersionMigration(appVersionStorage());
    }

    CookieRemovalMigration cookieRemovalMigration() {
      // Gets the migration preferences, the shared cookie store and the environment.
      return new CookieRemovalMigration(namedSharedPreferences(), nuCookieStoreProvider.get(), environmentController());
    }

    SequentialMigration sequentialMigration() {
      // The migrations are passed in the order last-known-version first, then cookie removal.
      return new SequentialMigration(lastKnownAppVersionMigration(), cookieRemovalMigration());
    }

    MigrationInfoFactory migrationInfoFactory() {
      // Needs the context and its own version storage.
      return new MigrationInfoFactory(provideContextProvider.get(), appVersionStorage());
    }

    Retrofit namedRetrofit2() {
      // The non-authenticated Retrofit has the rat interceptor but no authenticator. Api2Service,
      // and through it Api2Authenticator, talks through this one, so building the authenticator
      // never needs the authenticated client.
      return NetworkModule_ProvidesNonAuthRetroFactory.providesNonAuthRetro(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), environmentControllerProvider.get());
    }

    Api2Service api2Service() {
      // Wraps a new non-authenticated Retrofit.
      return NetworkModule_ProvideApi2ServiceFactory.provideApi2Service(networkModule, namedRetrofit2());
    }

    SharedPreferences namedSharedPreferences2() {
      // The SharedPreferencesModule binding; Api2TokenPreferences is its only reader.
      return SharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(sharedPreferencesModule, provideContextProvider.get());
    }

    Api2TokenPreferences api2TokenPreferences() {
      // Token storage on top of those preferences.
      return new Api2TokenPreferences(namedSharedPreferences2());
    }

    Api2Authenticator api2Authenticator() {
      // Each call builds a new service, a new token store and a new environment, but shares the
      // user repository. getApi2Authenticator, NuLoginManager and okHttpClient() each receive a
      // different instance.
      return NetworkModule_ProvideApi2AuthenticatorFactory.provideApi2Authenticator(networkModule, api2Service(), api2TokenPreferences(), environmentController(), pipUserRepositoryProvider.get());
    }

    OkHttpClient okHttpClient() {
      // Pairs the rat interceptor with a new Api2Authenticator, so every authenticated Retrofit
      // built here has its own client.
      return NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(networkModule, NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), api2Authenticator());
    }

    Retrofit namedRetrofit() {
      // Gson-based authenticated Retrofit; the video and audio services are built from it.
      return NetworkModule_ProvideAuthRetroFactory.provideAuthRetro(networkModule, providesGsonProvider.get(), okHttpClient(), environmentControllerProvider.get());
    }

    EventLogger namedEventLogger3() {
      // The nobo logger needs the context, the user repository and the consent provider.
      return AnalyticsModule_NoboLoggerFactory.noboLogger(analyticsModule, provideContextProvider.get(), pipUserRepositoryProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }

    VideoTracker videoTracker() {
      // Argument order is Google logger, SAC logger, Lorrovia logger, nobo logger.
      return AnalyticsModule_ProvidesVideoTrackerFactory.providesVideoTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), namedEventLogger2(), namedEventLogger3());
    }

    LegacyDependencyInjectionInitializer legacyDependencyInjectionInitializer() {
      // Hands over providers rather than values, so nothing listed is built here. Raw casts let
      // the EnvironmentController, TagsManagerImpl and consent provider fields pass where another
      // provider type is expected. The last two lambdas build a new SnowplowTracker and a new
      // timeline tracker on every get().
      return new LegacyDependencyInjectionInitializer(provideContextProvider, provideVideoServiceProvider, provideAudioServiceProvider, (javax.inject.Provider) environmentControllerProvider, nUApplicationConfigurationModelProvider, dPNSPushManagerProvider, providesPushNotificationStatusTrackerProvider, providesGsonProvider, (javax.inject.Provider) tagsManagerImplProvider, featureStateManagerProvider, urlHandlerProvider, youtubeUtilProvider, (javax.inject.Provider) consentDataPrivacyGateProviderImplProvider, variableArrayEventValuesProvider, () -> new SnowplowTracker(provideContextProvider.get(), firebaseRemoteConfigData(), remoteFeatureStateManagerImpl(), consentDataPrivacyGateProviderImplProvider.get()), () -> AnalyticsModule_ProvidesTimelineEventTrackerFactory.providesTimelineEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule)));
    }

    FirebaseTokenFetcherImpl firebaseTokenFetcherImpl() {
      // Builds its own authenticator and token store, separate from the ones other callers hold.
      return new FirebaseTokenFetcherImpl(api2Authenticator(), api2TokenPreferences());
    }

    /**
     * Assigned in initialize (id 22); Retrofit builders and the legacy initializer read it.
     */
    Provider<EnvironmentController> environmentControllerProvider;

    /**
     * Single instance (id 10); PipUserRepository and LoginViewModel share it.
     */
    Provider<PrivacyGateProviderImpl> privacyGateProviderImplProvider;

    /**
     * Unscoped (id 23); every get() makes a new service from a new Retrofit.
     */
    Provider<AudioService> provideAudioServiceProvider;

    /**
     * Unscoped (id 20), built the same way as the audio service.
     */
    Provider<VideoService> provideVideoServiceProvider;

    /**
     * Single read-state repository (id 14) for mappers, trackers and the initializer.
     */
    Provider<ReadStateRepository> readStateRepositoryProvider;

    /**
     * Unscoped (id 32); each get() makes a new YoutubeUtil with a new VideoTracker.
     */
    Provider<YoutubeUtil> youtubeUtilProvider;

    /**
     * Only Builder.build() calls it, with every module non-null: either caller-supplied or
     * defaulted there.
     */
    SingletonCImpl(AccountModule accountModuleParam,
        AnalyticsModule analyticsModuleParam, AppInitializerModule appInitializerModuleParam,
        nl.bririlio.android.nu.di.AppInitializerModule nuAppInitializerModuleParam,
        ApplicationContextModule applicationContextModuleParam, BannersModule bannersModuleParam,
        ConfigurationsModule configurationsModuleParam, ConsentModule consentModuleParam,
        CookiesModule cookiesModuleParam, CoroutineDispatcherModule coroutineDispatcherModuleParam,
        DebugOptionModule debugOptionModuleParam, DpnsInitializerModule dpnsInitializerModuleParam,
        MigrationModule migrationModuleParam, NetworkInterceptorModule networkInterceptorModuleParam,
        NetworkModule networkModuleParam, PACModule pACModuleParam,
        SharedPreferencesModule sharedPreferencesModuleParam, TrackingModule trackingModuleParam,
        UserAgentInterceptorModule userAgentInterceptorModuleParam,
        UserProfileModule userProfileModuleParam, UtilModule utilModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.coroutineDispatcherModule = coroutineDispatcherModuleParam;
      this.consentModule = consentModuleParam;
      this.userAgentInterceptorModule = userAgentInterceptorModuleParam;
      this.accountModule = accountModuleParam;
      this.configurationsModule = configurationsModuleParam;
      this.pACModule = pACModuleParam;
      this.networkInterceptorModule = networkInterceptorModuleParam;
      this.userProfileModule = userProfileModuleParam;
      this.trackingModule = trackingModuleParam;
      this.appInitializerModule = appInitializerModuleParam;
      this.appInitializerModule2 = nuAppInitializerModuleParam;
      this.utilModule = utilModuleParam;
      this.migrationModule = migrationModuleParam;
      this.dpnsInitializerModule = dpnsInitializerModuleParam;
      this.networkModule = networkModuleParam;
      this.sharedPreferencesModule = sharedPreferencesModuleParam;
      this.cookiesModule = cookiesModuleParam;
      this.debugOptionModule = debugOptionModuleParam;
      this.bannersModule = bannersModuleParam;
      // Module fields are assigned before this call. The providers created here read those fields
      // only later, from get(), but by then every module is in place.
      initialize(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, nuAppInitializerModuleParam, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, debugOptionModuleParam, dpnsInitializerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);
      // Must follow initialize; both complete before the constructor returns, so no caller ever
      // sees an unset provider field.
      initialize2(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, nuAppInitializerModuleParam, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, debugOptionModuleParam, dpnsInitializerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);
    }

    EnvironmentController environmentController() {
      // Returns a new controller on every call; many objects here each hold their own.
      return new EnvironmentController(provideContextProvider.get());
    }

    PrivacyGateSdk privacyGateSdk() {
      // Each call builds a new environment and a new PrivacyGateInterfaceImpl; PrivacyGateService
      // (case 4) is its only caller.
      return ConsentModule_ProvidesPrivacyGateSDKFactory.providesPrivacyGateSDK(consentModule, provideContextProvider.get(), environmentController(), privacyGateInterfaceImpl());
    }

    PrivacyGateInterfaceImpl privacyGateInterfaceImpl() {
      // Created through its factory and then member-injected, so its FirebaseTracker field is set
      // before this returns.
      return injectPrivacyGateInterfaceImpl(PrivacyGateInterfaceImpl_Factory.newInstance());
    }

    private PrivacyGateInterfaceImpl injectPrivacyGateInterfaceImpl(PrivacyGateInterfaceImpl instance) {
      // Every interface instance gets its own FirebaseTracker.
      PrivacyGateInterfaceImpl_MembersInjector.injectFirebaseTracker(instance, new FirebaseTracker());
      return instance;
    }

    EventLogger namedEventLogger() {
      // The Google logger reads the context and the consent provider.
      return AnalyticsModule_GoogleLoggerFactory.googleLogger(analyticsModule, provideContextProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }

    /**
     * Lorrovia-backed logger, built from the shared lorroviaTrackerProvider.
     */
    EventLogger namedEventLogger2() {
      // Each call wraps the one shared LorroviaTracker in a new logger.
      return AnalyticsModule_LorroviaLoggerFactory.lorroviaLogger(analyticsModule, lorroviaTrackerProvider.get());
    }

    /**
     * Used by getArticleEventTracker, by TagsManagerImpl in case 0, and by NUjijHelper.
     */
    ArticleEventTracker articleEventTracker() {
      // Argument order is Google logger, SAC logger, Lorrovia logger. The SAC logger comes
      // straight from its factory with no dependency of its own. All three loggers are new for
      // every tracker built.
      return AnalyticsModule_ProvidesArticleEventTrackerFactory.providesArticleEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), namedEventLogger2());
    }

    PushChangeCookieHandler pushChangeCookieHandler() {
      // Combines the shared cookie store with a new environment; DPNSPushManager is its user.
      return new PushChangeCookieHandler(nuCookieStoreProvider.get(), environmentController());
    }

    PushNotificationServiceImpl pushNotificationServiceImpl() {
      // Each call makes a new service over the application Context; header modifiers, trackers and
      // interceptors all hold separate instances.
      return new PushNotificationServiceImpl(provideContextProvider.get());
    }

    SsoCookieStore ssoCookieStore() {
      // Combines the shared cookie store with a new environment.
      return new SsoCookieStore(nuCookieStoreProvider.get(), environmentController());
    }

    FirebaseRemoteConfigData firebaseRemoteConfigData() {
      // Every call wraps the one FirebaseRemoteConfig in a new data object.
      return new FirebaseRemoteConfigData(providesFirebaseRemoteConfigProvider.get());
    }

    AppDataProviderImpl appDataProviderImpl() {
      // Combines the user repository, remote config, consent and context for the user-agent
      // builders.
      return new AppDataProviderImpl(pipUserRepositoryProvider.get(), firebaseRemoteConfigData(), consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get());
    }

    UserAgentGenerator userAgentGenerator() {
      // Each call builds a new AppDataProviderImpl.
      return UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory.providesUserAgentGenerator(userAgentInterceptorModule, appDataProviderImpl());
    }

    SimpleUserAgentInterceptor simpleUserAgentInterceptor() {
      // Wraps a new generator.
      return new SimpleUserAgentInterceptor(userAgentGenerator());
    }

    FrescoImageLoader frescoImageLoader() {
      // Each call returns a new loader with its own user-agent interceptor; most injection sites
      // therefore get separate loaders.
      return new FrescoImageLoader(provideContextProvider.get(), simpleUserAgentInterceptor());
    }

    MediaToolHelper mediaToolHelper() {
      // Needs only the application Context.
      return new MediaToolHelper(provideContextProvider.get());
    }

    UserAgentInterceptor userAgentInterceptor() {
      // Builds AppDataProviderImpl twice per call, once directly and once inside
      // userAgentGenerator(). It is used once, when the PerformanceApiClient is created.
      return UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory.providesUserAgentInterceptor(userAgentInterceptorModule, appDataProviderImpl(), userAgentGenerator());
    }

    DeviceTokenHeaderModifier deviceTokenHeaderModifier() {
      // Each modifier gets its own push notification service.
      return new DeviceTokenHeaderModifier(pushNotificationServiceImpl());
    }

    DeviceSecretHeaderModifier deviceSecretHeaderModifier() {
      // Built like the token modifier, with a separate service instance.
      return new DeviceSecretHeaderModifier(pushNotificationServiceImpl());
    }

    NotificationManager notificationManager() {
      // The context goes into NetworkInterceptorModule, which returns the NotificationManager.
      return NetworkInterceptorModule_ProvideNotificationManagerFactory.provideNotificationManager(networkInterceptorModule, provideContextProvider.get());
    }

    NotificationManagerWrapper notificationManagerWrapper() {
      // Wraps the manager built just above.
      return NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory.provideNotificationManagerWrapper(networkInterceptorModule, notificationManager());
    }

    NotificationPermissionRepository notificationPermissionRepository() {
      // Reads permission state through the wrapper.
      return NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory.provideNotificationPermissionRepository(networkInterceptorModule, notificationManagerWrapper());
    }

    NotificationPermissionHeaderModifier notificationPermissionHeaderModifier() {
      // Adds the notification permission to requests.
      return new NotificationPermissionHeaderModifier(notificationPermissionRepository());
    }

    PipUserInfoHeaderModifierImpl pipUserInfoHeaderModifierImpl() {
      // Adds user info from the singleton repository.
      return new PipUserInfoHeaderModifierImpl(pipUserRepositoryProvider.get());
    }

    PrivacyGateHeaderModifierImpl privacyGateHeaderModifierImpl() {
      // Adds consent info from the singleton provider.
      return new PrivacyGateHeaderModifierImpl(consentDataPrivacyGateProviderImplProvider.get());
    }

    UserProfileDMOIHeaderModifierImpl userProfileDMOIHeaderModifierImpl() {
      // Reads the user-profile InitConfigHandler.
      return new UserProfileDMOIHeaderModifierImpl(provideInitConfigHandlerProvider.get());
    }

    UserProfileAppSetIDHeaderModifierImpl userProfileAppSetIDHeaderModifierImpl() {
      // Reads the same user-profile InitConfigHandler as the DMOI modifier.
      return new UserProfileAppSetIDHeaderModifierImpl(provideInitConfigHandlerProvider.get());
    }

    Set<HeaderModifier> setOfHeaderModifier() {
      // Seven modifiers are passed to the module, which assembles the set.
      return NetworkInterceptorModule_ProvideHeaderModifiersFactory.provideHeaderModifiers(networkInterceptorModule, deviceTokenHeaderModifier(), deviceSecretHeaderModifier(), notificationPermissionHeaderModifier(), pipUserInfoHeaderModifierImpl(), privacyGateHeaderModifierImpl(), userProfileDMOIHeaderModifierImpl(), userProfileAppSetIDHeaderModifierImpl());
    }

    HeaderModifierInterceptor headerModifierInterceptor() {
      // Wraps the header-modifier set built just above.
      return new HeaderModifierInterceptor(setOfHeaderModifier());
    }

    UpdateLocalTagsInterceptor updateLocalTagsInterceptor() {
      // Pairs a new push service with a new tags parser.
      return new UpdateLocalTagsInterceptor(pushNotificationServiceImpl(), new DPNSTagsDataFromResponseParser());
    }

    List<Interceptor> additionalInterceptorsListOfInterceptor() {
      // Passes the header-modifier interceptor, the logging interceptor and the tag-updating
      // interceptor, in that order, to the module that builds the list for the
      // PerformanceApiClient.
      return PACModule_ProvidesAdditionalInterceptorsFactory.providesAdditionalInterceptors(pACModule, headerModifierInterceptor(), PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory.providesHttpLoggingInterceptor$data_release(pACModule), updateLocalTagsInterceptor());
    }

    CookieJar cookieJar() {
      // The cookie jar is backed by the shared NuCookieStore, so cookies set by network calls are
      // visible to CookieTracker and the migrations.
      return PACModule_ProvidesCookieJar$data_releaseFactory.providesCookieJar$data_release(pACModule, nuCookieStoreProvider.get());
    }

    GoogleAnalytics googleAnalytics() {
      // The context goes into TrackingModule, which provides GoogleAnalytics.
      return TrackingModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(trackingModule, provideContextProvider.get());
    }

    GoogleAnalyticsTracker googleAnalyticsTracker() {
      // Each call builds a new GoogleAnalytics through the module.
      return new GoogleAnalyticsTracker(consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get(), googleAnalytics());
    }

    NoboTracker noboTracker() {
      // Needs only the consent provider.
      return new NoboTracker(consentDataPrivacyGateProviderImplProvider.get());
    }

    ReadStateTracker readStateTracker() {
      // Wraps the singleton read-state repository.
      return new ReadStateTracker(readStateRepositoryProvider.get());
    }

    CookieTracker cookieTracker() {
      // Combines the shared cookie store with a new environment.
      return new CookieTracker(nuCookieStoreProvider.get(), environmentController());
    }

    @Override
    public void injectNUApplication(NUApplication nuApplication) {
      // Delegates to the private method that sets each member.
      injectNUApplication2(nuApplication);
    }

    @Override
    public void injectTrackingEventBroadcastReceiver(
        TrackingEventBroadcastReceiver trackingEventBroadcastReceiver) {
      // Delegates to the private method.
      injectTrackingEventBroadcastReceiver2(trackingEventBroadcastReceiver);
    }

    @Override
    public void injectNetBinnenWidgetReceiver(NetBinnenWidgetReceiver netBinnenWidgetReceiver) {
      // Delegates to the private method.
      injectNetBinnenWidgetReceiver2(netBinnenWidgetReceiver);
    }

    @Override
    public void injectNuLoginManager(NuLoginManager nuLoginManager) {
      // Delegates to the private method.
      injectNuLoginManager2(nuLoginManager);
    }

    @Override
    public UserRepository userRepository() {
      // Exposes the singleton PipUserRepository under the UserRepository interface.
      return pipUserRepositoryProvider.get();
    }

    @Override
    public ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider() {
      // Returns the singleton consent provider.
      return consentDataPrivacyGateProviderImplProvider.get();
    }

    @Override
    public LorroviaTracker lorroviaTracker() {
      // Returns the singleton LorroviaTracker.
      return lorroviaTrackerProvider.get();
    }

    @Override
    public ConsentDataProviderImpl consentDataProvider() {
      // Its first call also creates the SourcePointManager.
      return consentDataProviderImplProvider.get();
    }

    @Override
    public Api2Authenticator getApi2Authenticator() {
      // Returns a new authenticator on every call.
      return api2Authenticator();
    }

    @Override
    public ArticleEventTracker getArticleEventTracker() {
      // Returns a new tracker with new loggers.
      return articleEventTracker();
    }

    @Override
    public NotificationBuildersFactory getNotificationBuildersFactory() {
      // Nine arguments: a DPNSPushManager from its unscoped provider, new image and media helpers,
      // a push-tracker strategy factory, four intent providers and a sound handler factory.
      return NotificationBuildersFactory_Factory.newInstance(dPNSPushManagerProvider.get(), frescoImageLoader(), mediaToolHelper(), pushTrackerStrategyFactory(), ArticleIntentProviderImpl_Factory.newInstance(), BreakingArticleIntentProviderImpl_Factory.newInstance(), footballIntentProviderImpl(), BreakingSmartFeedbackServiceIntentProviderImpl_Factory.newInstance(), customPushSoundHandlerFactory());
    }

    @Override
    public DpnsMessageValidator getDpnsMessageValidator() {
      // The validator gets a new properties reader on each call.
      return DpnsMessageValidator_Factory.newInstance(PropertiesReader_Factory.newInstance());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder bound to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call makes a new service builder.
      return new ServiceCBuilder(singletonCImpl);
    }

    private NUApplication injectNUApplication2(NUApplication instance) {
      // The app initializer is injected first, then the other members; only the Firestore monitor
      // and the binding-component provider are shared objects.
      NUApplication_MembersInjector.injectAppInitializer(instance, appInitializer());
      NUApplication_MembersInjector.injectLegacyDependencyInjectionInitializer(instance, legacyDependencyInjectionInitializer());
      NUApplication_MembersInjector.injectFirestoreConnectionMonitor(instance, firestoreConnectionMonitorProvider.get());
      NUApplication_MembersInjector.injectAppStateLifecycleListener(instance, appStateLifecycleListener());
      // The provider is raw-cast, letting the application build CustomBindingC components through
      // it.
      NUApplication_MembersInjector.injectBindingComponentProvider(instance, (Provider) customBindingCBuilderProvider);
      NUApplication_MembersInjector.injectAudioEventTracker(instance, audioEventTracker());
      NUApplication_MembersInjector.injectImageLoader(instance, frescoImageLoader());
      return instance;
    }

    private NuLoginManager injectNuLoginManager2(NuLoginManager instance) {
      // A new EagerModule is made inline for every injection, and a popup counter manager is built
      // from it.
      NuLoginManager_MembersInjector.injectPinSectionPopupCounterManager(instance, EagerModule_ProvidesPopupCounterManagerFactory.providesPopupCounterManager(new EagerModule(), provideContextProvider.get()));
      NuLoginManager_MembersInjector.injectAuthenticator(instance, api2Authenticator());
      // The login tracker uses the Google and SAC loggers.
      NuLoginManager_MembersInjector.injectLoginTracker(instance, AnalyticsModule_ProvidesLoginTrackerFactory.providesLoginTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule)));
      return instance;
    }

    private TrackingEventBroadcastReceiver injectTrackingEventBroadcastReceiver2(
        TrackingEventBroadcastReceiver instance) {
      // Each receiver gets a new tracking engine.
      TrackingEventBroadcastReceiver_MembersInjector.injectTrackingEngine(instance, trackingEngineImpl());
      return instance;
    }

    private NetBinnenWidgetReceiver injectNetBinnenWidgetReceiver2(
        NetBinnenWidgetReceiver instance) {
      // The interactor factory is shared; the navigator and bitmap loader are new.
      NetBinnenWidgetReceiver_MembersInjector.injectInteractorFactory(instance, widgetInteractorFactoryProvider.get());
      NetBinnenWidgetReceiver_MembersInjector.injectNavigator(instance, widgetNavigator());
      NetBinnenWidgetReceiver_MembersInjector.injectBitmapLoader(instance, bitmapLoader());
      return instance;
    }

    /**
     * One class serves every singleton binding, chosen by id; the ids are those given in
     * initialize and initialize2.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Covers ids 0 to 35; each case builds one binding from sibling providers and factory
        // methods.
        switch (id) {
          case 0: // nl.bririlio.android.nu.tag.TagsManagerImpl 
          // Gets a new DPNSPushManager because id 6 is unscoped.
          return (T) TagsManagerImpl_Factory.newInstance(singletonCImpl.articleEventTracker(), singletonCImpl.dPNSPushManagerProvider.get());

          case 1: // @dagger.hilt.android.qualifiers.ApplicationContext android.content.Context 
          // Returns the context that ApplicationContextModule holds.
          return (T) ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);

          case 2: // nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl 
          // Needs the scoped manager and service, plus a new environment and interface instance.
          return (T) ConsentDataPrivacyGateProviderImpl_Factory.newInstance(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.privacyGateServiceProvider.get(), singletonCImpl.environmentController(), singletonCImpl.privacyGateInterfaceImpl());

          case 3: // nl.nu.android.tracking.consent.privacygate.PrivacyGateManager 
          // Depends only on the IO dispatcher.
          return (T) PrivacyGateManager_Factory.newInstance(CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 4: // nl.nu.android.consent.privacygate.PrivacyGateService 
          // Builds the privacy-gate SDK first, then the service on top of it.
          return (T) PrivacyGateService_Factory.newInstance(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateSdk(), singletonCImpl.privacyGateManagerProvider.get());

          case 5: // nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker 
          // LorroviaTracker needs the Application object, not just a context.
          return (T) LorroviaTracker_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // nl.bririlio.android.nu.manager.DPNSPushManager 
          // Needs a push cookie handler and a push service.
          return (T) DPNSPushManager_Factory.newInstance(singletonCImpl.pushChangeCookieHandler(), singletonCImpl.pushNotificationServiceImpl());

          case 7: // nl.nu.android.network.NuCookieStore 
          // The cookie store reads the context and a new environment.
          return (T) NuCookieStore_Factory.newInstance(singletonCImpl.provideContextProvider.get(), singletonCImpl.environmentController());

          case 8: // nl.nu.android.account.pip.PipUserRepository 
          // Passes the WebStorage provider itself, so WebStorage is fetched on demand inside the
          // repository.
          return (T) PipUserRepository_Factory.newInstance(singletonCImpl.provideContextProvider.get(), PipSdkPipDataStore_Factory.newInstance(), singletonCImpl.provideWebStorageProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), singletonCImpl.ssoCookieStore(), singletonCImpl.privacyGateProviderImplProvider.get());

          case 9: // android.webkit.WebStorage 
          // AccountModule supplies the WebStorage.
          return (T) AccountModule_ProvideWebStorageFactory.provideWebStorage(singletonCImpl.accountModule);

          case 10: // nl.nu.android.consent.provider.PrivacyGateProviderImpl 
          // Wraps the singleton PrivacyGateService.
          return (T) PrivacyGateProviderImpl_Factory.newInstance(singletonCImpl.privacyGateServiceProvider.get());

          case 11: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // ConfigurationsModule supplies FirebaseRemoteConfig.
          return (T) ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.configurationsModule);

          case 12: // nl.nu.performance.api.client.PerformanceApiClient 
          // Runs once, under DoubleCheck, and builds the client from a new environment, a
          // user-agent interceptor, the interceptor list and the cookie jar.
          return (T) PACModule_ProvidesPACFactory.providesPAC(singletonCImpl.pACModule, singletonCImpl.environmentController(), singletonCImpl.userAgentInterceptor(), singletonCImpl.additionalInterceptorsListOfInterceptor(), singletonCImpl.cookieJar());

          case 13: // be.pellatix.advertising.userprofile.config.InitConfigHandler 
          // Needs the Application, the environment and the consent provider.
          return (T) UserProfileModule_ProvideInitConfigHandlerFactory.provideInitConfigHandler(singletonCImpl.userProfileModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.environmentController(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 14: // nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository 
          // Needs only the context.
          return (T) ReadStateRepository_Factory.newInstance(singletonCImpl.provideContextProvider.get());

          case 15: // nl.nu.android.tracking.variables.VariableArrayEventValues 
          // Has no dependencies.
          return (T) VariableArrayEventValues_Factory.newInstance();

          case 16: // nl.nu.android.widget.domain.WidgetInteractor.WidgetInteractorFactory 
          // Each create() builds a WidgetInteractor for the caller's scope and presenter, with a
          // new LoadArticlesUseCase.
          return (T) new WidgetInteractor.WidgetInteractorFactory() {
            @Override
            public WidgetInteractor create(CoroutineScope scope, WidgetPresenter presenter) {
              return WidgetInteractor_Factory.newInstance(scope, presenter, singletonCImpl.loadArticlesUseCase());
            }
          };

          case 17: // nl.nu.android.utility.data.HtmlRenderDataHelper 
          // Has no dependencies.
          return (T) HtmlRenderDataHelper_Factory.newInstance();

          case 18: // nl.bririlio.android.nu.models.NUApplicationConfigurationModel 
          // Needs only the context.
          return (T) NUApplicationConfigurationModel_Factory.newInstance(singletonCImpl.provideContextProvider.get());

          case 19: // nl.nu.android.configurations.firebase.RemoteConfigImpl 
          // Combines a new environment with the shared remote config.
          return (T) RemoteConfigImpl_Factory.newInstance(singletonCImpl.environmentController(), singletonCImpl.providesFirebaseRemoteConfigProvider.get());

          case 20: // nl.bririlio.android.core.block.api2.services.VideoService 
          // Every get() builds a new authenticated Retrofit for the service.
          return (T) NetworkModule_ProvideVideoServiceFactory.provideVideoService(singletonCImpl.networkModule, NetworkModule_ProvideNetworkServiceProviderFactory.provideNetworkServiceProvider(singletonCImpl.networkModule), singletonCImpl.namedRetrofit());

          case 21: // com.google.gson.Gson 
          // NetworkModule supplies the Gson.
          return (T) NetworkModule_ProvidesGsonFactory.providesGson(singletonCImpl.networkModule);

          case 22: // nl.nu.android.configurations.environments.EnvironmentController 
          // Delegates to the factory method, so the provider and the method produce equivalent new
          // objects.
          return (T) singletonCImpl.environmentController();

          case 23: // nl.bririlio.android.core.block.api2.services.AudioService 
          // Built like the video service.
          return (T) NetworkModule_ProvideAudioServiceFactory.provideAudioService(singletonCImpl.networkModule, NetworkModule_ProvideNetworkServiceProviderFactory.provideNetworkServiceProvider(singletonCImpl.networkModule), singletonCImpl.namedRetrofit());

          case 24: // nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker 
          // Uses the Google and SAC loggers.
          return (T) AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory.providesPushNotificationStatusTracker(singletonCImpl.analyticsModule, singletonCImpl.namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(singletonCImpl.analyticsModule));

          case 25: // nl.nu.android.bff.data.repositories.VideoPreferencesRepositoryImpl 
          // Has no dependencies.
          return (T) VideoPreferencesRepositoryImpl_Factory.newInstance();

          case 26: // nl.bririlio.android.notificationcenter.NotificationCenterDataManager 
          // Needs a new Firestore collection and a new token fetcher.
          return (T) NotificationCenterDataManager_Factory.newInstance(FirestoreConnectionCollection_Factory.newInstance(), singletonCImpl.firebaseTokenFetcherImpl());

          case 27: // be.pellatix.advertising.banner.config.InitConfigHandler 
          // The banner event tracker is built inline with its own new TrackingEngineImpl.
          return (T) BannersModule_ProvideInitConfigHandlerFactory.provideInitConfigHandler(singletonCImpl.bannersModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.environmentController(), BannerEventTracker_Factory.newInstance(singletonCImpl.trackingEngineImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule)));

          case 28: // nl.bririlio.android.nu.manager.FeatureStateManager 
          // Needs only the context.
          return (T) FeatureStateManager_Factory.newInstance(singletonCImpl.provideContextProvider.get());

          case 29: // nl.bririlio.android.nu.NUApplication_HiltComponents.CustomBindingC.Builder 
          // Returns a new binding-component builder.
          return (T) new CustomBindingCBuilder(singletonCImpl);

          case 30: // nl.nu.android.utility.url.UrlHandler 
          // Has no dependencies.
          return (T) UrlHandler_Factory.newInstance();

          case 31: // nl.nu.android.tracking.userprofilesdk.UserProfileRepository 
          // Combines the context, the privacy-gate manager, account ids, the IO dispatcher and the
          // InitConfigHandler.
          return (T) UserProfileRepository_Factory.newInstance(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.provideInitConfigHandlerProvider.get());

          case 32: // nl.bririlio.android.nu.video.util.YoutubeUtil 
          // Each YoutubeUtil gets a new VideoTracker.
          return (T) YoutubeUtil_Factory.newInstance(singletonCImpl.videoTracker());

          case 33: // nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor 
          // Its first get() also creates the data manager and the user repository, if they do not
          // exist yet.
          return (T) FirestoreConnectionMonitor_Factory.newInstance(singletonCImpl.notificationCenterDataManagerProvider.get(), singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

          case 34: // nl.nu.android.tracking.consent.provider.ConsentDataProviderImpl 
          // Needs the context and the SourcePointManager from id 35.
          return (T) ConsentDataProviderImpl_Factory.newInstance(singletonCImpl.provideContextProvider.get(), singletonCImpl.sourcePointManagerProvider.get());

          case 35: // nl.nu.android.tracking.consent.sourcepoint.SourcePointManager 
          // Has no dependencies.
          return (T) SourcePointManager_Factory.newInstance();

          // Reached only by an id not assigned in initialize or initialize2.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Handed out by retainedComponent's sibling, serviceComponentBuilder; service() must be called
  // before build().
  private static final class ServiceCBuilder implements NUApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A missing service makes build() throw IllegalStateException first.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Injects only BreakingSmartFeedbackService, taking its tracker from the singleton component.
  private static final class ServiceCImpl extends NUApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectBreakingSmartFeedbackService(
        BreakingSmartFeedbackService breakingSmartFeedbackService) {
      injectBreakingSmartFeedbackService2(breakingSmartFeedbackService);
    }

    private BreakingSmartFeedbackService injectBreakingSmartFeedbackService2(
        BreakingSmartFeedbackService instance) {
      // Each injection gets a new tracker.
      BreakingSmartFeedbackService_MembersInjector.injectTracker(instance, singletonCImpl.breakingSmartFeedbackTracker());
      return instance;
    }
  }
  // Holds the 21 modules. Each is optional except ApplicationContextModule, and a missing one gets
  // a new default in build().
  public static final class Builder {
    private AccountModule accountModule;

    private AnalyticsModule analyticsModule;

    private AppInitializerModule appInitializerModule;

    private nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private ApplicationContextModule applicationContextModule;

    private BannersModule bannersModule;

    private ConfigurationsModule configurationsModule;

    private ConsentModule consentModule;

    private CookiesModule cookiesModule;

    private CoroutineDispatcherModule coroutineDispatcherModule;

    private DebugOptionModule debugOptionModule;

    private DpnsInitializerModule dpnsInitializerModule;

    private MigrationModule migrationModule;

    private NetworkInterceptorModule networkInterceptorModule;

    private NetworkModule networkModule;

    private PACModule pACModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private TrackingModule trackingModule;

    private UserAgentInterceptorModule userAgentInterceptorModule;

    private UserProfileModule userProfileModule;

    private UtilModule utilModule;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      // A null module throws NullPointerException here rather than being defaulted later.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appInitializerModule(AppInitializerModule appInitializerModule) {
      this.appInitializerModule = Preconditions.checkNotNull(appInitializerModule);
      return this;
    }

    /**
     * An overload chosen by parameter type; it fills appInitializerModule2, not
     * appInitializerModule.
     */
    public Builder appInitializerModule(
        nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule) {
      this.appInitializerModule2 = Preconditions.checkNotNull(appInitializerModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bannersModule(BannersModule bannersModule) {
      this.bannersModule = Preconditions.checkNotNull(bannersModule);
      return this;
    }

    public Builder configurationsModule(ConfigurationsModule configurationsModule) {
      this.configurationsModule = Preconditions.checkNotNull(configurationsModule);
      return this;
    }

    public Builder consentModule(ConsentModule consentModule) {
      this.consentModule = Preconditions.checkNotNull(consentModule);
      return this;
    }

    public Builder cookiesModule(CookiesModule cookiesModule) {
      this.cookiesModule = Preconditions.checkNotNull(cookiesModule);
      return this;
    }

    public Builder coroutineDispatcherModule(CoroutineDispatcherModule coroutineDispatcherModule) {
      this.coroutineDispatcherModule = Preconditions.checkNotNull(coroutineDispatcherModule);
      return this;
    }

    public Builder debugOptionModule(DebugOptionModule debugOptionModule) {
      this.debugOptionModule = Preconditions.checkNotNull(debugOptionModule);
      return this;
    }

    public Builder dpnsInitializerModule(DpnsInitializerModule dpnsInitializerModule) {
      this.dpnsInitializerModule = Preconditions.checkNotNull(dpnsInitializerModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.checkNotNull(migrationModule);
      return this;
    }

    public Builder networkInterceptorModule(NetworkInterceptorModule networkInterceptorModule) {
      this.networkInterceptorModule = Preconditions.checkNotNull(networkInterceptorModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder pACModule(PACModule pACModule) {
      this.pACModule = Preconditions.checkNotNull(pACModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder userAgentInterceptorModule(
        UserAgentInterceptorModule userAgentInterceptorModule) {
      this.userAgentInterceptorModule = Preconditions.checkNotNull(userAgentInterceptorModule);
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * Defaults every missing module with its no-argument constructor, then builds the singleton
     * component.
     */
    public NUApplication_HiltComponents.SingletonC build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appInitializerModule == null) {
        this.appInitializerModule = new AppInitializerModule();
      }
      if (appInitializerModule2 == null) {
        this.appInitializerModule2 = new nl.bririlio.android.nu.di.AppInitializerModule();
      }
      // The only module without a default; if it was never set, build() throws
      // IllegalStateException naming ApplicationContextModule.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bannersModule == null) {
        this.bannersModule = new BannersModule();
      }
      if (configurationsModule == null) {
        this.configurationsModule = new ConfigurationsModule();
      }
      if (consentModule == null) {
        this.consentModule = new ConsentModule();
      }
      if (cookiesModule == null) {
        this.cookiesModule = new CookiesModule();
      }
      if (coroutineDispatcherModule == null) {
        this.coroutineDispatcherModule = new CoroutineDispatcherModule();
      }
      if (debugOptionModule == null) {
        this.debugOptionModule = new DebugOptionModule();
      }
      if (dpnsInitializerModule == null) {
        this.dpnsInitializerModule = new DpnsInitializerModule();
      }
      if (migrationModule == null) {
        this.migrationModule = new MigrationModule();
      }
      if (networkInterceptorModule == null) {
        this.networkInterceptorModule = new NetworkInterceptorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (pACModule == null) {
        this.pACModule = new PACModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (userAgentInterceptorModule == null) {
        this.userAgentInterceptorModule = new UserAgentInterceptorModule();
      }
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // Arguments are in the constructor's parameter order; the two AppInitializerModule types sit
      // in positions three and four.
      return new SingletonCImpl(accountModule, analyticsModule, appInitializerModule, appInitializerModule2, applicationContextModule, bannersModule, configurationsModule, consentModule, cookiesModule, coroutineDispatcherModule, debugOptionModule, dpnsInitializerModule, migrationModule, networkInterceptorModule, networkModule, pACModule, sharedPreferencesModule, trackingModule, userAgentInterceptorModule, userProfileModule, utilModule);
    }
  }

  // Component that survives configuration changes of an activity. It owns the block type registry,
  // the view holder contract providers, the banner cache and the advertisement id generator, and
  // every view-model and activity component below it shares these.
  private static final class ActivityRetainedCImpl extends NUApplication_HiltComponents.ActivityRetainedC {
    /**
     * Handed out before it has a target. initialize2 sets the delegate, and all callers share this
     * object.
     */
    Provider<BlockTypeRegistry> bindsBlockTypeRegistryProvider;

    Provider<HorizontalButtonBarBlockViewHolder.Contract> contractProvider2;

    Provider<CommentBlockViewHolder.Contract> contractProvider3;

    Provider<CarouselPaginatedLinkBlockViewHolder.Contract> contractProvider4;

    Provider<CarouselContinuousLinkBlockViewHolder.Contract> contractProvider5;

    Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> contractProvider6;

    Provider<DividerBlockViewHolder.Contract> contractProvider7;

    /**
     * One MobileAdvertisingManager per retained activity (id 10).
     */
    Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider;

    Provider<DpgBannerBlockViewHolder.Contract> contractProvider8;

    Provider<TextFormElementBlockViewHolder.Contract> contractProvider9;

    /**
     * One AdvertisementIdGenerator per retained activity (id 38); BlockDataModifier and
     * BannerInvalidationUseCase share it.
     */
    Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

    /**
     * One banner cache per retained activity; MobileAdvertisingManager and
     * BannerInvalidationUseCase share it.
     */
    Provider<InMemoryBannerViewCache> inMemoryBannerViewCacheProvider;

    /**
     * The self alias is set by its field initializer before this body runs, so initialize can
     * already pass activityRetainedCImpl.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Creates the DelegateFactory placeholder; the call on the next line must follow it.
      initialize(savedStateHandleHolderParam);
      // Sets the registry delegate, so any get() on bindsBlockTypeRegistryProvider before this
      // line would fail.
      initialize2(savedStateHandleHolderParam);

    }

    LineCountCalculator lineCountCalculator() {
      // Needs only the context.
      return new LineCountCalculator(singletonCImpl.provideContextProvider.get());
    }

    TypeNameFactory typeNameFactory() {
      // Builds type names from the context and line counts.
      return new TypeNameFactory(singletonCImpl.provideContextProvider.get(), lineCountCalculator());
    }

    LottieLoader lottieLoader() {
      // Each contract gets its own LottieLoader, built over a new user-agent generator.
      return new LottieLoader(singletonCImpl.userAgentGenerator());
    }

    VideoViewModel videoViewModel() {
      // Each call builds a new player config chain.
      return new VideoViewModel(singletonCImpl.provideContextProvider.get(), singletonCImpl.videoPreferencesRepositoryImplProvider.get(), singletonCImpl.playerConfigFactoryImpl());
    }

    ViewHolderContractFactory viewHolderContractFactory() {
      // Receives all 34 contract providers, none of them cached, so the factory can get a new
      // contract whenever it calls get(). BlockDataValidator and the registry each build their own
      // factory.
      return new ViewHolderContractFactory(
          contractProvider,
          contractProvider2,
          contractProvider3,
          contractProvider4,
          contractProvider5,
          contractProvider6,
          contractProvider7,
          contractProvider8,
          contractProvider9,
          contractProvider10,
          contractProvider11,
          contractProvider12,
          contractProvider13,
          contractProvider14,
          contractProvider15,
          contractProvider16,
          contractProvider17,
          contractProvider18,
          contractProvider19,
          contractProvider20,
          contractProvider21,
          contractProvider22,
          contractProvider23,
          contractProvider24,
          contractProvider25,
          contractProvider26,
          contractProvider27,
          contractProvider28,
          contractProvider29,
          contractProvider30,
          contractProvider31,
          contractProvider32,
          contractProvider33,
          contractProvider34);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Creates one ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // Unscoped, like every contract provider in this component.
      this.contractProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2);
      // Created empty here and given its real delegate at the end of initialize2. The registry
      // depends on the contract providers, and contracts 3 and 34 depend back on this provider;
      // the placeholder lets both sides hold the same provider object.
      this.bindsBlockTypeRegistryProvider = new DelegateFactory<>();
      this.contractProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3);
      this.contractProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 4);
      this.contractProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 5);
      this.contractProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 6);
      this.contractProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 7);
      this.contractProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 8);
      // Its DoubleCheck makes the banner cache a single instance per retained activity.
      this.inMemoryBannerViewCacheProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryBannerViewCache>(singletonCImpl, activityRetainedCImpl, 11));
      // Wraps id 10 in DoubleCheck.
      this.mobileAdvertisingManagerProvider = DoubleCheck.provider(new SwitchingProvider<MobileAdvertisingManager>(singletonCImpl, activityRetainedCImpl, 10));
      this.contractProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 9);
      this.contractProvider9 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 12);
      this.contractProvider10 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 13);
      this.contractProvider11 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 14);
      this.contractProvider12 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 15);
      this.contractProvider13 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 16);
      this.contractProvider14 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 17);
      this.contractProvider15 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 18);
      this.contractProvider16 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 19);
      this.contractProvider17 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 20);
      this.contractProvider18 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 21);
      this.contractProvider19 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 22);
      this.contractProvider20 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 23);
      this.contractProvider21 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 24);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.contractProvider22 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 25);
      this.contractProvider23 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 26);
      this.contractProvider24 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 27);
      this.contractProvider25 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 28);
      this.contractProvider26 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 29);
      this.contractProvider27 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 30);
      this.contractProvider28 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 31);
      this.contractProvider29 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 32);
      this.contractProvider30 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 33);
      this.contractProvider31 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 34);
      this.contractProvider32 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 35);
      this.contractProvider33 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 36);
      this.contractProvider34 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 37);
      // Unwrapped. Each direct get() would build a new registry, so callers go through
      // bindsBlockTypeRegistryProvider instead.
      this.dynamicBlockTypeRegistryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
      // Sets the delegate to a DoubleCheck around the registry provider, so every caller of
      // bindsBlockTypeRegistryProvider gets one DynamicBlockTypeRegistry per retained activity.
      DelegateFactory.setDelegate(bindsBlockTypeRegistryProvider, DoubleCheck.provider((Provider) dynamicBlockTypeRegistryProvider));
      // Wraps id 38 in DoubleCheck.
      this.advertisementIdGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisementIdGenerator>(singletonCImpl, activityRetainedCImpl, 38));

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new activity builder under this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the single lifecycle.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Covers ids 0 to 38; an unknown id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry 
          // Needs a type name factory, a contract factory, a new cache and a fallback contract for
          // unsupported blocks.
          return (T) new DynamicBlockTypeRegistry(activityRetainedCImpl.typeNameFactory(), activityRetainedCImpl.viewHolderContractFactory(), new BlockTypeCache(), new UnsupportedBlockViewHolder.Contract());

          case 2: // nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder.Contract 
          // Has no dependencies.
          return (T) new PaginationBlockViewHolder.Contract();

          case 3: // nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder.Contract 
          // Receives the delegate provider, not a registry, so the registry is not needed to
          // construct this contract.
          return (T) new HorizontalButtonBarBlockViewHolder.Contract(activityRetainedCImpl.bindsBlockTypeRegistryProvider);

          case 4: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block.CommentBlockViewHolder.Contract 
          // Combines a new image loader with a new LottieLoader.
          return (T) new CommentBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 5: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder.Contract 
          return (T) new CarouselPaginatedLinkBlockViewHolder.Contract();

          case 6: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder.Contract 
          return (T) new CarouselContinuousLinkBlockViewHolder.Contract();

          case 7: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder.Contract 
          return (T) new CarouselVerticalVideoLinkBlockViewHolder.Contract();

          case 8: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.DividerBlockViewHolder.Contract 
          return (T) new DividerBlockViewHolder.Contract();

          case 9: // nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder.Contract 
          // Pairs the shared advertising manager with the user profile repository.
          return (T) new DpgBannerBlockViewHolder.Contract(activityRetainedCImpl.mobileAdvertisingManagerProvider.get(), singletonCImpl.userProfileRepositoryProvider.get());

          case 10: // nl.nu.android.banners.MobileAdvertisingManager 
          // Combines the banner InitConfigHandler, the ad config builder, targeting, the shared
          // cache and consent.
          return (T) new MobileAdvertisingManager(singletonCImpl.provideInitConfigHandlerProvider2.get(), BannersModule_ProvideMapAdConfigBuilderFactory.provideMapAdConfigBuilder(singletonCImpl.bannersModule), new ClientTargetingUtil(), activityRetainedCImpl.inMemoryBannerViewCacheProvider.get(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 11: // nl.nu.android.banners.cache.InMemoryBannerViewCache 
          // Has no dependencies.
          return (T) new InMemoryBannerViewCache();

          case 12: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder.Contract 
          return (T) new TextFormElementBlockViewHolder.Contract();

          case 13: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder.Contract 
          // Combines a new image loader with a new LottieLoader.
          return (T) new HeaderBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 14: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder.Contract 
          return (T) new ImageBlockDefaultViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 15: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageBlockViewHolder.Contract 
          return (T) new SizedImageBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 16: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder.Contract 
          return (T) new ImageBlockArticleHeaderViewHolder.Contract();

          case 17: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder.Contract 
          return (T) new LinkBlockSubtitleViewHolder.Contract();

          case 18: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder.Contract 
          return (T) new LinkBlockRightIconViewHolder.Contract();

          case 19: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block.LinkBlockToggleViewHolder.Contract 
          return (T) new LinkBlockToggleViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 20: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder.Contract 
          return (T) new LinkBlockTimelineViewHolder.Contract();

          case 21: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder.Contract 
          return (T) new LinkBlockSmallArticleViewHolder.Contract();

          case 22: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder.Contract 
          return (T) new LinkBlockLargeArticleViewHolder.Contract();

          case 23: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder.Contract 
          return (T) new LinkBlockMoreViewHolder.Contract();

          case 24: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder.Contract 
          return (T) new LinkBlockButtonViewHolder.Contract();

          case 25: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta.LinkBlockCTAViewHolder.Contract 
          return (T) new LinkBlockCTAViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 26: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder.Contract 
          return (T) new LinkBlockTextOnlyViewHolder.Contract();

          case 27: // nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder.Contract 
          return (T) new PairedLinkBlockViewHolder.Contract();

          case 28: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.PlaceholderBlockViewHolder.Contract 
          return (T) new PlaceholderBlockViewHolder.Contract();

          case 29: // nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder.Contract 
          return (T) new PublicationTimestampBlockViewHolder.Contract();

          case 30: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SpacingBlockViewHolder.Contract 
          return (T) new SpacingBlockViewHolder.Contract();

          case 31: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.WebBlockViewHolder.Contract 
          // Each contract gets a new web view cache manager.
          return (T) new WebBlockViewHolder.Contract(new WebViewCacheManager());

          case 32: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block.WidgetBarBlockViewHolder.Contract 
          return (T) new WidgetBarBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 33: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder.Contract 
          return (T) new TextBlockDefaultViewHolder.Contract();

          case 34: // nl.nu.android.bff.presentation.views.blocks.viewholders.FloatingButtonsBarViewHolder.Contract 
          // Also receives the delegate provider, like contract 3.
          return (T) new FloatingButtonsBarViewHolder.Contract(activityRetainedCImpl.bindsBlockTypeRegistryProvider);

          case 35: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock.SizedImageTextBlockViewHolder.Contract 
          return (T) new SizedImageTextBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 36: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder.Contract 
          return (T) new TextBlockLabeledListItemViewHolder.Contract();

          case 37: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.VideoBlockJWPlayerVerticalViewHolder.Contract 
          // Each contract also gets a new VideoViewModel.
          return (T) new VideoBlockJWPlayerVerticalViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader(), activityRetainedCImpl.videoViewModel());

          case 38: // nl.nu.android.banners.AdvertisementIdGenerator 
          // Has no dependencies.
          return (T) new AdvertisementIdGenerator();

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Set in the constructor and passed to every SwitchingProvider and builder.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Alias of this, set before the constructor body runs.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider<PaginationBlockViewHolder.Contract> contractProvider;

    Provider<HeaderBlockViewHolder.Contract> contractProvider10;

    Provider<ImageBlockDefaultViewHolder.Contract> contractProvider11;

    Provider<SizedImageBlockViewHolder.Contract> contractProvider12;

    Provider<ImageBlockArticleHeaderViewHolder.Contract> contractProvider13;

    Provider<LinkBlockSubtitleViewHolder.Contract> contractProvider14;

    Provider<LinkBlockRightIconViewHolder.Contract> contractProvider15;

    Provider<LinkBlockToggleViewHolder.Contract> contractProvider16;

    Provider<LinkBlockTimelineViewHolder.Contract> contractProvider17;

    Provider<LinkBlockSmallArticleViewHolder.Contract> contractProvider18;

    Provider<LinkBlockLargeArticleViewHolder.Contract> contractProvider19;

    Provider<LinkBlockMoreViewHolder.Contract> contractProvider20;

    Provider<LinkBlockButtonViewHolder.Contract> contractProvider21;

    Provider<LinkBlockCTAViewHolder.Contract> contractProvider22;

    Provider<LinkBlockTextOnlyViewHolder.Contract> contractProvider23;

    Provider<PairedLinkBlockViewHolder.Contract> contractProvider24;

    Provider<PlaceholderBlockViewHolder.Contract> contractProvider25;

    Provider<PublicationTimestampBlockViewHolder.Contract> contractProvider26;

    Provider<SpacingBlockViewHolder.Contract> contractProvider27;

    Provider<WebBlockViewHolder.Contract> contractProvider28;

    Provider<WidgetBarBlockViewHolder.Contract> contractProvider29;

    Provider<TextBlockDefaultViewHolder.Contract> contractProvider30;

    Provider<FloatingButtonsBarViewHolder.Contract> contractProvider31;

    Provider<SizedImageTextBlockViewHolder.Contract> contractProvider32;

    Provider<TextBlockLabeledListItemViewHolder.Contract> contractProvider33;

    Provider<VideoBlockJWPlayerVerticalViewHolder.Contract> contractProvider34;

    /**
     * Assigned in initialize2 (id 1).
     */
    Provider<DynamicBlockTypeRegistry> dynamicBlockTypeRegistryProvider;
  }

  // Handed out by SingletonCImpl.retainedComponentBuilder; savedStateHandleHolder() must be called
  // before build().
  private static final class ActivityRetainedCBuilder implements NUApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ActivityRetainedC build() {
      // A missing holder makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Handed out by ActivityCImpl.fragmentComponentBuilder; fragment() must be called before
  // build().
  private static final class FragmentCBuilder implements NUApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build creates a new launcher module.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new FragmentActivityResultLauncherModule(), fragment);
    }
  }

  // Component for one fragment. It owns the fragment's launcher, event processor and navigators.
  private static final class FragmentCImpl extends NUApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModule;

    private final Fragment fragment;

    Provider<EventProcessor> eventProcessorProvider;

    Provider<DefaultFragmentNavigator> defaultFragmentNavigatorProvider;

    Provider<ActivityResultLauncher> providesLauncherProvider;

    Provider<ModalSheetNavigator.ModalSheetNavigatorFactory> modalSheetNavigatorFactoryProvider;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl,
        FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentActivityResultLauncherModule = fragmentActivityResultLauncherModuleParam;
      this.fragment = fragmentParam;
      initialize(fragmentActivityResultLauncherModuleParam, fragmentParam);
    }

    /**
     * Each of the four providers reads fragmentCImpl fields only at get() time. The event
     * processor and the navigator both use the one scoped launcher.
     */
    private void initialize(final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam,
        final Fragment fragmentParam) {
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.eventProcessorProvider = DoubleCheck.provider(new SwitchingProvider<EventProcessor>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.defaultFragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFragmentNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.modalSheetNavigatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ModalSheetNavigator.ModalSheetNavigatorFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment view models share the activity's keys.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call makes a new builder for views inside this fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectActionMenuBottomSheetFragment(
        ActionMenuBottomSheetFragment actionMenuBottomSheetFragment) {
      // Delegates to the private method.
      injectActionMenuBottomSheetFragment2(actionMenuBottomSheetFragment);
    }

    @Override
    public void injectDefaultContentFragment(DefaultContentFragment defaultContentFragment) {
      // Delegates to the private method.
      injectDefaultContentFragment2(defaultContentFragment);
    }

    @Override
    public void injectModalSheetFragment(ModalSheetFragment modalSheetFragment) {
      // Delegates to the private method.
      injectModalSheetFragment2(modalSheetFragment);
    }

    @Override
    public void injectNUVideoContentFragment(NUVideoContentFragment nUVideoContentFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      // Delegates to the private method.
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectNotificationCenterFragment(
        NotificationCenterFragment notificationCenterFragment) {
    }

    @Override
    public void injectNotificationCenterNotLoggedInFragment(
        NotificationCenterNotLoggedInFragment notificationCenterNotLoggedInFragment) {
    }

    @Override
    public void injectNotificationCenterFragmentImpl(
        NotificationCenterFragmentImpl notificationCenterFragmentImpl) {
      // Delegates to the private method.
      injectNotificationCenterFragmentImpl2(notificationCenterFragmentImpl);
    }

    private ActionMenuBottomSheetFragment injectActionMenuBottomSheetFragment2(
        ActionMenuBottomSheetFragment instance) {
      // Each injection gets a new image loader.
      ActionMenuBottomSheetFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private DefaultContentFragment injectDefaultContentFragment2(DefaultContentFragment instance) {
      // Base-class members come first, then the class's own navigator.
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    private ModalSheetFragment injectModalSheetFragment2(ModalSheetFragment instance) {
      // Shares the same event processor as the other fragments injected through this component.
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      // Gets the modal navigator factory.
      ModalSheetFragment_MembersInjector.injectNavigatorFactory(instance, modalSheetNavigatorFactoryProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      // Same two members as DefaultContentFragment.
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    private NotificationCenterFragmentImpl injectNotificationCenterFragmentImpl2(
        NotificationCenterFragmentImpl instance) {
      // Each injection gets a new page tracker.
      NotificationCenterFragmentImpl_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Covers ids 0 to 3.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.EventProcessor
          // Needs the launcher and the fragment.
          return (T) new EventProcessor(fragmentCImpl.providesLauncherProvider.get(), fragmentCImpl.fragment);

          case 1: // nl.nu.android.utility.navigation.ActivityResultLauncher
          // Built from the fragment via the module.
          return (T) FragmentActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(fragmentCImpl.fragmentActivityResultLauncherModule, fragmentCImpl.fragment);

          case 2: // nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator
          // Seven dependencies: the fragment, its launcher, three intent factories, and new login
          // and logout handlers.
          return (T) new DefaultFragmentNavigator(fragmentCImpl.fragment, fragmentCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 3: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator.ModalSheetNavigatorFactory
          return (T) new ModalSheetNavigator.ModalSheetNavigatorFactory() {
            @Override
            public ModalSheetNavigator create(ModalSheetViewModel modalSheetViewModel,
                ActivityResultLauncher activityResultLauncher) {
              // Each create() builds a navigator for the given view model and launcher, using the
              // activity from the activity component.
              return new ModalSheetNavigator(modalSheetViewModel, activityResultLauncher, activityCImpl.activity, new LoginHandler(), activityCImpl.logoutHandler(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs no inputs; build() always returns a new component.
  private static final class CustomBindingCBuilder implements NUApplication_HiltComponents.CustomBindingC.Builder {
    private final SingletonCImpl singletonCImpl;

    private CustomBindingCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public NUApplication_HiltComponents.CustomBindingC build() {
      return new CustomBindingCImpl(singletonCImpl);
    }
  }

  // Supplies image-loading binding adapters, each built with a new image loader.
  private static final class CustomBindingCImpl extends NUApplication_HiltComponents.CustomBindingC {
    private final SingletonCImpl singletonCImpl;

    private final CustomBindingCImpl customBindingCImpl = this;

    CustomBindingCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BFFImageBindingAdapter getBFFImageBindingAdapter() {
      // Created through the factory and member-injected before return.
      return injectBFFImageBindingAdapter(BFFImageBindingAdapter_Factory.newInstance());
    }

    @Override
    public ImageLoadingBindingAdapter getImageLoadingBindingAdapter() {
      // Each call returns a new adapter.
      return injectImageLoadingBindingAdapter(ImageLoadingBindingAdapter_Factory.newInstance());
    }

    @Override
    public ImageLoadingBindingAdapter getImageLoader() {
      // Returns a new ImageLoadingBindingAdapter, not the BFF adapter.
      return getImageLoadingBindingAdapter();
    }

    private BFFImageBindingAdapter injectBFFImageBindingAdapter(BFFImageBindingAdapter instance) {
      // Injects a new image loader.
      BFFImageBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private ImageLoadingBindingAdapter injectImageLoadingBindingAdapter(
        ImageLoadingBindingAdapter instance) {
      // Injects the image loader and then the media helper.
      ImageLoadingBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      ImageLoadingBindingAdapter_MembersInjector.injectMediaToolHelper(instance, singletonCImpl.mediaToolHelper());
      return instance;
    }
  }

  // Handed out by ActivityRetainedCImpl.activityComponentBuilder; activity() must be called before
  // build().
  private static final class ActivityCBuilder implements NUApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build creates a new launcher module.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityResultLauncherModule(), activity);
    }
  }

  // Component for one activity. It injects activities, creates fragment, view and view-model
  // builders, and owns the launcher and the navigator.
  private static final class ActivityCImpl extends NUApplication_HiltComponents.ActivityC {
    private final ActivityResultLauncherModule activityResultLauncherModule;

    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this, so providers and child builders can be handed the activity component without
     * passing "this" around inside initialize.
     * Self-reference handed to each SwitchingProvider, so its get() can read this component's
     * activity and other providers.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Holds the swipelane adapter factory (id 0), cached with SingleCheck.
     */
    Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider;

    /**
     * Holds the launcher (id 2); the navigator reads it.
     */
    Provider<ActivityResultLauncher> providesLauncherProvider;

    /**
     * Holds the navigator (id 1).
     */
    Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    /**
     * Holds the redirect view model factory (id 3).
     */
    Provider<RedirectViewModel.Factory> factoryProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityResultLauncherModule activityResultLauncherModuleParam,
        Activity activityParam) {
      // Parents and the activity are set before initialize, though the providers read them only
      // later, at get() time.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.activityResultLauncherModule = activityResultLauncherModuleParam;
      initialize(activityResultLauncherModuleParam, activityParam);
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectSlideShowActivity(SlideShowActivity arg0) {
    }

    /**
     * Order follows the class hierarchy: theme members first, then toolbar members, then feedback
     * members.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, NUSettingsManager_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      ThemeActivity_MembersInjector.injectThemeHelper(instance, ThemeHelper_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      FeedbackActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      FeedbackActivity_MembersInjector.injectFeedbackTracker(instance, singletonCImpl.feedbackTracker());
      FeedbackActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      FeedbackActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      // A new LorroviaSettings is made for every injected FeedbackActivity.
      FeedbackActivity_MembersInjector.injectLorroviaSettings(instance, new LorroviaSettings());
      FeedbackActivity_MembersInjector.injectMainDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      // Gets a new video tracker and the shared LorroviaTracker.
      VideoActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      return instance;
    }

    private VideoOverlayActivity injectVideoOverlayActivity2(VideoOverlayActivity instance) {
      // Nine members; the player config comes from this component's own method.
      VideoOverlayActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      VideoOverlayActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoOverlayActivity_MembersInjector.injectVideoService(instance, singletonCImpl.provideVideoServiceProvider.get());
      VideoOverlayActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      VideoOverlayActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      VideoOverlayActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      VideoOverlayActivity_MembersInjector.injectNUjijHelper(instance, nUjijHelper());
      VideoOverlayActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      // Uses this activity component's player config chain.
      VideoOverlayActivity_MembersInjector.injectPlayerConfigFactory(instance, playerConfigFactoryImpl());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Covers ids 0 to 3.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter.SwipelaneAdapterFactory 
          return (T) new SwipelaneAdapter.SwipelaneAdapterFactory() {
            @Override
            public SwipelaneAdapter create(FragmentManager supportFragmentManager,
                Lifecycle lifecycle) {
              // Each create() builds an adapter for the caller's fragment manager and lifecycle.
              return new SwipelaneAdapter(supportFragmentManager, lifecycle, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
            }
          };

          case 1: // nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator 
          // Needs the activity, the launcher, three intent factories, and login and logout
          // handlers.
          return (T) new DefaultActivityNavigator(activityCImpl.activity, activityCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 2: // nl.nu.android.utility.navigation.ActivityResultLauncher 
          // Built from the activity via the module.
          return (T) ActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(activityCImpl.activityResultLauncherModule, activityCImpl.activity);

          case 3: // nl.nu.android.bff.presentation.redirect.RedirectViewModel.Factory 
          return (T) new RedirectViewModel.Factory() {
            @Override
            public RedirectViewModel create(Redirect redirect) {
              // Each create() builds a redirect view model for the given redirect.
              return new RedirectViewModel(redirect, activityCImpl.getRedirectIntentUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }

    // Ids 0..3 select the binding that SwitchingProvider creates for this activity component.
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityResultLauncherModule activityResultLauncherModuleParam,
        final Activity activityParam) {
      // Cached with SingleCheck; ContentActivity is its only reader.
      this.swipelaneAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwipelaneAdapter.SwipelaneAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Activity-scoped providers, created lazily once per activity component
      // Activity-scoped, so every activity injected through this component shares one
      // ActivityResultLauncher.
      // Must be assigned before any provider's get() runs: the navigator (id 1) reads this field
      // when it is built. Both are wrapped in DoubleCheck, so the navigator and launcher are each
      // made once per activity component and the navigator gets that same launcher.
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      // Reads providesLauncherProvider when built, so both share one launcher.
      this.defaultActivityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultActivityNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // Cached with SingleCheck.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<RedirectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new factory from the key map and a new ViewModelCBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Nine keys: the eight view models in getHiltViewModelMap plus ContentActivityViewModel,
      // which is served through the assisted map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put(ActionMenuBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActionMenuBottomSheetViewModel_HiltModules.KeyModule.provide()).put(ContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContentActivityViewModel_HiltModules.KeyModule.provide()).put(ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContentViewModel_HiltModules.KeyModule.provide()).put(ModalSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ModalSheetViewModel_HiltModules.KeyModule.provide()).put(NotificationCenterBottomBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationCenterBottomBarViewModel_HiltModules.KeyModule.provide()).put(NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationCenterViewModel_HiltModules.KeyModule.provide()).put(SlideShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SlideShowViewModel_HiltModules.KeyModule.provide()).put(UrlRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UrlRedirectViewModel_HiltModules.KeyModule.provide()).put(WebViewComponentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewComponentActivityViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call makes a new view-model builder.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a new fragment builder.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call makes a new view builder.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      // Delegates to the private method.
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectContentActivity(ContentActivity contentActivity) {
      // Delegates to the private method.
      injectContentActivity2(contentActivity);
    }

    @Override
    public void injectModalSheetActivity(ModalSheetActivity modalSheetActivity) {
      // Delegates to the private method.
      injectModalSheetActivity2(modalSheetActivity);
    }

    @Override
    public void injectUrlRedirectActivity(UrlRedirectActivity urlRedirectActivity) {
      // Delegates to the private method.
      injectUrlRedirectActivity2(urlRedirectActivity);
    }

    @Override
    public void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity) {
      // Delegates to the private method.
      injectAppThemeSettingsActivity2(appThemeSettingsActivity);
    }

    @Override
    public void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity) {
      // Delegates to the private method.
      injectWebViewComponentActivity2(webViewComponentActivity);
    }

    @Override
    public void injectPodcastActivity(PodcastActivity podcastActivity) {
      // Delegates to the private method.
      injectPodcastActivity2(podcastActivity);
    }

    @Override
    public void injectBottomBarActivity(BottomBarActivity bottomBarActivity) {
      // Delegates to the private method.
      injectBottomBarActivity2(bottomBarActivity);
    }

    @Override
    public void injectNUToolbarActivity(NUToolbarActivity nuToolbarActivity) {
      // Delegates to the private method.
      injectNUToolbarActivity2(nuToolbarActivity);
    }

    @Override
    public void injectDebugOptionsActivity(DebugOptionsActivity debugOptionsActivity) {
      // Delegates to the private method.
      injectDebugOptionsActivity2(debugOptionsActivity);
    }

    @Override
    public void injectPushOpenContentActivity(PushOpenContentActivity pushOpenContentActivity) {
      // Delegates to the private method.
      injectPushOpenContentActivity2(pushOpenContentActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      // Delegates to the private method.
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
      // Delegates to the private method.
      injectVideoActivity2(videoActivity);
    }

    @Override
    public void injectVideoOverlayActivity(VideoOverlayActivity videoOverlayActivity) {
      // Delegates to the private method.
      injectVideoOverlayActivity2(videoOverlayActivity);
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // Each injection gets a new login view model.
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    private ContentActivity injectContentActivity2(ContentActivity instance) {
      // Six members: the adapter factory, the image loader, the IO dispatcher, orientation, the
      // push service and remote config.
      ContentActivity_MembersInjector.injectSwipelaneAdapterFactory(instance, swipelaneAdapterFactoryProvider.get());
      ContentActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      ContentActivity_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      ContentActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      ContentActivity_MembersInjector.injectPushNotificationService(instance, singletonCImpl.pushNotificationServiceImpl());
      ContentActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.remoteConfigImplProvider.get());
      return instance;
    }

    private ModalSheetActivity injectModalSheetActivity2(ModalSheetActivity instance) {
      // Gets a new orientation configuration.
      ModalSheetActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      return instance;
    }

    private UrlRedirectActivity injectUrlRedirectActivity2(UrlRedirectActivity instance) {
      // Base redirect members, shared with PushOpenContentActivity.
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      return instance;
    }

    private AppThemeSettingsActivity injectAppThemeSettingsActivity2(AppThemeSettingsActivity instance) {
      // Gets a new image loader.
      AppThemeSettingsActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private WebViewComponentActivity injectWebViewComponentActivity2(WebViewComponentActivity instance) {
      // Five members, the last of them the user-agent generator.
      WebViewComponentActivity_MembersInjector.injectCookieHelper(instance, cookieHelper());
      WebViewComponentActivity_MembersInjector.injectUrlHandler(instance, singletonCImpl.urlHandlerProvider.get());
      WebViewComponentActivity_MembersInjector.injectHtmlRenderDataHelper(instance, singletonCImpl.htmlRenderDataHelperProvider.get());
      WebViewComponentActivity_MembersInjector.injectUrlValidator(instance, new UrlValidator());
      WebViewComponentActivity_MembersInjector.injectUserAgentGenerator(instance, singletonCImpl.userAgentGenerator());
      return instance;
    }

    private PodcastActivity injectPodcastActivity2(PodcastActivity instance) {
      // Theme and toolbar members come first, then the podcast members.
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, NUSettingsManager_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      ThemeActivity_MembersInjector.injectThemeHelper(instance, ThemeHelper_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      PodcastActivity_MembersInjector.injectAudioService(instance, singletonCImpl.provideAudioServiceProvider.get());
      PodcastActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      PodcastActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private BottomBarActivity injectBottomBarActivity2(BottomBarActivity instance) {
      // remoteFeatureStateManagerImpl() runs twice here, so the two fields hold different
      // managers.
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, NUSettingsManager_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      ThemeActivity_MembersInjector.injectThemeHelper(instance, ThemeHelper_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      return instance;
    }

    private NUToolbarActivity injectNUToolbarActivity2(NUToolbarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, NUSettingsManager_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      ThemeActivity_MembersInjector.injectThemeHelper(instance, ThemeHelper_Factory.newInstance(singletonCImpl.provideContextProvider.get()));
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      return instance;
    }

    private DebugOptionsActivity injectDebugOptionsActivity2(DebugOptionsActivity instance) {
      // Three members for the debug screen.
      DebugOptionsActivity_MembersInjector.injectDebugOptionsActions(instance, singletonCImpl.debugOptionsActions());
      DebugOptionsActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      DebugOptionsActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private PushOpenContentActivity injectPushOpenContentActivity2(PushOpenContentActivity instance) {
      // Redirect members come first, then four push-specific ones.
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      PushOpenContentActivity_MembersInjector.injectPushTracker(instance, singletonCImpl.pushTracker());
      PushOpenContentActivity_MembersInjector.injectPrivacyGateService(instance, singletonCImpl.privacyGateServiceProvider.get());
      PushOpenContentActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      PushOpenContentActivity_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    LoginViewModel loginViewModel() {
      // Combines the user repository, the IO dispatcher and the privacy-gate provider.
      return new LoginViewModel(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.privacyGateProviderImplProvider.get());
    }

    OrientationConfiguration orientationConfiguration() {
      // Each call builds a new descriptor as well.
      return new OrientationConfiguration(singletonCImpl.portraitLockForPhonesDescriptor());
    }

    LogoutHandler logoutHandler() {
      // Combines the user repository with the IO dispatcher.
      return new LogoutHandler(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    GetRedirectIntentUseCase getRedirectIntentUseCase() {
      // Uses a new validator, a new intent repository and the IO dispatcher.
      return new GetRedirectIntentUseCase(new UrlValidator(), singletonCImpl.intentRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    CookieHelper cookieHelper() {
      // Wraps the cookie manager from CookiesModule.
      return new CookieHelper(CookiesModule_ProvideCookieManagerFactory.provideCookieManager(singletonCImpl.cookiesModule));
    }

    NUjijHelper nUjijHelper() {
      // Combines the context with a new article tracker.
      return new NUjijHelper(singletonCImpl.provideContextProvider.get(), singletonCImpl.articleEventTracker());
    }

    SmartClipUrlFactory smartClipUrlFactory() {
      // Activity-level copy of the URL factory; injectVideoOverlayActivity2 reaches it through
      // playerConfigFactoryImpl().
      return new SmartClipUrlFactory(singletonCImpl.userAgentRepository(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
    }

    ImaAdvertisingFactory imaAdvertisingFactory() {
      // Reads remote config and consent.
      return new ImaAdvertisingFactory(singletonCImpl.firebaseRemoteConfigData(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(), smartClipUrlFactory());
    }

    PlayerConfigFactoryImpl playerConfigFactoryImpl() {
      // Builds a new chain on every call.
      return new PlayerConfigFactoryImpl(imaAdvertisingFactory(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
    }
  }
}
