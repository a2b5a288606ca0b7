/*
 * Assembles the app's object graph. Builder fills in any module not supplied and creates
 * SingletonCImpl. From there each component hands out builders for its children
 * (activity-retained, activity, fragment, view, view-model, service and custom-binding). Each
 * child keeps references to its parents and reads their provider fields directly. Every component
 * resolves a binding through its own nested SwitchingProvider, where an integer id picks a switch
 * case that calls a constructor or a module factory method. A SwitchingProvider wrapped in
 * DoubleCheck or SingleCheck caches one instance for that component, while a bare
 * SwitchingProvider or a private helper method builds a new object on every request.
 */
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
import android.content.Context;
import android.view.View;
import android.webkit.WebStorage;
import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.domain.models.ScreenEvent;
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
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.google.android.gms.analytics.GoogleAnalytics;
import java.util.List;
import java.util.Set;
import nl.nu.android.account.pip.PipUserInfoHeaderModifierImpl;
import nl.nu.android.account.pip.SsoCookieStore;
import nl.nu.android.bff.data.di.PACModule_ProvidesAdditionalInterceptorsFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesCookieJar$data_releaseFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory;
import nl.nu.android.bff.data.interceptors.tags.DPNSTagsDataFromResponseParser;
import nl.nu.android.bff.data.interceptors.tags.UpdateLocalTagsInterceptor;
import nl.nu.android.bff.data.mappers.DateTimeMapper;
import nl.nu.android.bff.data.mappers.LegacyNavigationIntentMapper;
import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.configurations.RemoteFeatureStateManagerImpl;
import nl.nu.android.configurations.debug.RemoteFeatureLocalPreferences;
import nl.nu.android.configurations.firebase.FirebaseRemoteConfigData;
import nl.nu.android.consent.privacygate.PrivacyGateHeaderModifierImpl;
import nl.nu.android.di.modules.SharedPreferencesModule_ProvidesSharedPreferencesFactory;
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
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory;
import nl.nu.android.push.tracking.PushTrackerStrategyFactory;
import nl.nu.android.tracking.di.TrackingModule_ProvideGoogleAnalyticsFactory;
import nl.nu.android.tracking.engine.TrackingEngineImpl;
import nl.nu.android.tracking.engine.sdks.CookieTracker;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTracker;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateTracker;
import nl.nu.android.tracking.engine.sdks.sac.SacAnalyticsSnowplowBridge;
import nl.nu.android.tracking.userprofilesdk.UserProfileDMOIHeaderModifierImpl;
import nl.nu.android.utility.images.FrescoImageLoader;
import nl.nu.android.utility.images.MediaToolHelper;
import nl.nu.android.utility.intent.UrlToExternalIntentConverter;
import nl.nu.android.utility.url.ExternalUrlParser;
import nl.nu.android.widget.data.ArticleRepositoryImpl;
import nl.nu.android.widget.data.ImageRepositoryImpl;
import nl.nu.android.widget.data.LinkFlavorHelper;
import nl.nu.android.widget.domain.use_cases.LoadArticlesUseCase;
import nl.nu.android.widget.presentation.BitmapLoader;
import nl.nu.android.widget.presentation.WidgetNavigator;
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.Api2Service;
import nl.bririlio.android.nu.api2.Api2TokenPreferences;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2AuthenticatorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2ServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesNonAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOkHttpClientFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesRatInterceptorFactory;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesArticleEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaLoggerFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesArticleDaoFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesTagDaoFactory;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory;
import nl.bririlio.android.nu.legacy_navigation.LegacyNavigationIntentFactoryImpl;
import nl.bririlio.android.nu.manager.PushChangeCookieHandler;
import nl.bririlio.android.nu.nuapplication.network.AppDataProviderImpl;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.push.intent_providers.FootballIntentProviderImpl;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.google.common.collect.ImmutableSet;
import nl.nu.android.account.di.AccountModule_ProvidesPipInitializerFactory;
import nl.nu.android.account.pip.AccountIdFetcherImpl;
import nl.nu.android.account.pip.PipInitializer;
import nl.nu.android.account.pip.PipSdkPipDataStore;
import nl.nu.android.account.pip.PipTokenEncryptedPreferences;
import nl.nu.android.banners.tracking.BannerEventTracker;
import nl.nu.android.bff.data.repositories.IntentRepositoryImpl;
import nl.nu.android.bff.presentation.orientation.PortraitLockForPhonesDescriptor;
import nl.nu.android.initializer.AppInitializer;
import nl.nu.android.initializer.Initializer;
import nl.nu.android.push.di.DpnsInitializerModule_ProvidesDPNSInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesTrackingSDKInitializerFactory;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTrackerInitializer;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryInitializer;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryPreferences;
import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.FirebaseTokenFetcherImpl;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesAccountTokenRefreshBridgeFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_SectionsServiceFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_GooglePageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvideUserAgentRepositoryFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesAudioEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNavigationEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesVideoTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SettingsTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaPageTrackerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesCoreConfigurationInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesFirebaseInitializerFactory;
import nl.bririlio.android.nu.di.EagerModule_ProvidesPopupCounterManagerFactory;
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer;
import nl.bririlio.android.nu.manager.AppStateLifecycleListener;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.migration.BreakingPushSoundChannelsMigration;
import nl.bririlio.android.nu.migration.DpnsFcmMigration;
import nl.bririlio.android.nu.migration.FirebaseTokenFetcherMigration;
import nl.bririlio.android.nu.migration.LastKnownAppVersionMigration;
import nl.bririlio.android.nu.migration.MigrationInfoFactory;
import nl.bririlio.android.nu.migration.MigrationModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.migration.PipTokenMigration;
import nl.bririlio.android.nu.migration.PushTagsFromCookieRemovalMigration;
import nl.bririlio.android.nu.migration.SequentialMigration;
import nl.bririlio.android.nu.migration.versioning.AppVersionStorage;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.video.UserAgentRepository;
import nl.bririlio.android.player.analytics.AudioEventTracker;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import nl.nu.android.bff.data.mappers.ActionResponseMapper;
import nl.nu.android.bff.data.mappers.BlockMapper;
import nl.nu.android.bff.data.mappers.ScreenMapper;
import nl.nu.android.bff.data.repositories.ActionDataForNotificationRepository;
import nl.nu.android.bff.data.repositories.ActionDataRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionMenuRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionResponseRepositoryImpl;
import nl.nu.android.bff.data.repositories.HyperlinkRepositoryImpl;
import nl.nu.android.bff.data.repositories.NextPageRepositoryImpl;
import nl.nu.android.bff.data.repositories.ScreenIdRepository;
import nl.nu.android.bff.data.repositories.ScreenRepositoryImpl;
import nl.nu.android.bff.data.repositories.TargetRepository;
import nl.nu.android.elements.factory.ElementViewInflaterImpl;
import nl.nu.android.elements.factory.UnsupportedElementViewInflaterImpl;
import nl.nu.android.push.dpns.builders.NotificationBuildersFactory;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNotificationCenterServiceFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory;
import nl.bririlio.android.nu.di.UtilModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.notificationcenter.NotificationClickHandlerImpl;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.push.intent_providers.ArticleIntentProviderImpl;
import nl.bririlio.android.nu.push.intent_providers.BreakingArticleIntentProviderImpl;
import nl.bririlio.android.nu.push.intent_providers.BreakingSmartFeedbackServiceIntentProviderImpl;
import android.app.Service;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import nl.nu.android.account.di.AccountModule_ProvideWebStorageFactory;
import nl.nu.android.banners.di.BannersModule_ProvideInitConfigHandlerFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesPACFactory;
import nl.nu.android.configurations.di.ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory;
import nl.nu.android.push.dpns.DpnsMessageValidator;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver_MembersInjector;
import nl.nu.android.tracking.di.UserProfileModule_ProvideInitConfigHandlerFactory;
import nl.nu.android.utility.data.PropertiesReader;
import nl.nu.android.widget.NetBinnenWidgetReceiver;
import nl.nu.android.widget.NetBinnenWidgetReceiver_MembersInjector;
import nl.nu.android.widget.domain.WidgetPresenter;
import nl.bririlio.android.firestore.FirestoreConnectionCollection;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAudioServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideItemsServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNetworkServiceProviderFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideVideoServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesGsonFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ArticleReadStateManagerFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesDatabaseFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesItemDaoFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesLastReadDaoFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesSectionDaoFactory;
import nl.bririlio.android.nu.di.UtilModule_ProvidesTraceManagerFactory;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment;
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
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_Factory;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_MembersInjector;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_Factory;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_MembersInjector;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.notificationcenter.NotificationCenterNotLoggedInFragment;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_MembersInjector;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_MembersInjector;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionsFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionsFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballDayMatchesFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballDayMatchesFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment_MembersInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DelegateFactory;
import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.banners.MobileAdvertisingManager;
import nl.nu.android.banners.cache.InMemoryBannerViewCache;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.LineCountCalculator;
import nl.nu.android.bff.presentation.views.blocks.adapter.TypeNameFactory;
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderContractFactory;
import nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DividerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockCTAViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockToggleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PlaceholderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageTextBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SpacingBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;
import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import nl.nu.android.account.pip.LoginViewModel;
import nl.nu.android.banners.ClientTargetingUtil;
import nl.nu.android.banners.di.BannersModule_ProvideMapAdConfigBuilderFactory;
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeCache;
import nl.nu.android.bff.presentation.views.blocks.viewholders.UnsupportedBlockViewHolder;
import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager;
import nl.nu.android.utility.cookie.CookieHelper;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.activity.abstracts.DashboardItemsEventTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.cookies.di.CookiesModule_ProvideCookieManagerFactory;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.theme.ThemeHelper;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.account.view.LoginActivity_MembersInjector;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivity;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivity_MembersInjector;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity_MembersInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.redirect.RedirectActivity_MembersInjector;
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules;
import nl.nu.android.ui.view.webview.WebViewComponentActivity;
import nl.nu.android.ui.view.webview.WebViewComponentActivity_MembersInjector;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity_MembersInjector;
import nl.bririlio.android.nu.activity.NUFootballToolbarActivity;
import nl.bririlio.android.nu.activity.NUFullScreenImageActivity;
import nl.bririlio.android.nu.activity.NUFullScreenImageActivity_MembersInjector;
import nl.bririlio.android.nu.activity.NUShowcaseActivity;
import nl.bririlio.android.nu.activity.NUShowcaseActivity_MembersInjector;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.PodcastActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.main.NUMainActivity_MembersInjector;
import nl.bririlio.android.nu.push.PushOpenContentActivity;
import nl.bririlio.android.nu.push.PushOpenContentActivity_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel_HiltModules;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import nl.nu.android.bff.domain.models.Redirect;
import nl.nu.android.bff.presentation.search.SearchActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowActivity;
import nl.nu.android.ui.activity.AppThemeSettingsActivity;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.nu.activity.DebugSettingsActivity;
import nl.bririlio.android.nu.settings.FeedbackActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_MembersInjector;

/**
 * Dagger-generated singleton component for the app, including the view model component that wires up
 * the view model providers and the switching factory that creates each view model.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {

    /**
     * One view-model component. It exposes nine view models through getHiltViewModelMap and caches
     * the screen objects they share: the current-screen data store, pager, form input manager,
     * fetcher and visibility handler. Every binding resolved through one ViewModelCImpl sees the
     * same cached objects, while a separate ViewModelCImpl, made by another
     * ViewModelCBuilder.build() call, gets its own set.
     */
    private static final class ViewModelCImpl extends SMNUApplication_HiltComponents.ViewModelC {

        /**
         * Assigned a bare SwitchingProvider with id 0 in initialize, so each get() constructs a
         * new ActionMenuBottomSheetViewModel; none of the nine view-model providers cache their
         * result here.
         */
        private Provider<ActionMenuBottomSheetViewModel> actionMenuBottomSheetViewModelProvider;

        private Provider<BottomBarActivityViewModel> bottomBarActivityViewModelProvider;

        private Provider<ContentActivityViewModel> contentActivityViewModelProvider;

        private Provider<ContentViewModel> contentViewModelProvider;

        /**
         * SingleCheck-wrapped with id 13, so the anonymous FirebaseLiveDataClient.Factory is kept
         * after its first creation; each create() on that factory still builds a new client.
         */
        private Provider<FirebaseLiveDataClient.Factory> factoryProvider;

        /**
         * DoubleCheck-wrapped with id 6: one FormElementBlockInputManager for this component,
         * passed to every ScreenInteractor that the interactor factory creates.
         */
        private Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider;

        private Provider<HideScreenUseCase> hideScreenUseCaseProvider;

        /**
         * DoubleCheck-wrapped with id 12: the single LiveDataClientFactory of this component,
         * built around the cached FirebaseLiveDataClient.Factory.
         */
        private Provider<LiveDataClientFactory> liveDataClientFactoryProvider;

        /**
         * Bare provider with id 11: every get() builds a new LiveDataConnectionUseCase, though all
         * of them receive the same cached LiveDataClientFactory.
         */
        private Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider;

        private Provider<ModalSheetViewModel> modalSheetViewModelProvider;

        private Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

        private Provider<NotificationCenterBottomBarViewModel> notificationCenterBottomBarViewModelProvider;

        private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

        /**
         * DoubleCheck-wrapped with id 18: one Pager per component. Every ScreenInteractor made by
         * the interactor factory pages through this same object.
         */
        private Provider<Pager> pagerProvider;

        /**
         * DoubleCheck-wrapped with id 7. ShowScreenUseCase, HideScreenUseCase, SwipelaneUseCase,
         * ModifyBlocksUseCase, ReplaceScreenUseCase and Pager all receive this one store. Within a
         * component they therefore read and change the same screen state, even though most of
         * those use cases are rebuilt on every get().
         */
        private Provider<RAMCurrentScreenDataStore> rAMCurrentScreenDataStoreProvider;

        private Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider;

        /**
         * DoubleCheck-wrapped with id 8: one ScreenFetcher per component. It is built on the first
         * get() over a ScreenRepositoryImpl chain that SingletonCImpl creates fresh at that
         * moment.
         */
        private Provider<ScreenFetcher> screenFetcherProvider;

        /**
         * SingleCheck-wrapped with id 5. SingleCheck caches without locking, so two threads racing
         * on the first get() may each build a factory; after that the stored factory is returned.
         */
        private Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider;

        /**
         * SingleCheck-wrapped with id 4. The anonymous presenter factory is cached, and each
         * create() call on it returns a new ScreenPresenterImpl bound to the emitter passed in.
         */
        private Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider;

        /**
         * DoubleCheck-wrapped with id 9. ReplaceScreenUseCase and every ScreenInteractor receive
         * this one handler, so visibility events from both reach the same object.
         */
        private Provider<ScreenVisibilityEventHandlerImpl> screenVisibilityEventHandlerImplProvider;

        /**
         * Bare provider with id 10. The visibility handler holds this provider itself rather than
         * an instance, so each get() it makes yields a new ShowScreenUseCase over the shared data
         * store.
         */
        private Provider<ShowScreenUseCase> showScreenUseCaseProvider;

        /**
         * Bare provider with id 22: each get() builds a new SlideShowViewModel over this
         * component's SavedStateHandle and the singleton PerformanceApiClient.
         */
        private Provider<SlideShowViewModel> slideShowViewModelProvider;

        /**
         * Bare provider with id 15, held as a provider by the visibility handler; each get()
         * yields a new SwipelaneUseCase that shares the cached data store.
         */
        private Provider<SwipelaneUseCase> swipelaneUseCaseProvider;

        /**
         * Bare provider with id 23: a new WebViewComponentActivityViewModel per get(), built
         * mostly from singleton-scoped objects and fresh helpers.
         */
        private Provider<WebViewComponentActivityViewModel> webViewComponentActivityViewModelProvider;

        /**
         * Passed into each SwitchingProvider so its cases can read this component's provider
         * fields, pagerModule and savedStateHandle, and call its helper methods.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Root component. The switch cases reach its cached singletons, such as
         * pipUserRepositoryProvider and privacyGateServiceProvider, and its helper methods through
         * this reference.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Read directly by cases 0, 19 and 22, so ActionMenuBottomSheetViewModel,
         * ModalSheetViewModel and SlideShowViewModel built from one component all get the handle
         * supplied to the builder.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Kept so case 18 can pass it to PagerModule_ProvidesPagerConfigFactory.
         * ViewModelCBuilder.build() always supplies a new PagerModule, so each component has its
         * own module object.
         */
        private final PagerModule pagerModule;

        /**
         * The parent references and the two per-instance inputs are stored before initialize runs.
         * No switch case can run before the constructor returns, because initialize only creates
         * providers and never calls get().
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                PagerModule pagerModuleParam, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.pagerModule = pagerModuleParam;
            this.savedStateHandle = savedStateHandleParam;
            initialize(pagerModuleParam, savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * Assigns every provider field. A SwitchingProvider reads its dependencies only inside
         * get(), so the order of these assignments does not matter as long as all of them finish
         * before the first lookup. The ids are case numbers, not positions, which is why they
         * jump: for example, id 13 is assigned before id 12.
         */
        private void initialize(final PagerModule pagerModule, final SavedStateHandle savedStateHandle,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.actionMenuBottomSheetViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
            this.bottomBarActivityViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
            this.contentActivityViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
            // SingleCheck around id 4: the first get() stores the ScreenPresenterFactory, and
            // ContentViewModel (case 3) and ModalSheetViewModel (case 19) built from this
            // component both receive that stored factory.
            this.screenPresenterFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenPresenterImpl.ScreenPresenterFactory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4));
            // DoubleCheck gives thread-safe, once-only creation, so every ScreenInteractor of this
            // component shares one input manager.
            this.formElementBlockInputManagerProvider = DoubleCheck.provider(new SwitchingProvider<FormElementBlockInputManager>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6));
            this.rAMCurrentScreenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RAMCurrentScreenDataStore>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7));
            this.screenFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFetcher>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8));
            // Assigned before liveDataClientFactoryProvider, whose case 12 calls
            // factoryProvider.get(). Only the value at get() time matters, not this ordering.
            this.factoryProvider = SingleCheck.provider(new SwitchingProvider<FirebaseLiveDataClient.Factory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13));
            this.liveDataClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveDataClientFactory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12));
            // Left unwrapped, so each request builds a new use case; only the client factory
            // beneath it is shared.
            this.liveDataConnectionUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
            this.showScreenUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
            this.hideScreenUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
            this.swipelaneUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
            // The handler receives the three use-case providers, not instances. It can therefore
            // pull fresh Show, Hide and Swipelane use cases whenever it handles an event, while
            // all of them still share the cached data store.
            this.screenVisibilityEventHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<ScreenVisibilityEventHandlerImpl>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9));
            this.modifyBlocksUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
            this.replaceScreenUseCaseProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17);
            // DoubleCheck around id 18: case 18 reads pagerModule and the cached data store, so
            // the one pager and the visibility use cases see the same screen.
            this.pagerProvider = DoubleCheck.provider(new SwitchingProvider<Pager>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 18));
            // Cached with SingleCheck; case 5 builds the anonymous ScreenInteractorFactory whose
            // create() pulls the cached input manager, pager and visibility handler on every call.
            this.screenInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScreenInteractor.ScreenInteractorFactory>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5));
            // Id 3: each get() builds a new ContentViewModel from the two cached factories.
            // Example: get() runs case 3, which calls screenPresenterFactoryProvider.get() (case
            // 4, cached) and screenInteractorFactoryProvider.get() (case 5, cached).
            this.contentViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3);
            this.modalSheetViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 19);
            this.notificationCenterBottomBarViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 20);
            this.notificationCenterViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 21);
            this.slideShowViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 22);
            this.webViewComponentActivityViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 23);
        }

        /**
         * Returns the string-keyed map of the nine view-model providers, wrapped by
         * LazyClassKeyMap so callers can look entries up by Class. Example: a lookup for
         * ContentViewModel matches the key
         * "nl.nu.android.bff.presentation.content.ContentViewModel", yields
         * contentViewModelProvider, and its get() runs case 3.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The expected size of 9 matches the nine put calls. The keys are LazyClassKeyProvider
            // strings, and they must equal the class names in ActivityCImpl.getViewModelKeys for a
            // key found there to have a provider here. Each call builds a fresh immutable map.
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(9).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel, ((Provider) actionMenuBottomSheetViewModelProvider)).put(LazyClassKeyProvider.nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel, ((Provider) bottomBarActivityViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentActivityViewModel, ((Provider) contentActivityViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentViewModel, ((Provider) contentViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel, ((Provider) modalSheetViewModelProvider)).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel, ((Provider) notificationCenterBottomBarViewModelProvider)).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel, ((Provider) notificationCenterViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_slideshow_SlideShowViewModel, ((Provider) slideShowViewModelProvider)).put(LazyClassKeyProvider.nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel, ((Provider) webViewComponentActivityViewModelProvider)).build());
        }

        /**
         * No view model in this component takes assisted parameters, so the assisted map is always
         * empty.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * Resolves one binding per id. The cases construct objects or call module factories, and
         * they read the three component references only when get() runs.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Case number in get(); it is fixed at construction, and an id with no case raises
             * AssertionError on the first get().
             */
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
                // Dispatch by id. Example: id 18 builds a Pager from the pager config, a new
                // load-next-page use case, the cached data store and the IO dispatcher.
                switch (id) {
                    case 0: // nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel
                    // Id 0: the view model gets this component's SavedStateHandle and a use case
                    // built anew by getActionMenuItemsUseCase().
                    return (T) new ActionMenuBottomSheetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getActionMenuItemsUseCase());

                    case 1: // nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel
                    // Id 1: the shared PipUserRepository and an IO dispatcher obtained from the
                    // singleton's CoroutineDispatcherModule on each call.
                    return (T) new BottomBarActivityViewModel(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 2: // nl.nu.android.bff.presentation.content.ContentActivityViewModel
                    // Id 2: a new NextPageRepositoryImpl, the main and IO dispatchers, and the
                    // singleton PrivacyGateService and PipUserRepository.
                    return (T) new ContentActivityViewModel(singletonCImpl.nextPageRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.privacyGateServiceProvider.get(), singletonCImpl.pipUserRepositoryProvider.get());

                    case 3: // nl.nu.android.bff.presentation.content.ContentViewModel
                    // Id 3: both factories come from cached providers, so ContentViewModel and
                    // ModalSheetViewModel built from one component use the same two factory
                    // objects.
                    return (T) new ContentViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get());

                    case 4: // nl.nu.android.bff.presentation.content.ScreenPresenterImpl.ScreenPresenterFactory
                    // Id 4: an anonymous factory. Each create() builds a ScreenPresenterImpl with
                    // the caller's state emitter, a new screen error mapper and the IO dispatcher.
                    return (T) new ScreenPresenterImpl.ScreenPresenterFactory() {
                        @Override
                        public ScreenPresenterImpl create(Function1<? super ScreenPresentationModel, Unit> stateEmitter) {
                            return new ScreenPresenterImpl(stateEmitter, viewModelCImpl.screenErrorMapper(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
                        }
                    };

                    case 5: // nl.nu.android.bff.domain.ScreenInteractor.ScreenInteractorFactory
                    // Id 5: each create() combines the caller's presenter and coroutine scope with
                    // this component's cached input manager, pager and visibility handler. It also
                    // adds a new set of screen use cases and a new HyperlinkRepositoryImpl.
                    return (T) new ScreenInteractor.ScreenInteractorFactory() {
                        @Override
                        public ScreenInteractor create(ScreenPresenter screenPresenter,
                                CoroutineScope coroutineScope) {
                            return new ScreenInteractor(screenPresenter, coroutineScope, viewModelCImpl.formElementBlockInputManagerProvider.get(), viewModelCImpl.screenUseCases(), viewModelCImpl.pagerProvider.get(), singletonCImpl.hyperlinkRepositoryImpl(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());
                        }
                    };

                    case 6: // nl.nu.android.bff.domain.managers.FormElementBlockInputManager
                    // Id 6: a no-argument constructor; it is shared only because initialize wraps
                    // this id in DoubleCheck.
                    return (T) new FormElementBlockInputManager();

                    case 7: // nl.nu.android.bff.data.RAMCurrentScreenDataStore
                    // Id 7: built once per component through DoubleCheck, with the IO dispatcher
                    // and a screen transformer.
                    return (T) new RAMCurrentScreenDataStore(CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), viewModelCImpl.screenTransformerImpl());

                    case 8: // nl.nu.android.bff.domain.services.ScreenFetcher
                    // Id 8: screenRepositoryImpl() builds the whole repository chain anew (PAC
                    // client, screen id repository, mapper, cookie store, environment controller),
                    // but DoubleCheck keeps this fetcher after the first get().
                    return (T) new ScreenFetcher(singletonCImpl.screenRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 9: // nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl
                    // Id 9: the handler receives providers 10, 14 and 15 themselves, which are
                    // unwrapped, so each get() the handler makes builds a fresh use case.
                    return (T) new ScreenVisibilityEventHandlerImpl(viewModelCImpl.showScreenUseCaseProvider, viewModelCImpl.hideScreenUseCaseProvider, viewModelCImpl.swipelaneUseCaseProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 10: // nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase
                    // Id 10: the cached data store plus new banner-invalidation, tracking and
                    // local-action use cases for each ShowScreenUseCase.
                    return (T) new ShowScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.bannerInvalidationUseCase(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 11: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase
                    // Id 11: the cached LiveDataClientFactory and a new connection mapper.
                    return (T) new LiveDataConnectionUseCase(viewModelCImpl.liveDataClientFactoryProvider.get(), viewModelCImpl.liveDataConnectionMapper());

                    case 12: // nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory
                    // Id 12: wraps the client factory from factoryProvider (id 13), which is
                    // cached by SingleCheck.
                    return (T) new LiveDataClientFactory(viewModelCImpl.factoryProvider.get());

                    case 13: // nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient.Factory
                    // Id 13: an anonymous factory whose create() builds a FirebaseLiveDataClient
                    // from the caller's connection type and action callback.
                    return (T) new FirebaseLiveDataClient.Factory() {
                        @Override
                        public FirebaseLiveDataClient create(
                                LiveDataConnectionType.Firebase connectionType,
                                Function1<? super Action, Unit> intentProcessor) {
                            // Each client gets its own new FirebaseConnectionImpl, so clients
                            // never share a connection object.
                            return new FirebaseLiveDataClient(connectionType, intentProcessor, new FirebaseConnectionImpl());
                        }
                    };

                    case 14: // nl.nu.android.bff.domain.use_cases.screen_visibility.HideScreenUseCase
                    // Id 14: like ShowScreenUseCase, but without banner invalidation; it shares
                    // the cached data store.
                    return (T) new HideScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), viewModelCImpl.processLocalActionsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 15: // nl.nu.android.bff.domain.use_cases.screen_visibility.SwipelaneUseCase
                    // Id 15: only the data store, tracking events and the IO dispatcher are
                    // needed.
                    return (T) new SwipelaneUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.processTrackingEventsUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 16: // nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase
                    // Id 16: a thin use case over the shared data store, so block changes land in
                    // the same screen state the other use cases read.
                    return (T) new ModifyBlocksUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get());

                    case 17: // nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase
                    // Id 17: it pairs the shared data store with the shared visibility handler, so
                    // a replaced screen goes through the same handler the interactor uses.
                    return (T) new ReplaceScreenUseCase(viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), viewModelCImpl.screenVisibilityEventHandlerImplProvider.get());

                    case 18: // nl.nu.android.bff.domain.use_cases.paging.Pager
                    // Id 18: the config comes from this component's PagerModule, together with a
                    // new next-page loader, the shared store and the IO dispatcher.
                    return (T) new Pager(PagerModule_ProvidesPagerConfigFactory.providesPagerConfig(viewModelCImpl.pagerModule), viewModelCImpl.loadNextPageUseCase(), viewModelCImpl.rAMCurrentScreenDataStoreProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));

                    case 19: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel
                    // Id 19: the same two cached factories as ContentViewModel, plus the
                    // SavedStateHandle.
                    return (T) new ModalSheetViewModel(viewModelCImpl.screenPresenterFactoryProvider.get(), viewModelCImpl.screenInteractorFactoryProvider.get(), viewModelCImpl.savedStateHandle);

                    case 20: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel
                    // Id 20: a new FirestoreConnectionMonitor over the singleton
                    // NotificationCenterDataManager and PipUserRepository, with the shared data
                    // manager passed again.
                    return (T) new NotificationCenterBottomBarViewModel(singletonCImpl.firestoreConnectionMonitor(), singletonCImpl.pipUserRepositoryProvider.get(), singletonCImpl.notificationCenterDataManagerProvider.get());

                    case 21: // nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel
                    // Id 21: notificationCenterService() builds a new Retrofit on every call
                    // (namedRetrofit3 → okHttpClient → api2Authenticator → namedRetrofit2), so
                    // each view model gets its own service stack.
                    return (T) new NotificationCenterViewModel(singletonCImpl.notificationCenterDataManagerProvider.get(), singletonCImpl.notificationClickHandlerImpl(), singletonCImpl.notificationCenterService());

                    case 22: // nl.nu.android.bff.presentation.slideshow.SlideShowViewModel
                    // Id 22: the SavedStateHandle and the singleton PerformanceApiClient.
                    return (T) new SlideShowViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesPACProvider.get());

                    case 23: // nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel
                    // Id 23: externalUrlParser() and the two parsers are built fresh, while the
                    // repository and the consent provider are singletons.
                    return (T) new WebViewComponentActivityViewModel(singletonCImpl.externalUrlParser(), new UrlValidator(), singletonCImpl.pipUserRepositoryProvider.get(), viewModelCImpl.accountLogoutTracker(), new UriParser(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(), singletonCImpl.pipUserRepositoryProvider.get());

                    // Reached only for an id that no case handles, so a provider created with a
                    // wrong number fails loudly on its first get().
                    default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Holds the fully qualified class names used as map keys. The strings must spell the class
         * names exactly, because LazyClassKeyMap matches a requested Class by its name; a typo
         * makes that view model unfindable.
         */
        private static final class LazyClassKeyProvider {
            /**
             * These nine strings must equal those in ActivityCImpl.LazyClassKeyProvider, since one
             * map supplies keys and the other supplies providers for the same classes.
             */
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
   * Collects the per-view-model inputs. The SavedStateHandle and ViewModelLifecycle are mandatory,
   * and build() creates the PagerModule itself.
   */
  private static final class ViewModelCBuilder implements SMNUApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() rejects a null value.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null immediately with a NullPointerException, so a missing handle is reported at
      // the setter rather than deep inside a view model.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null check for the lifecycle; the setter returns the builder so calls can be chained.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ViewModelC build() {
      // Both inputs must have been set; if either setter was skipped, build() throws instead of
      // creating a half-formed component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new PagerModule per build means each ViewModelCImpl has its own pager configuration
      // source.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PagerModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One view component. It injects BlocksContainerView and InlineWebView, and it caches a
   * ContentAdapter.Factory that draws on the activity-retained block registry.
   */
  private static final class ViewCImpl extends SMNUApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * SingleCheck-cached ContentAdapter.Factory (id 0), reused for every BlocksContainerView
     * injected through this component.
     */
    private Provider<ContentAdapter.Factory> factoryProvider;

    /**
     * The view argument is only passed to initialize; the parent references are what the provider
     * cases read.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(viewParam);

    }

    /**
     * Builds a request handler on the main dispatcher; each call returns a new object.
     */
    private F1WebBlockRequestHandler f1WebBlockRequestHandler() {
      return new F1WebBlockRequestHandler(CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * Each call wraps a fresh request handler, so every InlineWebView gets its own handler pair.
     */
    private F1WebBlockResponseHandler f1WebBlockResponseHandler() {
      return new F1WebBlockResponseHandler(f1WebBlockRequestHandler());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final View viewParam) {
      // Id 0 is the only case in this component's switch.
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

    /**
     * No members are set for this view type here.
     */
    @Override
    public void injectScreenContentContainerView(ScreenContentContainerView arg0) {
    }

    private BlocksContainerView injectBlocksContainerView2(BlocksContainerView instance) {
      // The adapter factory comes from the cached provider; adapters it creates later share the
      // retained component's block registry.
      BlocksContainerView_MembersInjector.injectAdapterFactory(instance, factoryProvider.get());
      return instance;
    }

    private InlineWebView injectInlineWebView2(InlineWebView instance) {
      // environmentController() returns a new EnvironmentController on each call, so this view
      // gets its own instance.
      InlineWebView_MembersInjector.injectEnvironmentController(instance, singletonCImpl.environmentController());
      InlineWebView_MembersInjector.injectWebBlockHandler(instance, f1WebBlockResponseHandler());
      // A new TemptationWebBlockResponseHandler per view, alongside the F1 handler built just
      // above.
      InlineWebView_MembersInjector.injectTemptationWebBlockHandler(instance, new TemptationWebBlockResponseHandler());
      return instance;
    }

    /**
     * Resolves this view component's bindings; it holds all four component references so a case
     * can reach any level.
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
        // Dispatch by id. Only id 0 exists; any other id raises AssertionError.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter.Factory 
          // Id 0: an anonymous factory whose create() returns a new ContentAdapter for each call,
          // using the caller's event callback.
          return (T) new ContentAdapter.Factory() {
            @Override
            public ContentAdapter create(Function1<? super ScreenEvent.BlockEvent, Unit> onEvent) {
              // The registry comes from bindsBlockTypeRegistryProvider, a DoubleCheck-backed
              // delegate, so all adapters under one retained component use one
              // DynamicBlockTypeRegistry.
              return new ContentAdapter(SwitchingProvider.this.activityRetainedCImpl.bindsBlockTypeRegistryProvider.get(), onEvent);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the View for a new ViewCImpl and hands it the parent components it was created with.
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
      // Null is rejected here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ViewC build() {
      // Throws if view(...) was never called; otherwise it builds a view component bound to the
      // same singleton, retained and activity components.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root component. It stores every module, owns the application-wide cached providers, and builds
   * everything else on demand through private helper methods that create new objects per call. Its
   * DoubleCheck providers hold one instance for the app, for example the PAC client, the cookie
   * store, the database and the user repository.
   */
  private static final class SingletonCImpl extends SMNUApplication_HiltComponents.SingletonC {
    /**
     * Modules are stored so helper methods and switch cases can call their factory methods at
     * get() time, not during construction.
     */
    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    private final ConsentModule consentModule;

    private final DatabaseModule databaseModule;

    private final PACModule pACModule;

    /**
     * Used only by userAgentInterceptor(), which feeds the PAC client built in case 10.
     */
    private final UserAgentInterceptorModule userAgentInterceptorModule;

    /**
     * The self-reference is handed to nested providers so they can resolve other singleton
     * bindings.
     * Passed to every provider and child builder so they read this instance's fields rather than
     * copies.
     * Self reference handed to SwitchingProvider and child components, so all of them resolve
     * through this same root instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final AccountModule accountModule;

    /**
     * Every coroutine dispatcher in the graph comes from this module, reached through its IO or
     * Main factory; child components read it through singletonCImpl.
     */
    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final ConfigurationsModule configurationsModule;

    private final NetworkInterceptorModule networkInterceptorModule;

    private final UserProfileModule userProfileModule;

    private final TrackingModule trackingModule;

    private final UtilModule utilModule;

    /**
     * Backs all Retrofit, OkHttp, Moshi, Gson and service factories below. It is also shadowed by
     * a local variable of the same name in namedRetrofit3, which holds the same object.
     */
    private final NetworkModule networkModule;

    /**
     * Returns a new empty immutable set on each call; no component contributes a value.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new ActivityRetainedCBuilder tied to this root; every built retained
     * component reads this instance's providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new ServiceCBuilder per call; the built ServiceCImpl injects services from this root's
     * helpers.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds a new NotificationBuildersFactory per call. Only the tags manager is a cached
     * singleton, cast to the TagsManager type the constructor expects; the image loader, media
     * helper, push tracker strategy and intent providers are created fresh.
     */
    @Override
    public NotificationBuildersFactory getNotificationBuildersFactory() {
      return new NotificationBuildersFactory((TagsManager) tagsManagerImplProvider.get(),frescoImageLoader(),

      mediaToolHelper(), pushTrackerStrategyFactory(), new ArticleIntentProviderImpl(),

      new BreakingArticleIntentProviderImpl(),

      footballIntentProviderImpl(),

      new BreakingSmartFeedbackServiceIntentProviderImpl(),

      customPushSoundHandlerFactory());
    }

    /**
     * Preferences from UtilModule. namedSharedPreferences uses SharedPreferencesModule and
     * namedSharedPreferences2 uses MigrationModule; they are three distinct sources, so swapping
     * one for another changes which stored data a consumer sees.
     */
    private SharedPreferences sharedPreferences() {
      return UtilModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(utilModule, provideContextProvider.get());
    }

    /**
     * A new inflater per call, with an UnsupportedElementViewInflaterImpl fallback passed in.
     */
    private ElementViewInflaterImpl elementViewInflaterImpl() {
      return new ElementViewInflaterImpl(new UnsupportedElementViewInflaterImpl());
    }

    /**
     * Each call builds a repository over the shared PAC client and a fresh TargetMapper chain.
     */
    private ActionMenuRepositoryImpl actionMenuRepositoryImpl() {
      return new ActionMenuRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    /**
     * It combines a fresh TargetMapper with the singleton ReadStateRepository, so every
     * BlockMapper reads the same read state.
     */
    private BlockMapper blockMapper() {
      return new BlockMapper(targetMapper(), readStateRepositoryProvider.get());
    }

    /**
     * Used by ContentActivityViewModel; built fresh on every call over the shared PAC client.
     */
    private NextPageRepositoryImpl nextPageRepositoryImpl() {
      return new NextPageRepositoryImpl(providesPACProvider.get(), blockMapper());
    }

    private TargetRepository targetRepository() {
      return new TargetRepository(providesPACProvider.get());
    }

    /**
     * Chain example: screenIdRepository() → targetRepository() → providesPACProvider.get(), so
     * every id repository ends on the one cached PAC client.
     */
    private ScreenIdRepository screenIdRepository() {
      return new ScreenIdRepository(targetRepository());
    }

    /**
     * The two mappers are built separately, so this ScreenMapper and the BlockMapper it holds each
     * have their own TargetMapper.
     */
    private ScreenMapper screenMapper() {
      return new ScreenMapper(blockMapper(), targetMapper());
    }

    /**
     * Every call assembles a new repository. Only the PAC client and the NuCookieStore are shared,
     * and the environment controller is new each time.
     */
    private ScreenRepositoryImpl screenRepositoryImpl() {
      return new ScreenRepositoryImpl(providesPACProvider.get(), screenIdRepository(), screenMapper(), nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * Three mappers, each with its own fresh dependencies; nothing in this chain is cached except
     * the read-state repository inside BlockMapper.
     */
    private ActionResponseMapper actionResponseMapper() {
      return new ActionResponseMapper(blockMapper(), screenMapper(), targetMapper());
    }

    private ActionResponseRepositoryImpl actionResponseRepositoryImpl() {
      return new ActionResponseRepositoryImpl(providesPACProvider.get(), actionResponseMapper());
    }

    /**
     * Wraps a new ActionDataForNotificationRepository per call.
     */
    private ActionDataRepositoryImpl actionDataRepositoryImpl() {
      return new ActionDataRepositoryImpl(new ActionDataForNotificationRepository());
    }

    /**
     * Used by each ScreenInteractor created in ViewModelCImpl case 5; it is built from a fresh
     * TargetMapper.
     */
    private HyperlinkRepositoryImpl hyperlinkRepositoryImpl() {
      return new HyperlinkRepositoryImpl(targetMapper());
    }

    /**
     * Combines the Google event logger and the SAC logger; the SAC logger wraps the cached
     * SacSnowplowTracker.
     */
    private NotificationCenterTracker notificationCenterTracker() {
      return AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory.providesNotificationCenterEventTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    /**
     * The UrlHandler provider is unwrapped, so each click handler gets a new UrlHandler together
     * with a new tracker.
     */
    private NotificationClickHandlerImpl notificationClickHandlerImpl() {
      return new NotificationClickHandlerImpl(urlHandlerProvider.get(), notificationCenterTracker());
    }

    /**
     * Moshi-based authenticated Retrofit. Each call builds a new Moshi, a new OkHttpClient
     * (through okHttpClient) and reads a new EnvironmentController from the unwrapped provider.
     */
    private Retrofit namedRetrofit3() {
      NetworkModule networkModule = this.networkModule;
      return NetworkModule_ProvideAuthRetroMoshiFactory.provideAuthRetroMoshi(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), okHttpClient(), environmentControllerProvider.get());
    }

    /**
     * Used by NotificationCenterViewModel; each call builds the service over a new namedRetrofit3.
     */
    private NotificationCenterService notificationCenterService() {
      return NetworkModule_ProvideNotificationCenterServiceFactory.provideNotificationCenterService(networkModule, namedRetrofit3());
    }

    /**
     * Injected into BreakingSmartFeedbackService; the tracker gets its own
     * PushNotificationServiceImpl.
     */
    private BreakingSmartFeedbackTracker breakingSmartFeedbackTracker() {
      return AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory.providesBreakingSmartFeedbackTracker(analyticsModule, namedEventLogger(), namedSacLogger(), pushNotificationServiceImpl());
    }

    /**
     * First half of provider wiring, covering ids 0 to 24. The module parameters are not read
     * here, since every case reaches the stored fields through singletonCImpl, and the order of
     * assignment is free because nothing calls get() until construction has finished.
     */
    private void initialize(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AppInitializerModule appInitializerModuleParam,
        final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModuleParam2,
        final ApplicationContextModule applicationContextModuleParam,
        final BannersModule bannersModuleParam, final ConfigurationsModule configurationsModuleParam,
        final ConsentModule consentModuleParam, final CookiesModule cookiesModuleParam,
        final CoroutineDispatcherModule coroutineDispatcherModuleParam,
        final DatabaseModule databaseModuleParam,
        final DpnsInitializerModule dpnsInitializerModuleParam, final EagerModule eagerModuleParam,
        final MigrationModule migrationModuleParam,
        final NetworkInterceptorModule networkInterceptorModuleParam,
        final NetworkModule networkModuleParam, final PACModule pACModuleParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final TrackingModule trackingModuleParam,
        final UserAgentInterceptorModule userAgentInterceptorModuleParam,
        final UserProfileModule userProfileModuleParam, final UtilModule utilModuleParam) {
      // Bare provider: each get() asks ApplicationContextModule for the context again instead of
      // caching it.
      this.provideContextProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.privacyGateManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateManager>(singletonCImpl, 3));
      this.privacyGateServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateService>(singletonCImpl, 4));
      // Id 2 is assigned after ids 3 and 4, which it depends on. Assignment order still does not
      // matter, because case 2 only reads those fields when get() runs.
      this.consentDataPrivacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ConsentDataPrivacyGateProviderImpl>(singletonCImpl, 2));
      this.sacSnowplowTrackerProvider = DoubleCheck.provider(new SwitchingProvider<SacSnowplowTracker>(singletonCImpl, 5));
      this.lorroviaTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LorroviaTracker>(singletonCImpl, 6));
      this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      this.nuCookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<NuCookieStore>(singletonCImpl, 9));
      // Left unwrapped, so each get() builds a new DPNSPushManager. That includes the one inside
      // case 0 and the ones injected into the application and NUMainActivity.
      this.dPNSPushManagerProvider = new SwitchingProvider<>(singletonCImpl, 8);
      // DoubleCheck around id 0: the tags manager exists once, and notification builders and the
      // breaking-smart override manager reach it by casting to TagsManager.
      this.tagsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<TagsManagerImpl>(singletonCImpl, 0));
      this.provideWebStorageProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.privacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateProviderImpl>(singletonCImpl, 13));
      // DoubleCheck: one PipUserRepository for the app; most consumers across all components call
      // get() on this field.
      this.pipUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PipUserRepository>(singletonCImpl, 11));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 14));
      this.provideInitConfigHandlerProvider = DoubleCheck.provider(new SwitchingProvider<InitConfigHandler>(singletonCImpl, 15));
      // DoubleCheck around id 10: the PAC client and its interceptor chain are built once, on the
      // first get().
      this.providesPACProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceApiClient>(singletonCImpl, 10));
      this.readStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReadStateRepository>(singletonCImpl, 16));
      this.variableArrayEventValuesProvider = DoubleCheck.provider(new SwitchingProvider<VariableArrayEventValues>(singletonCImpl, 17));
      // SingleCheck: the widget interactor factory is stored after the first get(), and each
      // create() on it still builds a new LoadArticlesUseCase chain.
      this.widgetInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetInteractor.WidgetInteractorFactory>(singletonCImpl, 18));
      this.htmlRenderDataHelperProvider = DoubleCheck.provider(new SwitchingProvider<HtmlRenderDataHelper>(singletonCImpl, 19));
      this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleRepository>(singletonCImpl, 20));
      // Unwrapped: each get() asks DatabaseModule for an ItemDao from the cached AppDatabase.
      this.providesItemDaoProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.itemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemRepository>(singletonCImpl, 21));
      this.providesSectionDaoProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.providesGsonProvider = new SwitchingProvider<>(singletonCImpl, 24);
    }

    /**
     * Second half of provider wiring, covering ids 25 to 43. It runs right after initialize in the
     * constructor, and together the two leave no provider field null.
     */
    private void initialize2(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AppInitializerModule appInitializerModuleParam,
        final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModuleParam2,
        final ApplicationContextModule applicationContextModuleParam,
        final BannersModule bannersModuleParam, final ConfigurationsModule configurationsModuleParam,
        final ConsentModule consentModuleParam, final CookiesModule cookiesModuleParam,
        final CoroutineDispatcherModule coroutineDispatcherModuleParam,
        final DatabaseModule databaseModuleParam,
        final DpnsInitializerModule dpnsInitializerModuleParam, final EagerModule eagerModuleParam,
        final MigrationModule migrationModuleParam,
        final NetworkInterceptorModule networkInterceptorModuleParam,
        final NetworkModule networkModuleParam, final PACModule pACModuleParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final TrackingModule trackingModuleParam,
        final UserAgentInterceptorModule userAgentInterceptorModuleParam,
        final UserProfileModule userProfileModuleParam, final UtilModule utilModuleParam) {
      // Unwrapped: each get() constructs a new EnvironmentController, the same result as the
      // environmentController() helper.
      this.environmentControllerProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.firebaseTokenPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseTokenPreferences>(singletonCImpl, 26));
      this.providesLastReadDaoProvider = DoubleCheck.provider(new SwitchingProvider<LastReadDao>(singletonCImpl, 28));
      // Unwrapped over the cached LastReadDao, so each get() builds a new ArticleReadStateManager
      // that shares one DAO.
      this.articleReadStateManagerProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.provideItemsServiceProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.provideVideoServiceProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.provideAudioServiceProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.nUApplicationConfigurationModelProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.providesPushNotificationStatusTrackerProvider = new SwitchingProvider<>(singletonCImpl, 33);
      // DoubleCheck: one FeatureStateManager, shared by the legacy initializer's provider and
      // DebugFeatureFragment.
      this.featureStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureStateManager>(singletonCImpl, 34));
      this.nUSettingsManagerProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.urlHandlerProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.youtubeUtilProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.snowplowTrackerProvider = new SwitchingProvider<>(singletonCImpl, 38);
      // DoubleCheck: one NotificationCenterDataManager, shared by both notification-center view
      // models and the Firestore monitors.
      this.notificationCenterDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCenterDataManager>(singletonCImpl, 39));
      this.remoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigImpl>(singletonCImpl, 40));
      // Unwrapped id 41: each get() returns a new CustomBindingCBuilder, and each build() on it
      // returns a new CustomBindingCImpl.
      this.customBindingCBuilderProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.provideInitConfigHandlerProvider2 = DoubleCheck.provider(new SwitchingProvider<be.pellatix.advertising.banner.config.InitConfigHandler>(singletonCImpl, 42));
      // DoubleCheck: one UserProfileRepository, shared by banner contracts and
      // NUFootballScoreboardFragment.
      this.userProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileRepository>(singletonCImpl, 43));
    }

    private final SharedPreferencesModule sharedPreferencesModule;

    private final EagerModule eagerModule;

    private final MigrationModule migrationModule;

    private final AppInitializerModule appInitializerModule;

    /**
     * Two modules share the simple name AppInitializerModule. This one is from the nl.bririlio
     * package and is kept under a separate field.
     * This is the module from nl.bririlio.android.nu.di, which has the same simple name as the
     * tracking module above. The core configuration and Firebase initializers use this one, and
     * the tracking SDK initializer uses appInitializerModule. Swapping the two breaks compilation,
     * because the factories take different module types.
     */
    private final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private final DpnsInitializerModule dpnsInitializerModule;

    private final BannersModule bannersModule;

    private final CookiesModule cookiesModule;

    /**
     * DoubleCheck id 4: one PrivacyGateService, reached by the consent provider,
     * PrivacyGateProviderImpl, ContentActivityViewModel and DebugFeatureFragment.
     */
    private Provider<PrivacyGateService> privacyGateServiceProvider;

    /**
     * A new validator with its own PropertiesReader on every call.
     */
    @Override
    public DpnsMessageValidator getDpnsMessageValidator() {
      return new DpnsMessageValidator(new PropertiesReader());
    }

    @Override
    public void injectTrackingEventBroadcastReceiver(
        TrackingEventBroadcastReceiver trackingEventBroadcastReceiver) {
      // Forwards to the private variant, which returns the instance; the public override returns
      // nothing.
      injectTrackingEventBroadcastReceiver2(trackingEventBroadcastReceiver);
    }

    @Override
    public void injectNetBinnenWidgetReceiver(NetBinnenWidgetReceiver netBinnenWidgetReceiver) {
      injectNetBinnenWidgetReceiver2(netBinnenWidgetReceiver);
    }

    @Override
    public void injectSMNUApplication(SMNUApplication sMNUApplication) {
      injectSMNUApplication2(sMNUApplication);
    }

    private TrackingEventBroadcastReceiver injectTrackingEventBroadcastReceiver2(
        TrackingEventBroadcastReceiver instance) {
      // Each receiver gets its own TrackingEngineImpl, built with fresh Google Analytics, Nobo,
      // read-state and cookie trackers.
      TrackingEventBroadcastReceiver_MembersInjector.injectTrackingEngine(instance, trackingEngineImpl());
      return instance;
    }

    private NetBinnenWidgetReceiver injectNetBinnenWidgetReceiver2(
        NetBinnenWidgetReceiver instance) {
      // The interactor factory is cached; the navigator and bitmap loader below are built fresh
      // for this receiver.
      NetBinnenWidgetReceiver_MembersInjector.injectInteractorFactory(instance, widgetInteractorFactoryProvider.get());
      NetBinnenWidgetReceiver_MembersInjector.injectNavigator(instance, widgetNavigator());
      NetBinnenWidgetReceiver_MembersInjector.injectBitmapLoader(instance, bitmapLoader());
      return instance;
    }

    /**
     * Sets the application's members one by one. Most values are built for this call, while the
     * article and item repositories, push manager, read-state repository, user repository,
     * lorrovia tracker and both InitConfigHandlers are cached singletons.
     */
    private SMNUApplication injectSMNUApplication2(SMNUApplication instance) {
      SMNUApplication_MembersInjector.injectTraceManager(instance, UtilModule_ProvidesTraceManagerFactory.providesTraceManager(utilModule));
      SMNUApplication_MembersInjector.injectArticleRepo(instance, articleRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectSectionRepo(instance, sectionRepository());
      SMNUApplication_MembersInjector.injectPushManager(instance, dPNSPushManagerProvider.get());
      SMNUApplication_MembersInjector.injectAppStateLifecycleListener(instance, appStateLifecycleListener());
      SMNUApplication_MembersInjector.injectReadStateRepository(instance, readStateRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectMigrationInfoFactory(instance, migrationInfoFactory());
      // sequentialMigration() builds all six migrations now, but this line only stores them on the
      // application; running them is up to SMNUApplication.
      SMNUApplication_MembersInjector.injectMigration(instance, sequentialMigration());
      SMNUApplication_MembersInjector.injectAudioEventTracker(instance, audioEventTracker());
      SMNUApplication_MembersInjector.injectUserRepository(instance, pipUserRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectWebViewDirectoryInitializer(instance, webViewDirectoryInitializer());
      SMNUApplication_MembersInjector.injectNoboTrackerInitializer(instance, noboTrackerInitializer());
      SMNUApplication_MembersInjector.injectLegacyDependencyInjectionInitializer(instance, legacyDependencyInjectionInitializer());
      SMNUApplication_MembersInjector.injectFirestoreConnectionMonitor(instance, firestoreConnectionMonitor());
      SMNUApplication_MembersInjector.injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
      // pipInitializer() builds a separate PipInitializer from the one in setOfInitializer, which
      // is created through AccountModule.
      SMNUApplication_MembersInjector.injectPipInitializer(instance, pipInitializer());
      SMNUApplication_MembersInjector.injectAppInitializer(instance, appInitializer());
      SMNUApplication_MembersInjector.injectImageLoader(instance, frescoImageLoader());
      // Passes the provider itself, cast to the raw javax.inject.Provider type. Because case 41 is
      // unwrapped, every get() the application makes returns a new CustomBindingCBuilder.
      SMNUApplication_MembersInjector.injectBindingComponentProvider(instance, (javax.inject.Provider) customBindingCBuilderProvider);
      SMNUApplication_MembersInjector.injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcher());
      // The banner InitConfigHandler from id 42. The next line injects the user-profile handler
      // from id 15, a different type.
      SMNUApplication_MembersInjector.injectBannerInitConfigHandler(instance, provideInitConfigHandlerProvider2.get());
      SMNUApplication_MembersInjector.injectUserProfileConfigHandler(instance, provideInitConfigHandlerProvider.get());
      return instance;
    }

    /**
     * The root's resolver. Cases may call back into cached singleton providers, which is how
     * cross-dependencies such as case 2 needing cases 3 and 4 are met lazily.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatch by id. Example: id 40 builds RemoteConfigImpl from a new EnvironmentController
        // and the cached FirebaseRemoteConfig from id 14.
        switch (id) {
          case 0: // nl.bririlio.android.nu.tag.TagsManagerImpl
          // Id 0: it needs a new article tracker, a TagDao from the cached database, and a
          // DPNSPushManager from the unwrapped id 8, which is therefore freshly built.
          return (T) new TagsManagerImpl(singletonCImpl.articleEventTracker(), singletonCImpl.tagDao(), singletonCImpl.dPNSPushManagerProvider.get());

          case 1: // android.content.Context
          // Id 1: the application context, taken from the module that Builder requires.
          return (T) ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);

          case 2: // nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl
          // Id 2: it depends on the cached PrivacyGateManager (id 3) and PrivacyGateService (id
          // 4), so the first get() here also creates those two if they do not exist yet.
          return (T) new ConsentDataPrivacyGateProviderImpl(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.privacyGateServiceProvider.get(), singletonCImpl.environmentController());

          case 3: // nl.nu.android.tracking.consent.privacygate.PrivacyGateManager
          return (T) new PrivacyGateManager();

          case 4: // nl.nu.android.consent.privacygate.PrivacyGateService
          // Id 4: privacyGateSdk() builds a new SDK object per call, but DoubleCheck means this
          // case runs once, so the service keeps the one SDK it was given.
          return (T) new PrivacyGateService(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateSdk(), singletonCImpl.privacyGateManagerProvider.get());

          case 5: // nl.nu.android.tracking.engine.sdks.sac.SacSnowplowTracker
          // Id 5: it combines the cached privacy-gate manager and consent provider with a new SAC
          // bridge and push service.
          return (T) new SacSnowplowTracker(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.sacAnalyticsSnowplowBridge(), singletonCImpl.pushNotificationServiceImpl(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 6: // nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker
          // Id 6: built from the Application object returned by ApplicationContextModule.
          return (T) new LorroviaTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // nl.bririlio.android.nu.persistence.db.AppDatabase
          // Id 7: created once through DoubleCheck; every DAO provider reads this cached database.
          return (T) DatabaseModule_ProvidesDatabaseFactory.providesDatabase(singletonCImpl.databaseModule, singletonCImpl.provideContextProvider.get());

          case 8: // nl.bririlio.android.nu.manager.DPNSPushManager
          // Id 8: it builds a new PushChangeCookieHandler and PushNotificationServiceImpl each
          // time, because this id is not cached.
          return (T) new DPNSPushManager(singletonCImpl.pushChangeCookieHandler(), singletonCImpl.pushNotificationServiceImpl());

          case 9: // nl.nu.android.network.NuCookieStore
          // Id 9: the cookie store is created once and shared by the cookie jar, SSO store, cookie
          // tracker, push handler and migrations.
          return (T) new NuCookieStore(singletonCImpl.provideContextProvider.get(), singletonCImpl.environmentController());

          case 10:
          // Id 10: the PAC client receives a user-agent interceptor, an additional interceptor
          // list (header modifiers, HTTP logging, local tag updates) and a cookie jar over the
          // shared NuCookieStore.
          return (T) PACModule_ProvidesPACFactory.providesPAC(singletonCImpl.pACModule, singletonCImpl.environmentController(), singletonCImpl.userAgentInterceptor(), singletonCImpl.additionalInterceptorsListOfInterceptor(), singletonCImpl.cookieJar());

          case 11: // nl.nu.android.account.pip.PipUserRepository
          // Id 11: it receives provideWebStorageProvider itself, so WebStorage is obtained only
          // when the repository calls get(), and each such call hits AccountModule again.
          return (T) new PipUserRepository(singletonCImpl.provideContextProvider.get(), new PipSdkPipDataStore(), singletonCImpl.provideWebStorageProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), singletonCImpl.ssoCookieStore(), singletonCImpl.privacyGateProviderImplProvider.get());

          case 12: // android.webkit.WebStorage
          // Id 12: unwrapped, so each get() calls the module factory again.
          return (T) AccountModule_ProvideWebStorageFactory.provideWebStorage(singletonCImpl.accountModule);

          case 13: // nl.nu.android.consent.provider.PrivacyGateProviderImpl
          return (T) new PrivacyGateProviderImpl(singletonCImpl.privacyGateServiceProvider.get());

          case 14: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
          return (T) ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.configurationsModule);

          case 15: // be.pellatix.advertising.userprofile.config.InitConfigHandler
          // Id 15: the user-profile handler, built from the application, a new environment
          // controller and the cached consent provider.
          return (T) UserProfileModule_ProvideInitConfigHandlerFactory.provideInitConfigHandler(singletonCImpl.userProfileModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.environmentController(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 16: // nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository
          return (T) new ReadStateRepository(singletonCImpl.provideContextProvider.get());

          case 17: // nl.nu.android.tracking.variables.VariableArrayEventValues
          return (T) new VariableArrayEventValues();

          case 18: // nl.nu.android.widget.domain.WidgetInteractor.WidgetInteractorFactory
          // Id 18: each create() gives a WidgetInteractor with the caller's scope and presenter
          // and a new LoadArticlesUseCase.
          return (T) new WidgetInteractor.WidgetInteractorFactory() {
              @Override
              public WidgetInteractor create(CoroutineScope scope, WidgetPresenter presenter) {
                return new WidgetInteractor(scope, presenter, singletonCImpl.loadArticlesUseCase());
              }
            };

          case 19: // nl.nu.android.utility.data.HtmlRenderDataHelper
          return (T) new HtmlRenderDataHelper();

          case 20: // nl.bririlio.android.nu.persistence.db.repository.ArticleRepository
          // Id 20: a new ArticleDao is taken from the cached database when this cached repository
          // is first built.
          return (T) new ArticleRepository(singletonCImpl.articleDao());

          case 21: // nl.bririlio.android.nu.persistence.db.repository.ItemRepository
          // Id 21: it calls the unwrapped id 22 once, at the time this cached repository is
          // created.
          return (T) new ItemRepository(singletonCImpl.providesItemDaoProvider.get());

          case 22: // nl.bririlio.android.nu.persistence.db.dao.ItemDao
          return (T) DatabaseModule_ProvidesItemDaoFactory.providesItemDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 23:
          return (T) DatabaseModule_ProvidesSectionDaoFactory.providesSectionDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 24:
          return (T) NetworkModule_ProvidesGsonFactory.providesGson(singletonCImpl.networkModule);

          case 25: // nl.nu.android.configurations.environments.EnvironmentController
          // Id 25: a new EnvironmentController per get(), since this provider is unwrapped.
          return (T) new EnvironmentController(singletonCImpl.provideContextProvider.get());

          case 26: // nl.bririlio.android.firebase.auth.FirebaseTokenPreferences
          return (T) new FirebaseTokenPreferences(singletonCImpl.provideContextProvider.get());

          case 27:
          // Id 27: it reads the cached LastReadDao from id 28, so all read-state managers share
          // one DAO.
          return (T) DatabaseModule_ArticleReadStateManagerFactory.articleReadStateManager(singletonCImpl.databaseModule, singletonCImpl.providesLastReadDaoProvider.get());

          case 28: // nl.bririlio.android.nu.persistence.db.dao.LastReadDao
          return (T) DatabaseModule_ProvidesLastReadDaoFactory.providesLastReadDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 29:
          // Id 29: namedRetrofit() builds a Gson Retrofit with a new OkHttpClient on each get(),
          // so every service instance has its own HTTP stack.
          return (T) NetworkModule_ProvideItemsServiceFactory.provideItemsService(singletonCImpl.networkModule, singletonCImpl.namedRetrofit());

          case 30:
          // Id 30: it takes the network service provider and a new authenticated Gson Retrofit
          // from NetworkModule.
          return (T) NetworkModule_ProvideVideoServiceFactory.provideVideoService(singletonCImpl.networkModule, NetworkModule_ProvideNetworkServiceProviderFactory.provideNetworkServiceProvider(singletonCImpl.networkModule), singletonCImpl.namedRetrofit());

          case 31:
          return (T) NetworkModule_ProvideAudioServiceFactory.provideAudioService(singletonCImpl.networkModule, NetworkModule_ProvideNetworkServiceProviderFactory.provideNetworkServiceProvider(singletonCImpl.networkModule), singletonCImpl.namedRetrofit());

          case 32: // nl.bririlio.android.nu.models.NUApplicationConfigurationModel
          return (T) new NUApplicationConfigurationModel(singletonCImpl.provideContextProvider.get());

          case 33:
          // Id 33: a new push-status tracker per get(), over the Google and SAC loggers.
          return (T) AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory.providesPushNotificationStatusTracker(singletonCImpl.analyticsModule, singletonCImpl.namedEventLogger(), singletonCImpl.namedSacLogger());

          case 34: // nl.bririlio.android.nu.manager.FeatureStateManager
          return (T) new FeatureStateManager(singletonCImpl.provideContextProvider.get());

          case 35: // nl.bririlio.android.nu.manager.NUSettingsManager
          return (T) new NUSettingsManager(singletonCImpl.provideContextProvider.get());

          case 36: // nl.nu.android.utility.url.UrlHandler
          return (T) new UrlHandler();

          case 37: // nl.bririlio.android.nu.video.util.YoutubeUtil
          return (T) new YoutubeUtil(singletonCImpl.videoTracker());

          case 38: // nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker
          // Id 38: unwrapped, so each get() builds a new SnowplowTracker with fresh remote-config
          // data and a fresh feature-state manager.
          return (T) new SnowplowTracker(singletonCImpl.provideContextProvider.get(), singletonCImpl.firebaseRemoteConfigData(), singletonCImpl.remoteFeatureStateManagerImpl(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 39: // nl.bririlio.android.notificationcenter.NotificationCenterDataManager
          // Id 39: built once, with a new FirestoreConnectionCollection and a token fetcher that
          // has its own authenticator.
          return (T) new NotificationCenterDataManager(new FirestoreConnectionCollection(), singletonCImpl.firebaseTokenFetcherImpl());

          case 40: // nl.nu.android.configurations.firebase.RemoteConfigImpl
          return (T) new RemoteConfigImpl(singletonCImpl.environmentController(), singletonCImpl.providesFirebaseRemoteConfigProvider.get());

          case 41: // nl.bririlio.android.nu.SMNUApplication_HiltComponents.CustomBindingC.Builder
          // Id 41: returns a builder bound to this root, so custom-binding components resolve the
          // image loader and media helper from here.
          return (T) new CustomBindingCBuilder(singletonCImpl);

          case 42: // be.pellatix.advertising.banner.config.InitConfigHandler
          // Id 42: the banner handler is built with bannerEventTracker(), which creates its own
          // TrackingEngineImpl.
          return (T) BannersModule_ProvideInitConfigHandlerFactory.provideInitConfigHandler(singletonCImpl.bannersModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.environmentController(), singletonCImpl.bannerEventTracker());

          case 43: // nl.nu.android.tracking.userprofilesdk.UserProfileRepository
          // Id 43: it pulls the cached user-profile InitConfigHandler from id 15 and a new
          // AccountIdFetcherImpl.
          return (T) new UserProfileRepository(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.provideInitConfigHandlerProvider.get());

          // Any id outside 0 to 43 fails here on first use.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * DoubleCheck id 9; see case 9 for its consumers.
     */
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

    /**
     * A new SectionService per call over a new authenticated Gson Retrofit.
     */
    private SectionService sectionService() {
      return NetworkModule_SectionsServiceFactory.sectionsService(networkModule, namedRetrofit());
    }

    /**
     * Used once, for the application's section repository.
     */
    private SectionRepository sectionRepository() {
      return new SectionRepository(sectionDaoWrapper(), sectionService());
    }

    /**
     * Only appStateLifecycleListener() uses this; the counter manager is rebuilt on each call.
     */
    private PinSectionPopupCounterManager pinSectionPopupCounterManager() {
      return EagerModule_ProvidesPopupCounterManagerFactory.providesPopupCounterManager(eagerModule, provideContextProvider.get());
    }

    /**
     * Each call creates a listener with a new Api2Authenticator chain and popup counter, plus the
     * shared user repository.
     */
    private AppStateLifecycleListener appStateLifecycleListener() {
      return new AppStateLifecycleListener(provideContextProvider.get(), api2Authenticator(), pipUserRepositoryProvider.get(), pinSectionPopupCounterManager(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    /**
     * The MigrationModule preferences, read by AppVersionStorage, the push-tags migration and the
     * PIP token migration.
     */
    private SharedPreferences namedSharedPreferences2() {
      return MigrationModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(migrationModule, provideContextProvider.get());
    }

    /**
     * Built per call, so migrationInfoFactory and lastKnownAppVersionMigration each hold their own
     * storage object over the same preferences source.
     */
    private AppVersionStorage appVersionStorage() {
      return new AppVersionStorage(namedSharedPreferences2());
    }

    private MigrationInfoFactory migrationInfoFactory() {
      return new MigrationInfoFactory(provideContextProvider.get(), appVersionStorage());
    }

    /**
     * Shares the NuCookieStore singleton with the rest of the app, so cookie changes made here are
     * seen everywhere.
     */
    private PushTagsFromCookieRemovalMigration pushTagsFromCookieRemovalMigration() {
      return new PushTagsFromCookieRemovalMigration(namedSharedPreferences2(), nuCookieStoreProvider.get(), environmentController());
    }

    private BreakingPushSoundChannelsMigration breakingPushSoundChannelsMigration() {
      return new BreakingPushSoundChannelsMigration(provideContextProvider.get(), customPushSoundHandlerFactory());
    }

    private LastKnownAppVersionMigration lastKnownAppVersionMigration() {
      return new LastKnownAppVersionMigration(appVersionStorage());
    }

    private DpnsFcmMigration dpnsFcmMigration() {
      return new DpnsFcmMigration(provideContextProvider.get());
    }

    /**
     * Combines the cached FirebaseTokenPreferences and PipUserRepository with the context.
     */
    private FirebaseTokenFetcherMigration firebaseTokenFetcherMigration() {
      return new FirebaseTokenFetcherMigration(provideContextProvider.get(), firebaseTokenPreferencesProvider.get(), pipUserRepositoryProvider.get());
    }

    private PipTokenEncryptedPreferences pipTokenEncryptedPreferences() {
      return new PipTokenEncryptedPreferences(provideContextProvider.get());
    }

    /**
     * A new PipSdkPipDataStore and new encrypted preferences per call, alongside the shared user
     * repository.
     */
    private PipTokenMigration pipTokenMigration() {
      return new PipTokenMigration(namedSharedPreferences2(), pipUserRepositoryProvider.get(), new PipSdkPipDataStore(), pipTokenEncryptedPreferences());
    }

    /**
     * Builds all six migrations afresh and passes them positionally. Reordering these calls
     * changes which migration fills each constructor parameter, and it also changes the order in
     * which they are constructed.
     */
    private SequentialMigration sequentialMigration() {
      return new SequentialMigration(pushTagsFromCookieRemovalMigration(), breakingPushSoundChannelsMigration(), lastKnownAppVersionMigration(), dpnsFcmMigration(), firebaseTokenFetcherMigration(), pipTokenMigration());
    }

    private AudioEventTracker audioEventTracker() {
      return AnalyticsModule_ProvidesAudioEventTrackerFactory.providesAudioEventTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    private WebViewDirectoryPreferences webViewDirectoryPreferences() {
      return new WebViewDirectoryPreferences(provideContextProvider.get());
    }

    /**
     * Each call creates its own WebViewDirectoryPreferences for the initializer.
     */
    private WebViewDirectoryInitializer webViewDirectoryInitializer() {
      return new WebViewDirectoryInitializer(provideContextProvider.get(), webViewDirectoryPreferences());
    }

    private NoboTrackerInitializer noboTrackerInitializer() {
      return new NoboTrackerInitializer(provideContextProvider.get());
    }

    /**
     * The Nobo logger is built from the context, the user repository and the consent provider; it
     * is new per call.
     */
    private EventLogger namedEventLogger3() {
      return AnalyticsModule_NoboLoggerFactory.noboLogger(analyticsModule, provideContextProvider.get(), pipUserRepositoryProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }

    /**
     * Four loggers: Google, SAC, lorrovia (namedEventLogger2) and Nobo (namedEventLogger3). The
     * SAC and lorrovia loggers wrap the cached trackers.
     */
    private VideoTracker videoTracker() {
      return AnalyticsModule_ProvidesVideoTrackerFactory.providesVideoTracker(analyticsModule, namedEventLogger(), namedSacLogger(), namedEventLogger2(), namedEventLogger3());
    }

    /**
     * Hands over providers, not instances, so the legacy initializer resolves each dependency when
     * it calls get(). Whether it gets a shared or a new object then depends on the wrapping chosen
     * in initialize and initialize2.
     */
    private LegacyDependencyInjectionInitializer legacyDependencyInjectionInitializer() {
      return new LegacyDependencyInjectionInitializer(articleReadStateManagerProvider, provideContextProvider, provideItemsServiceProvider, provideVideoServiceProvider, provideAudioServiceProvider, (javax.inject.Provider) environmentControllerProvider, nUApplicationConfigurationModelProvider, dPNSPushManagerProvider, providesPushNotificationStatusTrackerProvider, providesGsonProvider, (javax.inject.Provider) tagsManagerImplProvider, providesItemDaoProvider, providesSectionDaoProvider, featureStateManagerProvider, nUSettingsManagerProvider, urlHandlerProvider, youtubeUtilProvider, snowplowTrackerProvider, (javax.inject.Provider) consentDataPrivacyGateProviderImplProvider, variableArrayEventValuesProvider);
    }

    /**
     * Uses a new Api2Authenticator and new token preferences per call.
     */
    private FirebaseTokenFetcherImpl firebaseTokenFetcherImpl() {
      return new FirebaseTokenFetcherImpl(api2Authenticator(), api2TokenPreferences());
    }

    /**
     * Injected straight into the application; AccountModule builds a second PIP initializer for
     * the initializer set.
     */
    private PipInitializer pipInitializer() {
      return new PipInitializer(provideContextProvider.get(), accountLoginTracker(), ssoCookieStore());
    }

    private AccountLoginTracker accountLoginTracker() {
      return new AccountLoginTracker(new FirebaseTracker());
    }

    /**
     * The AccountModule-built PIP initializer, with its own login tracker and SSO cookie store.
     */
    private Initializer providesPipInitializer() {
      return AccountModule_ProvidesPipInitializerFactory.providesPipInitializer(accountModule, provideContextProvider.get(), accountLoginTracker(), ssoCookieStore());
    }

    /**
     * Uses the tracking-package AppInitializerModule, which differs from appInitializerModule2,
     * with the cached consent provider and privacy-gate manager.
     */
    private Initializer providesTrackingSDKInitializer() {
      return AppInitializerModule_ProvidesTrackingSDKInitializerFactory.providesTrackingSDKInitializer(appInitializerModule, provideContextProvider.get(), environmentController(), consentDataPrivacyGateProviderImplProvider.get(), privacyGateManagerProvider.get(), remoteFeatureStateManagerImpl());
    }

    /**
     * Uses appInitializerModule2 and the unwrapped configuration-model provider, so a new
     * NUApplicationConfigurationModel is created here.
     */
    private Initializer providesCoreConfigurationInitializer() {
      return AppInitializerModule_ProvidesCoreConfigurationInitializerFactory.providesCoreConfigurationInitializer(appInitializerModule2, provideContextProvider.get(), nUApplicationConfigurationModelProvider.get());
    }

    private Initializer providesFirebaseInitializer() {
      return AppInitializerModule_ProvidesFirebaseInitializerFactory.providesFirebaseInitializer(appInitializerModule2, provideContextProvider.get(), remoteConfigImplProvider.get());
    }

    private Initializer providesDPNSInitializer() {
      return DpnsInitializerModule_ProvidesDPNSInitializerFactory.providesDPNSInitializer(dpnsInitializerModule, provideContextProvider.get());
    }

    /**
     * Guava's ImmutableSet keeps the order of its arguments when iterated and drops any duplicate
     * by equals; here the five initializers are distinct new objects.
     */
    private Set<Initializer> setOfInitializer() {
      return ImmutableSet.<Initializer>of(providesPipInitializer(), providesTrackingSDKInitializer(), providesCoreConfigurationInitializer(), providesFirebaseInitializer(), providesDPNSInitializer());
    }

    /**
     * A new AppInitializer per call, holding a fresh set of the five initializers.
     */
    private AppInitializer appInitializer() {
      return new AppInitializer(setOfInitializer());
    }

    /**
     * A bridge over the shared PipUserRepository; each call returns a new one from NetworkModule.
     */
    private LegacyPipTokensFetcher legacyPipTokensFetcher() {
      return NetworkModule_ProvidesAccountTokenRefreshBridgeFactory.providesAccountTokenRefreshBridge(networkModule, pipUserRepositoryProvider.get());
    }

    /**
     * Each banner tracker gets its own TrackingEngineImpl and the IO dispatcher.
     */
    private BannerEventTracker bannerEventTracker() {
      return new BannerEventTracker(trackingEngineImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    /**
     * Read by orientationConfiguration() in ActivityCImpl; a new descriptor per call.
     */
    private PortraitLockForPhonesDescriptor portraitLockForPhonesDescriptor() {
      return new PortraitLockForPhonesDescriptor(provideContextProvider.get());
    }

    /**
     * Used by GetRedirectIntentUseCase; it shares the PAC client and builds a fresh TargetMapper.
     */
    private IntentRepositoryImpl intentRepositoryImpl() {
      return new IntentRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    /**
     * Google plus SAC logger; a new tracker for each injected toolbar activity.
     */
    private SettingsTracker settingsTracker() {
      return AnalyticsModule_SettingsTrackerFactory.settingsTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    /**
     * Google, SAC and lorrovia loggers; rebuilt for every toolbar activity injection.
     */
    private NavigationTracker navigationTracker() {
      return AnalyticsModule_ProvidesNavigationEventTrackerFactory.providesNavigationEventTracker(analyticsModule, namedEventLogger(), namedSacLogger(), namedEventLogger2());
    }

    /**
     * Wraps namedEventLogger3, so each page tracker gets its own Nobo logger.
     */
    private NoboPageTracker noboPageTracker() {
      return AnalyticsModule_NoboPageTrackerFactory.noboPageTracker(analyticsModule, namedEventLogger3());
    }

    private GooglePageTracker googlePageTracker() {
      return AnalyticsModule_GooglePageTrackerFactory.googlePageTracker(analyticsModule, namedEventLogger());
    }

    private SacPageTracker sacPageTracker() {
      return AnalyticsModule_SacPageTrackerFactory.sacPageTracker(analyticsModule, namedSacLogger());
    }

    private LorroviaPageTracker lorroviaPageTracker() {
      return AnalyticsModule_LorroviaPageTrackerFactory.lorroviaPageTracker(analyticsModule, namedEventLogger2());
    }

    /**
     * A thin wrapper over the shared user repository; new per call.
     */
    private AccountIdFetcherImpl accountIdFetcherImpl() {
      return new AccountIdFetcherImpl(pipUserRepositoryProvider.get());
    }

    /**
     * Combines a new account id fetcher with the cached consent provider and the user-profile
     * InitConfigHandler.
     */
    private VideoOverlayPageTracker videoOverlayPageTracker() {
      return new VideoOverlayPageTracker(accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule), consentDataPrivacyGateProviderImplProvider.get(), provideInitConfigHandlerProvider.get());
    }

    /**
     * A composite of five page trackers (Nobo, Google, SAC, lorrovia, video overlay), all built
     * anew per call. The football fragments, podcast, feedback, notification center and video
     * overlay therefore each receive a separate composite.
     */
    private PageTracker pageTracker() {
      return AnalyticsModule_ProvidesPageTrackerFactory.providesPageTracker(analyticsModule, noboPageTracker(), googlePageTracker(), sacPageTracker(), lorroviaPageTracker(), videoOverlayPageTracker());
    }

    /**
     * Built per FeedbackActivity injection from the Google and SAC loggers.
     */
    private FeedbackTracker feedbackTracker() {
      return AnalyticsModule_ProvidesFeedbackTrackerFactory.providesFeedbackTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    private UserAgentRepository userAgentRepository() {
      return AnalyticsModule_ProvideUserAgentRepositoryFactory.provideUserAgentRepository(analyticsModule, provideContextProvider.get());
    }

    /**
     * Built per call from the cached data manager and user repository; used by the application and
     * NotificationCenterBottomBarViewModel.
     */
    private FirestoreConnectionMonitor firestoreConnectionMonitor() {
      return new FirestoreConnectionMonitor(notificationCenterDataManagerProvider.get(), pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    private Provider<ItemsService> provideItemsServiceProvider;

    private Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    /**
     * A new FirebaseTracker per bridge.
     */
    private SacAnalyticsSnowplowBridge sacAnalyticsSnowplowBridge() {
      return new SacAnalyticsSnowplowBridge(new FirebaseTracker());
    }

    /**
     * A new push service per call. It is constructed in many places, including both device header
     * modifiers, the tag interceptor, the push manager and NUMainActivity.
     */
    private PushNotificationServiceImpl pushNotificationServiceImpl() {
      return new PushNotificationServiceImpl(provideContextProvider.get());
    }

    /**
     * Wraps the cached SacSnowplowTracker, so every SAC logger feeds the same tracker.
     */
    private SacLogger namedSacLogger() {
      return AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule, sacSnowplowTrackerProvider.get());
    }

    /**
     * Wraps the cached lorrovia tracker; the result is new per call.
     */
    private EventLogger namedEventLogger2() {
      return AnalyticsModule_LorroviaLoggerFactory.lorroviaLogger(analyticsModule, lorroviaTrackerProvider.get());
    }

    /**
     * Each call builds a new tracker and a new Google logger; TagsManagerImpl (case 0) and
     * NUjijHelper use it.
     */
    private ArticleEventTracker articleEventTracker() {
      // Combines three loggers. The SAC and Lorrovia loggers wrap the trackers held in provider
      // fields, so they reach the same tracker objects the tracking engine receives.
      return AnalyticsModule_ProvidesArticleEventTrackerFactory.providesArticleEventTracker(analyticsModule, namedEventLogger(), namedSacLogger(), namedEventLogger2());
    }

    /**
     * A new TagDao from the cached database per call.
     */
    private TagDao tagDao() {
      return DatabaseModule_ProvidesTagDaoFactory.providesTagDao(databaseModule, providesDatabaseProvider.get());
    }

    /**
     * Shares the singleton cookie store with a new EnvironmentController.
     */
    private PushChangeCookieHandler pushChangeCookieHandler() {
      return new PushChangeCookieHandler(nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * A new loader per call; it is injected into many activities, fragments, the application and
     * the binding adapters.
     */
    private FrescoImageLoader frescoImageLoader() {
      return new FrescoImageLoader(provideContextProvider.get());
    }

    private MediaToolHelper mediaToolHelper() {
      return new MediaToolHelper(provideContextProvider.get());
    }

    /**
     * Wraps the shared NuCookieStore; new per call.
     */
    private SsoCookieStore ssoCookieStore() {
      return new SsoCookieStore(nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * Reads the cached FirebaseRemoteConfig from id 14; each caller gets its own wrapper.
     */
    private FirebaseRemoteConfigData firebaseRemoteConfigData() {
      return new FirebaseRemoteConfigData(providesFirebaseRemoteConfigProvider.get());
    }

    /**
     * Feeds the user-agent interceptor with the user repository, remote config data, consent
     * provider and context.
     */
    private AppDataProviderImpl appDataProviderImpl() {
      return new AppDataProviderImpl(pipUserRepositoryProvider.get(), firebaseRemoteConfigData(), consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get());
    }

    /**
     * Only the PAC client (case 10) uses this, so it is built once in practice.
     */
    private UserAgentInterceptor userAgentInterceptor() {
      return UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory.providesUserAgentInterceptor(userAgentInterceptorModule, appDataProviderImpl());
    }

    /**
     * This modifier and the next each receive their own PushNotificationServiceImpl.
     */
    private DeviceTokenHeaderModifier deviceTokenHeaderModifier() {
      return new DeviceTokenHeaderModifier(pushNotificationServiceImpl());
    }

    private DeviceSecretHeaderModifier deviceSecretHeaderModifier() {
      return new DeviceSecretHeaderModifier(pushNotificationServiceImpl());
    }

    private NotificationManager notificationManager() {
      return NetworkInterceptorModule_ProvideNotificationManagerFactory.provideNotificationManager(networkInterceptorModule, provideContextProvider.get());
    }

    /**
     * The chain notificationManager → wrapper → repository → header modifier is built anew on each
     * call to notificationPermissionHeaderModifier().
     */
    private NotificationManagerWrapper notificationManagerWrapper() {
      return NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory.provideNotificationManagerWrapper(networkInterceptorModule, notificationManager());
    }

    private NotificationPermissionRepository notificationPermissionRepository() {
      return NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory.provideNotificationPermissionRepository(networkInterceptorModule, notificationManagerWrapper());
    }

    private NotificationPermissionHeaderModifier notificationPermissionHeaderModifier() {
      return new NotificationPermissionHeaderModifier(notificationPermissionRepository());
    }

    private PipUserInfoHeaderModifierImpl pipUserInfoHeaderModifierImpl() {
      return new PipUserInfoHeaderModifierImpl(pipUserRepositoryProvider.get());
    }

    private PrivacyGateHeaderModifierImpl privacyGateHeaderModifierImpl() {
      return new PrivacyGateHeaderModifierImpl(consentDataPrivacyGateProviderImplProvider.get());
    }

    private UserProfileDMOIHeaderModifierImpl userProfileDMOIHeaderModifierImpl() {
      return new UserProfileDMOIHeaderModifierImpl(provideInitConfigHandlerProvider.get());
    }

    /**
     * Six modifiers are passed to NetworkInterceptorModule, which returns the Set used by
     * HeaderModifierInterceptor.
     */
    private Set<HeaderModifier> setOfHeaderModifier() {
      return NetworkInterceptorModule_ProvideHeaderModifiersFactory.provideHeaderModifiers(networkInterceptorModule, deviceTokenHeaderModifier(), deviceSecretHeaderModifier(), notificationPermissionHeaderModifier(), pipUserInfoHeaderModifierImpl(), privacyGateHeaderModifierImpl(), userProfileDMOIHeaderModifierImpl());
    }

    private HeaderModifierInterceptor headerModifierInterceptor() {
      return new HeaderModifierInterceptor(setOfHeaderModifier());
    }

    /**
     * Parses tag data from responses through a new DPNSTagsDataFromResponseParser and a new push
     * service.
     */
    private UpdateLocalTagsInterceptor updateLocalTagsInterceptor() {
      return new UpdateLocalTagsInterceptor(pushNotificationServiceImpl(), new DPNSTagsDataFromResponseParser());
    }

    /**
     * The list is built from three interceptors: the header-modifier interceptor, HTTP logging and
     * the local-tags updater. It is only consumed by the PAC client.
     */
    private List<Interceptor> additionalInterceptorsListOfInterceptor() {
      return PACModule_ProvidesAdditionalInterceptorsFactory.providesAdditionalInterceptors(pACModule, headerModifierInterceptor(), PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory.providesHttpLoggingInterceptor$data_release(pACModule), updateLocalTagsInterceptor());
    }

    /**
     * The cookie jar wraps the shared NuCookieStore, so PAC requests and the rest of the app read
     * and write the same cookies.
     */
    private CookieJar cookieJar() {
      return PACModule_ProvidesCookieJar$data_releaseFactory.providesCookieJar$data_release(pACModule, nuCookieStoreProvider.get());
    }

    private GoogleAnalytics googleAnalytics() {
      return TrackingModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(trackingModule, provideContextProvider.get());
    }

    /**
     * Google Analytics tracker built from the cached consent provider and a GoogleAnalytics
     * instance from TrackingModule.
     */
    private GoogleAnalyticsTracker googleAnalyticsTracker() {
      return new GoogleAnalyticsTracker(consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get(), googleAnalytics());
    }

    private NoboTracker noboTracker() {
      return new NoboTracker(consentDataPrivacyGateProviderImplProvider.get());
    }

    private ReadStateTracker readStateTracker() {
      return new ReadStateTracker(readStateRepositoryProvider.get());
    }

    private CookieTracker cookieTracker() {
      return new CookieTracker(nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * Each call builds a separate engine; the broadcast receiver, bannerEventTracker and
     * pushTrackerStrategyFactory each get their own.
     */
    private TrackingEngineImpl trackingEngineImpl() {
      // Three trackers come from provider fields: SAC Snowplow, Lorrovia and the variable array
      // values. The Google Analytics, Nobo, read state and cookie trackers are built here for this
      // engine alone.
      return new TrackingEngineImpl(googleAnalyticsTracker(), noboTracker(), sacSnowplowTrackerProvider.get(), readStateTracker(), lorroviaTrackerProvider.get(), cookieTracker(), variableArrayEventValuesProvider.get());
    }

    private PushTracker pushTracker() {
      return AnalyticsModule_ProvidesPushTrackerFactory.providesPushTracker(analyticsModule, namedEventLogger(), namedSacLogger(), pushNotificationServiceImpl());
    }

    /**
     * The strategy factory gets the shared PAC client, a new tracking engine and a new push
     * tracker.
     */
    private PushTrackerStrategyFactory pushTrackerStrategyFactory() {
      return new PushTrackerStrategyFactory(providesPACProvider.get(), trackingEngineImpl(), pushTracker());
    }

    /**
     * A new EnvironmentController per provider.
     */
    private FootballIntentProviderImpl footballIntentProviderImpl() {
      return new FootballIntentProviderImpl(environmentController());
    }

    private CustomPushSoundHandlerFactory customPushSoundHandlerFactory() {
      return new CustomPushSoundHandlerFactory(provideContextProvider.get());
    }

    private LegacyNavigationIntentMapper legacyNavigationIntentMapper() {
      return new LegacyNavigationIntentMapper(new DateTimeMapper());
    }

    /**
     * A new UrlValidator and converter per parser.
     */
    private ExternalUrlParser externalUrlParser() {
      return new ExternalUrlParser(new UrlValidator(), new UrlToExternalIntentConverter());
    }

    private RemoteFeatureLocalPreferences remoteFeatureLocalPreferences() {
      return new RemoteFeatureLocalPreferences(provideContextProvider.get());
    }

    /**
     * A new manager per call over new local preferences and remote-config data. Two calls in one
     * injection, as in BottomBarActivity, yield two separate objects.
     */
    private RemoteFeatureStateManagerImpl remoteFeatureStateManagerImpl() {
      return new RemoteFeatureStateManagerImpl(remoteFeatureLocalPreferences(), firebaseRemoteConfigData());
    }

    /**
     * Each TargetMapper gets its own legacy mapper, URL parser and feature-state manager. This
     * chain is rebuilt by every mapper and repository that asks for it.
     */
    private TargetMapper targetMapper() {
      return new TargetMapper(legacyNavigationIntentMapper(), externalUrlParser(), remoteFeatureStateManagerImpl());
    }

    private ArticleRepositoryImpl articleRepositoryImpl() {
      return new ArticleRepositoryImpl(new LinkFlavorHelper(), targetMapper(), providesPACProvider.get());
    }

    private ImageRepositoryImpl imageRepositoryImpl() {
      return new ImageRepositoryImpl(provideContextProvider.get(), frescoImageLoader());
    }

    /**
     * Used by each WidgetInteractor create(); article and image repositories are new per call.
     */
    private LoadArticlesUseCase loadArticlesUseCase() {
      return new LoadArticlesUseCase(articleRepositoryImpl(), imageRepositoryImpl());
    }

    private LegacyNavigationIntentFactoryImpl legacyNavigationIntentFactoryImpl() {
      // The HtmlRenderDataHelper is cached (DoubleCheck id 19); the factory around it is new per
      // call.
      return new LegacyNavigationIntentFactoryImpl(htmlRenderDataHelperProvider.get());
    }

    private ExternalNavigationIntentFactory externalNavigationIntentFactory() {
      return new ExternalNavigationIntentFactory(externalUrlParser());
    }

    /**
     * The widget navigator pairs the context with three navigation intent factories, built anew.
     */
    private WidgetNavigator widgetNavigator() {
      return new WidgetNavigator(provideContextProvider.get(), legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), externalNavigationIntentFactory());
    }

    private BitmapLoader bitmapLoader() {
      return new BitmapLoader(imageRepositoryImpl());
    }

    private ArticleDao articleDao() {
      return DatabaseModule_ProvidesArticleDaoFactory.providesArticleDao(databaseModule, providesDatabaseProvider.get());
    }

    private SectionDaoWrapper sectionDaoWrapper() {
      return new SectionDaoWrapper(providesSectionDaoProvider.get());
    }

    /**
     * The unauthenticated Moshi Retrofit with the RAT interceptor, used only by api2Service().
     */
    private Retrofit namedRetrofit2() {
      return NetworkModule_ProvidesNonAuthRetroFactory.providesNonAuthRetro(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), environmentControllerProvider.get());
    }

    private Api2Service api2Service() {
      return NetworkModule_ProvideApi2ServiceFactory.provideApi2Service(networkModule, namedRetrofit2());
    }

    private SharedPreferences namedSharedPreferences() {
      return SharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(sharedPreferencesModule, provideContextProvider.get());
    }

    /**
     * Wraps the SharedPreferencesModule preferences, not the Util or Migration ones.
     */
    private Api2TokenPreferences api2TokenPreferences() {
      return new Api2TokenPreferences(namedSharedPreferences());
    }

    /**
     * Each call assembles a new authenticator over a new Api2Service, which itself builds a new
     * unauthenticated Retrofit.
     */
    private Api2Authenticator api2Authenticator() {
      return NetworkModule_ProvideApi2AuthenticatorFactory.provideApi2Authenticator(networkModule, api2Service(), api2TokenPreferences(), environmentController(), pipUserRepositoryProvider.get());
    }

    /**
     * A new OkHttpClient per call, with the RAT interceptor and a new Api2Authenticator. Both
     * namedRetrofit() and namedRetrofit3() call this, so no two Retrofit instances share a client.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(networkModule, NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), api2Authenticator());
    }

    /**
     * The authenticated Gson Retrofit used by the items, video, audio and section services.
     */
    private Retrofit namedRetrofit() {
      return NetworkModule_ProvideAuthRetroFactory.provideAuthRetro(networkModule, providesGsonProvider.get(), okHttpClient(), environmentControllerProvider.get());
    }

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
     * The banner InitConfigHandler, a different class from the imported user-profile
     * InitConfigHandler kept in provideInitConfigHandlerProvider. Keep the two apart, since they
     * are injected into separate members.
     */
    private Provider<be.pellatix.advertising.banner.config.InitConfigHandler> provideInitConfigHandlerProvider2;

    private Provider<AudioService> provideAudioServiceProvider;

    private Provider<VideoService> provideVideoServiceProvider;

    /**
     * DoubleCheck id 10, the one PAC client the screen, action, target and widget repositories all
     * use.
     */
    private Provider<PerformanceApiClient> providesPACProvider;

    private Provider<SMNUApplication_HiltComponents.CustomBindingC.Builder> customBindingCBuilderProvider;

    /**
     * Stores all twenty-two modules, then wires the providers in two halves. No object graph is
     * built until something calls get() or a helper method.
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


      // Must run before any get(), because every case reads provider fields assigned here or in
      // initialize2.
      initialize(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, appInitializerModuleParam2, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, databaseModuleParam, dpnsInitializerModuleParam, eagerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);
      initialize2(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, appInitializerModuleParam2, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, databaseModuleParam, dpnsInitializerModuleParam, eagerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);

    }

    /**
     * A new EnvironmentController on every call; no consumer in this file shares one.
     */
    private EnvironmentController environmentController() {
      return new EnvironmentController(provideContextProvider.get());
    }

    /**
     * Built per call, but only case 4 calls it, and that case runs once under DoubleCheck.
     */
    private PrivacyGateSdk privacyGateSdk() {
      return ConsentModule_ProvidesPrivacyGateSDKFactory.providesPrivacyGateSDK(consentModule, provideContextProvider.get(), environmentController());
    }

    /**
     * The Google event logger; a new one per call, using the cached consent provider.
     */
    private EventLogger namedEventLogger() {
      return AnalyticsModule_GoogleLoggerFactory.googleLogger(analyticsModule, provideContextProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }
  }

  /**
   * One fragment component. It caches a launcher, event processor, default navigator and modal
   * sheet navigator factory for its fragment, and it delegates view-model factories to the
   * activity component.
   */
  private static final class FragmentCImpl extends SMNUApplication_HiltComponents.FragmentC {
    private final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModule;

    private final Fragment fragment;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * DoubleCheck id 1: one launcher per fragment, shared by the EventProcessor and the
     * DefaultFragmentNavigator.
     */
    private Provider<ActivityResultLauncher> providesLauncherProvider;

    /**
     * DoubleCheck id 0, so one EventProcessor is shared by all members injected into this
     * fragment.
     */
    private Provider<EventProcessor> eventProcessorProvider;

    private Provider<DefaultFragmentNavigator> defaultFragmentNavigatorProvider;

    private Provider<ModalSheetNavigator.ModalSheetNavigatorFactory> modalSheetNavigatorFactoryProvider;

    /**
     * The fragment and the module are stored before initialize so cases 0 to 3 can read them at
     * get() time.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentActivityResultLauncherModule = fragmentActivityResultLauncherModuleParam;
      this.fragment = fragmentParam;
      initialize(fragmentActivityResultLauncherModuleParam, fragmentParam);
    }

    /**
     * Preferences are built on demand from the singleton context; only DebugFeatureFragment uses
     * them.
     */
    private EnvironmentPreferences environmentPreferences() {
      return new EnvironmentPreferences(singletonCImpl.provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam,
        final Fragment fragmentParam) {
      // Id 1 is assigned before ids 0 and 2, which read it, though only its presence at get() time
      // matters.
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.eventProcessorProvider = DoubleCheck.provider(new SwitchingProvider<EventProcessor>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.defaultFragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFragmentNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      // SingleCheck: the factory is kept, and each create() builds a new ModalSheetNavigator.
      this.modalSheetNavigatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ModalSheetNavigator.ModalSheetNavigatorFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    /**
     * Delegates to the activity so fragments and their activity resolve view models through the
     * same key map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component and its parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No members are set for this fragment type here.
     */
    @Override
    public void injectActionMenuBottomSheetFragment(
        ActionMenuBottomSheetFragment actionMenuBottomSheetFragment) {
    }

    @Override
    public void injectDefaultContentFragment(DefaultContentFragment defaultContentFragment) {
      injectDefaultContentFragment2(defaultContentFragment);
    }

    @Override
    public void injectModalSheetFragment(ModalSheetFragment modalSheetFragment) {
      injectModalSheetFragment2(modalSheetFragment);
    }

    @Override
    public void injectNUVideoContentFragment(NUVideoContentFragment nUVideoContentFragment) {
    }

    @Override
    public void injectNotificationCenterNotLoggedInFragment(
        NotificationCenterNotLoggedInFragment notificationCenterNotLoggedInFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectNotificationCenterFragmentImpl(
        NotificationCenterFragmentImpl notificationCenterFragmentImpl) {
      injectNotificationCenterFragmentImpl2(notificationCenterFragmentImpl);
    }

    @Override
    public void injectDebugFeatureFragment(DebugFeatureFragment debugFeatureFragment) {
      injectDebugFeatureFragment2(debugFeatureFragment);
    }

    @Override
    public void injectNUFootballCompetitionFragment(
        NUFootballCompetitionFragment nUFootballCompetitionFragment) {
      injectNUFootballCompetitionFragment2(nUFootballCompetitionFragment);
    }

    @Override
    public void injectNUFootballCompetitionsFragment(
        NUFootballCompetitionsFragment nUFootballCompetitionsFragment) {
      injectNUFootballCompetitionsFragment2(nUFootballCompetitionsFragment);
    }

    @Override
    public void injectNUFootballDayMatchesFragment(
        NUFootballDayMatchesFragment nUFootballDayMatchesFragment) {
      injectNUFootballDayMatchesFragment2(nUFootballDayMatchesFragment);
    }

    @Override
    public void injectNUFootballFragment(NUFootballFragment nUFootballFragment) {
      injectNUFootballFragment2(nUFootballFragment);
    }

    @Override
    public void injectNUFootballPlayerFragment(NUFootballPlayerFragment nUFootballPlayerFragment) {
      injectNUFootballPlayerFragment2(nUFootballPlayerFragment);
    }

    @Override
    public void injectNUFootballScoreboardFragment(
        NUFootballScoreboardFragment nUFootballScoreboardFragment) {
      injectNUFootballScoreboardFragment2(nUFootballScoreboardFragment);
    }

    @Override
    public void injectNUFootballTimelineFragment(
        NUFootballTimelineFragment nUFootballTimelineFragment) {
      injectNUFootballTimelineFragment2(nUFootballTimelineFragment);
    }

    private DefaultContentFragment injectDefaultContentFragment2(
        DefaultContentFragment instance) {
      // The event processor and navigator come from cached providers. DefaultContentFragment and
      // SearchFragment receive the same two members.
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    private ModalSheetFragment injectModalSheetFragment2(
        ModalSheetFragment instance) {
      // ModalSheetFragment gets the navigator factory in place of a default navigator, and it
      // still shares the fragment's EventProcessor.
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      ModalSheetFragment_MembersInjector.injectNavigatorFactory(instance, modalSheetNavigatorFactoryProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    private NotificationCenterFragmentImpl injectNotificationCenterFragmentImpl2(
        NotificationCenterFragmentImpl instance) {
      // A new composite page tracker is built for this fragment.
      NotificationCenterFragmentImpl_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    /**
     * Sets eleven debug members: cached singletons such as the feature manager, cookie store,
     * privacy-gate service and consent provider, plus freshly built helpers.
     */
    private DebugFeatureFragment injectDebugFeatureFragment2(DebugFeatureFragment instance) {
      DebugFeatureFragment_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.featureStateManagerProvider.get());
      DebugFeatureFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      DebugFeatureFragment_MembersInjector.injectEnvironmentController(instance, singletonCImpl.environmentController());
      DebugFeatureFragment_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      DebugFeatureFragment_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      DebugFeatureFragment_MembersInjector.injectPipTokenEncryptedPreferences(instance, singletonCImpl.pipTokenEncryptedPreferences());
      DebugFeatureFragment_MembersInjector.injectEnvironmentPreferences(instance, environmentPreferences());
      DebugFeatureFragment_MembersInjector.injectCookieStore(instance, singletonCImpl.nuCookieStoreProvider.get());
      // Uses the UtilModule preferences.
      DebugFeatureFragment_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences());
      DebugFeatureFragment_MembersInjector.injectPrivacyGateService(instance, singletonCImpl.privacyGateServiceProvider.get());
      DebugFeatureFragment_MembersInjector.injectConsentDataPrivacyGateProvider(instance, singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
      return instance;
    }

    private NUFootballCompetitionFragment injectNUFootballCompetitionFragment2(
        NUFootballCompetitionFragment instance) {
      NUFootballCompetitionFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private NUFootballCompetitionsFragment injectNUFootballCompetitionsFragment2(
        NUFootballCompetitionsFragment instance) {
      // Football fragments that extend NUFootballFragment receive the page tracker through
      // NUFootballFragment_MembersInjector before their own members are set.
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballCompetitionsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private NUFootballDayMatchesFragment injectNUFootballDayMatchesFragment2(
        NUFootballDayMatchesFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballDayMatchesFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private NUFootballFragment injectNUFootballFragment2(NUFootballFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    private NUFootballPlayerFragment injectNUFootballPlayerFragment2(
        NUFootballPlayerFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballPlayerFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private NUFootballScoreboardFragment injectNUFootballScoreboardFragment2(
        NUFootballScoreboardFragment instance) {
      // This fragment gets no page tracker here; it receives remote config data, the UrlHandler,
      // the consent provider and the user-profile repository.
      NUFootballScoreboardFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      NUFootballScoreboardFragment_MembersInjector.injectUrlHandler(instance, singletonCImpl.urlHandlerProvider.get());
      NUFootballScoreboardFragment_MembersInjector.injectConsentDataPrivacyGateProvider(instance, singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
      NUFootballScoreboardFragment_MembersInjector.injectUserProfileRepository(instance, singletonCImpl.userProfileRepositoryProvider.get());
      return instance;
    }

    private NUFootballTimelineFragment injectNUFootballTimelineFragment2(
        NUFootballTimelineFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballTimelineFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      NUFootballTimelineFragment_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      return instance;
    }

    /**
     * The fragment component's resolver. It can reach all four component levels, for example the
     * activity's logoutHandler().
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dispatch by id. Example: id 2 reads the cached launcher (id 1), the fragment and new
        // intent factories.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.EventProcessor 
          // Id 0: built on the cached launcher and this component's fragment.
          return (T) new EventProcessor(fragmentCImpl.providesLauncherProvider.get(), fragmentCImpl.fragment);

          case 1: // nl.nu.android.utility.navigation.ActivityResultLauncher 
          // Id 1: the module builds the launcher for this fragment.
          return (T) FragmentActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(fragmentCImpl.fragmentActivityResultLauncherModule, fragmentCImpl.fragment);

          case 2: // nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator 
          // Id 2: a new LoginHandler and BFFNavigationIntentFactory, the activity's
          // logoutHandler(), and the legacy and external intent factories from the root.
          return (T) new DefaultFragmentNavigator(fragmentCImpl.fragment, fragmentCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 3: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator.ModalSheetNavigatorFactory 
          return (T) new ModalSheetNavigator.ModalSheetNavigatorFactory() {
              @Override
              public ModalSheetNavigator create(ModalSheetViewModel navViewModel,
                  ActivityResultLauncher activityResultLauncher) {
                // The modal navigator uses the activity rather than the fragment, and it takes the
                // launcher as a create() argument instead of using the cached one.
                return new ModalSheetNavigator(navViewModel, activityResultLauncher, activityCImpl.activity, new LoginHandler(), activityCImpl.logoutHandler(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());
              }
            };

          // Any id other than 0 to 3 fails on first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Fragment for a new FragmentCImpl. The fragment is required, and the launcher
   * module is created in build().
   */
  private static final class FragmentCBuilder implements SMNUApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentActivityResultLauncherModule per fragment component.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new FragmentActivityResultLauncherModule(), fragment);
    }
  }

  /**
   * Supplies image binding adapters. Each getter returns a new adapter injected with root-built
   * helpers.
   */
  private static final class CustomBindingCImpl extends SMNUApplication_HiltComponents.CustomBindingC {
    private final SingletonCImpl singletonCImpl;

    private final CustomBindingCImpl customBindingCImpl = this;

    private CustomBindingCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BFFImageBindingAdapter getBFFImageBindingAdapter() {
      // A new adapter, injected with a new FrescoImageLoader.
      return injectBFFImageBindingAdapter(BFFImageBindingAdapter_Factory.newInstance());
    }

    @Override
    public ImageLoadingBindingAdapter getImageLoadingBindingAdapter() {
      return injectImageLoadingBindingAdapter(ImageLoadingBindingAdapter_Factory.newInstance());
    }

    /**
     * Returns a new ImageLoadingBindingAdapter, the same as getImageLoadingBindingAdapter.
     */
    @Override
    public ImageLoadingBindingAdapter getImageLoader() {
      return getImageLoadingBindingAdapter();
    }

    private BFFImageBindingAdapter injectBFFImageBindingAdapter(BFFImageBindingAdapter instance) {
      BFFImageBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private ImageLoadingBindingAdapter injectImageLoadingBindingAdapter(
        ImageLoadingBindingAdapter instance) {
      ImageLoadingBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      // The image loader and media helper are both built afresh for this adapter.
      ImageLoadingBindingAdapter_MembersInjector.injectMediaToolHelper(instance, singletonCImpl.mediaToolHelper());
      return instance;
    }
  }

  /**
   * Service component. It only injects BreakingSmartFeedbackService, drawing on root helpers.
   */
  private static final class ServiceCImpl extends SMNUApplication_HiltComponents.ServiceC {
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
      // Each service instance gets a new breaking-smart feedback tracker.
      BreakingSmartFeedbackService_MembersInjector.injectTracker(instance, singletonCImpl.breakingSmartFeedbackTracker());
      return instance;
    }
  }

  private static final class ServiceCBuilder implements SMNUApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no inputs, so build() just binds a new CustomBindingCImpl to the root.
   */
  private static final class CustomBindingCBuilder implements SMNUApplication_HiltComponents.CustomBindingC.Builder {
    private final SingletonCImpl singletonCImpl;

    private CustomBindingCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SMNUApplication_HiltComponents.CustomBindingC build() {
      return new CustomBindingCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for the root component. Every module except ApplicationContextModule is optional and
   * is created in build() when not set.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private AnalyticsModule analyticsModule;

    private AppInitializerModule appInitializerModule;

    /**
     * Two unrelated classes are both named AppInitializerModule. This field holds the one from the
     * nl.bririlio package, and the overloaded setter picks the field by the argument's static
     * type.
     */
    private nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private ApplicationContextModule applicationContextModule;

    private BannersModule bannersModule;

    private ConfigurationsModule configurationsModule;

    private ConsentModule consentModule;

    private CookiesModule cookiesModule;

    private CoroutineDispatcherModule coroutineDispatcherModule;

    private DatabaseModule databaseModule;

    private DpnsInitializerModule dpnsInitializerModule;

    private EagerModule eagerModule;

    private MigrationModule migrationModule;

    private NetworkInterceptorModule networkInterceptorModule;

    private NetworkModule networkModule;

    private PACModule pACModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private TrackingModule trackingModule;

    private UserAgentInterceptorModule userAgentInterceptorModule;

    private UserProfileModule userProfileModule;

    private UtilModule utilModule;

    /**
     * Private; the enclosing class exposes the instance elsewhere.
     */
    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Selected by the static type of the argument. A bare null literal matches both overloads and
     * does not compile, so a caller must cast to choose one.
     */
    public Builder appInitializerModule(AppInitializerModule appInitializerModule) {
      this.appInitializerModule = Preconditions.checkNotNull(appInitializerModule);
      return this;
    }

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

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder dpnsInitializerModule(DpnsInitializerModule dpnsInitializerModule) {
      this.dpnsInitializerModule = Preconditions.checkNotNull(dpnsInitializerModule);
      return this;
    }

    public Builder eagerModule(EagerModule eagerModule) {
      this.eagerModule = Preconditions.checkNotNull(eagerModule);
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
     * Creates defaults for unset modules, then constructs the root. Example: a caller that sets
     * only applicationContextModule gets new instances of the other twenty-one modules.
     */
    public SMNUApplication_HiltComponents.SingletonC build() {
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
      // ApplicationContextModule has no default; if it was not set, this throws
      // IllegalStateException and no component is built.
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
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (dpnsInitializerModule == null) {
        this.dpnsInitializerModule = new DpnsInitializerModule();
      }
      if (eagerModule == null) {
        this.eagerModule = new EagerModule();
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
      // The argument order matches the SingletonCImpl constructor; the two AppInitializerModule
      // types keep the two slots from being swapped by mistake.
      return new SingletonCImpl(accountModule, analyticsModule, appInitializerModule, appInitializerModule2, applicationContextModule, bannersModule, configurationsModule, consentModule, cookiesModule, coroutineDispatcherModule, databaseModule, dpnsInitializerModule, eagerModule, migrationModule, networkInterceptorModule, networkModule, pACModule, sharedPreferencesModule, trackingModule, userAgentInterceptorModule, userProfileModule, utilModule);
    }
  }

  /**
   * Activity-retained component. It owns the block type registry, the view holder contracts and
   * the banner manager, so every activity, fragment and view built under it shares them.
   */
  private static final class ActivityRetainedCImpl extends SMNUApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Second half of wiring: it assigns contracts 22 to 33, then the registry, and closes the
     * registry cycle. HorizontalButtonBarBlockViewHolder.Contract needs the registry, and the
     * registry needs all contracts through viewHolderContractFactory, so the DelegateFactory
     * created in initialize stands in until this point.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Ids 25 to 36 for contractProvider22 to contractProvider33: the id is the suffix plus
      // three. Example: contractProvider22 → id 25 → LinkBlockButtonViewHolder.Contract.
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
      // Unwrapped id 1. It is only read by the setDelegate call below, which wraps it in
      // DoubleCheck so the registry is built once.
      this.dynamicBlockTypeRegistryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
      // Closes the cycle. Before this line, a get() on bindsBlockTypeRegistryProvider would throw
      // because no delegate is set. After it, the first get() builds the registry, which calls
      // viewHolderContractFactory, which holds contractProvider2, which holds this same delegate.
      DelegateFactory.setDelegate(bindsBlockTypeRegistryProvider, DoubleCheck.provider((Provider) dynamicBlockTypeRegistryProvider));
      // DoubleCheck: one AdvertisementIdGenerator per retained component.
      this.advertisementIdGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisementIdGenerator>(singletonCImpl, activityRetainedCImpl, 37));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, sharing this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The lifecycle is cached by DoubleCheck, so every caller gets the same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolves retained-scope bindings; cases read this component's providers and the root's
     * singletons.
     */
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
        // Dispatch by id. Example: id 9 pulls the cached MobileAdvertisingManager (id 10), which
        // in turn pulls the cached banner cache (id 11).
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry
          // Id 1: a new type name factory, the contract factory over all 33 contract providers, a
          // new BlockTypeCache, and a contract for unsupported blocks.
          return (T) new DynamicBlockTypeRegistry(activityRetainedCImpl.typeNameFactory(), activityRetainedCImpl.viewHolderContractFactory(), new BlockTypeCache(), new UnsupportedBlockViewHolder.Contract());

          case 2: // nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder.Contract
          return (T) new PaginationBlockViewHolder.Contract();

          case 3: // nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder.Contract
          // Id 3: it receives the registry provider, not an instance, which is what lets the
          // registry and this contract depend on each other.
          return (T) new HorizontalButtonBarBlockViewHolder.Contract(activityRetainedCImpl.bindsBlockTypeRegistryProvider);

          case 4: // nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder.Contract
          return (T) new CommentBlockViewHolder.Contract();

          case 5: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder.Contract
          return (T) new CarouselPaginatedLinkBlockViewHolder.Contract();

          case 6: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder.Contract
          return (T) new CarouselContinuousLinkBlockViewHolder.Contract();

          case 7: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder.Contract
          return (T) new CarouselVerticalVideoLinkBlockViewHolder.Contract();

          case 8: // nl.nu.android.bff.presentation.views.blocks.viewholders.DividerBlockViewHolder.Contract
          return (T) new DividerBlockViewHolder.Contract();

          case 9: // nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder.Contract
          // Id 9: the shared banner manager and the root's shared user-profile repository.
          return (T) new DpgBannerBlockViewHolder.Contract(activityRetainedCImpl.mobileAdvertisingManagerProvider.get(), singletonCImpl.userProfileRepositoryProvider.get());

          case 10: // nl.nu.android.banners.MobileAdvertisingManager
          // Id 10: it combines the banner InitConfigHandler, a map ad config builder, new
          // targeting utilities, the cached view cache and the consent provider.
          return (T) new MobileAdvertisingManager(singletonCImpl.provideInitConfigHandlerProvider2.get(), BannersModule_ProvideMapAdConfigBuilderFactory.provideMapAdConfigBuilder(singletonCImpl.bannersModule), new ClientTargetingUtil(), activityRetainedCImpl.inMemoryBannerViewCacheProvider.get(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 11: // nl.nu.android.banners.cache.InMemoryBannerViewCache
          // Id 11: cached, so every banner manager in this component uses one view cache.
          return (T) new InMemoryBannerViewCache();

          case 12: // nl.nu.android.bff.presentation.views.blocks.viewholders.ElementBlockViewHolder.Contract
          // Id 12: a new element view inflater per contract.
          return (T) new ElementBlockViewHolder.Contract(singletonCImpl.elementViewInflaterImpl());

          case 13: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder.Contract
          return (T) new TextFormElementBlockViewHolder.Contract();

          case 14: // nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder.Contract
          return (T) new HeaderBlockViewHolder.Contract();

          case 15: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder.Contract
          return (T) new ImageBlockDefaultViewHolder.Contract();

          case 16: // nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageBlockViewHolder.Contract
          return (T) new SizedImageBlockViewHolder.Contract();

          case 17: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder.Contract
          return (T) new ImageBlockArticleHeaderViewHolder.Contract();

          case 18: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder.Contract
          return (T) new LinkBlockSubtitleViewHolder.Contract();

          case 19: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder.Contract
          return (T) new LinkBlockRightIconViewHolder.Contract();

          case 20: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockToggleViewHolder.Contract
          return (T) new LinkBlockToggleViewHolder.Contract();

          case 21: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder.Contract
          return (T) new LinkBlockTimelineViewHolder.Contract();

          case 22: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder.Contract
          return (T) new LinkBlockSmallArticleViewHolder.Contract();

          case 23: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder.Contract
          return (T) new LinkBlockLargeArticleViewHolder.Contract();

          case 24: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder.Contract
          return (T) new LinkBlockMoreViewHolder.Contract();

          case 25: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder.Contract
          return (T) new LinkBlockButtonViewHolder.Contract();

          case 26: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockCTAViewHolder.Contract
          return (T) new LinkBlockCTAViewHolder.Contract();

          case 27: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder.Contract
          return (T) new LinkBlockTextOnlyViewHolder.Contract();

          case 28: // nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder.Contract
          return (T) new PairedLinkBlockViewHolder.Contract();

          case 29: // nl.nu.android.bff.presentation.views.blocks.viewholders.PlaceholderBlockViewHolder.Contract
          return (T) new PlaceholderBlockViewHolder.Contract();

          case 30: // nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder.Contract
          return (T) new PublicationTimestampBlockViewHolder.Contract();

          case 31: // nl.nu.android.bff.presentation.views.blocks.viewholders.SpacingBlockViewHolder.Contract
          return (T) new SpacingBlockViewHolder.Contract();

          case 32: // nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder.Contract
          // Id 32: each contract gets its own WebViewCacheManager.
          return (T) new WebBlockViewHolder.Contract(new WebViewCacheManager());

          case 33: // nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder.Contract
          return (T) new WidgetBarBlockViewHolder.Contract();

          case 34: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder.Contract
          return (T) new TextBlockDefaultViewHolder.Contract();

          case 35: // nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageTextBlockViewHolder.Contract
          return (T) new SizedImageTextBlockViewHolder.Contract();

          case 36: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder.Contract
          return (T) new TextBlockLabeledListItemViewHolder.Contract();

          case 37: // nl.nu.android.banners.AdvertisementIdGenerator
          return (T) new AdvertisementIdGenerator();

          // Ids outside 0 to 37 fail on first get().
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Self-reference handed to each SwitchingProvider so it can reach this component's other
     * providers when get() is called.
     * Self-reference handed to each SwitchingProvider so its cases can reach this component's
     * providers and factory methods.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Unwrapped id 2; each get() from the registry's contract factory makes a new
     * PaginationBlockViewHolder.Contract.
     */
    private Provider<PaginationBlockViewHolder.Contract> contractProvider;

    /**
     * A DelegateFactory created in initialize and completed in initialize2. It stays empty between
     * the two calls, so nothing may call get() on it before the constructor finishes.
     */
    private Provider<BlockTypeRegistry> bindsBlockTypeRegistryProvider;

    private Provider<HorizontalButtonBarBlockViewHolder.Contract> contractProvider2;

    private Provider<CommentBlockViewHolder.Contract> contractProvider3;

    private Provider<CarouselPaginatedLinkBlockViewHolder.Contract> contractProvider4;

    private Provider<CarouselContinuousLinkBlockViewHolder.Contract> contractProvider5;

    private Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> contractProvider6;

    private Provider<DividerBlockViewHolder.Contract> contractProvider7;

    private Provider<DpgBannerBlockViewHolder.Contract> contractProvider8;

    private Provider<InMemoryBannerViewCache> inMemoryBannerViewCacheProvider;

    private Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider;

    private Provider<ElementBlockViewHolder.Contract> contractProvider9;

    private Provider<TextFormElementBlockViewHolder.Contract> contractProvider10;

    private Provider<HeaderBlockViewHolder.Contract> contractProvider11;

    private Provider<ImageBlockDefaultViewHolder.Contract> contractProvider12;

    private Provider<SizedImageBlockViewHolder.Contract> contractProvider13;

    private Provider<ImageBlockArticleHeaderViewHolder.Contract> contractProvider14;

    private Provider<LinkBlockSubtitleViewHolder.Contract> contractProvider15;

    private Provider<LinkBlockRightIconViewHolder.Contract> contractProvider16;

    private Provider<LinkBlockToggleViewHolder.Contract> contractProvider17;

    private Provider<LinkBlockTimelineViewHolder.Contract> contractProvider18;

    private Provider<LinkBlockSmallArticleViewHolder.Contract> contractProvider19;

    private Provider<LinkBlockLargeArticleViewHolder.Contract> contractProvider20;

    private Provider<LinkBlockMoreViewHolder.Contract> contractProvider21;

    private Provider<LinkBlockButtonViewHolder.Contract> contractProvider22;

    private Provider<LinkBlockCTAViewHolder.Contract> contractProvider23;

    private Provider<LinkBlockTextOnlyViewHolder.Contract> contractProvider24;

    private Provider<PairedLinkBlockViewHolder.Contract> contractProvider25;

    private Provider<PlaceholderBlockViewHolder.Contract> contractProvider26;

    private Provider<PublicationTimestampBlockViewHolder.Contract> contractProvider27;

    private Provider<SpacingBlockViewHolder.Contract> contractProvider28;

    private Provider<WebBlockViewHolder.Contract> contractProvider29;

    private Provider<WidgetBarBlockViewHolder.Contract> contractProvider30;

    private Provider<TextBlockDefaultViewHolder.Contract> contractProvider31;

    private Provider<SizedImageTextBlockViewHolder.Contract> contractProvider32;

    private Provider<TextBlockLabeledListItemViewHolder.Contract> contractProvider33;

    private Provider<DynamicBlockTypeRegistry> dynamicBlockTypeRegistryProvider;

    private Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

    /**
     * The SavedStateHandleHolder is only forwarded to the two initialize methods.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // It must run first because it creates the DelegateFactory that initialize2 completes;
      // calling setDelegate on a null field would fail.
      initialize(savedStateHandleHolderParam);
      initialize2(savedStateHandleHolderParam);

    }

    /**
     * A new calculator from the root context per call; only typeNameFactory() uses it.
     */
    private LineCountCalculator lineCountCalculator() {
      return new LineCountCalculator(singletonCImpl.provideContextProvider.get());
    }

    private TypeNameFactory typeNameFactory() {
      return new TypeNameFactory(singletonCImpl.provideContextProvider.get(), lineCountCalculator());
    }

    /**
     * Passes the 33 contract providers positionally: contractProvider to contractProvider8 carry
     * ids 2 to 9, and contractProvider9 onward skip ids 10 and 11. Swapping two arguments would
     * hand the factory the wrong contract type.
     */
    private ViewHolderContractFactory viewHolderContractFactory() {
      return new ViewHolderContractFactory(contractProvider, contractProvider2, contractProvider3, contractProvider4, contractProvider5, contractProvider6, contractProvider7, contractProvider8, contractProvider9, contractProvider10, contractProvider11, contractProvider12, contractProvider13, contractProvider14, contractProvider15, contractProvider16, contractProvider17, contractProvider18, contractProvider19, contractProvider20, contractProvider21, contractProvider22, contractProvider23, contractProvider24, contractProvider25, contractProvider26, contractProvider27, contractProvider28, contractProvider29, contractProvider30, contractProvider31, contractProvider32, contractProvider33);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 wrapped in DoubleCheck; read by getActivityRetainedLifecycle().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.contractProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2);
      // The placeholder provider that id 3 and the ContentAdapter factory reference; it is filled
      // in initialize2.
      this.bindsBlockTypeRegistryProvider = new DelegateFactory<>();
      this.contractProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3);
      this.contractProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 4);
      this.contractProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 5);
      this.contractProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 6);
      this.contractProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 7);
      this.contractProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 8);
      // The cache (id 11) is set before the manager (id 10), though only its presence at get()
      // time matters.
      this.inMemoryBannerViewCacheProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryBannerViewCache>(singletonCImpl, activityRetainedCImpl, 11));
      this.mobileAdvertisingManagerProvider = DoubleCheck.provider(new SwitchingProvider<MobileAdvertisingManager>(singletonCImpl, activityRetainedCImpl, 10));
      this.contractProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 9);
      // contractProvider9 takes id 12 because ids 10 and 11 went to the banner manager and cache.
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
  }

  /**
   * Collects the SavedStateHandleHolder for a new retained component.
   */
  private static final class ActivityRetainedCBuilder implements SMNUApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity component: provides the view model key map, the child component builders and
   * the member injection of the activities it serves.
   */
  private static final class ActivityCImpl extends SMNUApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Maps the nine view-model class names to the values from each KeyModule. It uses the same
      // key strings as ViewModelCImpl.getHiltViewModelMap, so a class present here also has a
      // provider there.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel, ActionMenuBottomSheetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel, BottomBarActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentActivityViewModel, ContentActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentViewModel, ContentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel, ModalSheetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel, NotificationCenterBottomBarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel, NotificationCenterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_slideshow_SlideShowViewModel, SlideShowViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel, WebViewComponentActivityViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a fresh ViewModelCBuilder, so each built view-model component has its
      // own caches.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder carries this activity component, so fragment cases can call
      // logoutHandler() and read activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectContentActivity(ContentActivity contentActivity) {
      injectContentActivity2(contentActivity);
    }

    @Override
    public void injectModalSheetActivity(ModalSheetActivity modalSheetActivity) {
      injectModalSheetActivity2(modalSheetActivity);
    }

    @Override
    public void injectUrlRedirectActivity(UrlRedirectActivity urlRedirectActivity) {
      injectUrlRedirectActivity2(urlRedirectActivity);
    }

    @Override
    public void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity) {
      injectWebViewComponentActivity2(webViewComponentActivity);
    }

    @Override
    public void injectNUFootballTimelineActivity(
        NUFootballTimelineActivity nUFootballTimelineActivity) {
      injectNUFootballTimelineActivity2(nUFootballTimelineActivity);
    }

    @Override
    public void injectNUFootballToolbarActivity(NUFootballToolbarActivity nUFootballToolbarActivity) {
      injectNUFootballToolbarActivity2(nUFootballToolbarActivity);
    }

    @Override
    public void injectNUFullScreenImageActivity(NUFullScreenImageActivity nUFullScreenImageActivity) {
      injectNUFullScreenImageActivity2(nUFullScreenImageActivity);
    }

    @Override
    public void injectNUShowcaseActivity(NUShowcaseActivity nUShowcaseActivity) {
      injectNUShowcaseActivity2(nUShowcaseActivity);
    }

    @Override
    public void injectPodcastActivity(PodcastActivity podcastActivity) {
      injectPodcastActivity2(podcastActivity);
    }

    @Override
    public void injectBottomBarActivity(BottomBarActivity bottomBarActivity) {
      injectBottomBarActivity2(bottomBarActivity);
    }

    @Override
    public void injectNUToolbarActivity(NUToolbarActivity nUToolbarActivity) {
      injectNUToolbarActivity2(nUToolbarActivity);
    }

    @Override
    public void injectNUMainActivity(NUMainActivity nUMainActivity) {
      injectNUMainActivity2(nUMainActivity);
    }

    @Override
    public void injectPushOpenContentActivity(PushOpenContentActivity pushOpenContentActivity) {
      injectPushOpenContentActivity2(pushOpenContentActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
      injectVideoActivity2(videoActivity);
    }

    @Override
    public void injectVideoOverlayActivity(VideoOverlayActivity videoOverlayActivity) {
      injectVideoOverlayActivity2(videoOverlayActivity);
    }

    /**
     * Self-reference passed to this component's SwitchingProviders.
     * Passed to the fragment and view builders so that child components resolve activity-scoped
     * bindings against this exact component instance.
     * Kept as a field so providers and anonymous factories can refer to this component by name.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Read by DefaultActivityNavigator (case 1), the launcher (case 2) and ModalSheetNavigator
     * instances created from fragments.
     */
    private final Activity activity;

    private final ActivityResultLauncherModule activityResultLauncherModule;

    /**
     * SingleCheck id 0; ContentActivity gets this stored factory.
     */
    private Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider;

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // A new LoginViewModel per injection, built from the shared user repository and privacy-gate
      // provider.
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    private ContentActivity injectContentActivity2(ContentActivity instance) {
      // The swipelane factory is cached; the IO dispatcher and the orientation configuration are
      // obtained afresh.
      ContentActivity_MembersInjector.injectSwipelaneAdapterFactory(instance, swipelaneAdapterFactoryProvider.get());
      ContentActivity_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      ContentActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      return instance;
    }

    private ModalSheetActivity injectModalSheetActivity2(ModalSheetActivity instance) {
      ModalSheetActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      return instance;
    }

    private UrlRedirectActivity injectUrlRedirectActivity2(UrlRedirectActivity instance) {
      // UrlRedirectActivity and PushOpenContentActivity both receive the cached navigator and the
      // cached RedirectViewModel.Factory.
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      return instance;
    }

    private WebViewComponentActivity injectWebViewComponentActivity2(
        WebViewComponentActivity instance) {
      WebViewComponentActivity_MembersInjector.injectCookieHelper(instance, cookieHelper());
      WebViewComponentActivity_MembersInjector.injectUrlHandler(instance, singletonCImpl.urlHandlerProvider.get());
      WebViewComponentActivity_MembersInjector.injectHtmlRenderDataHelper(instance, singletonCImpl.htmlRenderDataHelperProvider.get());
      return instance;
    }

    /**
     * Toolbar-based activities set the same seven members first (theme manager, theme helper,
     * settings and navigation trackers, orientation, navigator, feature manager) and then add
     * their own.
     */
    private NUFootballTimelineActivity injectNUFootballTimelineActivity2(
        NUFootballTimelineActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      // remoteFeatureStateManagerImpl() is called per member, so each injection builds its own
      // manager.
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      NUFootballTimelineActivity_MembersInjector.injectPushTracker(instance, singletonCImpl.pushTracker());
      return instance;
    }

    private NUFootballToolbarActivity injectNUFootballToolbarActivity2(
        NUFootballToolbarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      return instance;
    }

    private NUFullScreenImageActivity injectNUFullScreenImageActivity2(
        NUFullScreenImageActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      // The image loader and IO dispatcher come after the two theme members; this activity skips
      // the toolbar members.
      NUFullScreenImageActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      NUFullScreenImageActivity_MembersInjector.injectDispatcherIo(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    /**
     * Only the settings manager is set for this activity.
     */
    private NUShowcaseActivity injectNUShowcaseActivity2(NUShowcaseActivity instance) {
      NUShowcaseActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      return instance;
    }

    private PodcastActivity injectPodcastActivity2(PodcastActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      // The audio service provider is unwrapped, so each podcast activity gets a service built
      // over a new Retrofit.
      PodcastActivity_MembersInjector.injectAudioService(instance, singletonCImpl.provideAudioServiceProvider.get());
      PodcastActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    /**
     * Adds four bottom-bar members after the toolbar members. The feature manager is built twice
     * here, once for the toolbar member and once for the bottom-bar member.
     */
    private BottomBarActivity injectBottomBarActivity2(BottomBarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      BottomBarActivity_MembersInjector.injectDashboardItemsEventTracker(instance, dashboardItemsEventTracker());
      return instance;
    }

    private NUToolbarActivity injectNUToolbarActivity2(NUToolbarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      return instance;
    }

    /**
     * NUMainActivity takes every BottomBarActivity member and then four more: remote config, push
     * manager, breaking-smart override manager and push service.
     */
    private NUMainActivity injectNUMainActivity2(NUMainActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      BottomBarActivity_MembersInjector.injectDashboardItemsEventTracker(instance, dashboardItemsEventTracker());
      NUMainActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.remoteConfigImplProvider.get());
      // The DPNSPushManager provider is unwrapped, so this activity gets its own push manager.
      NUMainActivity_MembersInjector.injectPushManager(instance, singletonCImpl.dPNSPushManagerProvider.get());
      NUMainActivity_MembersInjector.injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManager());
      NUMainActivity_MembersInjector.injectPushNotificationService(instance, singletonCImpl.pushNotificationServiceImpl());
      return instance;
    }

    private PushOpenContentActivity injectPushOpenContentActivity2(
        PushOpenContentActivity instance) {
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      PushOpenContentActivity_MembersInjector.injectPushTracker(instance, singletonCImpl.pushTracker());
      return instance;
    }

    /**
     * DoubleCheck id 2: one launcher per activity component, shared by the default navigator.
     */
    private Provider<ActivityResultLauncher> providesLauncherProvider;

    /**
     * DoubleCheck id 1: every activity injection in this component receives the same navigator.
     */
    private Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    /**
     * SingleCheck id 3: the factory is kept, and each create() builds a new view model.
     */
    private Provider<RedirectViewModel.Factory> factoryProvider;

    /**
     * Stores the activity and module before initialize so switch cases can read them at get()
     * time.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityResultLauncherModule activityResultLauncherModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.activityResultLauncherModule = activityResultLauncherModuleParam;
      initialize(activityResultLauncherModuleParam, activityParam);

    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.privacyGateProviderImplProvider.get());
    }

    private OrientationConfiguration orientationConfiguration() {
      return new OrientationConfiguration(singletonCImpl.portraitLockForPhonesDescriptor());
    }

    /**
     * A new LogoutHandler per call. The activity and fragment navigators and the modal navigator
     * each get their own.
     */
    private LogoutHandler logoutHandler() {
      return new LogoutHandler(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * A new use case per RedirectViewModel: it combines a new UrlValidator, the intent repository
     * and the IO dispatcher.
     */
    private GetRedirectIntentUseCase getRedirectIntentUseCase() {
      return new GetRedirectIntentUseCase(new UrlValidator(), singletonCImpl.intentRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    private CookieHelper cookieHelper() {
      // The cookie manager comes from CookiesModule on each call.
      return new CookieHelper(CookiesModule_ProvideCookieManagerFactory.provideCookieManager(singletonCImpl.cookiesModule));
    }

    private ThemeHelper themeHelper() {
      return new ThemeHelper(singletonCImpl.provideContextProvider.get());
    }

    private DashboardItemsEventTracker dashboardItemsEventTracker() {
      // Each tracker wraps a new FirebaseTracker.
      return new DashboardItemsEventTracker(new FirebaseTracker());
    }

    private BreakingSmartOverrideManager breakingSmartOverrideManager() {
      // The cached tags manager is cast to the TagsManager type.
      return new BreakingSmartOverrideManager((TagsManager) singletonCImpl.tagsManagerImplProvider.get(), singletonCImpl.provideContextProvider.get());
    }

    private NUjijHelper nUjijHelper() {
      return new NUjijHelper(singletonCImpl.provideContextProvider.get(), singletonCImpl.articleEventTracker());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityResultLauncherModule activityResultLauncherModuleParam,
        final Activity activityParam) {
      // Ids 0 to 3 are assigned out of numeric order; only the presence of each field at get()
      // time matters.
      this.swipelaneAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwipelaneAdapter.SwipelaneAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.defaultActivityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultActivityNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<RedirectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    /**
     * No members are set for this activity type here.
     */
    @Override
    public void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity) {
    }

    @Override
    public void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSlideShowActivity(SlideShowActivity slideShowActivity) {
    }

    /**
     * Feedback screens receive the toolbar members, then a page tracker, feedback tracker, the
     * cached lorrovia tracker, remote config data and the main dispatcher.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      FeedbackActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      FeedbackActivity_MembersInjector.injectFeedbackTracker(instance, singletonCImpl.feedbackTracker());
      FeedbackActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      FeedbackActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      FeedbackActivity_MembersInjector.injectMainDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      VideoActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      return instance;
    }

    /**
     * Sets eleven video-overlay members. The lorrovia tracker, user repository and consent
     * provider are shared singletons, the video service comes from an unwrapped provider, and the
     * rest are built for this activity.
     */
    private VideoOverlayActivity injectVideoOverlayActivity2(VideoOverlayActivity instance) {
      VideoOverlayActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      VideoOverlayActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoOverlayActivity_MembersInjector.injectVideoService(instance, singletonCImpl.provideVideoServiceProvider.get());
      VideoOverlayActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      VideoOverlayActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      VideoOverlayActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      VideoOverlayActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      VideoOverlayActivity_MembersInjector.injectNUjijHelper(instance, nUjijHelper());
      VideoOverlayActivity_MembersInjector.injectUserAgentRepository(instance, singletonCImpl.userAgentRepository());
      VideoOverlayActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      VideoOverlayActivity_MembersInjector.injectConsentDataPrivacyGateProvider(instance, singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
      return instance;
    }

    /**
     * The activity component's resolver, with access to the root, retained and activity levels.
     */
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
        // Dispatch by id. Example: id 1 reads providesLauncherProvider, which is id 2 and cached,
        // so the navigator and the launcher belong to the same activity.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter.SwipelaneAdapterFactory
          // Id 0: each create() builds an adapter for the caller's FragmentManager and Lifecycle,
          // with the IO dispatcher.
          return (T) new SwipelaneAdapter.SwipelaneAdapterFactory() {
            @Override
            public SwipelaneAdapter create(FragmentManager fragmentManager, Lifecycle lifecycle) {
              return new SwipelaneAdapter(fragmentManager, lifecycle, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(SwitchingProvider.this.singletonCImpl.coroutineDispatcherModule));
            }
          };

          case 1: // nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator
          return (T) new DefaultActivityNavigator(activityCImpl.activity, activityCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 2: // nl.nu.android.utility.navigation.ActivityResultLauncher
          // Id 2: the module builds a launcher for this component's activity.
          return (T) ActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(activityCImpl.activityResultLauncherModule, activityCImpl.activity);

          case 3: // nl.nu.android.bff.presentation.redirect.RedirectViewModel.Factory
          // Id 3: each create() pairs the caller's Redirect with a new GetRedirectIntentUseCase.
          return (T) new RedirectViewModel.Factory() {
            @Override
            public RedirectViewModel create(Redirect redirect) {
              return new RedirectViewModel(redirect, SwitchingProvider.this.activityCImpl.getRedirectIntentUseCase());
            }
          };

          // Ids outside 0 to 3 fail on first get().
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The keys for getViewModelKeys. The nine names must match ViewModelCImpl.LazyClassKeyProvider
     * exactly for the two maps to line up.
     */
    private static final class LazyClassKeyProvider {
      static String nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel = "nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel";

      static String nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel";

      static String nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel";

      static String nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel = "nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel";

      static String nl_nu_android_bff_presentation_slideshow_SlideShowViewModel = "nl.nu.android.bff.presentation.slideshow.SlideShowViewModel";

      static String nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel = "nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel";

      static String nl_nu_android_bff_presentation_content_ContentViewModel = "nl.nu.android.bff.presentation.content.ContentViewModel";

      static String nl_nu_android_bff_presentation_content_ContentActivityViewModel = "nl.nu.android.bff.presentation.content.ContentActivityViewModel";

      static String nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel = "nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel";

      BottomBarActivityViewModel nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel2;

      NotificationCenterBottomBarViewModel nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel2;

      NotificationCenterViewModel nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel2;

      WebViewComponentActivityViewModel nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel2;

      SlideShowViewModel nl_nu_android_bff_presentation_slideshow_SlideShowViewModel2;

      ModalSheetViewModel nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel2;

      ContentViewModel nl_nu_android_bff_presentation_content_ContentViewModel2;

      ContentActivityViewModel nl_nu_android_bff_presentation_content_ContentActivityViewModel2;

      ActionMenuBottomSheetViewModel nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel2;
    }

    /**
     * Builds a new internal factory factory per call from the key map and a new ViewModelCBuilder.
     * The fragment component delegates here, so activity and fragment requests use the same keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

  /**
   * Collects the Activity for a new ActivityCImpl. The activity is required, and the launcher
   * module is created in build().
   */
  private static final class ActivityCBuilder implements SMNUApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityResultLauncherModule per activity component; the launcher it produces is
      // cached by providesLauncherProvider.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityResultLauncherModule(), activity);
    }
  }
}
