/*
 * Builds and holds the app's object graph behind the BaseInjectComponent interface. A Builder
 * collects the modules and a TrackingComponent, and the private constructor runs initialize and
 * then initialize2 to wire the Provider fields. After that, the public methods either hand out a
 * dependency or fill the fields of an object passed in. Most providers are wrapped in DoubleCheck,
 * so the first get() builds the object and later calls return that same instance; the DAO,
 * SharedPreferences and DPNS factories and the DPNS push-manager lambda stay unwrapped and go back
 * to their source on every get(). Most inject(X) methods forward to a private injectX helper,
 * which calls _MembersInjector setters in a fixed order (base-class setters first) and returns the
 * instance. Two values come from outside this graph at first use: the Api2Authenticator, through a
 * Hilt entry point on NUApplication, and the DPNS push manager and YouTube util, through
 * LegacyNunlDependencyProvider.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.fenravo.android.core.date.CalendarHelper;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.hilt.EntryPoints;
import dagger.internal.DoubleCheck;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.nu.android.push.PushSubscriptionManager;
import nl.nu.android.push.PushNotificationService;
import nl.nu.android.push.PushNotificationServiceImpl_Factory;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUSettingsManager_Factory;
import nl.nu.android.utility.url.UrlHandler_Factory;
import com.welvelin.dpns.client.android.DPNS;
import nl.bririlio.android.core.article.vm.Interactor.ArticleInteractor;
import nl.bririlio.android.core.block.api2.services.SearchService;
import nl.bririlio.android.nu.analytics.UserConsentHandler;
import nl.bririlio.android.nu.analytics.tracker.event.SnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.article.vm.interactor.ArticleInteractorImpl;
import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;
import nl.bririlio.android.nu.data.source.remote.UsersRemoteDataSource;
import nl.bririlio.android.nu.menu.MenuDownloader;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.push.vm.ArticleOpenVM;
import nl.bririlio.android.nu.tag.TagItemDownloader;

import dagger.internal.Provider;
import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.api2.model.block.BlockDownloader;
import nl.bririlio.android.core.block.api2.model.block.BlockDownloader_Factory;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader_Factory;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper_Factory;
import nl.bririlio.android.core.manager.SettingsManager;
import nl.bririlio.android.livetimeline.api2.services.PollService;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.sdk.CXense;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PlistaTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.CXensePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.module.NetworkModule_PollServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideArticleServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAudioServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideBlockServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideItemsServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideLayoutServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNetworkServiceProviderFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideSlideShowServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideUserServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideVideoServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesGsonFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesNonAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOkHttpClientFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesRatInterceptorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_SearchServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_SectionsServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_TagServiceFactory;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper_Factory;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.FeatureStateManager_Factory;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel_Factory;
import nl.bririlio.android.nu.models.ViewModelFactory_Factory;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository_Factory;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository_Factory;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper_Factory;
import nl.bririlio.android.nu.tag.TagItemDownloader_Factory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory;
import nl.bririlio.android.nufolder.NUFolderConfig;
import nl.bririlio.android.nufolder.NUFolderConfig_Factory;
import nl.bririlio.android.nufolder.api.NUFolderService;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_MoshiFactory;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_NufolderServiceFactory;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_OkHttpClientFactory;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_RetrofitFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import com.fenravo.android.core.performance.TraceManager;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;
import nl.nu.android.tracking.dagger.TrackingComponent;
import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleLinkBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ContentItemMediumViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SmarticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder;
import nl.bririlio.android.core.block.api2.services.WeatherService;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.InlineVideoBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder;
import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.notificationcenter.api.NotificationCenterService;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.FirebaseConfigTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideFirebaseAuthenticatorServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideMenuServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideWeatherServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideWidgetServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesWeatherServiceV2Factory;
import nl.bririlio.android.nu.api2.services.MenuService;
import nl.bririlio.android.nu.api2.services.TagService;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil_Factory;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.login.analytics.LoginTracker;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository_Factory;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager_Factory;
import nl.bririlio.android.nu.search.analytics.SearchTracker;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.debug.BffTogglePreferences;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.tensec.LatestArticleTimestampHolder;
import nl.bririlio.android.nu.tensec.LatestArticleTimestampHolder_Factory;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.util.SchedulerProvider;
import nl.bririlio.android.nu.weather.service.WeatherServiceV2;
import nl.bririlio.android.player.analytics.AudioEventTracker;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.dagger.interfaces.BuildConfigInterface;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSlideshowParser;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IconManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;
import nl.bririlio.android.nu.activity.InbetweenScreenActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetViewFactory;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ArticleClickHandler;
import nl.bririlio.android.nu.article.CoreArticleFragment;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.fue.ui.FUEActivity;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationManagerImpl;
import nl.bririlio.android.nu.menu.MenuFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler;
import nl.bririlio.android.nu.search.Activity.SearchActivity;
import nl.bririlio.android.nu.search.SearchFragment;
import nl.bririlio.android.nu.section.CoreSectionFragment;
import nl.bririlio.android.nu.service.upload.UploadTask;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.settings.SettingsFragment;
import nl.bririlio.android.nu.settings.SettingsMoreInformationFragment;
import nl.bririlio.android.nu.settings.SettingsTextSizeFragment;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.splash.SplashActivity;
import nl.bririlio.android.nu.tag.TagsDetailFragment;
import nl.bririlio.android.nu.tag.TagsOverviewFragment;
import nl.bririlio.android.nu.tensec.TenSecFragment;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_BuildConfigFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_FallbackManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_HeaderTextFormatUtilFactory;
import nl.bririlio.android.nu.manager.TimelineIconManager;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_PermissionManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_ProvideAnalyticsManagerFactory;
import nl.bririlio.android.nu.manager.IntentManager;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_TimeFormatUtilFactory;
import nl.bririlio.android.nu.timeline.TimelineFragment;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment;
import nl.bririlio.android.nu.update.MandatoryUpdateActivity;
import nl.bririlio.android.nu.video.VideoOverlayController;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.widget.models.WidgetBlock;
import android.content.SharedPreferences;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleLinkBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.ContentItemMediumViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.SmarticleItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.activity.ArticleOpenActivity_MembersInjector;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.UrlOpenedActivity;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter;
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer;
import nl.bririlio.android.nu.appwidget.recent.NURecentWidget;
import nl.bririlio.android.nu.appwidget.recent.RecentWidgetRemoteViewsFactory;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment;
import nl.bririlio.android.nu.appwidget.sections.worker.SectionsWidgetWorker;
import nl.bririlio.android.nu.article.pin.PinHelperImpl;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.manager.CrashLogManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.push.NUDelegatingPushNotificationBuilder;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder;
import nl.bririlio.android.nu.section.SectionActivity;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.section.SectionRepository_Factory;
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler;
import nl.bririlio.android.nu.timeline.command.FollowTagCommand;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb;
import nl.bririlio.android.nu.update.BookmarkMerger;
import nl.bririlio.android.nu.update.task.ScoreboardPushTagUpdateTask;
import nl.bririlio.android.nu.update.task.ScoreboardPushTagUpdateTask_Factory;
import nl.bririlio.android.nu.video.OverlayPlayerHolder;
import nl.bririlio.android.nu.video.handler.VideoModelFetcher;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker;
import nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;
import nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import dagger.internal.Preconditions;
import nl.bririlio.android.core.article.ArticleFragment_MembersInjector;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil_MembersInjector;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment_MembersInjector;
import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;
import nl.bririlio.android.nu.article.CoreArticleFragment_MembersInjector;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.section.CoreSectionFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment_MembersInjector;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetViewFactory_MembersInjector;
import nl.bririlio.android.nu.article.ArticleClickHandler_MembersInjector;
import nl.bririlio.android.nu.menu.MenuFragment_MembersInjector;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment_MembersInjector;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler_MembersInjector;
import nl.bririlio.android.nu.search.Activity.SearchActivity_MembersInjector;
import nl.bririlio.android.nu.search.SearchFragment_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity_MembersInjector;
import nl.bririlio.android.nu.settings.SettingsFragment_MembersInjector;
import nl.bririlio.android.nu.settings.SettingsMoreInformationFragment_MembersInjector;
import nl.bririlio.android.nu.settings.SettingsTextSizeFragment_MembersInjector;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment_MembersInjector;
import nl.bririlio.android.nu.tag.TagsBaseFragment_MembersInjector;
import nl.bririlio.android.nu.tag.TagsDetailFragment_MembersInjector;
import nl.bririlio.android.nu.tag.TagsOverviewFragment_MembersInjector;
import nl.bririlio.android.nu.tensec.TenSecFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_MembersInjector;
import nl.bririlio.android.nu.activity.InbetweenScreenActivity_MembersInjector;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity_MembersInjector;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration_MembersInjector;
import nl.bririlio.android.nu.article.ArticleActivity_MembersInjector;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment_MembersInjector;
import nl.bririlio.android.nu.fue.FUEManager_MembersInjector;
import nl.bririlio.android.nu.fue.ui.FUEActivity_MembersInjector;
import nl.bririlio.android.nu.main.NUMainActivity_MembersInjector;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity_MembersInjector;
import nl.bririlio.android.nu.nujij.NUjijContributionFragment_MembersInjector;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog_MembersInjector;
import nl.bririlio.android.nu.service.upload.UploadTask_MembersInjector;
import nl.bririlio.android.nu.slideshow.SlideShowActivity_MembersInjector;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity_MembersInjector;
import nl.bririlio.android.nu.widget.models.WidgetBlock_MembersInjector;
import nl.bririlio.android.nu.NUApplication_MembersInjector;
import nl.bririlio.android.nu.activity.UrlOpenedActivity_MembersInjector;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter_MembersInjector;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter_MembersInjector;
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer_MembersInjector;
import nl.bririlio.android.nu.appwidget.recent.NURecentWidget_MembersInjector;
import nl.bririlio.android.nu.appwidget.recent.RecentWidgetRemoteViewsFactory_MembersInjector;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget_MembersInjector;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment_MembersInjector;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_MembersInjector;
import nl.bririlio.android.nu.push.NUDelegatingPushNotificationBuilder_MembersInjector;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder_MembersInjector;
import nl.bririlio.android.nu.tag.analytics.TagsTracker;
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment_MembersInjector;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder_MembersInjector;
import nl.bririlio.android.core.article.api2.model.article.converter.LinkConverter;
import nl.bririlio.android.core.article.models.WeatherForecastBlock;
import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.core.section.SectionFragment;
import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.data.BlockRemoteDataSource;
import nl.bririlio.android.livetimeline.data.parsers.FirebasePollParser;
import nl.bririlio.android.nu.activity.PodcastActivity_MembersInjector;
import fi.fenravo.kit.sanomakit_analytics_sac.SAC;
import nl.bririlio.android.nu.analytics.tracker.impression.BlockVisibilityHelper;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.appwidget.recent.worker.RecentWidgetWorker;
import nl.bririlio.android.nu.article.pin.PinHelperImpl_MembersInjector;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper_MembersInjector;
import nl.bririlio.android.nu.login.NuLoginManager_MembersInjector;
import nl.bririlio.android.nu.menu.models.BladerenMenuFactory;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder_MembersInjector;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_MembersInjector;
import nl.bririlio.android.nu.section.SectionActivity_MembersInjector;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockInstagramViewHolder;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment_MembersInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;
import nl.bririlio.android.nu.video.handler.VideoModelFetcher_MembersInjector;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper_MembersInjector;
import nl.bririlio.android.nu.widget.viewholders.WidgetBlockViewHolder;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule;

/**
 * Dagger component for the base injection graph. Wires the providers and forwards each inject
 * call to its private injector method.
 */
/**
 * Generated dependency injection component: provider accessors, inject(...) entry points and
 * private helpers that inject members into blocks and view holders.
 */
/**
 * Component class that injects members into fragments, activities and handlers.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  /**
   * Module instance copied from the builder in initialize2. It is kept as a field because
   * providesCrashLogManager and getUserConsentHandler call into the module on every request, long
   * after construction. The analytics factories created during construction read
   * builder.analyticsModule directly instead of this field.
   */
  private AnalyticsModule analyticsModule;

  /**
   * Singleton built on the unmemoized last-read DAO factory. The article, link, smarticle, medium,
   * related, posted-since and most-discussed view holders, the recent widget views factory and
   * CoreArticleFragment all receive this one instance, so they share the same read-state manager
   * object.
   */
  private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

  /**
   * Singleton wrapping the ArticleDao factory. The view model factory, both widget workers, the
   * article interactor and the section, article and search fragments all read it, so they share
   * one repository even though the DAO underneath is fetched afresh on each factory get().
   */
  private Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Copied from the builder in initialize. build() throws when the module is missing, so after
   * construction it is non-null; getDPNS relies on that when it calls the module on each use.
   */
  private BaseInjectModule baseInjectModule;

  /**
   * Assigned in initialize2 from the DPNS push-manager lambda and the app context. FUEActivity
   * injection and providesBreakingSmartOverrideManager read it, and whichever comes first triggers
   * the LegacyNunlDependencyProvider lookup inside that lambda, if the factory asks for the push
   * manager while building.
   */
  private Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;

  /**
   * Singleton that combines the block, layout and video services from the main Retrofit with the
   * NUFolder service and intercept helper. In this component it reaches callers only through the
   * view model factory.
   */
  private Provider<BlockDownloader> blockDownloaderProvider;

  /**
   * Singleton built on the unmemoized bookmark DAO factory. CoreArticleFragment,
   * CoreSectionFragment, TenSecFragment, the dotted posted-since view holder and the view model
   * factory all receive this same instance.
   */
  private Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * One of the five page trackers that providesPageTrackerProvider combines. It logs through
   * cxenseLoggerProvider and also takes the app context.
   */
  private Provider<CXensePageTracker> cXensePageTrackerProvider;

  /**
   * EventLogger built from the CXense SDK, the feature state manager and the OneTrust manager. In
   * this component only the cXense page tracker takes it, unlike the Google and sac loggers, which
   * feed dozens of trackers.
   */
  private Provider<EventLogger> cxenseLoggerProvider;

  /**
   * Copied from the builder in initialize. providesArticleDao and the private get*Dao methods call
   * this module with the singleton AppDatabase on every use, so it has to stay set for the
   * component's lifetime.
   */
  private DatabaseModule databaseModule;

  /**
   * Not memoized here: each call asks the module for a DAO from the one AppDatabase. ArticleOpenVM
   * and BookmarkMerger get their ArticleDao through this method, while ArticleRepository uses the
   * factory field instead.
   */
  @Override
  public ArticleDao providesArticleDao() {
    return DatabaseModule_ProvidesArticleDaoFactory.proxyProvidesArticleDao(databaseModule, DaggerBaseInjectComponent.this.providesDatabaseProvider.get());
  }

  /**
   * Sets the settings tracker and the dark theme manager; both are singletons assigned in
   * initialize2.
   */
  @Override
  public void inject(DarkThemeSettingsFragment fragment) {
    injectDarkThemeSettingsFragment(fragment);
  }

  @Override
  public void inject(NUApplication mainApplicationDelegate) {
    injectNUApplication(mainApplicationDelegate);
  }

  /**
   * The first call triggers the Hilt entry-point lookup on NUApplication.getInstance(), and
   * DoubleCheck caches the result for later calls. The application instance therefore has to be
   * available by the time anything first asks for the authenticator, whether here, through
   * NuLoginManager injection or through the main OkHttp client factory.
   */
  @Override
  public Api2Authenticator providesAuthenticator() {
    return providesAuthenticatorProvider.get();
  }

  @Override
  public void inject(ThemeActivity article) {
    injectThemeActivity(article);
  }

  /**
   * Returns the same Gson singleton that the authenticated Retrofit and the legacy location
   * manager are built with.
   */
  @Override
  public Gson providesGson() {
    return providesGsonProvider.get();
  }

  /**
   * Returns the singleton built from the article event tracker and the DPNS push-manager lambda.
   * The same object is set on the tag view holders, the tags click handler, FUEActivity, the
   * delegating push builder and the section and article fragments.
   */
  @Override
  public TagsManager providesTagsManager() {
    return providesTagsManagerProvider.get();
  }

  /**
   * Sets the shared tags manager and the tags event tracker, which is built from the Google and
   * sac loggers.
   */
  @Override
  public void inject(TagsBlockClickHandler tagsBlockClickHandler) {
    injectTagsBlockClickHandler(tagsBlockClickHandler);
  }

  /**
   * Returns the shared ArticleReadStateManager singleton, the same one the article view holders
   * receive.
   */
  @Override
  public ArticleReadStateManager providesReadStateManager() {
    return articleReadStateManagerProvider.get();
  }

  /**
   * Sets the navigation tracker through the toolbar base injector, then the trace manager and the
   * user manager.
   */
  @Override
  public void inject(UrlOpenedActivity urlOpenedActivity) {
    injectUrlOpenedActivity(urlOpenedActivity);
  }

  @Override
  public TraceManager providesTraceManager() {
    return providesTraceManagerProvider.get();
  }

  /**
   * The helper sets nothing, so this call leaves the fragment as it was.
   */
  @Override
  public void inject(NUFootballScoreboardFragment nUFootballScoreboardFragment) {
    injectNUFootballScoreboardFragment(nUFootballScoreboardFragment);
  }

  /**
   * Not memoized in this component: each call reruns the module method with the app context.
   * BookmarkMerger and FUEManager injection read preferences through here, while the location
   * manager, tag migrator, preferences manager and timestamp holder capture the equivalent
   * unmemoized factory field.
   */
  @Override
  public SharedPreferences providesSharedPreferences() {
    return UtilModule_ProvidesSharedPreferencesFactory.proxyProvidesSharedPreferences(utilModule, DaggerBaseInjectComponent.this.providesAppContextProvider.get());
  }

  /**
   * Fetched from the singleton database on each call. ArticleOpenVM, BookmarkMerger and
   * LinkBlockViewHolderWithDb read it; the section DAO wrapper uses the separate factory field.
   */
  private SectionDao getSectionDao() {
    return DatabaseModule_ProvidesSectionDaoFactory.proxyProvidesSectionDao(databaseModule, DaggerBaseInjectComponent.this.providesDatabaseProvider.get());
  }

  /**
   * Read by ArticleOpenVM and LinkBlockViewHolderWithDb. Those two get the raw ItemDao, while
   * ContentListTransformer gets the ItemRepository singleton through a setter named injectItemDao.
   */
  private ItemDao getItemDao() {
    return DatabaseModule_ProvidesItemDaoFactory.proxyProvidesItemDao(databaseModule, DaggerBaseInjectComponent.this.providesDatabaseProvider.get());
  }

  /**
   * Only CoreArticleFragment injection reads this, so each such fragment gets a DAO fetched at
   * injection time.
   */
  private TagDao getTagDao() {
    return DatabaseModule_ProvidesTagDaoFactory.proxyProvidesTagDao(databaseModule, DaggerBaseInjectComponent.this.providesDatabaseProvider.get());
  }

  /**
   * Only BookmarkMerger reads this; the bookmark manager and the view model factory use the
   * unmemoized factory field instead.
   */
  private BookmarkDao getBookmarkDao() {
    return DatabaseModule_ProvidesBookmarkDaoFactory.proxyProvidesBookmarkDao(databaseModule, DaggerBaseInjectComponent.this.providesDatabaseProvider.get());
  }

  /**
   * Each call goes back to the module with the app context; whether that yields one shared DPNS
   * object is up to the module. ScoreboardPushTagUpdateTask creation and DebugFragment injection
   * call it, and the tag migrator captures the matching factory field.
   */
  private DPNS getDPNS() {
    return BaseInjectModule_ProvidesDPNSFactory.proxyProvidesDPNS(baseInjectModule, DaggerBaseInjectComponent.this.providesAppContextProvider.get());
  }

  /**
   * Built per call by the analytics module from the CXense singleton; nothing here caches the
   * handler.
   */
  private UserConsentHandler getUserConsentHandler() {
    return AnalyticsModule_ProvideUserConsentHandlerFactory.proxyProvideUserConsentHandler(analyticsModule, DaggerBaseInjectComponent.this.provideCXenseProvider.get());
  }

  /**
   * A new downloader per call, built over the singleton menu service and section DAO wrapper.
   * SectionsWidgetFragment and MenuFragment therefore each get their own downloader, while the
   * service and wrapper underneath are shared.
   */
  private MenuDownloader getMenuDownloader() {
    return new MenuDownloader(DaggerBaseInjectComponent.this.provideMenuServiceProvider.get(), DaggerBaseInjectComponent.this.sectionDaoWrapperProvider.get());
  }

  /**
   * New worker per call, built from the same six constructor arguments as
   * providesSectionsWidgetWorker. injectNURecentWidget calls it, so each NURecentWidget injection
   * gets its own worker over the shared downloader, repositories and DAO wrapper.
   */
  private RecentWidgetWorker getRecentWidgetWorker() {
    return new RecentWidgetWorker(
        DaggerBaseInjectComponent.this.providesAppContextProvider.get(),
        DaggerBaseInjectComponent.this.itemDownloaderProvider.get(),
        DaggerBaseInjectComponent.this.articleRepositoryProvider.get(),
        DaggerBaseInjectComponent.this.itemRepositoryProvider.get(),
        DaggerBaseInjectComponent.this.sectionDaoWrapperProvider.get(),
        DaggerBaseInjectComponent.this.widgetDataRepositoryProvider.get());
  }

  /**
   * Builds a new ArticleInteractorImpl from four singletons (article repository, section DAO
   * wrapper, article service and feature state manager) and passes it to the module method.
   * ArticleFragmentVM receives whatever that method returns, once per injection.
   */
  private ArticleInteractor getArticleInteractor() {
    return NuArticleModule_ProvidesArticleInteractorFactory.proxyProvidesArticleInteractor(
        nuArticleModule,
        new ArticleInteractorImpl(
            DaggerBaseInjectComponent.this.articleRepositoryProvider.get(),
            DaggerBaseInjectComponent.this.sectionDaoWrapperProvider.get(),
            DaggerBaseInjectComponent.this.provideArticleServiceProvider.get(),
            DaggerBaseInjectComponent.this.featureStateManagerProvider.get()));
  }

  /**
   * New view model per call. The items service is the shared singleton, while the article, item
   * and section DAOs are fetched from the singleton database on this call. Each
   * ArticleOpenActivity injection gets its own instance.
   */
  private ArticleOpenVM getArticleOpenVM() {
    return new ArticleOpenVM(
        DaggerBaseInjectComponent.this.provideItemsServiceProvider.get(),
        providesArticleDao(),
        getItemDao(),
        getSectionDao());
  }

  /**
   * New merger per call from shared preferences, the bookmark, article and section DAOs and the
   * article service. It reads provideArticleServiceProvider directly rather than through
   * providesArticleService; both give the same singleton.
   */
  @Override
  public BookmarkMerger providesBookMarkMerger() {
    return new BookmarkMerger(
            providesSharedPreferences(),
            getBookmarkDao(),
            providesArticleDao(),
            getSectionDao(),
            provideArticleServiceProvider.get());
  }

  @Override
  public void inject(ArticleOpenActivity articleOpenActivity) {
    injectArticleOpenActivity(articleOpenActivity);
  }

  @Override
  public void inject(ContentListTransformer contentListTransformer) {
    injectContentListTransformer(contentListTransformer);
  }

  @Override
  public void inject(LinkBlockViewHolderWithDb linkBlockViewHolderWithDb) {
    injectLinkBlockViewHolderWithDb(linkBlockViewHolderWithDb);
  }

  /**
   * Each call builds a new ScoreboardPushTagUpdateTask from the app context, the NUPushManager
   * singleton and a DPNS obtained through getDPNS on that call.
   */
  @Override
  public ScoreboardPushTagUpdateTask providesScoreboardPushTaskFactory() {
    return ScoreboardPushTagUpdateTask_Factory.newScoreboardPushTagUpdateTask(providesAppContextProvider.get(), providesPushManagerProvider.get(), getDPNS());
  }

  @Override
  public void inject(NUPushNotificationBuilder nUPushNotificationBuilder) {
    injectNUPushNotificationBuilder(nUPushNotificationBuilder);
  }

  /**
   * Like the other article-style holders, this one receives the single shared read-state manager
   * and nothing else.
   */
  private ArticleItemBlockViewHolder injectArticleItemBlockViewHolder(ArticleItemBlockViewHolder instance) {
    ArticleItemBlockViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  private ArticleLinkBlockViewHolder injectArticleLinkBlockViewHolder(ArticleLinkBlockViewHolder instance) {
    ArticleLinkBlockViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  private SmarticleItemBlockViewHolder injectSmarticleItemBlockViewHolder(SmarticleItemBlockViewHolder instance) {
    SmarticleItemBlockViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  /**
   * Singleton built from the Google and sac loggers plus the push notification service provider
   * assigned in initialize2.
   */
  @Override
  public PushTracker providesPushTracker() {
    return providesPushTrackerProvider.get();
  }

  /**
   * The eight weather view holder methods that follow all receive the same WeatherServiceV2
   * singleton. The rain and forecast map holders also get the environment configuration fields,
   * and the forecast map holder gets the WeatherEventTracker as well.
   */
  @Override
  public void inject(WeatherCurrentViewHolder weatherTodayViewHolder) {
    injectWeatherCurrentViewHolder(weatherTodayViewHolder);
  }

  @Override
  public void inject(WeatherDailyViewHolder weatherDailyViewHolder) {
    injectWeatherDailyViewHolder(weatherDailyViewHolder);
  }

  @Override
  public void inject(ForecastV2ViewHolder forecastV2ViewHolder) {
    injectForecastV2ViewHolder(forecastV2ViewHolder);
  }

  @Override
  public void inject(WeatherTodayViewHolder weatherTodayViewHolder) {
    injectWeatherTodayViewHolder(weatherTodayViewHolder);
  }

  @Override
  public void inject(WeatherActivitiesViewHolder weatherActivitiesViewHolder) {
    injectWeatherActivitiesViewHolder(weatherActivitiesViewHolder);
  }

  @Override
  public void inject(WeatherRainWindGraphViewHolder weatherRainWindGraphViewHolder) {
    injectWeatherRainWindGraphViewHolder(weatherRainWindGraphViewHolder);
  }

  @Override
  public void inject(WeatherMapsRainViewHolder weatherMapsRainViewHolder) {
    injectWeatherMapsRainViewHolder(weatherMapsRainViewHolder);
  }

  @Override
  public void inject(WeatherMapsForecastViewHolder weatherMapsForecastViewHolder) {
    injectWeatherMapsForecastViewHolder(weatherMapsForecastViewHolder);
  }

  /**
   * The helper sets nothing on this view holder; the FollowTagCommand method that follows behaves
   * the same way.
   */
  @Override
  public void inject(RowTimelineBlockFollowTagViewHolder rowTimelineBlockFollowTagViewHolder) {
    injectRowTimelineBlockFollowTagViewHolder(rowTimelineBlockFollowTagViewHolder);
  }

  @Override
  public void inject(FollowTagCommand tag) {
    injectFollowTagCommand(tag);
  }

  @Override
  public void inject(NUDelegatingPushNotificationBuilder nUDelegatingPushNotificationBuilder) {
    injectNUDelegatingPushNotificationBuilder(nUDelegatingPushNotificationBuilder);
  }

  @Override
  public void inject(RecentWidgetRemoteViewsFactory recentWidgetRemoteViewsFactory) {
    injectRecentWidgetRemoteViewsFactory(recentWidgetRemoteViewsFactory);
  }

  @Override
  public void inject(NURecentWidget nURecentWidget) {
    injectNURecentWidget(nURecentWidget);
  }

  /**
   * No members are set. LinkBlock, SlideshowBlock, InlineVideoBlock and AudioBlock all pass
   * through their helpers unchanged.
   */
  private LinkBlock injectLinkBlock(LinkBlock instance) {
    return instance;
  }

  @Override
  public void inject(BreakingSmartFeedbackService breakingSmartFeedbackService) {
    injectBreakingSmartFeedbackService(breakingSmartFeedbackService);
  }

  @Override
  public BreakingSmartOverrideManager providesBreakingSmartOverrideManager() {
    return breakingSmartOverrideManagerProvider.get();
  }

  @Override
  public BreakingSmartFeedbackTracker providesBreakingSmartFeedbackTracker() {
    return providesBreakingSmartFeedbackTrackerProvider.get();
  }

  @Override
  public void inject(SectionsWidgetFragment sectionsWidgetFragment) {
    injectSectionsWidgetFragment(sectionsWidgetFragment);
  }

  private SlideshowBlock injectSlideshowBlock(SlideshowBlock instance) {
    return instance;
  }

  private InlineVideoBlock injectInlineVideoBlock(InlineVideoBlock instance) {
    return instance;
  }

  /**
   * New worker per call. The context, item downloader, both repositories, section DAO wrapper and
   * widget data repository are the shared singletons, the same six inputs getRecentWidgetWorker
   * uses.
   */
  @Override
  public SectionsWidgetWorker providesSectionsWidgetWorker() {
    return new SectionsWidgetWorker(
            providesAppContextProvider.get(),
            itemDownloaderProvider.get(),
            articleRepositoryProvider.get(),
            itemRepositoryProvider.get(),
            sectionDaoWrapperProvider.get(),
            widgetDataRepositoryProvider.get());
  }

  @Override
  public void inject(NUSectionsWidget nUSectionsWidget) {
    injectNUSectionsWidget(nUSectionsWidget);
  }

  @Override
  public WidgetDataRepository providesWidgetDataRepository() {
    return widgetDataRepositoryProvider.get();
  }

  /**
   * Gets the tags manager rather than the read-state manager, unlike the article-style holders.
   */
  private TagItemBlockViewHolder injectTagItemBlockViewHolder(TagItemBlockViewHolder instance) {
    TagItemBlockViewHolder_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    return instance;
  }

  /**
   * Singleton built from the remote and local users data sources. The preferences manager is built
   * from this same provider, so both see one NUUserManager.
   */
  @Override
  public NUUserManager providesUserManager() {
    return providesUserManagerProvider.get();
  }

  /**
   * Both football adapters receive the shared ImageLoaderUtil, which is built from the Picasso
   * singleton.
   */
  @Override
  public void inject(NUFootballCompetitionsAdapter adapter) {
    injectNUFootballCompetitionsAdapter(adapter);
  }

  @Override
  public void inject(NUFootballDayMatchesAdapter adapter) {
    injectNUFootballDayMatchesAdapter(adapter);
  }

  private ContentItemMediumViewHolder injectContentItemMediumViewHolder(ContentItemMediumViewHolder instance) {
    ContentItemMediumViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(NUFootballCompetitionFragment fragment) {
    injectNUFootballCompetitionFragment(fragment);
  }

  @Override
  public void inject(NUFootballTimelineFragment fragment) {
    injectNUFootballTimelineFragment(fragment);
  }

  @Override
  public void inject(NUFootballPlayerFragment fragment) {
    injectNUFootballPlayerFragment(fragment);
  }

  @Override
  public ImageLoaderUtil providesImageLoaderUtil() {
    return providesImageLoaderUtilProvider.get();
  }

  /**
   * Singleton built from the tag DAO, tag service, shared preferences, DPNS and scheduler.
   * inject(TagMigrator) does nothing, so these constructor-time inputs are all the migrator gets
   * from this graph.
   */
  @Override
  public TagMigrator providesTagMigrator() {
    return providesTagMigratorProvider.get();
  }

  /**
   * Each injection builds a new SectionRepository through providesSectionRepository, after the
   * toolbar base setter has run.
   */
  @Override
  public void inject(SectionActivity sectionActivity) {
    injectSectionActivity(sectionActivity);
  }

  /**
   * Singleton over the user manager, section DAO wrapper, shared preferences factory, user service
   * and network cache helper. inject(PreferencesManager) adds nothing to it.
   */
  @Override
  public PreferencesManager providesPreferencesManager() {
    return providesPreferencesManagerProvider.get();
  }

  @Override
  public void inject(PinHelperImpl pinHelperImpl) {
    injectPinHelperImpl(pinHelperImpl);
  }

  /**
   * Sets four fields on the given manager. provideLoginManager does not pass its new instance
   * through here, so those four fields stay unset on that instance unless inject is called on it.
   */
  @Override
  public void inject(NuLoginManager article) {
    injectNuLoginManager(article);
  }

  @Override
  public void inject(PodcastActivity podcastActivity) {
    injectPodcastActivity(podcastActivity);
  }

  @Override
  public void inject(LocationHelper locationHelper) {
    injectLocationHelper(locationHelper);
  }

  /**
   * The helper sets nothing on the overlay player holder.
   */
  @Override
  public void inject(OverlayPlayerHolder overlayPlayerHolder) {
    injectOverlayPlayerHolder(overlayPlayerHolder);
  }

  /**
   * The same config object feeds the NUFolder OkHttp client and the NUFolder intercept helper.
   */
  @Override
  public NUFolderConfig providesNUFolderConfig() {
    return nUFolderConfigProvider.get();
  }

  /**
   * Built on the NUFolder Retrofit stack (its own Moshi and OkHttp client), separate from the
   * app's authenticated Retrofit.
   */
  @Override
  public NUFolderService providesNUFolderService() {
    return nufolderServiceProvider.get();
  }

  @Override
  public NUFolderInterceptHelper providesNUFolderInterceptHelper() {
    return nUFolderInterceptHelperProvider.get();
  }

  @Override
  public void inject(NotificationCenterFragmentImpl notificationCenterFragmentImpl) {
    injectNotificationCenterFragmentImpl(notificationCenterFragmentImpl);
  }

  /**
   * The first call builds the service from the Moshi-based authenticated Retrofit; later calls
   * reuse the cached proxy.
   */
  @Override
  public NotificationCenterService providesNotificationCenterService() {
    return provideNotificationCenterServiceProvider.get();
  }

  @Override
  public NotificationCenterTracker providesNotificationCenterTracker() {
    return providesNotificationCenterEventTrackerProvider.get();
  }

  /**
   * Uses the Gson-based authenticated Retrofit, not the Moshi-based one behind the notification
   * center service.
   */
  @Override
  public FirebaseAuthenticatorService providesFirebaseAuthenticatorService() {
    return provideFirebaseAuthenticatorServiceProvider.get();
  }

  /**
   * The repository takes its DAO wrapper and section service in its constructor.
   */
  @Override
  public SectionRepository providesSectionRepository() {
    // A new repository is produced on every call.
    return SectionRepository_Factory.newInstance(sectionDaoWrapperProvider.get(), sectionsServiceProvider.get());
  }

  /**
   * Singleton shared with the CXense SDK and the cxense logger, and also set on ArticleFragmentVM.
   */
  @Override
  public OneTrustManager providesOneTrustManager() {
    return provideOneTrustManagerProvider.get();
  }

  /**
   * Not memoized here: each call asks the analytics module directly, so each ArticleOpenActivity
   * injection triggers one such call.
   */
  @Override
  public CrashLogManager providesCrashLogManager() {
    return AnalyticsModule_ProvideCrashLogManagerFactory.proxyProvideCrashLogManager(analyticsModule);
  }

  @Override
  public void inject(VideoModelFetcher videoModelFetcher) {
    injectVideoModelFetcher(videoModelFetcher);
  }

  /**
   * Only the environment controller is set on the tracker.
   */
  @Override
  public void inject(WeatherTracker weatherTracker) {
    injectWeatherTracker(weatherTracker);
  }

  @Override
  public void inject(NUPushNotificationStatusHelper nUPushNotificationStatusHelper) {
    injectNUPushNotificationStatusHelper(nUPushNotificationStatusHelper);
  }

  /**
   * The status helper and the status view holder share one PushNotificationStatusEventTracker
   * singleton.
   */
  @Override
  public void inject(PushNotificationStatusViewHolder pushNotificationStatusViewHolder) {
    injectPushNotificationStatusViewHolder(pushNotificationStatusViewHolder);
  }

  @Override
  public void inject(HTML5GigyaWebViewActivity html5GigyaWebViewActivity) {
    injectHTML5GigyaWebViewActivity(html5GigyaWebViewActivity);
  }

  /**
   * Singleton built from the app context alone. It reaches the push builders, the content list
   * transformer, the section, settings and debug fragments, the block click handler, the article
   * interactor, the cxense logger and the view model factory.
   */
  private Provider<FeatureStateManager> featureStateManagerProvider;

  /**
   * Copied from the builder in initialize. The timeline accessors for the fallback, permission,
   * time and header formatting, build config and analytics managers call this module on each
   * request instead of going through a cached provider.
   */
  private TimelineAppInjectModule timelineAppInjectModule;
  /**
   * These service accessors return singletons, each built on provideAuthRetroProvider. The block,
   * layout, video and widget services also take the NetworkServiceProvider.
   */
  @Override
  public ArticleService providesArticleService() {
    return provideArticleServiceProvider.get();
  }
  @Override
  public BlockService providesBlockService() {
    return provideBlockServiceProvider.get();
  }
  @Override
  public ItemsService providesItemsService() {
    return provideItemsServiceProvider.get();
  }
  @Override
  public LayoutService providesLayoutService() {
    return provideLayoutServiceProvider.get();
  }
  @Override
  public MenuService providesMenuService() {
    return provideMenuServiceProvider.get();
  }
  @Override
  public SlideShowService providesSlideshowServices() {
    return provideSlideShowServiceProvider.get();
  }
  @Override
  public UserService providesUserService() {
    return provideUserServiceProvider.get();
  }
  @Override
  public VideoService providesVideoService() {
    return provideVideoServiceProvider.get();
  }
  @Override
  public WeatherService providesWeatherService() {
    return provideWeatherServiceProvider.get();
  }
  @Override
  public WidgetService providesWidgetsServices() {
    return provideWidgetServiceProvider.get();
  }
  @Override
  public AppConfig providesAppConfig() {
    return providesAppConfigProvider.get();
  }
  @Override
  public AppLinkEventTracker providesAppLinkEventTracker() {
    return providesAppLinkEventTrackerProvider.get();
  }
  @Override
  public AppWidgetTracker providesAppWidgetTracker() {
    return providesAppWidgetTrackerProvider.get();
  }
  public CalendarHelper providesCalendarHelper() {
    return providesCalendarHelperProvider.get();
  }
  @Override
  public FUEManager providesFUEManager() {
    return providesFUEManagerProvider.get();
  }
  @Override
  public ImpressionTracker providesImpressionTracker() {
    return providesImpressionTrackerProvider.get();
  }
  @Override
  public LocationUtil providesLocationUtil() {
    return providesLocationUtilProvider.get();
  }
  /**
   * Returns the combined tracker over the Nobo, Google, sac, Lorrovia and cxense page trackers,
   * not any single one. The PageTracker setters in the inject helpers all receive this same
   * object.
   */
  @Override
  public PageTracker providesPageTracker() {
    return providesPageTrackerProvider.get();
  }
  /**
   * Singleton from EagerModule, one of the three builder inputs that build() refuses to go
   * without.
   */
  @Override
  public PinSectionPopupCounterManager providesPopupCountermanager() {
    return providesPopupCounterManagerProvider.get();
  }
  /**
   * Singleton from UtilModule with no inputs from this graph. It is a different object from the
   * DPNS push manager, which comes through LegacyNunlDependencyProvider.
   */
  @Override
  public NUPushManager providesPushManager() {
    return providesPushManagerProvider.get();
  }
  @Override
  public TimelineEventTracker providesTimelineEventTracker() {
    return providesTimelineEventTrackerProvider.get();
  }
  @Override
  public LorroviaManager providesLorroviaManager() {
    return providesLorroviaManagerProvider.get();
  }
  @Override
  public VideoTracker providesVideoTracker() {
    return providesVideoTrackerProvider.get();
  }
  /**
   * Singleton from the app context; the view model factory is built with this same provider.
   */
  @Override
  public NUApplicationConfigurationModel providesConfig() {
    return nUApplicationConfigurationModelProvider.get();
  }
  @Override
  public WeatherServiceV2 providesWeatherServiceV2() {
    return providesWeatherServiceV2Provider.get();
  }
  @Override
  public FeatureStateManager providesFeatureStateManager() {
    return featureStateManagerProvider.get();
  }
  /**
   * Not cached here: each call asks the timeline module for a manager around the singleton article
   * event tracker. HeaderTextFormatUtil injection calls this, so each util gets the module's
   * result for that call.
   */
  @Override
  public AnalyticsManagerInterface provideAnalyticsManager() {
    return TimelineAppInjectModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(timelineAppInjectModule, providesArticleEventTrackerProvider.get());
  }
  /**
   * Each call delegates to the timeline module; any reuse of the returned manager is up to the
   * module.
   */
  @Override
  public FallbackManagerInterface provideFallbackManager() {
    return TimelineAppInjectModule_FallbackManagerFactory.fallbackManager(timelineAppInjectModule);
  }
  /**
   * New IntentManager per call. The UrlHandler comes from a freshly created factory, and the
   * YouTube util is looked up through LegacyNunlDependencyProvider when the call runs.
   */
  @Override
  public IntentManagerInterface provideIntentManager() {
    return new IntentManager(UrlHandler_Factory.create().get(),
        LegacyNunlDependencyProvider.INSTANCE.getDependencies().getYoutubeUtil().get());
  }
  /**
   * Returns a new NuLoginManager without running injectNuLoginManager on it, so its preferences,
   * counter, authenticator and tracker fields are not set by this method.
   */
  @Override
  public LoginManagerInterface provideLoginManager() {
    return new NuLoginManager();
  }
  /**
   * Each call delegates to the timeline module; FirebaseCommandTimelineFragment injection goes
   * through this method.
   */
  @Override
  public PermissionManagerInterface providePermissionManager() {
    return TimelineAppInjectModule_PermissionManagerFactory.permissionManager(timelineAppInjectModule);
  }
  /**
   * New TimelineIconManager per call, built with no dependencies.
   */
  @Override
  public IconManagerInterface provideIconManager() {
    return new TimelineIconManager();
  }
  @Override
  public TimeFormatUtilInterface provideTimeFormatUtil() {
    return TimelineAppInjectModule_TimeFormatUtilFactory.timeFormatUtil(timelineAppInjectModule);
  }
  @Override
  public HeaderTextFormatUtilInterface provideHeaderTextFormatUtil() {
    return TimelineAppInjectModule_HeaderTextFormatUtilFactory.headerTextFormatUtil(timelineAppInjectModule);
  }
  /**
   * Returns a method reference bound to the module's build config: the config is fetched when this
   * method runs, and each isDebug() call on the result forwards to it. If the module returns null,
   * Java throws NullPointerException here, when the bound reference is created, rather than at a
   * later isDebug() call.
   */
  @Override
  public BuildConfigInterface provideBuildConfig() {
    // This method takes no arguments and reads no provider, so a failure can come only from
    // timelineAppInjectModule itself. The module's build config is of the live timeline's di
    // type; this component hands it on as the older dagger type.
    return TimelineAppInjectModule_BuildConfigFactory.buildConfig(timelineAppInjectModule)::isDebug;
  }
  @Override
  public void inject(TimelineFragment fragment) {
    injectTimelineFragment(fragment);
  }
  /**
   * Among the live-timeline inject methods here, only the poll view holder,
   * FirebaseCommandTimelineFragment and HeaderTextFormatUtil have members set. The parsers,
   * fallback and scoreboard holders, command handler, slideshow image holder, AbstractCommand and
   * TimelineFragment pass through unchanged.
   */
  @Override
  public void inject(FirebaseScoreboardWidgetParser firebase) {
    injectFirebaseScoreboardWidgetParser(firebase);
  }
  @Override
  public void inject(FirebaseCommandTimelineFragment firebaseCommandTimelineFragment) {
    injectFirebaseCommandTimelineFragment(firebaseCommandTimelineFragment);
  }
  @Override
  public void inject(FirebaseSlideshowParser firebaseSlideshowParser) {
    injectFirebaseSlideshowParser(firebaseSlideshowParser);
  }
  @Override
  public void inject(RowTimelineBlockPollViewHolder holder) {
    injectRowTimelineBlockPollViewHolder(holder);
  }
  @Override
  public void inject(RowTimelineBlockFallbackViewHolder holder) {
    injectRowTimelineBlockFallbackViewHolder(holder);
  }
  @Override
  public void inject(RowTimelineBlockScoreboardViewHolder holder) {
    injectRowTimelineBlockScoreboardViewHolder(holder);
  }
  @Override
  public void inject(CommandHandler handler) {
    injectCommandHandler(handler);
  }
  @Override
  public void inject(RowTimelineSlideshowSectionImageViewHolder holder) {
    injectRowTimelineSlideshowSectionImageViewHolder(holder);
  }
  @Override
  public void inject(HeaderTextFormatUtil util) {
    injectHeaderTextFormatUtil(util);
  }
  @Override
  public void inject(AbstractCommand command) {
    injectAbstractCommand(command);
  }
  @Override
  public void inject(DebugFragment fragment) {
    injectDebugFragment(fragment);
  }
  @Override
  public void inject(CoreArticleFragment fragment) {
    injectCoreArticleFragment(fragment);
  }
  @Override
  public void inject(CoreSectionFragment fragment) {
    injectCoreSectionFragment(fragment);
  }
  @Override
  public void inject(TenSecFragment fragment) {
    injectTenSecFragment(fragment);
  }
  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }
  @Override
  public void inject(DebugFeatureFragment fragment) {
    injectDebugFeatureFragment(fragment);
  }
  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }
  @Override
  public void inject(SettingsTextSizeFragment fragment) {
    injectSettingsTextSizeFragment(fragment);
  }
  @Override
  public void inject(SettingsMoreInformationFragment fragment) {
    injectSettingsMoreInformationFragment(fragment);
  }
  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }
  @Override
  public void inject(NUFootballFragment fragment) {
    injectNUFootballFragment(fragment);
  }
  @Override
  public void inject(VideoOverlayActivity activity) {
    injectVideoOverlayActivity(activity);
  }
  @Override
  public void inject(MenuFragment fragment) {
    injectMenuFragment(fragment);
  }
  @Override
  public void inject(TagsOverviewFragment fragment) {
    injectTagsOverviewFragment(fragment);
  }
  @Override
  public void inject(TagsDetailFragment fragment) {
    injectTagsDetailFragment(fragment);
  }
  @Override
  public void inject(BottomBarActivity activity) {
    injectBottomBarActivity(activity);
  }
  @Override
  public void inject(NUBlockClickHandler handler) {
    injectNUBlockClickHandler(handler);
  }
  @Override
  public void inject(ArticleClickHandler handler) {
    injectArticleClickHandler(handler);
  }
  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }
  @Override
  public void inject(LocationManagerImpl impl) {
    injectLocationManagerImpl(impl);
  }
  @Override
  public void inject(LocationUtil util) {
    injectLocationUtil(util);
  }
  @Override
  public void inject(SectionsWidgetViewFactory factory) {
    injectSectionsWidgetViewFactory(factory);
  }
  @Override
  public void inject(NUjijContributionBottomSheetDialogFragment fragment) {
    injectNUjijContributionBottomSheetDialogFragment(fragment);
  }
  @Override
  public void inject(NUjijContributionActivity activity) {
    injectNUjijContributionActivity(activity);
  }
  @Override
  public void inject(NUjijContributionFragment fragment) {
    injectNUjijContributionFragment(fragment);
  }
  @Override
  public void inject(NUjijContributionSelectMediaDialog dialog) {
    injectNUjijContributionSelectMediaDialog(dialog);
  }
  @Override
  public void inject(NUToolbarActivity activity) {
    injectNUToolbarActivity(activity);
  }
  @Override
  public void inject(ArticleActivity activity) {
    injectArticleActivity(activity);
  }
  @Override
  public void inject(NUFootballTimelineActivity activity) {
    injectNUFootballTimelineActivity(activity);
  }
  @Override
  public void inject(SlideShowActivity activity) {
    injectSlideShowActivity(activity);
  }
  @Override
  public void inject(VideoActivity activity) {
    injectVideoActivity(activity);
  }
  @Override
  public void inject(InbetweenScreenActivity activity) {
    injectInbetweenScreenActivity(activity);
  }
  @Override
  public void inject(InbetweenScreenFragment fragment) {
    injectInbetweenScreenFragment(fragment);
  }
  @Override
  public void inject(SectionsWidgetConfiguration configuration) {
    injectSectionsWidgetConfiguration(configuration);
  }
  @Override
  public void inject(MandatoryUpdateActivity activity) {
    injectMandatoryUpdateActivity(activity);
  }
  @Override
  public void inject(AppUpdateUtil util) {
    injectAppUpdateUtil(util);
  }
  @Override
  public void inject(NUMainActivity activity) {
    injectNUMainActivity(activity);
  }
  @Override
  public void inject(NUFallbackCommand command) {
    injectNUFallbackCommand(command);
  }
  @Override
  public void inject(FUEActivity activity) {
    injectFUEActivity(activity);
  }
  /**
   * Sets the push manager, location util, app context and shared preferences on the FUEManager
   * passed in. The singleton from providesFUEManager is built by UtilModule with no inputs from
   * this graph and is not passed through this method here.
   */
  @Override
  public void inject(FUEManager manager) {
    injectFUEManager(manager);
  }
  @Override
  public void inject(VideoOverlayController controller) {
    injectVideoOverlayController(controller);
  }
  @Override
  public void inject(WidgetBlock block) {
    injectWidgetBlock(block);
  }
  @Override
  public void inject(NUTimelineBlockFallbackViewHolder holder) {
    injectNUTimelineBlockFallbackViewHolder(holder);
  }
  @Override
  public void inject(NUTimelineBlockCorruptViewHolder holder) {
    injectNUTimelineBlockCorruptViewHolder(holder);
  }
  @Override
  public void inject(UploadTask task) {
    injectUploadTask(task);
  }
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }
  @Override
  public void inject(NUjijHelper helper) {
    injectNUjijHelper(helper);
  }
  /**
   * Sets the sac EventLogger on the eager objects holder; no other member of EagerObjects is set
   * here.
   */
  @Override
  public void inject(AnalyticsModule.EagerObjects objects) {
    injectEagerObjects(objects);
  }

  /**
   * Built from the app context. It is paired with sacLoggerProvider in most tracker factories, and
   * it also feeds the Google page tracker.
   */
  private Provider<EventLogger> googleLoggerProvider;

  /**
   * Singleton over the unmemoized shared preferences factory; TenSecFragment is the only type that
   * receives it.
   */
  private Provider<LatestArticleTimestampHolder> latestArticleTimestampHolderProvider;
  /**
   * Moshi-based authenticated Retrofit. The notification center service lambda is its only reader
   * in this component.
   */
  private Provider<Retrofit> provideAuthRetroMoshiProvider;

  private Provider<GooglePageTracker> googlePageTrackerProvider;

  /**
   * Singleton over the items, search and sections services. The widget workers, TenSecFragment and
   * the view model factory share it.
   */
  private Provider<ItemDownloader> itemDownloaderProvider;

  /**
   * Singleton over the unmemoized item DAO factory; ContentListTransformer, the section, article
   * and search fragments, the widget workers and the view model factory share it.
   */
  private Provider<ItemRepository> itemRepositoryProvider;

  private Provider<SlideshowEventTracker> providesSlideshowEventTrackerProvider;

  /**
   * One singleton factory built from twenty-two providers. CoreSectionFragment, TenSecFragment,
   * SearchActivity, SearchFragment and both tags fragments share it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Singleton over the section DAO factory. It is shared by the menu downloader, the widget
   * workers, the article interactor, the preferences manager, the section repository and the view
   * model factory.
   */
  private Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  /**
   * Section service on the authenticated Retrofit; the item downloader and each new
   * SectionRepository read it.
   */
  private Provider<SectionService> sectionsServiceProvider;

  /**
   * Moshi for the NUFolder Retrofit only. The app's own Moshi is providesMoshiProvider, a separate
   * singleton.
   */
  private Provider<Moshi> moshiProvider;

  private Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

  /**
   * Created with no inputs. The NUFolder OkHttp client and the intercept helper both capture it,
   * so they see the same config.
   */
  private Provider<NUFolderConfig> nUFolderConfigProvider;

  private Provider<NUFolderInterceptHelper> nUFolderInterceptHelperProvider;

  /**
   * Built on the main authenticated OkHttp client, not the NUFolder one; the preferences manager
   * receives it.
   */
  private Provider<NetworkCacheHelper> networkCacheHelperProvider;

  private Provider<EventLogger> noboLoggerProvider;

  private Provider<NoboPageTracker> noboPageTrackerProvider;

  /**
   * Built from the app config; DebugFragment and the view model factory read it.
   */
  private Provider<NUAbTestManager> nuAbTestManagerProvider;

  /**
   * Copied from the builder in initialize. getArticleInteractor calls its module method on each
   * ArticleFragmentVM injection, which is why the module is kept.
   */
  private NuArticleModule nuArticleModule;

  private Provider<NUFolderService> nufolderServiceProvider;

  /**
   * NUFolder's own OkHttp client, built from the NUFolder config. It is a different client from
   * providesOkHttpClientProvider, which carries the rat interceptor and the authenticator.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PollService> pollServiceProvider;

  /**
   * Live-timeline BlockTypeManager, a different type from the core BlockTypeManager in
   * provideBlockTypeManagerProvider. It is assigned in initialize from the timeline module.
   */
  private Provider<nl.bririlio.android.livetimeline.managers.BlockTypeManager>
      scoreboardBlockTypeManagerProvider;

  private Provider<nl.bririlio.android.livetimeline.managers.BlockTypeManager>
      timelineSlideshowBlockTypeManagerProvider;

  private Provider<ArticleService> provideArticleServiceProvider;

  private Provider<AudioService> provideAudioServiceProvider;

  /**
   * Gson-based authenticated Retrofit on the main OkHttp client. Most network services in this
   * component are created from it.
   */
  private Provider<Retrofit> provideAuthRetroProvider;

  private Provider<BffTogglePreferences> provideBffTogglePreferencesProvider;
  private Provider<FirebaseAuthenticatorService> provideFirebaseAuthenticatorServiceProvider;
  private Provider<MenuService> provideMenuServiceProvider;

  private Provider<BlockService> provideBlockServiceProvider;

  /**
   * Core BlockTypeManager from NuArticleModule, set on ArticleFragment and on CoreArticleFragment.
   */
  private Provider<BlockTypeManager> provideBlockTypeManagerProvider;

  private Provider<SimpleHttpGetTrackerHelper> providesSimpleHttpGetTrackerHelperProvider;

  /**
   * CXense SDK built from the app context and the OneTrust manager. It feeds the cxense logger and
   * getUserConsentHandler.
   */
  private Provider<CXense> provideCXenseProvider;

  private Provider<ItemsService> provideItemsServiceProvider;

  private Provider<LayoutService> provideLayoutServiceProvider;

  /**
   * Created with no inputs. The block, layout, video, audio and widget services take it alongside
   * the authenticated Retrofit.
   */
  private Provider<NetworkServiceProvider> provideNetworkServiceProvider;

  private Provider<NotificationCenterService> provideNotificationCenterServiceProvider;
  private Provider<WeatherService> provideWeatherServiceProvider;
  private Provider<WidgetService> provideWidgetServiceProvider;

  private Provider<OneTrustManager> provideOneTrustManagerProvider;

  private Provider<SlideShowService> provideSlideShowServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<VideoService> provideVideoServiceProvider;

  /**
   * From here to the WidgetBlockViewHolder method the bodies are empty. The interface declares
   * these types, but this component sets nothing on them, so these calls have no effect.
   */
  @Override
  public void inject(EnvironmentController environmentController) {}

  @Override
  public void inject(LinkConverter linkConverter) {}

  @Override
  public void inject(WeatherForecastBlock block) {}

  @Override
  public void inject(ImageLoadingBindingAdapter imageLoadingBindingAdapter) {}

  @Override
  public void inject(SectionFragment sectionFragment) {}

  @Override
  public void inject(BlockParser blockParser) {}

  @Override
  public void inject(BlockRemoteDataSource blockRemoteDataSource) {}

  @Override
  public void inject(FirebasePollParser firebasePollParser) {}

  @Override
  public void inject(SAC sac) {}

  @Override
  public void inject(BlockVisibilityHelper blockVisibilityHelper) {}

  /**
   * Does nothing. Workers built by getRecentWidgetWorker already receive all six dependencies
   * through the constructor.
   */
  @Override
  public void inject(RecentWidgetWorker recentWidgetWorker) {}

  /**
   * The PreferencesManager singleton receives its five dependencies through UtilModule, so this
   * call adds nothing.
   */
  @Override
  public void inject(PreferencesManager preferencesManager) {}

  @Override
  public void inject(LocationLifecycle locationLifecycle) {}

  @Override
  public void inject(BladerenMenuFactory bladerenMenuFactory) {}

  @Override
  public void inject(TagMigrator tagMigrator) {}

  @Override
  public void inject(TagsManagerImpl tagsManagerImpl) {}

  @Override
  public void inject(NURowTimelineBlockInstagramViewHolder nuRowTimelineBlockInstagramViewHolder) {}

  @Override
  public void inject(NUVideoContentFragment nuVideoContentFragment) {}

  @Override
  public void inject(WidgetBlockViewHolder widgetBlockViewHolder) {}

  private NUFootballCompetitionFragment injectNUFootballCompetitionFragment(
      NUFootballCompetitionFragment instance) {
    // Unlike the timeline and player fragments, this fragment gets no PageTracker; its other
    // members come from its Hilt base.
    return instance;
  }

  private NUFootballTimelineFragment injectNUFootballTimelineFragment(
      NUFootballTimelineFragment instance) {
    // PageTracker is set through the injector of the shared football fragment base. The player
    // fragment below does the same.
    NUFootballFragment_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    return instance;
  }

  private NUFootballPlayerFragment injectNUFootballPlayerFragment(
      NUFootballPlayerFragment instance) {
    NUFootballFragment_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    return instance;
  }

  /**
   * Toolbar base setter first, then a SectionRepository built anew for this injection.
   */
  private SectionActivity injectSectionActivity(SectionActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(
        instance, providesNavigationEventTrackerProvider.get());
    SectionActivity_MembersInjector.injectSectionRepository(instance, providesSectionRepository());
    return instance;
  }

  private PinHelperImpl injectPinHelperImpl(PinHelperImpl instance) {
    PinHelperImpl_MembersInjector.injectPreferencesManager(
        instance, providesPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Four singletons. The authenticator read here is the Hilt-supplied one, so if this is its first
   * use, the entry-point lookup happens during this injection.
   */
  private NuLoginManager injectNuLoginManager(NuLoginManager instance) {
    NuLoginManager_MembersInjector.injectPreferencesManager(
        instance, providesPreferencesManagerProvider.get());
    NuLoginManager_MembersInjector.injectPinSectionPopupCounterManager(
        instance, providesPopupCounterManagerProvider.get());
    NuLoginManager_MembersInjector.injectAuthenticator(
        instance, providesAuthenticatorProvider.get());
    NuLoginManager_MembersInjector.injectLoginTracker(
        instance, providesLoginTrackerProvider.get());
    return instance;
  }

  private PodcastActivity injectPodcastActivity(PodcastActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(
        instance, providesNavigationEventTrackerProvider.get());
    PodcastActivity_MembersInjector.injectAudioService(
        instance, provideAudioServiceProvider.get());
    PodcastActivity_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    return instance;
  }

  private LocationHelper injectLocationHelper(LocationHelper instance) {
    LocationHelper_MembersInjector.injectLocationUtil(
        instance, providesLocationUtilProvider.get());
    return instance;
  }

  private OverlayPlayerHolder injectOverlayPlayerHolder(OverlayPlayerHolder instance) {
    return instance;
  }

  private NotificationCenterFragmentImpl injectNotificationCenterFragmentImpl(
      NotificationCenterFragmentImpl instance) {
    NotificationCenterFragmentImpl_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    return instance;
  }

  private VideoModelFetcher injectVideoModelFetcher(VideoModelFetcher instance) {
    VideoModelFetcher_MembersInjector.injectVideoService(
        instance, provideVideoServiceProvider.get());
    return instance;
  }

  private WeatherTracker injectWeatherTracker(WeatherTracker instance) {
    WeatherTracker_MembersInjector.injectEnvironmentController(
        instance, providesEnvironmentControllerProvider.get());
    return instance;
  }

  /**
   * Shares the PushNotificationStatusEventTracker singleton with the status view holder.
   */
  private NUPushNotificationStatusHelper injectNUPushNotificationStatusHelper(
      NUPushNotificationStatusHelper instance) {
    NUPushNotificationStatusHelper_MembersInjector.injectTracker(
        instance, providesPushNotificationStatusTrackerProvider.get());
    return instance;
  }

  private PushNotificationStatusViewHolder injectPushNotificationStatusViewHolder(
      PushNotificationStatusViewHolder instance) {
    PushNotificationStatusViewHolder_MembersInjector.injectTracker(
        instance, providesPushNotificationStatusTrackerProvider.get());
    return instance;
  }

  /**
   * Returns its argument unchanged and stores nothing, so the caller gets back exactly the manager
   * it passed in.
   */
  @Override
  public nl.bririlio.android.livetimeline.managers.BlockTypeManager provideBlockTypeManager(
      nl.bririlio.android.livetimeline.managers.BlockTypeManager blockTypeManager) {
    return blockTypeManager;
  }

  /**
   * Collects module instances before construction. Each setter rejects null through
   * Preconditions.checkNotNull and returns this for chaining, and a second call to the same setter
   * replaces the earlier value. The constructor is private, so only code inside
   * DaggerBaseInjectComponent can create a Builder.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is null, as it does for
     * eagerModule and trackingComponent.
     */
    private BaseInjectModule baseInjectModule;

    /**
     * Optional, like networkModule, databaseModule, analyticsModule, nuArticleModule,
     * timelineAppInjectModule, coreModule and nUFolderNetworkModule. build() fills a missing one
     * with a new instance from its no-argument constructor.
     */
    private UtilModule utilModule;

    private AnalyticsModule analyticsModule;

    private TimelineAppInjectModule timelineAppInjectModule;

    private DatabaseModule databaseModule;

    /**
     * The component keeps no field for this module. It is read as builder.networkModule only while
     * initialize and initialize2 create the factories.
     */
    private NetworkModule networkModule;

    private CoreModule coreModule;

    /**
     * Required. It is read once, for the popup counter manager factory in initialize.
     */
    private EagerModule eagerModule;

    private NuArticleModule nuArticleModule;

    private NUFolderNetworkModule nUFolderNetworkModule;

    /**
     * Required. It is copied to the component in initialize2 and then asked for a metrics
     * controller on each CoreSectionFragment and TenSecFragment injection.
     */
    private TrackingComponent trackingComponent;

    private Builder() {
    }

    /**
     * The required checks run in a fixed order, so when several inputs are missing the first one
     * reported is baseInjectModule, then eagerModule, then trackingComponent. Defaults are written
     * into the builder itself, so a second build() on the same builder reuses the modules the
     * first call created, and both components share those module objects.
     */
    public BaseInjectComponent build() {
      if (baseInjectModule == null) {
        throw new IllegalStateException(BaseInjectModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (nuArticleModule == null) {
        this.nuArticleModule = new NuArticleModule();
      }
      if (timelineAppInjectModule == null) {
        this.timelineAppInjectModule = new TimelineAppInjectModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (eagerModule == null) {
        throw new IllegalStateException(EagerModule.class.getCanonicalName() + " must be set");
      }
      if (nUFolderNetworkModule == null) {
        this.nUFolderNetworkModule = new NUFolderNetworkModule();
      }
      if (trackingComponent == null) {
        throw new IllegalStateException(TrackingComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads the builder's fields directly, so every default must already be
      // filled in when this line runs.
      return new DaggerBaseInjectComponent(this);
    }

    public Builder baseInjectModule(BaseInjectModule baseInjectModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later in
      // build().
      this.baseInjectModule = Preconditions.checkNotNull(baseInjectModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder timelineAppInjectModule(TimelineAppInjectModule timelineAppInjectModule) {
      this.timelineAppInjectModule = Preconditions.checkNotNull(timelineAppInjectModule);
      return this;
    }

    public Builder eagerModule(EagerModule eagerModule) {
      this.eagerModule = Preconditions.checkNotNull(eagerModule);
      return this;
    }

    public Builder nuArticleModule(NuArticleModule nuArticleModule) {
      this.nuArticleModule = Preconditions.checkNotNull(nuArticleModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder nUFolderNetworkModule(NUFolderNetworkModule nUFolderNetworkModule) {
      this.nUFolderNetworkModule = Preconditions.checkNotNull(nUFolderNetworkModule);
      return this;
    }

    public Builder trackingComponent(TrackingComponent trackingComponent) {
      this.trackingComponent = Preconditions.checkNotNull(trackingComponent);
      return this;
    }
  }

  /**
   * Built from the app context. DebugFragment, CoreArticleFragment, the section fragments and the
   * view model factory read it.
   */
  private Provider<AppConfig> providesAppConfigProvider;

  private Provider<TagsManager> providesTagsManagerProvider;

  private Provider<TagsTracker> providesTagsEventTrackerProvider;

  /**
   * Memoized Context from BaseInjectModule. Many later factories capture this provider, so it is
   * assigned near the top of initialize.
   */
  private Provider<Context> providesAppContextProvider;

  private Provider<AppLinkEventTracker> providesAppLinkEventTrackerProvider;

  private Provider<AppWidgetTracker> providesAppWidgetTrackerProvider;

  /**
   * Typed as the factory class rather than as Provider, and not wrapped in DoubleCheck, so each
   * get() asks the module for a DAO from the singleton database. ArticleRepository is the memoized
   * layer above it. The bookmark, item, last-read, tag and widget-data DAO fields work the same
   * way.
   */
  private DatabaseModule_ProvidesArticleDaoFactory providesArticleDaoProvider;

  /**
   * Takes the Lorrovia logger on top of the Google and sac loggers. It feeds the tags manager,
   * link handler, timeline analytics manager and view model factory, and it is set on several
   * fragments and handlers.
   */
  private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;

  private Provider<AudioEventTracker> providesAudioEventTrackerProvider;
  private Provider<BreakingSmartFeedbackTracker> providesBreakingSmartFeedbackTrackerProvider;
  /**
   * Unmemoized DPNS factory. The tag migrator captures it, while getDPNS calls the module directly
   * for the task and DebugFragment.
   */
  private BaseInjectModule_ProvidesDPNSFactory providesDPNSProvider;
  private Provider<DarkThemeManager> providesDarkModeManagerProvider;

  /**
   * Holds the Hilt-supplied authenticator. The main OkHttp client factory, NuLoginManager
   * injection and providesAuthenticator read it.
   */
  private Provider<Api2Authenticator> providesAuthenticatorProvider;

  /**
   * BookmarkManager and the view model factory capture this factory; each get() fetches a DAO from
   * the singleton database.
   */
  private DatabaseModule_ProvidesBookmarkDaoFactory providesBookmarkDaoProvider;

  private Provider<CalendarHelper> providesCalendarHelperProvider;

  /**
   * The one AppDatabase. Every DAO in this component comes from it, whether through a factory
   * field or a get*Dao method.
   */
  private Provider<AppDatabase> providesDatabaseProvider;

  /**
   * EventLogger built from the app context and the Lorrovia manager. The article, video and
   * navigation trackers and the Lorrovia page tracker take it.
   */
  private Provider<EventLogger> lorroviaLoggerProvider;

  private Provider<LorroviaPageTracker> lorroviaPageTrackerProvider;

  private Provider<SacPageTracker> sacPageTrackerProvider;

  /**
   * Search service on the authenticated Retrofit; only the item downloader captures it.
   */
  private Provider<SearchService> searchServiceProvider;

  /**
   * Built on the tag service; the view model factory captures it.
   */
  private Provider<TagItemDownloader> tagItemDownloaderProvider;

  /**
   * NUFolder Retrofit, built from the NUFolder Moshi and OkHttp client rather than the app's own.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * The user manager is built from this data source and the local one that follows.
   */
  private Provider<UsersRemoteDataSource> providesUsersRemoteDatasourceProvider;

  private Provider<UsersLocalDataSource> providesUsersLocalDatasourceProvider;

  private Provider<SnackbarEventTracker> providesSnackbarEventTrackerProvider;

  /**
   * Unlike the other DAO factory fields this one is typed as Provider. It is still unmemoized, and
   * only the section DAO wrapper captures it.
   */
  private Provider<SectionDao> providesSectionDaoProvider;

  /**
   * Built from the app context; only the update util captures it.
   */
  private Provider<NUSettingsManager> nUSettingsManagerProvider;

  /**
   * Shared by the push tracker and the breaking smart feedback tracker, which are both assigned
   * after it in initialize2.
   */
  private Provider<PushNotificationService> pushNotificationServiceProvider;

  /**
   * Holds a plain lambda that DoubleCheck does not wrap, so each get() walks the
   * LegacyNunlDependencyProvider chain again and uses whatever that returns at call time.
   */
  private Provider<PushSubscriptionManager> dpnsPushManagerProvider;


  /**
   * Built from the app context. The non-authenticated, Gson-based and Moshi-based Retrofits and
   * the two weather map view holders all read it.
   */
  private Provider<EnvironmentConfigurationFields> providesEnvironmentConfigurationFieldsProvider;
  /**
   * Set on WeatherTracker and DebugFeatureFragment; inject(EnvironmentController) itself does
   * nothing.
   */
  private Provider<EnvironmentController> providesEnvironmentControllerProvider;
  private Provider<FUEManager> providesFUEManagerProvider;
  private Provider<FUETracker> providesFUETrackerProvider;
  private Provider<FeedbackTracker> providesFeedbackTrackerProvider;
  private Provider<FirebaseConfigTracker> providesFirebaseConfigTrackerProvider;
  /**
   * Built from the Picasso singleton and set on the push builder, the football adapters and the
   * in-between screen fragment.
   */
  private Provider<ImageLoaderUtil> providesImageLoaderUtilProvider;

  private Provider<NUUserManager> providesUserManagerProvider;

  /**
   * Assigned in initialize2 from the navigation, article and app link trackers and the trace
   * manager. All four are assigned in initialize, which runs first.
   */
  private Provider<LinkHandler> providesLinkHandlerProvider;
  private Provider<LocationLifecycle> providesLocationLifecycleProvider;
  /**
   * Legacy location manager built from the app context, the shared preferences factory and Gson.
   * The location util and the location lifecycle capture it.
   */
  private Provider<LocationManager> providesLocationManagerProvider;
  private Provider<LoginTracker> providesLoginTrackerProvider;
  /**
   * Feeds the non-authenticated Retrofit and the Moshi-based authenticated Retrofit.
   */
  private Provider<Moshi> providesMoshiProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<ImpressionTracker> providesImpressionTrackerProvider;

  /**
   * Holds a WeatherEventTracker, not the WeatherTracker type that has its own inject method.
   */
  private Provider<WeatherEventTracker> providesWeatherTrackerProvider;

  private DatabaseModule_ProvidesItemDaoFactory providesItemDaoProvider;

  private DatabaseModule_ProvidesLastReadDaoFactory providesLastReadDaoProvider;

  /**
   * Built from the app context and the location manager. FUE, the delegating push builder, the
   * widget block, the debug and section fragments, CoreArticleFragment and the view model factory
   * all read it.
   */
  private Provider<LocationUtil> providesLocationUtilProvider;

  private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;

  /**
   * Every NUToolbarActivity_MembersInjector call in this component receives this tracker. The menu
   * and section fragments, the block click handler, the link handler and the view model factory
   * read it too.
   */
  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;

  private Provider<NotificationCenterTracker> providesNotificationCenterEventTrackerProvider;

  private Provider<Retrofit> providesNonAuthRetroProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<PageTracker> providesPageTrackerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PinningEventTracker> providesPinningEventTrackerProvider;

  private Provider<PlistaTracker> providesPlistaEventTrackerProvider;

  private Provider<PlistaImpressionTracker> providesPlistaImpressionTrackerProvider;

  private Provider<PinSectionPopupCounterManager> providesPopupCounterManagerProvider;

  private Provider<PreferencesManager> providesPreferencesManagerProvider;

  private Provider<NUPushManager> providesPushManagerProvider;

  private Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;
  private Provider<PushTracker> providesPushTrackerProvider;

  private HTML5GigyaWebViewActivity injectHTML5GigyaWebViewActivity(
      HTML5GigyaWebViewActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    return instance;
  }

  /**
   * The application's other members come from its Hilt component; this graph sets the audio event
   * tracker alone.
   */
  private NUApplication injectNUApplication(NUApplication instance) {
    NUApplication_MembersInjector.injectAudioEventTracker(instance, providesAudioEventTrackerProvider.get());
    return instance;
  }

  /**
   * ThemeActivity's members (settings manager, theme helper) come from its Hilt base; this graph
   * sets none of them.
   */
  private ThemeActivity injectThemeActivity(ThemeActivity instance) {
    return instance;
  }

  private TagsBlockClickHandler injectTagsBlockClickHandler(TagsBlockClickHandler instance) {
    TagsBlockClickHandler_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    TagsBlockClickHandler_MembersInjector.injectEventTracker(instance, providesTagsEventTrackerProvider.get());
    return instance;
  }

  private UrlOpenedActivity injectUrlOpenedActivity(UrlOpenedActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    UrlOpenedActivity_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    UrlOpenedActivity_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
    return instance;
  }

  private NUFootballScoreboardFragment injectNUFootballScoreboardFragment(
      NUFootballScoreboardFragment instance) {
    return instance;
  }

  /**
   * The view model is built first, so its three DAOs are fetched before any tracker is read. The
   * crash log manager comes from a fresh module call rather than a cached provider.
   */
  private ArticleOpenActivity injectArticleOpenActivity(ArticleOpenActivity instance) {
    ArticleOpenActivity_MembersInjector.injectVm(instance, getArticleOpenVM());
    ArticleOpenActivity_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    ArticleOpenActivity_MembersInjector.injectPushTracker(instance, providesPushTrackerProvider.get());
    ArticleOpenActivity_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
    ArticleOpenActivity_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    ArticleOpenActivity_MembersInjector.injectFueTracker(instance, providesFUETrackerProvider.get());
    ArticleOpenActivity_MembersInjector.injectCrashLogManager(instance, providesCrashLogManager());
    return instance;
  }

  /**
   * The setter named injectItemDao receives the ItemRepository singleton, not the raw DAO that
   * LinkBlockViewHolderWithDb gets.
   */
  private ContentListTransformer injectContentListTransformer(ContentListTransformer instance) {
    ContentListTransformer_MembersInjector.injectItemDao(instance, itemRepositoryProvider.get());
    ContentListTransformer_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    return instance;
  }

  /**
   * Both DAOs are fetched from the singleton database for each holder injected.
   */
  private LinkBlockViewHolderWithDb injectLinkBlockViewHolderWithDb(
      LinkBlockViewHolderWithDb instance) {
    LinkBlockViewHolderWithDb_MembersInjector.injectItemDao(instance, getItemDao());
    LinkBlockViewHolderWithDb_MembersInjector.injectSectionDao(instance, getSectionDao());
    return instance;
  }

  private NUPushNotificationBuilder injectNUPushNotificationBuilder(
      NUPushNotificationBuilder instance) {
    NUPushNotificationBuilder_MembersInjector.injectPushTracker(instance, providesPushTrackerProvider.get());
    NUPushNotificationBuilder_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    NUPushNotificationBuilder_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  private WeatherCurrentViewHolder injectWeatherCurrentViewHolder(WeatherCurrentViewHolder instance) {
    WeatherCurrentViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherDailyViewHolder injectWeatherDailyViewHolder(WeatherDailyViewHolder instance) {
    WeatherDailyViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private ForecastV2ViewHolder injectForecastV2ViewHolder(ForecastV2ViewHolder instance) {
    ForecastV2ViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherTodayViewHolder injectWeatherTodayViewHolder(WeatherTodayViewHolder instance) {
    WeatherTodayViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherActivitiesViewHolder injectWeatherActivitiesViewHolder(
      WeatherActivitiesViewHolder instance) {
    WeatherActivitiesViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherRainWindGraphViewHolder injectWeatherRainWindGraphViewHolder(
      WeatherRainWindGraphViewHolder instance) {
    WeatherRainWindGraphViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  /**
   * The rain map holder adds the environment configuration fields to the weather service.
   */
  private WeatherMapsRainViewHolder injectWeatherMapsRainViewHolder(
      WeatherMapsRainViewHolder instance) {
    WeatherMapsRainViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    WeatherMapsRainViewHolder_MembersInjector.injectEnvironmentConfigurationFields(instance, providesEnvironmentConfigurationFieldsProvider.get());
    return instance;
  }

  /**
   * Besides the service and environment fields, the forecast map holder takes the
   * WeatherEventTracker singleton.
   */
  private WeatherMapsForecastViewHolder injectWeatherMapsForecastViewHolder(
      WeatherMapsForecastViewHolder instance) {
    WeatherMapsForecastViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    WeatherMapsForecastViewHolder_MembersInjector.injectTracker(instance, providesWeatherTrackerProvider.get());
    WeatherMapsForecastViewHolder_MembersInjector.injectEnvironmentConfigurationFields(instance, providesEnvironmentConfigurationFieldsProvider.get());
    return instance;
  }

  private RowTimelineBlockFollowTagViewHolder injectRowTimelineBlockFollowTagViewHolder(
      RowTimelineBlockFollowTagViewHolder instance) {
    return instance;
  }

  private FollowTagCommand injectFollowTagCommand(FollowTagCommand instance) {
    return instance;
  }

  private NUDelegatingPushNotificationBuilder injectNUDelegatingPushNotificationBuilder(
      NUDelegatingPushNotificationBuilder instance) {
    NUDelegatingPushNotificationBuilder_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    NUDelegatingPushNotificationBuilder_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    NUDelegatingPushNotificationBuilder_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    NUDelegatingPushNotificationBuilder_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    return instance;
  }

  private RecentWidgetRemoteViewsFactory injectRecentWidgetRemoteViewsFactory(
      RecentWidgetRemoteViewsFactory instance) {
    RecentWidgetRemoteViewsFactory_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    RecentWidgetRemoteViewsFactory_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    return instance;
  }

  private NURecentWidget injectNURecentWidget(NURecentWidget instance) {
    NURecentWidget_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
    NURecentWidget_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    NURecentWidget_MembersInjector.injectRecentWidgetWorker(instance, getRecentWidgetWorker());
    NURecentWidget_MembersInjector.injectWidgetAlarmManagerUtil(instance, widgetAlarmManagerUtilProvider.get());
    return instance;
  }

  private BreakingSmartFeedbackService injectBreakingSmartFeedbackService(
      BreakingSmartFeedbackService instance) {
    BreakingSmartFeedbackService_MembersInjector.injectTracker(instance, providesBreakingSmartFeedbackTrackerProvider.get());
    return instance;
  }

  private SectionsWidgetFragment injectSectionsWidgetFragment(SectionsWidgetFragment instance) {
    SectionsWidgetFragment_MembersInjector.injectMenuDownloader(instance, getMenuDownloader());
    return instance;
  }

  /**
   * Same tracker, data repository and alarm util as NURecentWidget, but no worker is set. The
   * sections worker is handed out through providesSectionsWidgetWorker instead.
   */
  private NUSectionsWidget injectNUSectionsWidget(NUSectionsWidget instance) {
    NUSectionsWidget_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
    NUSectionsWidget_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    NUSectionsWidget_MembersInjector.injectWidgetAlarmManagerUtil(instance, widgetAlarmManagerUtilProvider.get());
    return instance;
  }

  private NUFootballCompetitionsAdapter injectNUFootballCompetitionsAdapter(
      NUFootballCompetitionsAdapter instance) {
    NUFootballCompetitionsAdapter_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  private NUFootballDayMatchesAdapter injectNUFootballDayMatchesAdapter(
      NUFootballDayMatchesAdapter instance) {
    NUFootballDayMatchesAdapter_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  /**
   * Built from the sac logger alone, without the Google logger; CoreSectionFragment and
   * TenSecFragment receive it.
   */
  private Provider<RecommendationFeedbackTracker> providesRecommendationFeedbackTrackerProvider;
  /**
   * Created with no inputs; the tag migrator, assigned right after it in initialize2, captures it.
   */
  private Provider<SchedulerProvider> providesSchedulerProvider;

  private Provider<Interceptor> providesRatInterceptorProvider;

  private Provider<SettingsManager> providesSettingsManagerProvider;

  /**
   * Unmemoized factory: each get() calls the module with the app context, the same work
   * providesSharedPreferences does.
   */
  private UtilModule_ProvidesSharedPreferencesFactory providesSharedPreferencesProvider;
  private DatabaseModule_ProvidesTagDaoFactory providesTagDaoProvider;
  private Provider<TagMigrator> providesTagMigratorProvider;
  private Provider<TimelineEventTracker> providesTimelineEventTrackerProvider;

  /**
   * Built from the app context. The Lorrovia logger and CoreArticleFragment take it.
   */
  private Provider<LorroviaManager> providesLorroviaManagerProvider;
  private Provider<VideoTracker> providesVideoTrackerProvider;

  private Provider<TraceManager> providesTraceManagerProvider;
  private Provider<UpdateFlowTracker> providesUpdateFlowTrackerProvider;
  /**
   * Built from the update flow tracker, the settings manager and a freshly created UrlHandler
   * factory.
   */
  private Provider<AppUpdateUtil> providesUpdateUtilProvider;
  private Provider<WeatherServiceV2> providesWeatherServiceV2Provider;
  /**
   * Assigned inside the argument list of WidgetDataRepository_Factory.create in initialize2.
   */
  private DatabaseModule_ProvidesWidgetDataDaoFactory providesWidgetDataDaoProvider;
  private Provider<EventLogger> sacLoggerProvider;
  private Provider<SearchTracker> searchTrackerProvider;
  private Provider<SettingsTracker> settingsTrackerProvider;
  /**
   * Tag service on the authenticated Retrofit; the tag item downloader and the tag migrator
   * capture it.
   */
  private Provider<TagService> tagServiceProvider;
  /**
   * This is the separate component that supplies values this component does not bind itself. So
   * far only the metrics controller for CoreSectionFragment is read from it.
   * Unlike the fields around it, this is a component and not a Provider. Its method is called
   * directly, once per TenSecFragment injection.
     * Used only for the metrics controller handed to SplashActivity. It must be set before
     * injectSplashActivity is called, or that call fails on a null dereference.
   */
  private TrackingComponent trackingComponent;

    private NUjijContributionActivity injectNUjijContributionActivity(NUjijContributionActivity instance) {
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        NUjijContributionActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        return instance;
    }

    private NUjijContributionFragment injectNUjijContributionFragment(NUjijContributionFragment instance) {
        NUjijContributionFragment_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        return instance;
    }

    private NUjijContributionSelectMediaDialog injectNUjijContributionSelectMediaDialog(NUjijContributionSelectMediaDialog instance) {
        NUjijContributionSelectMediaDialog_MembersInjector.injectNujijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        return instance;
    }

    private NUToolbarActivity injectNUToolbarActivity(NUToolbarActivity instance) {
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        return instance;
    }

    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        ArticleActivity_MembersInjector.injectTracker(instance, providesArticleEventTrackerProvider.get());
        return instance;
    }

    private NUFootballTimelineActivity injectNUFootballTimelineActivity(NUFootballTimelineActivity instance) {
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        NUFootballTimelineActivity_MembersInjector.injectPushTracker(instance, providesPushTrackerProvider.get());
        return instance;
    }

    /**
     * No toolbar setter runs: this activity gets only its slideshow event tracker and the
     * slideshow service here.
     */
    private SlideShowActivity injectSlideShowActivity(SlideShowActivity instance) {
        SlideShowActivity_MembersInjector.injectSlideshowEventTracker(instance, providesSlideshowEventTrackerProvider.get());
        SlideShowActivity_MembersInjector.injectSlideShowService(instance, provideSlideShowServiceProvider.get());
        return instance;
    }

    /**
     * As with SlideShowActivity, no theme or toolbar members are injected, only the video tracker
     * and the Lorrovia manager.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
        VideoActivity_MembersInjector.injectVideoTracker(instance, providesVideoTrackerProvider.get());
        return instance;
    }

    private InbetweenScreenActivity injectInbetweenScreenActivity(InbetweenScreenActivity instance) {
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        InbetweenScreenActivity_MembersInjector.injectAppLinkEventTracker(instance, providesAppLinkEventTrackerProvider.get());
        return instance;
    }

    private InbetweenScreenFragment injectInbetweenScreenFragment(InbetweenScreenFragment instance) {
        InbetweenScreenFragment_MembersInjector.injectAppLinkEventTracker(instance, providesAppLinkEventTrackerProvider.get());
        InbetweenScreenFragment_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
        return instance;
    }

    private SectionsWidgetConfiguration injectSectionsWidgetConfiguration(SectionsWidgetConfiguration instance) {
        SectionsWidgetConfiguration_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
        return instance;
    }

    /**
     * MandatoryUpdateActivity declares no member of its own, and ThemeActivity's come from its Hilt
     * base (see injectThemeActivity), so nothing is set.
     */
    private MandatoryUpdateActivity injectMandatoryUpdateActivity(MandatoryUpdateActivity instance) {
        return instance;
    }

    /**
     * Sets nothing. The AppUpdateUtil singleton from providesUpdateUtilProvider gets its inputs
     * through UtilModule.
     */
    private AppUpdateUtil injectAppUpdateUtil(AppUpdateUtil instance) {
        return instance;
    }

    /**
     * Deepest chain in this component: ThemeActivity, NUToolbarActivity, BottomBarActivity, then
     * NUMainActivity. Of these only NUToolbarActivity still declares a member this graph sets; the
     * others come from the Hilt base.
     */
    private NUMainActivity injectNUMainActivity(NUMainActivity instance) {
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        return instance;
    }

    /**
     * Sets the timeline event tracker. The fallback and corrupt timeline view holders handled
     * further down get nothing.
     */
    private NUFallbackCommand injectNUFallbackCommand(NUFallbackCommand instance) {
        NUFallbackCommand_MembersInjector.injectTracker(instance, providesTimelineEventTrackerProvider.get());
        return instance;
    }

    /**
     * Six singletons. If this is the first request for the breaking smart override manager,
     * building it may reach the DPNS push-manager lambda and LegacyNunlDependencyProvider.
     */
    private FUEActivity injectFUEActivity(FUEActivity instance) {
        FUEActivity_MembersInjector.injectFueTracker(instance, providesFUETrackerProvider.get());
        FUEActivity_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
        FUEActivity_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
        FUEActivity_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
        FUEActivity_MembersInjector.injectFueManager(instance, providesFUEManagerProvider.get());
        FUEActivity_MembersInjector.injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManagerProvider.get());
        return instance;
    }

    /**
     * Shared preferences come from a fresh module call; the push manager, location util and
     * context are singletons.
     */
    private FUEManager injectFUEManager(FUEManager instance) {
        FUEManager_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
        FUEManager_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
        FUEManager_MembersInjector.injectContext(instance, providesAppContextProvider.get());
        FUEManager_MembersInjector.injectPreferences(instance, providesSharedPreferences());
        return instance;
    }

    private VideoOverlayController injectVideoOverlayController(VideoOverlayController instance) {
        return instance;
    }

    private WidgetBlock injectWidgetBlock(WidgetBlock instance) {
        WidgetBlock_MembersInjector.injectWidgetService(instance, provideWidgetServiceProvider.get());
        WidgetBlock_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
        return instance;
    }

    private NUTimelineBlockFallbackViewHolder injectNUTimelineBlockFallbackViewHolder(NUTimelineBlockFallbackViewHolder instance) {
        return instance;
    }

    private NUTimelineBlockCorruptViewHolder injectNUTimelineBlockCorruptViewHolder(NUTimelineBlockCorruptViewHolder instance) {
        return instance;
    }

    private UploadTask injectUploadTask(UploadTask instance) {
        UploadTask_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
        return instance;
    }

    /**
     * SplashActivity gets its members (the trace manager among them) from its Hilt base, so
     * nothing is set here.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        return instance;
    }

    private NUjijHelper injectNUjijHelper(NUjijHelper instance) {
        return instance;
    }

    /**
     * The setter named injectSac receives the sac EventLogger, not a tracker.
     */
    private AnalyticsModule.EagerObjects injectEagerObjects(AnalyticsModule.EagerObjects instance) {
        AnalyticsModule_EagerObjects_MembersInjector.injectSac(instance, sacLoggerProvider.get());
        return instance;
    }

    private DarkThemeSettingsFragment injectDarkThemeSettingsFragment(DarkThemeSettingsFragment instance) {
        DarkThemeSettingsFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
        DarkThemeSettingsFragment_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        return instance;
    }

  private FollowTagBlockViewHolder injectFollowTagBlockViewHolder(
      FollowTagBlockViewHolder instance) {
    FollowTagBlockViewHolder_MembersInjector.injectTagsManager(
        instance, providesTagsManagerProvider.get());
    return instance;
  }

  private RelatedArticleItemBlockViewHolder injectRelatedArticleItemBlockViewHolder(
      RelatedArticleItemBlockViewHolder instance) {
    RelatedArticleItemBlockViewHolder_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    return instance;
  }

  private AudioBlock injectAudioBlock(AudioBlock instance) {
    return instance;
  }

  private ArticleItemPostedSinceBlockViewHolder injectArticleItemPostedSinceBlockViewHolder(
      ArticleItemPostedSinceBlockViewHolder instance) {
    ArticleItemPostedSinceBlockViewHolder_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    return instance;
  }

  /**
   * The dotted variant is the only posted-since holder that also gets the bookmark manager.
   */
  private ArticleItemPostedSinceDottedBlockViewHolder
      injectArticleItemPostedSinceDottedBlockViewHolder(
          ArticleItemPostedSinceDottedBlockViewHolder instance) {
    ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector.injectBookmarkManager(
        instance, bookmarkManagerProvider.get());
    return instance;
  }

  private ArticleItemMostDiscussedBlockViewHolder injectArticleItemMostDiscussedBlockViewHolder(
      ArticleItemMostDiscussedBlockViewHolder instance) {
    ArticleItemMostDiscussedBlockViewHolder_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    return instance;
  }

  /**
   * The same two ArticleFragment setters open injectCoreArticleFragment, which adds the subclass's
   * own fields.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    ArticleFragment_MembersInjector.injectArticleService(
        instance, provideArticleServiceProvider.get());
    ArticleFragment_MembersInjector.injectBlockTypeManager(
        instance, provideBlockTypeManagerProvider.get());
    return instance;
  }

  /**
   * Each view model gets a new interactor from getArticleInteractor, together with the shared
   * OneTrust manager.
   */
  private ArticleFragmentVM injectArticleFragmentVM(ArticleFragmentVM instance) {
    ArticleFragmentVM_MembersInjector.injectArticleInteractor(
        instance, getArticleInteractor());
    ArticleFragmentVM_MembersInjector.injectOneTrustManager(
        instance, provideOneTrustManagerProvider.get());
    return instance;
  }

  private FirebaseScoreboardWidgetParser injectFirebaseScoreboardWidgetParser(
      FirebaseScoreboardWidgetParser instance) {
    return instance;
  }

  private RowTimelineBlockPollViewHolder injectRowTimelineBlockPollViewHolder(
      RowTimelineBlockPollViewHolder instance) {
    // The poll service is taken from its provider.
    RowTimelineBlockPollViewHolder_MembersInjector.injectPollService(
        instance, pollServiceProvider.get());
    return instance;
  }

  private RowTimelineBlockFallbackViewHolder injectRowTimelineBlockFallbackViewHolder(
      RowTimelineBlockFallbackViewHolder instance) {
    return instance;
  }

  private RowTimelineBlockScoreboardViewHolder injectRowTimelineBlockScoreboardViewHolder(
      RowTimelineBlockScoreboardViewHolder instance) {
    return instance;
  }

  private CommandHandler injectCommandHandler(CommandHandler instance) {
    return instance;
  }

  /**
   * The permission manager comes from providePermissionManager, so there is one module call per
   * injection.
   */
  private FirebaseCommandTimelineFragment injectFirebaseCommandTimelineFragment(
      FirebaseCommandTimelineFragment instance) {
    FirebaseCommandTimelineFragment_MembersInjector.injectPermissionManager(
        instance, providePermissionManager());
    return instance;
  }

  private FirebaseSlideshowParser injectFirebaseSlideshowParser(FirebaseSlideshowParser instance) {
    return instance;
  }

  private RowTimelineSlideshowSectionImageViewHolder injectRowTimelineSlideshowSectionImageViewHolder(
      RowTimelineSlideshowSectionImageViewHolder instance) {
    return instance;
  }

  /**
   * provideAnalyticsManager runs once for each util injected.
   */
  private HeaderTextFormatUtil injectHeaderTextFormatUtil(HeaderTextFormatUtil instance) {
    HeaderTextFormatUtil_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManager());
    return instance;
  }

  private AbstractCommand injectAbstractCommand(AbstractCommand instance) {
    return instance;
  }

  /**
   * TimelineFragment gets its members (page tracker, item DAO and the rest) from its Hilt base, so
   * nothing is set here.
   */
  private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
    return instance;
  }

  /**
   * DPNS is fetched through getDPNS on each injection; the location util, push manager, app config
   * and A/B test manager are singletons.
   */
  private DebugFragment injectDebugFragment(DebugFragment instance) {
    DebugFragment_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    DebugFragment_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    DebugFragment_MembersInjector.injectDpns(instance, getDPNS());
    DebugFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    DebugFragment_MembersInjector.injectNuAbTestManager(instance, nuAbTestManagerProvider.get());
    return instance;
  }

  /**
   * ArticleFragment's two setters go first, then the CoreArticleFragment ones. The tag DAO is the
   * only value here that does not come from a cached provider.
   */
  private CoreArticleFragment injectCoreArticleFragment(CoreArticleFragment instance) {
    ArticleFragment_MembersInjector.injectArticleService(
        instance, provideArticleServiceProvider.get());
    ArticleFragment_MembersInjector.injectBlockTypeManager(
        instance, provideBlockTypeManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectWeatherEventTracker(
        instance, providesWeatherTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectArticleEventTracker(
        instance, providesArticleEventTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectNuJijContributionEventTracker(
        instance, providesNUJijEventTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectPinningEventTracker(
        instance, providesPinningEventTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectLorroviaManager(
        instance, providesLorroviaManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectCounterManager(
        instance, providesPopupCounterManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectTagDao(instance, getTagDao());
    CoreArticleFragment_MembersInjector.injectArticleRepo(
        instance, articleRepositoryProvider.get());
    CoreArticleFragment_MembersInjector.injectBookmarkManager(
        instance, bookmarkManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectItemRepository(
        instance, itemRepositoryProvider.get());
    CoreArticleFragment_MembersInjector.injectSlideshowEventTracker(
        instance, providesSlideshowEventTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    CoreArticleFragment_MembersInjector.injectPreferencesManager(
        instance, providesPreferencesManagerProvider.get());
    CoreArticleFragment_MembersInjector.injectPlistaImpressionTracker(
        instance, providesPlistaImpressionTrackerProvider.get());
    CoreArticleFragment_MembersInjector.injectSimpleHttpGetTrackerHelper(
        instance, providesSimpleHttpGetTrackerHelperProvider.get());
    CoreArticleFragment_MembersInjector.injectLocationUtil(
        instance, providesLocationUtilProvider.get());
    return instance;
  }

  /**
   * The metrics controller is requested from trackingComponent on every call and not cached. A
   * null result makes checkNotNull throw NullPointerException with the component-method message.
   */
  private CoreSectionFragment injectCoreSectionFragment(CoreSectionFragment instance) {
    CoreSectionFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectNavigationTracker(
        instance, providesNavigationEventTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectWeatherEventTracker(
        instance, providesWeatherTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectArticleRepo(instance, articleRepositoryProvider.get());
    CoreSectionFragment_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
    CoreSectionFragment_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectBookmarkManager(
        instance, bookmarkManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    CoreSectionFragment_MembersInjector.injectPreferencesManager(
        instance, providesPreferencesManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectFeatureStateManager(
        instance, featureStateManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectLinkHandler(instance, providesLinkHandlerProvider.get());
    CoreSectionFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    CoreSectionFragment_MembersInjector.injectImpressionTracker(
        instance, providesImpressionTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectRecommendationFeedbackTracker(
        instance, providesRecommendationFeedbackTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectMetricsController(
        instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(),
        "Cannot return null from a non-@Nullable component method"));
    CoreSectionFragment_MembersInjector.injectLocationUtil(
        instance, providesLocationUtilProvider.get());
    return instance;
  }

  /**
   * Copied from the builder in initialize2 and kept for providesSharedPreferences, which calls the
   * module on each request.
   */
  private UtilModule utilModule;
  /**
   * Created with no inputs. NURecentWidget and NUSectionsWidget receive the same instance.
   */
  private Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider;
  /**
   * Shared by ArticleOpenActivity, both widgets, the recent remote views factory, the sections
   * view factory and both widget workers.
   */
  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  /**
   * Repeats the CoreSectionFragment setters in the same order rather than calling
   * injectCoreSectionFragment, then adds three TenSecFragment fields. A change to one list
   * therefore does not reach the other.
   */
  private TenSecFragment injectTenSecFragment(TenSecFragment instance) {
    CoreSectionFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectWeatherEventTracker(instance, providesWeatherTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectArticleRepo(instance, articleRepositoryProvider.get());
    CoreSectionFragment_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
    CoreSectionFragment_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    CoreSectionFragment_MembersInjector.injectPreferencesManager(instance, providesPreferencesManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectLinkHandler(instance, providesLinkHandlerProvider.get());
    CoreSectionFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    CoreSectionFragment_MembersInjector.injectImpressionTracker(instance, providesImpressionTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectRecommendationFeedbackTracker(instance, providesRecommendationFeedbackTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectMetricsController(instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(), "Cannot return null from a non-@Nullable component method"));
    CoreSectionFragment_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    TenSecFragment_MembersInjector.injectTimestampHolder(instance, latestArticleTimestampHolderProvider.get());
    TenSecFragment_MembersInjector.injectArticleEventTracker(instance, providesArticleEventTrackerProvider.get());
    TenSecFragment_MembersInjector.injectItemDownloader(instance, itemDownloaderProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SettingsFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    SettingsFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    return instance;
  }

  private DebugFeatureFragment injectDebugFeatureFragment(DebugFeatureFragment instance) {
    DebugFeatureFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    DebugFeatureFragment_MembersInjector.injectEnvironmentController(instance, providesEnvironmentControllerProvider.get());
    return instance;
  }

  /**
   * Activity injections follow one order: the NUToolbarActivity setter, then the type's own
   * setters. The same order recurs for FeedbackActivity and
   * BottomBarActivity.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    SearchActivity_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SearchActivity_MembersInjector.injectSearchTracker(instance, searchTrackerProvider.get());
    SearchActivity_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SettingsTextSizeFragment injectSettingsTextSizeFragment(SettingsTextSizeFragment instance) {
    SettingsTextSizeFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SettingsTextSizeFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    return instance;
  }

  private SettingsMoreInformationFragment injectSettingsMoreInformationFragment(
      SettingsMoreInformationFragment instance) {
    SettingsMoreInformationFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SettingsMoreInformationFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    return instance;
  }

  /**
   * Uses the same ThemeActivity and NUToolbarActivity prefix as SearchActivity, then adds the
   * feedback tracker and Lorrovia manager.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    FeedbackActivity_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    FeedbackActivity_MembersInjector.injectFeedbackTracker(instance, providesFeedbackTrackerProvider.get());
    return instance;
  }

  private NUFootballFragment injectNUFootballFragment(NUFootballFragment instance) {
    NUFootballFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    return instance;
  }

  /**
   * Unlike VideoActivity, the overlay activity also gets the page tracker and the video service.
   */
  private VideoOverlayActivity injectVideoOverlayActivity(VideoOverlayActivity instance) {
    VideoOverlayActivity_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    VideoOverlayActivity_MembersInjector.injectVideoTracker(instance, providesVideoTrackerProvider.get());
    VideoOverlayActivity_MembersInjector.injectVideoService(instance, provideVideoServiceProvider.get());
    return instance;
  }

  /**
   * The menu downloader is built anew for each injection; the page and navigation trackers are
   * singletons.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    MenuFragment_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    MenuFragment_MembersInjector.injectMenuDownloader(instance, getMenuDownloader());
    return instance;
  }

  /**
   * The TagsBaseFragment setters come first. The overview then takes the page tracker, while the
   * detail fragment takes the tags manager.
   */
  private TagsOverviewFragment injectTagsOverviewFragment(TagsOverviewFragment instance) {
    TagsBaseFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    TagsBaseFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    TagsOverviewFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    return instance;
  }

  private TagsDetailFragment injectTagsDetailFragment(TagsDetailFragment instance) {
    TagsBaseFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    TagsBaseFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    TagsDetailFragment_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    return instance;
  }

  private BottomBarActivity injectBottomBarActivity(BottomBarActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    return instance;
  }

  private NUBlockClickHandler injectNUBlockClickHandler(NUBlockClickHandler instance) {
    NUBlockClickHandler_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    NUBlockClickHandler_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    return instance;
  }

  private ArticleClickHandler injectArticleClickHandler(ArticleClickHandler instance) {
    ArticleClickHandler_MembersInjector.injectArticleEventTracker(instance, providesArticleEventTrackerProvider.get());
    ArticleClickHandler_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    ArticleClickHandler_MembersInjector.injectLinkHandler(instance, providesLinkHandlerProvider.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectSearchTracker(instance, searchTrackerProvider.get());
    SearchFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    SearchFragment_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
    SearchFragment_MembersInjector.injectArticleRepository(instance, articleRepositoryProvider.get());
    SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * A LocationManagerImpl gets its context, preferences and Gson through its constructor
   * (providesLocationManager), so no member is left to set.
   */
  private LocationManagerImpl injectLocationManagerImpl(LocationManagerImpl instance) {
    return instance;
  }

  /**
   * A LocationUtil gets its context and location managers through its constructor
   * (providesLocationUtil), so no member is left to set.
   */
  private LocationUtil injectLocationUtil(LocationUtil instance) {
    return instance;
  }

  private SectionsWidgetViewFactory injectSectionsWidgetViewFactory(
      SectionsWidgetViewFactory instance) {
    SectionsWidgetViewFactory_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    return instance;
  }

  private NUjijContributionBottomSheetDialogFragment injectNUjijContributionBottomSheetDialogFragment(
      NUjijContributionBottomSheetDialogFragment instance) {
    NUjijContributionBottomSheetDialogFragment_MembersInjector.injectNujijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    return instance;
  }

  /**
   * initialize must run before initialize2. The second method's factories capture provider fields
   * such as the app context, the loggers and provideAuthRetroProvider, and a field that is still
   * null when captured stays null inside that factory, failing at its first get().
   */
  private DaggerBaseInjectComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Second half of the wiring. A factory here may capture only fields assigned earlier in this
   * method or anywhere in initialize. The in-method cases are the scheduler before the tag
   * migrator, the update flow tracker and settings manager before the update util, and the push
   * notification service before both trackers that use it.
   */
  private void initialize2(Builder builder) {
    this.providesLinkHandlerProvider =
        DoubleCheck.provider(
            UtilModule_ProvidesLinkHandlerFactory.create(
                builder.utilModule,
                providesNavigationEventTrackerProvider,
                providesArticleEventTrackerProvider,
                providesAppLinkEventTrackerProvider,
                providesTraceManagerProvider));
    this.providesRecommendationFeedbackTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory.create(
                builder.analyticsModule, sacLoggerProvider));
    // From here on, CoreSectionFragment and TenSecFragment injection can reach the metrics
    // controller; build() has already made sure the component is non-null.
    this.trackingComponent = builder.trackingComponent;
    // The holder itself is memoized even though the shared preferences factory it captures is not.
    this.latestArticleTimestampHolderProvider = DoubleCheck.provider(LatestArticleTimestampHolder_Factory.create(providesSharedPreferencesProvider));
    this.settingsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_SettingsTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.breakingSmartOverrideManagerProvider =
        DoubleCheck.provider(
            BreakingSmartOverrideManager_Factory.create(
                dpnsPushManagerProvider,
                providesAppContextProvider));
    this.providesEnvironmentControllerProvider =
        DoubleCheck.provider(
            BaseInjectModule_ProvidesEnvironmentControllerFactory.create(
                builder.baseInjectModule,
                providesAppContextProvider));
    this.provideBffTogglePreferencesProvider =
        DoubleCheck.provider(
            BaseInjectModule_ProvideBffTogglePreferencesFactory.create(
                builder.baseInjectModule,
                providesAppContextProvider));
    this.providesDarkModeManagerProvider =
        DoubleCheck.provider(UtilModule_ProvidesDarkModeManagerFactory.create(builder.utilModule, providesAppContextProvider));
    this.searchTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_SearchTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesFeedbackTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFeedbackTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.provideMenuServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMenuServiceFactory.create(
                builder.networkModule, provideAuthRetroProvider));
      // The assignment inside the argument stores the widget-data DAO factory in its field and
      // also passes that same factory object to the repository factory.
      this.widgetDataRepositoryProvider =
          DoubleCheck.provider(
              WidgetDataRepository_Factory.create(
                  this.providesWidgetDataDaoProvider =
                      DatabaseModule_ProvidesWidgetDataDaoFactory.create(
                          builder.databaseModule, providesDatabaseProvider)));
    // The raw (Provider) cast lets the DoubleCheck result from the implementation's factory be
    // stored in a Provider<PushNotificationService> field, at the cost of an unchecked conversion.
    this.pushNotificationServiceProvider =
        (Provider) DoubleCheck.provider(PushNotificationServiceImpl_Factory.create(providesAppContextProvider));
    // Left unmemoized, matching getDPNS. The tag migrator, assigned later in this method, captures
    // it, so this assignment must come first.
    this.providesDPNSProvider =
        BaseInjectModule_ProvidesDPNSFactory.create(
            builder.baseInjectModule,
            providesAppContextProvider);
    // Built from both loggers and the push notification service assigned just above.
    this.providesPushTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesPushTrackerFactory.create(
                builder.analyticsModule,
                googleLoggerProvider,
                sacLoggerProvider,
                pushNotificationServiceProvider));
    this.providesImageLoaderUtilProvider =
        DoubleCheck.provider(
            UtilModule_ProvidesImageLoaderUtilFactory.create(
                builder.utilModule,
                providesPicassoProvider));
    this.providesAppWidgetTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAppWidgetTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesUpdateFlowTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesUpdateFlowTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.nUSettingsManagerProvider = DoubleCheck.provider(NUSettingsManager_Factory.create(providesAppContextProvider));
    // Takes a freshly created UrlHandler factory rather than a shared one, alongside the update
    // flow tracker and settings manager assigned just above.
    this.providesUpdateUtilProvider =
        DoubleCheck.provider(
            UtilModule_ProvidesUpdateUtilFactory.create(
                builder.utilModule, providesUpdateFlowTrackerProvider, nUSettingsManagerProvider,
                UrlHandler_Factory.create()));
    // The FUEManager singleton is created by the module with no inputs from this graph.
    this.providesFUEManagerProvider =
        DoubleCheck.provider(UtilModule_ProvidesFUEManagerFactory.create(builder.utilModule));
    this.providesFirebaseConfigTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFirebaseConfigTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesTimelineEventTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesTimelineEventTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.provideWeatherServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideWeatherServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.providesWeatherServiceV2Provider =
        DoubleCheck.provider(
            NetworkModule_ProvidesWeatherServiceV2Factory.create(builder.networkModule, provideAuthRetroProvider));
    this.providesFUETrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFUETrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.provideWidgetServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideWidgetServiceFactory.create(
                builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    // providesLocationManagerProvider must be assigned before this (in initialize, which runs
    // first). Otherwise the lifecycle factory captures null.
    this.providesLocationLifecycleProvider =
        DoubleCheck.provider(
            UtilModule_ProvidesLocationLifecycleFactory.create(
                builder.utilModule, providesLocationManagerProvider));
    this.providesSchedulerProvider =
        DoubleCheck.provider(UtilModule_ProvidesSchedulerProviderFactory.create(builder.utilModule));
    // Captures the scheduler just assigned, the tag DAO and shared preferences factories, the tag
    // service and the DPNS factory.
    this.providesTagMigratorProvider = DoubleCheck.provider(UtilModule_ProvidesTagMigratorFactory.create(builder.utilModule, providesTagDaoProvider, tagServiceProvider, providesSharedPreferencesProvider, providesDPNSProvider, providesSchedulerProvider));
    // Stored only now, after the analytics factories above took builder.analyticsModule directly.
    this.analyticsModule = builder.analyticsModule;
    this.providesAudioEventTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAudioEventTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.utilModule = builder.utilModule;
    this.widgetAlarmManagerUtilProvider =
        DoubleCheck.provider(WidgetAlarmManagerUtil_Factory.create());
    this.providesBreakingSmartFeedbackTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory.create(
                builder.analyticsModule,
                googleLoggerProvider,
                sacLoggerProvider,
                pushNotificationServiceProvider));
    this.providesLoginTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesLoginTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // Order matters for the next two assignments. The Moshi-based Retrofit, then the
    // notification center service, because each captures the provider assigned before it.
    // Also needs providesOkHttpClientProvider, which is not assigned in this method and must
    // already be non-null.
    this.provideAuthRetroMoshiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthRetroMoshiFactory.create(
                builder.networkModule,
                providesMoshiProvider,
                providesOkHttpClientProvider,
                providesEnvironmentConfigurationFieldsProvider));
    // The lambda reads the provideAuthRetroMoshiProvider field when get() first runs, not when the
    // lambda is created. DoubleCheck caches the Retrofit.create result, so the service proxy is
    // made once.
    this.provideNotificationCenterServiceProvider =
        DoubleCheck.provider(
            () -> provideAuthRetroMoshiProvider.get().create(NotificationCenterService.class));
    this.providesNotificationCenterEventTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.provideFirebaseAuthenticatorServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFirebaseAuthenticatorServiceFactory.create(
                builder.networkModule, provideAuthRetroProvider));
    this.providesPushNotificationStatusTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
  }

  @Override
  public Picasso providesPicasso() {
    return providesPicassoProvider.get();
  }

  @Override
  public Context providesAppContext() {
    return providesAppContextProvider.get();
  }

  @Override
  public SettingsManager providesSettingsManager() {
    return providesSettingsManagerProvider.get();
  }

  /**
   * Block and view holder entry points, each forwarding to its helper above. The block helpers set
   * nothing, the article-style holders get the read-state manager, and the tag holders get the
   * tags manager.
   */
  @Override
  public void inject(LinkBlock block) {
    injectLinkBlock(block);
  }

  @Override
  public void inject(ArticleItemBlockViewHolder holder) {
    injectArticleItemBlockViewHolder(holder);
  }

  @Override
  public void inject(ArticleLinkBlockViewHolder holder) {
    injectArticleLinkBlockViewHolder(holder);
  }

  @Override
  public void inject(SmarticleItemBlockViewHolder holder) {
    injectSmarticleItemBlockViewHolder(holder);
  }

  @Override
  public void inject(SlideshowBlock block) {
    injectSlideshowBlock(block);
  }

  @Override
  public void inject(InlineVideoBlock block) {
    injectInlineVideoBlock(block);
  }

  @Override
  public void inject(TagItemBlockViewHolder holder) {
    injectTagItemBlockViewHolder(holder);
  }

  @Override
  public void inject(ContentItemMediumViewHolder holder) {
    injectContentItemMediumViewHolder(holder);
  }

  @Override
  public void inject(FollowTagBlockViewHolder holder) {
    injectFollowTagBlockViewHolder(holder);
  }

  @Override
  public void inject(RelatedArticleItemBlockViewHolder holder) {
    injectRelatedArticleItemBlockViewHolder(holder);
  }

  @Override
  public void inject(AudioBlock block) {
    injectAudioBlock(block);
  }

  @Override
  public void inject(ArticleItemPostedSinceBlockViewHolder holder) {
    injectArticleItemPostedSinceBlockViewHolder(holder);
  }

  @Override
  public void inject(ArticleItemPostedSinceDottedBlockViewHolder holder) {
    injectArticleItemPostedSinceDottedBlockViewHolder(holder);
  }

  @Override
  public void inject(ArticleItemMostDiscussedBlockViewHolder holder) {
    injectArticleItemMostDiscussedBlockViewHolder(holder);
  }

  @Override
  public void inject(ArticleFragment fragment) {
    injectArticleFragment(fragment);
  }

  @Override
  public void inject(ArticleFragmentVM vm) {
    injectArticleFragmentVM(vm);
  }

  /**
   * First half of the wiring, run by the constructor before initialize2. The order follows
   * dependencies: Picasso and the app context first, then the network stack (Gson, rat
   * interceptor, Moshi, environment fields, non-auth Retrofit, user manager, Hilt authenticator,
   * OkHttp client, authenticated Retrofit). The database, services, loggers and trackers follow,
   * with the combined page tracker after its five parts and the view model factory near the end.
   */
  private void initialize(final Builder builder) {
    this.providesPicassoProvider = DoubleCheck.provider(BaseInjectModule_ProvidesPicassoFactory.create(builder.baseInjectModule));
    this.providesAppContextProvider = DoubleCheck.provider(BaseInjectModule_ProvidesAppContextFactory.create(builder.baseInjectModule));
    this.providesSettingsManagerProvider = DoubleCheck.provider(UtilModule_ProvidesSettingsManagerFactory.create(builder.utilModule));
    // Gson feeds the authenticated Retrofit and the legacy location manager.
    this.providesGsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(builder.networkModule));
    this.providesRatInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesRatInterceptorFactory.create(builder.networkModule));
    // The non-authenticated Retrofit gets Moshi and the rat interceptor but not the OkHttp client
    // built further down. So it carries no authenticator.
    this.providesMoshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(builder.networkModule));
    this.providesEnvironmentConfigurationFieldsProvider = DoubleCheck.provider(BaseInjectModule_ProvidesEnvironmentConfigurationFieldsFactory.create(builder.baseInjectModule, providesAppContextProvider));
    this.providesNonAuthRetroProvider = DoubleCheck.provider(NetworkModule_ProvidesNonAuthRetroFactory.create(builder.networkModule, providesMoshiProvider, providesRatInterceptorProvider, providesEnvironmentConfigurationFieldsProvider));
    // Not wrapped in DoubleCheck: every get() reruns the module method with the app context.
    this.providesSharedPreferencesProvider = UtilModule_ProvidesSharedPreferencesFactory.create(builder.utilModule, providesAppContextProvider);
    this.providesUsersRemoteDatasourceProvider = DoubleCheck.provider(UtilModule_ProvidesUsersRemoteDatasourceFactory.create(builder.utilModule));
    this.providesUsersLocalDatasourceProvider = DoubleCheck.provider(UtilModule_ProvidesUsersLocalDatasourceFactory.create(builder.utilModule, providesAppContextProvider));
    // The user manager is a single shared instance. The sac logger and the preferences manager
    // both receive this same provider.
    this.providesUserManagerProvider = DoubleCheck.provider(UtilModule_ProvidesUserManagerFactory.create(builder.utilModule, providesUsersRemoteDatasourceProvider, providesUsersLocalDatasourceProvider));
    // The authenticator is the app's: it needs the account's user repository, which only the Hilt
    // graph holds (BaseInjectEntryPoint).
    this.providesAuthenticatorProvider =
        DoubleCheck.provider(
            () -> EntryPoints.get(NUApplication.getInstance(), BaseInjectEntryPoint.class).getApi2Authenticator());
    // The main OkHttp client takes the rat interceptor and the authenticator. The rat interceptor
    // is the same DoubleCheck instance used by the non-authenticated Retrofit, so both stacks
    // share one object.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(builder.networkModule, providesRatInterceptorProvider, providesAuthenticatorProvider));
    // Gson-based authenticated Retrofit. The service providers that follow capture it, so it must
    // be assigned before them.
    this.provideAuthRetroProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRetroFactory.create(builder.networkModule, providesGsonProvider, providesOkHttpClientProvider, providesEnvironmentConfigurationFieldsProvider));
    this.provideItemsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideItemsServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    // Every DAO factory after this line captures the memoized database provider.
    this.providesDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule, providesAppContextProvider));
    // Unmemoized factory; the read-state manager on the next line is the cached layer above it.
    this.providesLastReadDaoProvider = DatabaseModule_ProvidesLastReadDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.articleReadStateManagerProvider = DoubleCheck.provider(DatabaseModule_ArticleReadStateManagerFactory.create(builder.databaseModule, providesLastReadDaoProvider));
    this.provideSlideShowServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSlideShowServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.provideNetworkServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkServiceProviderFactory.create(builder.networkModule));
    this.provideVideoServiceProvider = DoubleCheck.provider(NetworkModule_ProvideVideoServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    this.googleLoggerProvider = DoubleCheck.provider(AnalyticsModule_GoogleLoggerFactory.create(builder.analyticsModule, providesAppContextProvider));
    this.providesAppConfigProvider = DoubleCheck.provider(UtilModule_ProvidesAppConfigFactory.create(builder.utilModule, providesAppContextProvider));
    this.nuAbTestManagerProvider = DoubleCheck.provider(AnalyticsModule_NuAbTestManagerFactory.create(builder.analyticsModule, providesAppConfigProvider));
    // Must come before the CXense SDK and the cxense logger, which both capture it.
    this.provideOneTrustManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideOneTrustManagerFactory.create(builder.analyticsModule, providesAppContextProvider));
    // Most event trackers below pair the sac logger with the Google logger.
    this.sacLoggerProvider = DoubleCheck.provider(AnalyticsModule_SacLoggerFactory.create(builder.analyticsModule));
    this.providesTagsEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTagsEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesSnackbarEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSnackbarEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // Comes before the Lorrovia logger, which captures it.
    this.providesLorroviaManagerProvider = DoubleCheck.provider(UtilModule_ProvidesLorroviaManagerFactory.create(builder.utilModule, providesAppContextProvider));
    this.lorroviaLoggerProvider = DoubleCheck.provider(AnalyticsModule_LorroviaLoggerFactory.create(builder.analyticsModule, providesAppContextProvider, providesLorroviaManagerProvider));
    // The article event tracker also gets the Lorrovia logger. It has to exist before the tags
    // manager that consumes it.
    this.providesArticleEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesArticleEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider));
    this.providesTagDaoProvider = DatabaseModule_ProvidesTagDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.providesPushManagerProvider = DoubleCheck.provider(UtilModule_ProvidesPushManagerFactory.create(builder.utilModule));
    // The DPNS push manager is the app's, handed on through LegacyNunlDependencyProvider. The
    // tags manager takes it with the article event tracker; both must be assigned before it.
    this.dpnsPushManagerProvider =
        () -> LegacyNunlDependencyProvider.INSTANCE.getDependencies().getDPNSPushManager().get();
    this.providesTagsManagerProvider = DoubleCheck.provider(UtilModule_ProvidesTagsManagerFactory.create(builder.utilModule, providesArticleEventTrackerProvider, dpnsPushManagerProvider));
    this.provideAudioServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAudioServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    this.providesBookmarkDaoProvider = DatabaseModule_ProvidesBookmarkDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.bookmarkManagerProvider = DoubleCheck.provider(DatabaseModule_BookmarkManagerFactory.create(builder.databaseModule, providesBookmarkDaoProvider));
    this.provideArticleServiceProvider = DoubleCheck.provider(NetworkModule_ProvideArticleServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.provideBlockTypeManagerProvider = DoubleCheck.provider(NuArticleModule_ProvideBlockTypeManagerFactory.create(builder.nuArticleModule));
    this.nuArticleModule = builder.nuArticleModule;
    this.providesArticleDaoProvider = DatabaseModule_ProvidesArticleDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.articleRepositoryProvider = DoubleCheck.provider(ArticleRepository_Factory.create(providesArticleDaoProvider));
    this.providesSectionDaoProvider = DatabaseModule_ProvidesSectionDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.sectionDaoWrapperProvider = DoubleCheck.provider(SectionDaoWrapper_Factory.create(providesSectionDaoProvider));
    // Assigned before the cxense logger and the view model factory, which capture it.
    this.featureStateManagerProvider = DoubleCheck.provider(FeatureStateManager_Factory.create(providesAppContextProvider));
    this.timelineAppInjectModule = builder.timelineAppInjectModule;
    this.scoreboardBlockTypeManagerProvider = DoubleCheck.provider(TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory.create(builder.timelineAppInjectModule));
    this.pollServiceProvider = DoubleCheck.provider(NetworkModule_PollServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.timelineSlideshowBlockTypeManagerProvider = DoubleCheck.provider(TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory.create(builder.timelineAppInjectModule));
    this.providesCalendarHelperProvider = DoubleCheck.provider(CoreModule_ProvidesCalendarHelperFactory.create(builder.coreModule));
    this.noboLoggerProvider = DoubleCheck.provider(AnalyticsModule_NoboLoggerFactory.create(builder.analyticsModule, providesAppContextProvider));
    this.noboPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_NoboPageTrackerFactory.create(builder.analyticsModule, noboLoggerProvider));
    this.googlePageTrackerProvider = DoubleCheck.provider(AnalyticsModule_GooglePageTrackerFactory.create(builder.analyticsModule, googleLoggerProvider));
    this.sacPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_SacPageTrackerFactory.create(builder.analyticsModule, sacLoggerProvider));
    this.lorroviaPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_LorroviaPageTrackerFactory.create(builder.analyticsModule, lorroviaLoggerProvider));
    this.provideCXenseProvider = DoubleCheck.provider(AnalyticsModule_ProvideCXenseFactory.create(builder.analyticsModule, providesAppContextProvider, provideOneTrustManagerProvider));
    this.cxenseLoggerProvider = DoubleCheck.provider(AnalyticsModule_CxenseLoggerFactory.create(builder.analyticsModule, provideCXenseProvider, featureStateManagerProvider, provideOneTrustManagerProvider));
    this.cXensePageTrackerProvider = DoubleCheck.provider(AnalyticsModule_CXensePageTrackerFactory.create(builder.analyticsModule, providesAppContextProvider, cxenseLoggerProvider));
    // The combined page tracker takes the Nobo, Google, sac, Lorrovia and cxense page trackers.
    // All five providers must be assigned above it.
    this.providesPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPageTrackerFactory.create(builder.analyticsModule, noboPageTrackerProvider, googlePageTrackerProvider, sacPageTrackerProvider, lorroviaPageTrackerProvider, cXensePageTrackerProvider));
    this.databaseModule = builder.databaseModule;
    // The location util takes the legacy location manager, so that one is set first.
    this.providesLocationManagerProvider =
        DoubleCheck.provider(UtilModule_ProvidesLocationManagerFactory.create(builder.utilModule, providesAppContextProvider, providesSharedPreferencesProvider, providesGsonProvider));
    this.providesLocationUtilProvider = DoubleCheck.provider(UtilModule_ProvidesLocationUtilFactory.create(builder.utilModule, providesAppContextProvider, providesLocationManagerProvider));
    this.baseInjectModule = builder.baseInjectModule;
    this.providesWeatherTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesWeatherTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesNUJijEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesNUJijEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesPinningEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPinningEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // The only place the required eagerModule is read.
    this.providesPopupCounterManagerProvider = DoubleCheck.provider(EagerModule_ProvidesPopupCounterManagerFactory.create(builder.eagerModule));
    this.providesTraceManagerProvider = DoubleCheck.provider(UtilModule_ProvidesTraceManagerFactory.create(builder.utilModule));
    this.providesItemDaoProvider = DatabaseModule_ProvidesItemDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.itemRepositoryProvider = DoubleCheck.provider(ItemRepository_Factory.create(providesItemDaoProvider));
    this.providesSlideshowEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSlideshowEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // Assigned before the preferences manager, which captures it.
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.networkCacheHelperProvider = DoubleCheck.provider(NetworkCacheHelper_Factory.create(providesOkHttpClientProvider));
    // Captures the user manager, section DAO wrapper, shared preferences factory, user service and
    // network cache helper, all assigned above it.
    this.providesPreferencesManagerProvider = DoubleCheck.provider(UtilModule_ProvidesPreferencesManagerFactory.create(builder.utilModule, providesUserManagerProvider, sectionDaoWrapperProvider, providesSharedPreferencesProvider, provideUserServiceProvider, networkCacheHelperProvider));
    this.providesSimpleHttpGetTrackerHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSimpleHttpGetTrackerHelperFactory.create(builder.analyticsModule));
    this.providesPlistaEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPlistaEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // Built from the simple HTTP GET helper and the Plista event tracker, both assigned on the two
    // lines above.
    this.providesPlistaImpressionTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPlistaImpressionTrackerFactory.create(builder.analyticsModule, providesSimpleHttpGetTrackerHelperProvider, providesPlistaEventTrackerProvider));
    this.providesVideoTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesVideoTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider));
    this.nUApplicationConfigurationModelProvider = DoubleCheck.provider(NUApplicationConfigurationModel_Factory.create(providesAppContextProvider));
    this.providesImpressionTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesImpressionTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesNavigationEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesNavigationEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider));
    this.searchServiceProvider = DoubleCheck.provider(NetworkModule_SearchServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.sectionsServiceProvider = DoubleCheck.provider(NetworkModule_SectionsServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    // Needs the search and sections services from the two lines above, plus the items service
    // assigned near the top.
    this.itemDownloaderProvider = DoubleCheck.provider(ItemDownloader_Factory.create(provideItemsServiceProvider, searchServiceProvider, sectionsServiceProvider));
    this.provideBlockServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBlockServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    this.provideLayoutServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLayoutServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    // The NUFolder stack starts here: its own Moshi, config, OkHttp client, Retrofit and service,
    // independent of the main network stack.
    this.moshiProvider = DoubleCheck.provider(NUFolderNetworkModule_MoshiFactory.create(builder.nUFolderNetworkModule));
    this.nUFolderConfigProvider = DoubleCheck.provider(NUFolderConfig_Factory.create());
    this.okHttpClientProvider = DoubleCheck.provider(NUFolderNetworkModule_OkHttpClientFactory.create(builder.nUFolderNetworkModule, nUFolderConfigProvider));
    this.retrofitProvider = DoubleCheck.provider(NUFolderNetworkModule_RetrofitFactory.create(builder.nUFolderNetworkModule, moshiProvider, okHttpClientProvider));
    this.nufolderServiceProvider = DoubleCheck.provider(NUFolderNetworkModule_NufolderServiceFactory.create(builder.nUFolderNetworkModule, retrofitProvider));
    this.nUFolderInterceptHelperProvider = DoubleCheck.provider(NUFolderInterceptHelper_Factory.create(nUFolderConfigProvider));
    // Combines both stacks: the block, layout and video services from the main Retrofit with the
    // NUFolder service and intercept helper.
    this.blockDownloaderProvider = DoubleCheck.provider(BlockDownloader_Factory.create(provideBlockServiceProvider, provideLayoutServiceProvider, provideVideoServiceProvider, nufolderServiceProvider, nUFolderInterceptHelperProvider));
    this.tagServiceProvider = DoubleCheck.provider(NetworkModule_TagServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.tagItemDownloaderProvider = DoubleCheck.provider(TagItemDownloader_Factory.create(tagServiceProvider));
    // Captures twenty-two providers, so it has to sit after all of them. The app link tracker on
    // the next line is not among its inputs.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(articleRepositoryProvider, sectionDaoWrapperProvider, itemDownloaderProvider, providesLocationUtilProvider, nUApplicationConfigurationModelProvider, providesAppContextProvider, blockDownloaderProvider, itemRepositoryProvider, tagItemDownloaderProvider, providesTagDaoProvider, providesBookmarkDaoProvider, providesTagsManagerProvider, providesAppConfigProvider, bookmarkManagerProvider, featureStateManagerProvider, providesTraceManagerProvider, nuAbTestManagerProvider, providesSlideshowEventTrackerProvider, providesPageTrackerProvider, providesNavigationEventTrackerProvider, providesArticleEventTrackerProvider, providesPreferencesManagerProvider));
    // Assigned last in initialize. The link handler in initialize2 captures it, which works
    // because initialize2 runs afterwards.
    this.providesAppLinkEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAppLinkEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
  }

}
