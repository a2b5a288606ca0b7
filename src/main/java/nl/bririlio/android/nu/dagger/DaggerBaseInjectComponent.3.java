package nl.bririlio.android.nu.dagger;
import com.fenravo.android.core.date.CalendarHelper;

import javax.inject.Provider;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.api2.services.WeatherService;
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
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.services.MenuService;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetViewFactory;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ArticleClickHandler;
import nl.bririlio.android.nu.article.CoreArticleFragment;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.ui.FUEActivity;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationManagerImpl;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.menu.MenuFragment;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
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
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_IconManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_LoginManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_PermissionManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_ProvideAnalyticsManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_ProvideIntentManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_TimeFormatUtilFactory;
import nl.bririlio.android.nu.timeline.TimelineFragment;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.update.MandatoryUpdateActivity;
import nl.bririlio.android.nu.video.VideoOverlayController;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.weather.service.WeatherServiceV2;
import nl.bririlio.android.nu.widget.models.WidgetBlock;

/**
 * Implements BaseInjectComponent by handing each lookup to a stored Provider or to
 * timelineAppInjectModule, and each inject call to a private helper of the same type. Every
 * provider field and timelineAppInjectModule must be set before any public method runs; an unset
 * field gives a NullPointerException at the first call that reads it. The inject overloads are
 * chosen by the static type at the call site, so an object passed through a supertype reference
 * gets only that supertype's injection.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent{
  /**
   * The provider fields do not follow the names of the methods that read them. The config model
   * comes from providesConfig, slideshows from providesSlideshowServices and widgets from
   * providesWidgetsServices, so search by field name when tracing a binding.
   */
  private Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;
  private Provider<ArticleService> provideArticleServiceProvider;
  private Provider<BlockService> provideBlockServiceProvider;
  private Provider<ItemsService> provideItemsServiceProvider;
  private Provider<LayoutService> provideLayoutServiceProvider;
  private Provider<MenuService> provideMenuServiceProvider;
  private Provider<SlideShowService> provideSlideShowServiceProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<VideoService> provideVideoServiceProvider;
  private Provider<WeatherService> provideWeatherServiceProvider;
  private Provider<WidgetService> provideWidgetServiceProvider;
  private Provider<AppConfig> providesAppConfigProvider;
  private Provider<AppLinkEventTracker> providesAppLinkEventTrackerProvider;
  private Provider<AppWidgetTracker> providesAppWidgetTrackerProvider;
  private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;
  private Provider<CalendarHelper> providesCalendarHelperProvider;
  private Provider<FUEManager> providesFUEManagerProvider;
  private Provider<ImpressionTracker> providesImpressionTrackerProvider;
  private Provider<LocationUtil> providesLocationUtilProvider;
  private Provider<PageTracker> providesPageTrackerProvider;
  private Provider<PinSectionPopupCounterManager> providesPopupCounterManagerProvider;
  private Provider<NUPushManager> providesPushManagerProvider;
  private Provider<TimelineEventTracker> providesTimelineEventTrackerProvider;
  private Provider<LorroviaManager> providesLorroviaManagerProvider;
  private Provider<VideoTracker> providesVideoTrackerProvider;
  private Provider<WeatherServiceV2> providesWeatherServiceV2Provider;
  private Provider<FeatureStateManager> featureStateManagerProvider;
  /**
   * Used only by the methods that return the timeline manager and formatter interfaces. Those
   * bindings are not held in Provider fields, so each call goes straight to this module.
   */
  private TimelineAppInjectModule timelineAppInjectModule;
  @Override
  public ArticleService providesArticleService() {
    // Every call asks the provider again and nothing is cached here. Whether callers share one
    // ArticleService is decided by how the provider was built, and the same applies to every other
    // provider-backed method in this class.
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
    // Reads provideSlideShowServiceProvider even though the interface method is named
    // providesSlideshowServices; keep the two in step if either is renamed.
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
    // The plural interface name still returns a single WidgetService taken from
    // provideWidgetServiceProvider.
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
  @Override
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
  @Override
  public PageTracker providesPageTracker() {
    return providesPageTrackerProvider.get();
  }
  @Override
  public PinSectionPopupCounterManager providesPopupCountermanager() {
    return providesPopupCounterManagerProvider.get();
  }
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
  @Override
  public NUApplicationConfigurationModel providesConfig() {
    // The interface calls this providesConfig, but the value comes from
    // nUApplicationConfigurationModelProvider.
    return nUApplicationConfigurationModelProvider.get();
  }
  @Override
  public WeatherServiceV2 providesWeatherServiceV2() {
    return providesWeatherServiceV2Provider.get();
  }
  @Override
  public FeatureStateManager providesFeatureStateManager() {
    // The field is named featureStateManagerProvider, without the "provides" prefix the other
    // fields use.
    return featureStateManagerProvider.get();
  }
  @Override
  public AnalyticsManagerInterface provideAnalyticsManager() {
    // The ArticleEventTracker is taken from its provider before the module method runs, because
    // Java evaluates arguments first. If that provider fails, the module is never called. A new
    // analytics manager is requested from the module on every call, so any reuse must come from
    // the module itself.
    return TimelineAppInjectModule_ProvideAnalyticsManagerFactory.proxyProvideAnalyticsManager(timelineAppInjectModule, providesArticleEventTrackerProvider.get());
  }
  @Override
  public FallbackManagerInterface provideFallbackManager() {
    // No Provider field sits in front of this binding. Each call asks timelineAppInjectModule
    // directly, so whether the same FallbackManagerInterface comes back is up to the module. The
    // intent, login, permission, icon, time-format, header-format and build-config methods below
    // follow the same rule.
    return TimelineAppInjectModule_FallbackManagerFactory.proxyFallbackManager(timelineAppInjectModule);
  }
  @Override
  public IntentManagerInterface provideIntentManager() {
    return TimelineAppInjectModule_ProvideIntentManagerFactory.proxyProvideIntentManager(timelineAppInjectModule);
  }
  @Override
  public LoginManagerInterface provideLoginManager() {
    return TimelineAppInjectModule_LoginManagerFactory.proxyLoginManager(timelineAppInjectModule);
  }
  @Override
  public PermissionManagerInterface providePermissionManager() {
    return TimelineAppInjectModule_PermissionManagerFactory.proxyPermissionManager(timelineAppInjectModule);
  }
  @Override
  public IconManagerInterface provideIconManager() {
    return TimelineAppInjectModule_IconManagerFactory.proxyIconManager(timelineAppInjectModule);
  }
  @Override
  public TimeFormatUtilInterface provideTimeFormatUtil() {
    // Returns only the interface type, so callers cannot depend on which formatter class the
    // module builds.
    return TimelineAppInjectModule_TimeFormatUtilFactory.proxyTimeFormatUtil(timelineAppInjectModule);
  }
  @Override
  public HeaderTextFormatUtilInterface provideHeaderTextFormatUtil() {
    return TimelineAppInjectModule_HeaderTextFormatUtilFactory.proxyHeaderTextFormatUtil(timelineAppInjectModule);
  }
  @Override
  public BuildConfigInterface provideBuildConfig() {
    // This method takes no arguments and reads no provider, so a failure can come only from
    // timelineAppInjectModule itself.
    return TimelineAppInjectModule_BuildConfigFactory.proxyBuildConfig(timelineAppInjectModule);
  }
  @Override
  public void inject(TimelineFragment fragment) {
    // Each inject overload only forwards to a private helper for the exact parameter type. Add a
    // new target type as both a public overload and a matching helper, or calls made with that
    // type will bind to a supertype overload if one exists, or fail to compile.
    injectTimelineFragment(fragment);
  }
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
    // Objects held as AbstractCommand receive only what this overload injects, even if their
    // runtime class has its own overload, such as NUFallbackCommand below.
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
  /**
   * LocationUtil is both handed out by providesLocationUtil and accepted here for injection. An
   * instance obtained from the provider is not passed through this method by anything shown in
   * this class.
   */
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
    // As with the other activity types, an activity held only as NUToolbarActivity or
    // BottomBarActivity gets that type's injection and nothing more.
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
    // Chosen only when the static type at the call site is NUFallbackCommand; otherwise the
    // AbstractCommand overload above applies.
    injectNUFallbackCommand(command);
  }
  @Override
  public void inject(FUEActivity activity) {
    injectFUEActivity(activity);
  }
  @Override
  public void inject(FUEManager manager) {
    // FUEManager is both provided by providesFUEManager and injectable here, so the same kind of
    // object can reach callers either way. This class never routes a provided instance through
    // this method.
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
  @Override
  public void inject(AnalyticsModule.EagerObjects objects) {
    // The parameter type is nested in AnalyticsModule and is named exactly as it stands there.
    // This overload forwards to its own helper like the others.
    injectEagerObjects(objects);
  }
}
