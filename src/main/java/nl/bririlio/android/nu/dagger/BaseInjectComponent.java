/*
 * Declares a Dagger component whose implementation Dagger generates at build time, wiring the ten
 * listed modules together with TrackingComponent's provision methods. The no-argument methods hand
 * graph objects to code that is not itself injected. The inject overloads fill the @Inject fields
 * and methods of objects created outside Dagger. The extended interfaces add their own provision
 * and injection methods, and all of them must be satisfiable from this one graph or the build
 * fails. The generated builder needs a TrackingComponent instance and a BaseInjectModule instance,
 * because that module's constructor takes the Application.
 */
package nl.bririlio.android.nu.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenravo.android.core.dagger.CoreComponent;
import com.fenravo.android.core.dagger.LegacySingleton;
import com.fenravo.android.core.performance.TraceManager;

import dagger.Component;

import fi.fenravo.kit.sanomakit_analytics_sac.SAC;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.onetrust.OneTrustManager;
import nl.nu.android.tracking.dagger.TrackingComponent;
import nl.bririlio.android.core.article.dagger.ArticleInjector;
import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.api2.services.WeatherService;
import nl.bririlio.android.core.block.dagger.BlockInjector;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper;
import nl.bririlio.android.core.dagger.BaseComponent;
import nl.bririlio.android.core.section.dagger.SectionInjector;
import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService;
import nl.bririlio.android.livetimeline.dagger.TimelineInjectComponent;
import nl.bririlio.android.notificationcenter.api.NotificationCenterService;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.activity.InbetweenScreenActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.UrlOpenedActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.BlockVisibilityHelper;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.services.MenuService;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.recent.NURecentWidget;
import nl.bririlio.android.nu.appwidget.recent.RecentWidgetRemoteViewsFactory;
import nl.bririlio.android.nu.appwidget.recent.worker.RecentWidgetWorker;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetViewFactory;
import nl.bririlio.android.nu.appwidget.sections.worker.SectionsWidgetWorker;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ArticleClickHandler;
import nl.bririlio.android.nu.article.CoreArticleFragment;
import nl.bririlio.android.nu.article.pin.PinHelperImpl;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.ui.FUEActivity;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.manager.CrashLogManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;
import nl.bririlio.android.nu.manager.location.LocationManagerImpl;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.menu.MenuFragment;
import nl.bririlio.android.nu.menu.models.BladerenMenuFactory;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.push.NUDelegatingPushNotificationBuilder;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler;
import nl.bririlio.android.nu.search.Activity.SearchActivity;
import nl.bririlio.android.nu.search.SearchFragment;
import nl.bririlio.android.nu.section.CoreSectionFragment;
import nl.bririlio.android.nu.section.SectionActivity;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.service.upload.UploadTask;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.settings.SettingsFragment;
import nl.bririlio.android.nu.settings.SettingsMoreInformationFragment;
import nl.bririlio.android.nu.settings.SettingsTextSizeFragment;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.splash.SplashActivity;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.tag.TagsDetailFragment;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.tag.TagsOverviewFragment;
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler;
import nl.bririlio.android.nu.tensec.TenSecFragment;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule;
import nl.bririlio.android.nu.timeline.TimelineFragment;
import nl.bririlio.android.nu.timeline.command.FollowTagCommand;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockInstagramViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.update.BookmarkMerger;
import nl.bririlio.android.nu.update.MandatoryUpdateActivity;
import nl.bririlio.android.nu.update.task.ScoreboardPushTagUpdateTask;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.video.OverlayPlayerHolder;
import nl.bririlio.android.nu.video.VideoOverlayController;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;
import nl.bririlio.android.nu.video.handler.VideoModelFetcher;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker;
import nl.bririlio.android.nu.weather.service.WeatherServiceV2;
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
import nl.bririlio.android.nu.widget.models.WidgetBlock;
import nl.bririlio.android.nu.widget.viewholders.WidgetBlockViewHolder;
import nl.bririlio.android.nufolder.NUFolderConfig;
import nl.bririlio.android.nufolder.api.NUFolderService;
import nl.bririlio.android.nufolder.dagger.NUFolderComponent;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule;

@LegacySingleton
@Component(dependencies = TrackingComponent.class, modules = {
	BaseInjectModule.class,
	AnalyticsModule.class,
	TimelineAppInjectModule.class,
	DatabaseModule.class,
	UtilModule.class,
	NetworkModule.class,
	EagerModule.class,
	NuArticleModule.class,
	CoreModule.class,
	NUFolderNetworkModule.class,
})
public
interface BaseInjectComponent extends BaseComponent, BlockInjector, SectionInjector, ArticleInjector,
	TimelineInjectComponent, CoreComponent, NUFolderComponent {

	// providers

	AppConfig providesAppConfig();

	// A provision method returns an object from the graph; Dagger fails the build if no module
	// provider, @Inject constructor or TrackingComponent method supplies the requested type.
	AppWidgetTracker providesAppWidgetTracker();

	// Only one unqualified binding per type may exist across the ten modules and
	// TrackingComponent, so a second provider of NUFolderService in any of them makes the build
	// fail with a duplicate-binding error.
	NUFolderService providesNUFolderService();

	// Whether repeated calls return the same FeatureStateManager depends on its binding: if it is
	// scoped with @LegacySingleton it is created once per component, and if it is unscoped it is
	// built anew on each call.
	FeatureStateManager providesFeatureStateManager();

	// The graph supplies a whole LocationUtil here, while inject(LocationUtil) further down only
	// fills the members of an instance constructed elsewhere.
	LocationUtil providesLocationUtil();

	// The binding is unqualified, so the graph holds exactly one SharedPreferences binding; a
	// second preferences file could only be added under a qualifier annotation.
	SharedPreferences providesSharedPreferences();

	// Injected classes and callers of this method see the same ImpressionTracker only if its
	// binding is scoped; otherwise each side holds its own object.
	ImpressionTracker providesImpressionTracker();

	PageTracker providesPageTracker();

	ItemsService providesItemsService();

	SectionRepository providesSectionRepository();

	VideoService providesVideoService();

	// Dagger matches provision methods purely by return type, so the method name has no effect on
	// which binding is returned. This holds here and for providesReadStateManager,
	// providesPopupCountermanager and the others.
	NUUserManager providesUserManager();

	UserService providesUserService();

	// WeatherServiceV2 and WeatherService below are distinct types, so both are bound without
	// qualifiers and a caller selects one by the type it asks for.
	WeatherServiceV2 providesWeatherServiceV2();

	WeatherService providesWeatherService();

	SlideShowService providesSlideshowServices();

	FUEManager providesFUEManager();

	Api2Authenticator providesAuthenticator();

	// Non-injected code gets the graph's ArticleDao here; if its binding is scoped, this is the
	// same instance that injected classes hold.
	ArticleDao providesArticleDao();

	FirebaseAuthenticatorService providesFirebaseAuthenticatorService();

	WidgetDataRepository providesWidgetDataRepository();

	LayoutService providesLayoutService();

	MenuService providesMenuService();

	NotificationCenterService providesNotificationCenterService();

	BlockService providesBlockService();

	// This method resolves by return type, so NUApplicationConfigurationModel and AppConfig are
	// separate bindings even though this method is named providesConfig.
	NUApplicationConfigurationModel providesConfig();

	NotificationCenterTracker providesNotificationCenterTracker();

	BookmarkMerger providesBookMarkMerger();

	WidgetService providesWidgetsServices();

	ArticleService providesArticleService();

	LorroviaManager providesLorroviaManager();

	ImageLoaderUtil providesImageLoaderUtil();

	TagsManager providesTagsManager();

	BreakingSmartOverrideManager providesBreakingSmartOverrideManager();

	TagMigrator providesTagMigrator();

	// Callers outside injection receive the graph's Gson binding instead of constructing their
	// own, so whatever configuration its provider applies is shared with them.
	Gson providesGson();

	PushTracker providesPushTracker();

	AppLinkEventTracker providesAppLinkEventTracker();

	VideoTracker providesVideoTracker();

	BreakingSmartFeedbackTracker providesBreakingSmartFeedbackTracker();

	ArticleReadStateManager providesReadStateManager();

	PinSectionPopupCounterManager providesPopupCountermanager();

	TraceManager providesTraceManager();

	PreferencesManager providesPreferencesManager();

	OneTrustManager providesOneTrustManager();

	CrashLogManager providesCrashLogManager();

	// This returns the task type itself despite the word Factory in the name; a caller gets a
	// fresh task per call only if the binding is unscoped.
	ScoreboardPushTagUpdateTask providesScoreboardPushTaskFactory();

	SectionsWidgetWorker providesSectionsWidgetWorker();

	TimelineEventTracker providesTimelineEventTracker();

	NUFolderInterceptHelper providesNUFolderInterceptHelper();

	// Provision methods may be called at any time after the component is built. Dependencies of
	// the requested object are created at that point unless their scope already cached them.
	NUPushManager providesPushManager();

	NUFolderConfig providesNUFolderConfig();

	// injections

	void inject(EnvironmentController object);

	// binding adapters
	void inject(ImageLoadingBindingAdapter object);

	// activities
	void inject(NUApplication target);

	// Members injection fills only the @Inject fields and methods declared on the parameter's
	// static type and its supertypes. A subclass passed here gets none of its own @Inject members
	// set.
	void inject(ThemeActivity target);

	void inject(ArticleOpenActivity target);

	void inject(InbetweenScreenActivity target);

	void inject(NUFootballTimelineActivity target);

	void inject(PodcastActivity target);

	void inject(UrlOpenedActivity target);

	// activity abstracts
	void inject(BottomBarActivity target);

	// This is an abstract base. A subclass that declares extra @Inject members needs an overload
	// for its own type, because injecting through this one sets only the base-class members.
	void inject(NUToolbarActivity target);

	// adapters
	void inject(NUFootballCompetitionsAdapter target);

	// Until this method runs, the adapter's @Inject fields hold their defaults (null for
	// references), so it has to be called before those fields are read.
	void inject(NUFootballDayMatchesAdapter target);

	// analytics
	void inject(SAC target);

	void inject(BlockVisibilityHelper target);

	// api
	void inject(ContentListTransformer target);

	// appwidget
	void inject(SectionsWidgetConfiguration target);

	void inject(NURecentWidget target);

	void inject(RecentWidgetRemoteViewsFactory target);

	// RecentWidgetWorker receives its dependencies through this call, whereas SectionsWidgetWorker
	// is obtained whole from providesSectionsWidgetWorker.
	void inject(RecentWidgetWorker target);

	void inject(NUSectionsWidget target);

	void inject(SectionsWidgetFragment target);

	void inject(SectionsWidgetViewFactory target);

	// article
	void inject(ArticleActivity target);

	void inject(ArticleClickHandler target);

	void inject(CoreArticleFragment target);

	void inject(PinHelperImpl target);

	void inject(NUPushNotificationStatusHelper target);

	// helpers
	void inject(NUjijHelper nuJijHelper);

	// Injecting an object forces creation of every dependency its @Inject members name, so scoped
	// objects reachable from EagerObjects are created at this call rather than on first use
	// elsewhere.
	void inject(AnalyticsModule.EagerObjects target);

	// config
	void inject(DarkThemeSettingsFragment darkThemeSettingsFragment);

	// FUE
	void inject(FUEManager target);

	void inject(FUEActivity fueActivity);

	// Login
	void inject(NuLoginManager target);

	// main
	void inject(NUMainActivity activity);

	// managers
	void inject(PreferencesManager target);

	// location
	void inject(LocationLifecycle target);

	// Taking the Impl type means members declared on LocationManagerImpl itself are filled, which
	// an overload on one of its supertypes would not do.
	void inject(LocationManagerImpl target);

	// FUEManager, PreferencesManager, TagMigrator and LocationUtil each appear both as a provision
	// and as an inject overload. An instance the graph builds through an @Inject constructor
	// already has its members injected, so the overload matters only for instances created with
	// new.
	void inject(LocationUtil target);

	// menu
	void inject(MenuFragment target);

	void inject(BladerenMenuFactory target);

	// notification
	void inject(PushNotificationStatusViewHolder target);

	// notificationcenter
	void inject(NotificationCenterFragmentImpl target);

	// nujij
	void inject(NUjijContributionActivity target);

	void inject(NUjijContributionBottomSheetDialogFragment target);

	void inject(NUjijContributionFragment target);

	void inject(NUjijContributionSelectMediaDialog target);

	// push
	void inject(BreakingSmartFeedbackService target);

	void inject(NUDelegatingPushNotificationBuilder target);

	// Each class needs its own overload because Dagger chooses the inject method from the
	// argument's compile-time type, not its runtime class.
	void inject(NUPushNotificationBuilder target);

	// redesign
	void inject(NUBlockClickHandler target);

	// search
	void inject(SearchActivity target);

	void inject(SearchFragment target);

	// section
	void inject(CoreSectionFragment target);

	void inject(SectionActivity target);

	// service
	void inject(UploadTask target);

	// settings
	void inject(FeedbackActivity target);

	void inject(SettingsFragment target);

	void inject(SettingsMoreInformationFragment target);

	void inject(SettingsTextSizeFragment target);

	void inject(DebugFeatureFragment target);

	// slideshow
	void inject(SlideShowActivity target);

	// splash
	void inject(SplashActivity target);

	// tag
	void inject(TagMigrator target);

	void inject(TagsDetailFragment target);

	void inject(TagsManagerImpl target);

	void inject(TagsOverviewFragment target);

	void inject(TagsBlockClickHandler target);

	// tensec
	void inject(TenSecFragment target);

	// timeline
	void inject(TimelineFragment target);

	void inject(FollowTagCommand target);

	void inject(NUFallbackCommand target);


	// viewholders
	void inject(NURowTimelineBlockInstagramViewHolder target);

	void inject(NUTimelineBlockCorruptViewHolder target);

	void inject(NUTimelineBlockFallbackViewHolder target);

	void inject(RowTimelineBlockFollowTagViewHolder target);

	// fragments
	void inject(InbetweenScreenFragment target);

	void inject(NUFootballCompetitionFragment target);

	void inject(NUFootballFragment target);

	void inject(NUFootballPlayerFragment target);

	void inject(NUFootballScoreboardFragment target);

	void inject(NUFootballTimelineFragment target);

	void inject(DebugFragment target);

	// viewholders

	void inject(LinkBlockViewHolderWithDb viewHolder);

	// Classes listed here get their collaborators only through this call; static fields are not
	// filled by members injection.
	void inject(AppUpdateUtil target);

	void inject(MandatoryUpdateActivity target);

	void inject(OverlayPlayerHolder target);

	void inject(VideoOverlayController target);

	void inject(VideoActivity target);

	void inject(VideoOverlayActivity target);

	void inject(NUVideoContentFragment target);

	void inject(VideoModelFetcher target);

	void inject(WeatherTracker target);

	// Each overload from here to WeatherTodayViewHolder fills the @Inject members of exactly its
	// class and that class's supertypes.
	void inject(ForecastV2ViewHolder target);

	void inject(LocationHelper target);

	void inject(WeatherActivitiesViewHolder target);

	void inject(WeatherCurrentViewHolder target);

	void inject(WeatherDailyViewHolder target);

	void inject(WeatherMapsForecastViewHolder target);

	void inject(WeatherMapsRainViewHolder target);

	void inject(WeatherRainWindGraphViewHolder target);

	void inject(WeatherTodayViewHolder target);

	void inject(HTML5GigyaWebViewActivity target);

	// Calling inject again on the same object re-assigns every @Inject member. It builds new
	// instances for unscoped bindings and reuses cached ones for @LegacySingleton bindings.
	void inject(WidgetBlock target);

	// Adding a new injectable class means adding an overload here or to an extended interface,
	// then rebuilding so that Dagger regenerates the component.
	void inject(WidgetBlockViewHolder target);
}
