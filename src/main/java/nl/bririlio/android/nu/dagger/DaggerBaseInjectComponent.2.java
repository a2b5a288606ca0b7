package nl.bririlio.android.nu.dagger;

import android.content.Context;
import com.fenravo.android.core.performance.TraceManager;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import nl.nu.android.environments.EnvironmentController;
import nl.nu.android.environments.configurations.EnvironmentConfigurationFields;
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
import nl.bririlio.android.core.manager.SettingsManager;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder;
import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.notificationcenter.api.NotificationCenterService;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.FirebaseConfigTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideFirebaseAuthenticatorServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideMenuServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNotificationCenterServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideWeatherServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideWidgetServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesWeatherServiceV2Factory;
import nl.bririlio.android.nu.api2.services.MenuService;
import nl.bririlio.android.nu.api2.services.TagService;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil_Factory;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.login.analytics.LoginTracker;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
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
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component for the base injection graph. Wires the providers and forwards each inject
 * call to its private injector method.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  private AnalyticsModule analyticsModule;
  private BaseInjectModule baseInjectModule;
  private Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;
  private DatabaseModule databaseModule;
  private Provider<FeatureStateManager> featureStateManagerProvider;
  private Provider<EventLogger> googleLoggerProvider;
  private Provider<LatestArticleTimestampHolder> latestArticleTimestampHolderProvider;
  private Provider<Retrofit> provideAuthRetroMoshiProvider;
  private Provider<Retrofit> provideAuthRetroProvider;
  private Provider<BffTogglePreferences> provideBffTogglePreferencesProvider;
  private Provider<FirebaseAuthenticatorService> provideFirebaseAuthenticatorServiceProvider;
  private Provider<MenuService> provideMenuServiceProvider;
  private Provider<NetworkServiceProvider> provideNetworkServiceProvider;
  private Provider<NotificationCenterService> provideNotificationCenterServiceProvider;
  private Provider<WeatherService> provideWeatherServiceProvider;
  private Provider<WidgetService> provideWidgetServiceProvider;
  private Provider<Context> providesAppContextProvider;
  private Provider<AppLinkEventTracker> providesAppLinkEventTrackerProvider;
  private Provider<AppWidgetTracker> providesAppWidgetTrackerProvider;
  private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;
  private Provider<AudioEventTracker> providesAudioEventTrackerProvider;
  private Provider<BreakingSmartFeedbackTracker> providesBreakingSmartFeedbackTrackerProvider;
  private BaseInjectModule_ProvidesDPNSFactory providesDPNSProvider;
  private Provider<DarkThemeManager> providesDarkModeManagerProvider;
  private Provider<AppDatabase> providesDatabaseProvider;
  private Provider<EnvironmentConfigurationFields> providesEnvironmentConfigurationFieldsProvider;
  private Provider<EnvironmentController> providesEnvironmentControllerProvider;
  private Provider<FUEManager> providesFUEManagerProvider;
  private Provider<FUETracker> providesFUETrackerProvider;
  private Provider<FeedbackTracker> providesFeedbackTrackerProvider;
  private Provider<FirebaseConfigTracker> providesFirebaseConfigTrackerProvider;
  private Provider<ImageLoaderUtil> providesImageLoaderUtilProvider;
  private Provider<LinkHandler> providesLinkHandlerProvider;
  private Provider<LocationLifecycle> providesLocationLifecycleProvider;
  private Provider<LocationManager> providesLocationManagerProvider;
  private Provider<LoginTracker> providesLoginTrackerProvider;
  private Provider<Moshi> providesMoshiProvider;
  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;
  private Provider<NotificationCenterTracker> providesNotificationCenterEventTrackerProvider;
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  private Provider<Picasso> providesPicassoProvider;
  private Provider<NUPushManager> providesPushManagerProvider;
  private Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;
  private Provider<PushTracker> providesPushTrackerProvider;
  private Provider<RecommendationFeedbackTracker> providesRecommendationFeedbackTrackerProvider;
  private Provider<SchedulerProvider> providesSchedulerProvider;
  private Provider<SettingsManager> providesSettingsManagerProvider;
  private UtilModule_ProvidesSharedPreferencesFactory providesSharedPreferencesProvider;
  private DatabaseModule_ProvidesTagDaoFactory providesTagDaoProvider;
  private Provider<TagMigrator> providesTagMigratorProvider;
  private Provider<TimelineEventTracker> providesTimelineEventTrackerProvider;
  private Provider<TraceManager> providesTraceManagerProvider;
  private Provider<UpdateFlowTracker> providesUpdateFlowTrackerProvider;
  private Provider<AppUpdateUtil> providesUpdateUtilProvider;
  private Provider<WeatherServiceV2> providesWeatherServiceV2Provider;
  private DatabaseModule_ProvidesWidgetDataDaoFactory providesWidgetDataDaoProvider;
  private Provider<EventLogger> sacLoggerProvider;
  private Provider<SearchTracker> searchTrackerProvider;
  private Provider<SettingsTracker> settingsTrackerProvider;
  private Provider<TagService> tagServiceProvider;
  private TrackingComponent trackingComponent;
  private UtilModule utilModule;
  private Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider;
  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  /**
   * Builds the second batch of providers. Many providers read here but not assigned here (the two
   * EventLogger providers, providesSharedPreferencesProvider, providesPicassoProvider,
   * provideAuthRetroProvider, providesOkHttpClientProvider, providesDatabaseProvider,
   * providesAppContextProvider and others) must already be set when this runs. Each factory
   * captures the provider reference at create() time, so a field still null at that moment stays
   * null inside the factory even if it is set later.
   */
  private void initialize2(Builder builder) {
    // DoubleCheck.provider caches the first instance: ten get() calls build the link handler once
    // and return that same object ten times. Creation is guarded for concurrent first calls. The
    // four tracker and trace providers passed in must already be non-null here.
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
    // trackingComponent, analyticsModule and utilModule are copied into fields for use after
    // initialization. networkModule and databaseModule are only read from the builder during this
    // method.
    this.trackingComponent = builder.trackingComponent;
    // Takes providesSharedPreferencesProvider as it stands now. That field is a plain factory, not
    // a DoubleCheck, so the holder is cached but the preferences lookup it depends on is not.
    this.latestArticleTimestampHolderProvider = DoubleCheck.provider(LatestArticleTimestampHolder_Factory.create(providesSharedPreferencesProvider));
    this.settingsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_SettingsTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // Depends on providesPushManagerProvider and featureStateManagerProvider, which this method
    // reads but does not assign.
    this.breakingSmartOverrideManagerProvider =
        DoubleCheck.provider(
            BreakingSmartOverrideManager_Factory.create(
                providesPushManagerProvider,
                featureStateManagerProvider));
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
        DoubleCheck.provider(UtilModule_ProvidesDarkModeManagerFactory.create(builder.utilModule));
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
    this.providesUpdateUtilProvider =
        DoubleCheck.provider(UtilModule_ProvidesUpdateUtilFactory.create(builder.utilModule));
    this.providesLocationManagerProvider =
        DoubleCheck.provider(UtilModule_ProvidesLocationManagerFactory.create(builder.utilModule));
      // The assignment inside the argument list stores the DAO factory in
      // providesWidgetDataDaoProvider and passes the same object to the repository factory. The
      // DAO factory is not wrapped in DoubleCheck; only the repository is cached.
      this.widgetDataRepositoryProvider =
          DoubleCheck.provider(
              WidgetDataRepository_Factory.create(
                  this.providesWidgetDataDaoProvider =
                      DatabaseModule_ProvidesWidgetDataDaoFactory.create(
                          builder.databaseModule, providesDatabaseProvider)));
    // Left without DoubleCheck, so every get() goes back through the factory and the module
    // method. Ten get() calls mean ten module calls. This assignment must stay above the push
    // tracker, tag migrator and breaking-smart feedback tracker, which capture this field when
    // they are created.
    this.providesDPNSProvider =
        BaseInjectModule_ProvidesDPNSFactory.create(
            builder.baseInjectModule,
            providesAppContextProvider);
    // Uses providesDPNSProvider set just above. If it is moved below this line, the factory
    // receives null.
    this.providesPushTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesPushTrackerFactory.create(
                builder.analyticsModule,
                googleLoggerProvider,
                sacLoggerProvider,
                providesDPNSProvider));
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
    // Both weather services and the menu, widget and Firebase authenticator services share
    // provideAuthRetroProvider. Only the notification center service uses the Moshi-based
    // Retrofit.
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
    // providesLocationManagerProvider must be assigned earlier in this method, as it is above.
    // Otherwise the lifecycle factory captures null.
    this.providesLocationLifecycleProvider =
        DoubleCheck.provider(
            UtilModule_ProvidesLocationLifecycleFactory.create(
                builder.utilModule, providesLocationManagerProvider));
    // Must come before providesTagMigratorProvider, which captures this field.
    this.providesSchedulerProvider =
        DoubleCheck.provider(UtilModule_ProvidesSchedulerProviderFactory.create(builder.utilModule));
    // Six dependencies are captured here. providesDPNSProvider and providesSchedulerProvider are
    // assigned earlier in this method. providesTagDaoProvider, tagServiceProvider and
    // providesSharedPreferencesProvider are not assigned here and must already be set.
    this.providesTagMigratorProvider = DoubleCheck.provider(UtilModule_ProvidesTagMigratorFactory.create(builder.utilModule, providesTagDaoProvider, tagServiceProvider, providesSharedPreferencesProvider, providesDPNSProvider, providesSchedulerProvider));
    this.analyticsModule = builder.analyticsModule;
    this.providesAudioEventTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAudioEventTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.utilModule = builder.utilModule;
    this.providesEnvironmentConfigurationFieldsProvider =
        DoubleCheck.provider(
            BaseInjectModule_ProvidesEnvironmentConfigurationFieldsFactory.create(
                builder.baseInjectModule,
                providesAppContextProvider));
    // This factory takes no dependencies, so its position in the sequence does not matter. The
    // result is still cached by DoubleCheck.
    this.widgetAlarmManagerUtilProvider =
        DoubleCheck.provider(WidgetAlarmManagerUtil_Factory.create());
    this.providesBreakingSmartFeedbackTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory.create(
                builder.analyticsModule,
                googleLoggerProvider,
                sacLoggerProvider,
                providesDPNSProvider));
    this.providesLoginTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesLoginTrackerFactory.create(
                builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // Order matters for the next three assignments. Moshi, then the Moshi-based Retrofit, then the
    // notification center service, because each captures the provider assigned before it.
    this.providesMoshiProvider =
        DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(builder.networkModule));
    // Also needs providesOkHttpClientProvider, which is not assigned in this method and must
    // already be non-null.
    this.provideAuthRetroMoshiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthRetroMoshiFactory.create(
                builder.networkModule,
                providesMoshiProvider,
                providesOkHttpClientProvider));
    // Uses the Moshi-based Retrofit rather than provideAuthRetroProvider. Switching it changes how
    // this service's JSON is parsed.
    this.provideNotificationCenterServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNotificationCenterServiceFactory.create(
                builder.networkModule, provideAuthRetroMoshiProvider));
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

  /**
   * Returns whatever providesPicassoProvider yields on each call. Whether that is the same
   * instance each time depends on how that provider was built, which is not decided in this
   * method.
   */
  @Override
  public Picasso providesPicasso() {
    return providesPicassoProvider.get();
  }

  /**
   * Valid only after initialization has assigned providesAppContextProvider. Calling it earlier
   * throws a NullPointerException on the null field.
   */
  @Override
  public Context providesAppContext() {
    return providesAppContextProvider.get();
  }

  @Override
  public SettingsManager providesSettingsManager() {
    return providesSettingsManagerProvider.get();
  }

  /**
   * Each inject overload is picked by the static type of the argument at the call site. An object
   * held through a reference of another type does not reach the overload for its runtime class.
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

  /**
   * Forwards the fragment to its private injector, so fields are filled only when this is called.
   * Any field the fragment reads before that call is still unset.
   */
  @Override
  public void inject(ArticleFragment fragment) {
    injectArticleFragment(fragment);
  }

  /**
   * Same forwarding for the view model. The two ArticleFragment overloads are distinct, so
   * injecting the fragment does not inject its ArticleFragmentVM.
   */
  @Override
  public void inject(ArticleFragmentVM vm) {
    injectArticleFragmentVM(vm);
  }
}
