package nl.bririlio.android.nu.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.environments.EnvironmentController;
import nl.nu.android.tracking.dagger.TrackingComponent;
import nl.bririlio.android.core.article.api2.model.article.converter.LinkConverter;
import nl.bririlio.android.core.article.models.WeatherForecastBlock;
import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.section.SectionFragment;
import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.data.BlockRemoteDataSource;
import nl.bririlio.android.livetimeline.data.parsers.FirebasePollParser;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.PodcastActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.sdk.SAC;
import nl.bririlio.android.nu.analytics.tracker.impression.BlockVisibilityHelper;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.appwidget.recent.worker.RecentWidgetWorker;
import nl.bririlio.android.nu.article.pin.PinHelperImpl;
import nl.bririlio.android.nu.article.pin.PinHelperImpl_MembersInjector;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper_MembersInjector;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.login.NuLoginManager_MembersInjector;
import nl.bririlio.android.nu.login.analytics.LoginTracker;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.menu.models.BladerenMenuFactory;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder_MembersInjector;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterDependencyModuleImpl;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_MembersInjector;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.section.SectionActivity;
import nl.bririlio.android.nu.section.SectionActivity_MembersInjector;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.section.SectionRepository_MembersInjector;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockInstagramViewHolder;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment_MembersInjector;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.video.OverlayPlayerHolder;
import nl.bririlio.android.nu.video.OverlayPlayerHolder_MembersInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;
import nl.bririlio.android.nu.video.handler.VideoModelFetcher;
import nl.bririlio.android.nu.video.handler.VideoModelFetcher_MembersInjector;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper_MembersInjector;
import nl.bririlio.android.nu.widget.viewholders.WidgetBlockViewHolder;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule;

/**
 * Implements BaseInjectComponent. Instances come only from Builder.build(), which makes sure the
 * required modules and the TrackingComponent are present before this class is constructed.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  private BaseInjectModule baseInjectModule;

  private UtilModule utilModule;

  private AnalyticsModule analyticsModule;

  private TimelineAppInjectModule timelineAppInjectModule;

  private DatabaseModule databaseModule;

  private NuArticleModule nuArticleModule;

  private TrackingComponent trackingComponent;

  /**
   * Every member below is filled through one of these providers. Whether a get() call returns a
   * shared or a fresh object depends on how the binding is scoped, not on anything in this class.
   */
  private Provider<DarkThemeManager> providesDarkModeManagerProvider;

  private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;

  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;

  private Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private Provider<SectionService> sectionsServiceProvider;

  private Provider<PreferencesManager> providesPreferencesManagerProvider;

  private Provider<PinSectionPopupCounterManager> providesPopupCounterManagerProvider;

  private Provider<Api2Authenticator> providesAuthenticatorProvider;

  private Provider<LoginTracker> providesLoginTrackerProvider;

  private Provider<ImageLoaderUtil> providesImageLoaderUtilProvider;

  private Provider<PageTracker> providesPageTrackerProvider;

  private Provider<LocationUtil> providesLocationUtilProvider;

  private Provider<FeatureStateManager> featureStateManagerProvider;

  private Provider<EnvironmentController> providesEnvironmentControllerProvider;

  private Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

  private Provider<AudioService> provideAudioServiceProvider;

  private Provider<VideoService> provideVideoServiceProvider;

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

  @Override
  public void inject(RecentWidgetWorker recentWidgetWorker) {}

  @Override
  public void inject(PreferencesManager preferencesManager) {}

  @Override
  public void inject(LocationLifecycle locationLifecycle) {}

  @Override
  public void inject(BladerenMenuFactory bladerenMenuFactory) {}

  @Override
  public void inject(
      NotificationCenterDependencyModuleImpl notificationCenterDependencyModuleImpl) {}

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

  /**
   * Each inject helper writes fields into the object it is given and returns that same object. It
   * only sets members and never clears any. If a provider's get() throws, the fields set before
   * that call stay set and the instance is left partly injected.
   */
  private NUFootballCompetitionFragment injectNUFootballCompetitionFragment(
      NUFootballCompetitionFragment instance) {
    // This fragment receives only ImageLoaderUtil. Unlike the timeline and player fragments, it
    // gets no PageTracker.
    NUFootballCompetitionFragment_MembersInjector.injectImageLoaderUtil(
        instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  private NUFootballTimelineFragment injectNUFootballTimelineFragment(
      NUFootballTimelineFragment instance) {
    // PageTracker is set through the injector of the shared football fragment base, before the
    // subclass's own ImageLoaderUtil. The player fragment below follows the same order.
    NUFootballFragment_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    NUFootballTimelineFragment_MembersInjector.injectImageLoaderUtil(
        instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  private NUFootballPlayerFragment injectNUFootballPlayerFragment(
      NUFootballPlayerFragment instance) {
    NUFootballFragment_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    NUFootballPlayerFragment_MembersInjector.injectImageLoaderUtil(
        instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  private SectionActivity injectSectionActivity(SectionActivity instance) {
    // Members are set from the outermost supertype inward: ThemeActivity first, then
    // NUToolbarActivity, then the activity's own fields. PodcastActivity repeats this order, so
    // any new base-class member should go in the same place in both helpers.
    ThemeActivity_MembersInjector.injectDarkThemeManager(
        instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(
        instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(
        instance, providesNavigationEventTrackerProvider.get());
    // The repository comes from a method call rather than a provider field like the other members.
    SectionActivity_MembersInjector.injectSectionRepository(instance, providesSectionRepository());
    return instance;
  }

  private PinHelperImpl injectPinHelperImpl(PinHelperImpl instance) {
    PinHelperImpl_MembersInjector.injectPreferencesManager(
        instance, providesPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Four members are set one after another, each from its own provider. Nothing here checks that
   * any earlier one succeeded.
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
    ThemeActivity_MembersInjector.injectDarkThemeManager(
        instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(
        instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(
        instance, providesNavigationEventTrackerProvider.get());
    // AudioService and PageTracker are set only after the toolbar and theme members, so the
    // base-class fields are already present by the time these are written.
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
    OverlayPlayerHolder_MembersInjector.injectFeatureStateManager(
        instance, featureStateManagerProvider.get());
    return instance;
  }

  private NotificationCenterFragmentImpl injectNotificationCenterFragmentImpl(
      NotificationCenterFragmentImpl instance) {
    NotificationCenterFragmentImpl_MembersInjector.injectPageTracker(
        instance, providesPageTrackerProvider.get());
    return instance;
  }

  private SectionRepository injectSectionRepository(SectionRepository instance) {
    // The DAO wrapper is set before the remote SectionService, and both come from separate
    // providers.
    SectionRepository_MembersInjector.injectSectionDaoWrapper(
        instance, sectionDaoWrapperProvider.get());
    SectionRepository_MembersInjector.injectSectionService(
        instance, sectionsServiceProvider.get());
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

  private NUPushNotificationStatusHelper injectNUPushNotificationStatusHelper(
      NUPushNotificationStatusHelper instance) {
    // This uses the same provider as PushNotificationStatusViewHolder below. Whether both get one
    // tracker or two depends on that binding's scope.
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
   * Returns the argument it was given, unchanged and as the same reference. A null argument gives
   * a null result.
   */
  @Override
  public nl.bririlio.android.livetimeline.managers.BlockTypeManager provideBlockTypeManager(
      nl.bririlio.android.livetimeline.managers.BlockTypeManager blockTypeManager) {
    return blockTypeManager;
  }

  /**
   * The constructor is private, so only code inside DaggerBaseInjectComponent can create a
   * Builder. Each setter stores one module and returns this for chaining.
   */
  public static final class Builder {
    private BaseInjectModule baseInjectModule;

    private UtilModule utilModule;

    private AnalyticsModule analyticsModule;

    private TimelineAppInjectModule timelineAppInjectModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private CoreModule coreModule;

    private EagerModule eagerModule;

    private NuArticleModule nuArticleModule;

    private NUFolderNetworkModule nUFolderNetworkModule;

    private TrackingComponent trackingComponent;

    private Builder() {
    }

    /**
     * BaseInjectModule, EagerModule and TrackingComponent are required and have no default.
     * UtilModule, NetworkModule, DatabaseModule, AnalyticsModule, NuArticleModule,
     * TimelineAppInjectModule, CoreModule and NUFolderNetworkModule are created with their
     * no-argument constructors when not set.
     */
    public BaseInjectComponent build() {
      // The required checks run in order: base module, then eager module, then tracking component.
      // If several are missing, only the first one is reported.
      if (baseInjectModule == null) {
        // The message is the canonical class name followed by " must be set", so the exception
        // text names the missing type.
        throw new IllegalStateException(BaseInjectModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder's fields. A second build() on the same builder
      // therefore reuses these module instances instead of making new ones.
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // NetworkModule is defaulted here even though the component class keeps no field for it.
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
      // This check runs only after all earlier defaults have been filled in, so a failure here
      // leaves those default modules stored in the builder.
      if (eagerModule == null) {
        throw new IllegalStateException(EagerModule.class.getCanonicalName() + " must be set");
      }
      if (nUFolderNetworkModule == null) {
        this.nUFolderNetworkModule = new NUFolderNetworkModule();
      }
      if (trackingComponent == null) {
        throw new IllegalStateException(TrackingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseInjectComponent(this);
    }

    /**
     * Every setter rejects null with a NullPointerException from Preconditions.checkNotNull.
     * Calling a setter twice keeps the last value.
     */
    public Builder baseInjectModule(BaseInjectModule baseInjectModule) {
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

    /**
     * TrackingComponent is a component rather than a module, but it is supplied and required the
     * same way as the required modules.
     */
    public Builder trackingComponent(TrackingComponent trackingComponent) {
      this.trackingComponent = Preconditions.checkNotNull(trackingComponent);
      return this;
    }
  }
}
