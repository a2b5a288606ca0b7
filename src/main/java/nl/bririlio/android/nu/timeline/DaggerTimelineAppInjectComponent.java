package nl.bririlio.android.nu.timeline;

import dagger.MembersInjector;
import dagger.hilt.EntryPoints;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.dagger.interfaces.BuildConfigInterface;
import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.data.BlockRemoteDataSource;
import nl.bririlio.android.livetimeline.data.parsers.FirebasePollParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSlideshowParser;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment_MembersInjector;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IconManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.dagger.BaseInjectEntryPoint;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.manager.IntentManager_Factory;
import nl.bririlio.android.nu.manager.TimelineIconManager;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.nu.android.utility.url.UrlHandler_Factory;

/**
 * Implements TimelineAppInjectComponent on top of one TimelineAppInjectModule. Only the scoreboard
 * BlockTypeManager is cached for the component's lifetime. Every other provider calls its module
 * method again on each get().
 */
public final class DaggerTimelineAppInjectComponent implements TimelineAppInjectComponent {
  private Provider<AnalyticsManagerInterface> provideAnalyticsManagerProvider;

  private Provider<FallbackManagerInterface> fallbackManagerProvider;

  private Provider<LoginManagerInterface> loginManagerProvider;

  private Provider<PermissionManagerInterface> permissionManagerProvider;

  private Provider<TimeFormatUtilInterface> timeFormatUtilProvider;

  private Provider<HeaderTextFormatUtilInterface> headerTextFormatUtilProvider;

  private Provider<BuildConfigInterface> buildConfigProvider;

  /**
   * This is the one provider held behind DoubleCheck, so it hands out a single BlockTypeManager
   * instance per component.
   */
  private Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider;

  /**
   * The graph's other targets get their members from LegacyTimelineDependencyProvider or their
   * constructors now, so only the header formatter keeps an injector.
   */
  private MembersInjector<HeaderTextFormatUtil> headerTextFormatUtilMembersInjector;

  /**
   * The assert only runs when JVM assertions are enabled. build() is the only caller and always
   * passes itself.
   */
  private DaggerTimelineAppInjectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so a default TimelineAppInjectModule is created.
   */
  public static TimelineAppInjectComponent create() {
    return builder().build();
  }

  /**
   * Order matters. Each injector captures the provider fields as they stand when it is created. A
   * provider assigned after an injector that uses it would be passed in as null.
   */
  private void initialize(final Builder builder) {

    // The article event tracker is the app's: only the Hilt graph holds it (BaseInjectEntryPoint).
    this.provideAnalyticsManagerProvider =
        TimelineAppInjectModule_ProvideAnalyticsManagerFactory.create(
            builder.timelineAppInjectModule,
            () -> EntryPoints.get(NUApplication.getInstance(), BaseInjectEntryPoint.class).getArticleEventTracker());

    this.fallbackManagerProvider =
        TimelineAppInjectModule_FallbackManagerFactory.create(builder.timelineAppInjectModule);

    // The module no longer provides the login manager; it is the app's NuLoginManager.
    this.loginManagerProvider = NuLoginManager::new;

    this.permissionManagerProvider =
        TimelineAppInjectModule_PermissionManagerFactory.create(builder.timelineAppInjectModule);

    this.timeFormatUtilProvider =
        TimelineAppInjectModule_TimeFormatUtilFactory.create(builder.timelineAppInjectModule);

    this.headerTextFormatUtilProvider =
        TimelineAppInjectModule_HeaderTextFormatUtilFactory.create(builder.timelineAppInjectModule);

    // The module's build config is of the live timeline's di type; this component hands it on as
    // the older dagger type.
    this.buildConfigProvider =
        () -> TimelineAppInjectModule_BuildConfigFactory.buildConfig(builder.timelineAppInjectModule)::isDebug;

    // DoubleCheck wraps the factory so the module method runs at most once. Later get() calls,
    // from any thread, return that first result.
    this.scoreboardBlockTypeManagerProvider =
        DoubleCheck.provider(
            TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory.create(
                builder.timelineAppInjectModule));

    this.headerTextFormatUtilMembersInjector =
        HeaderTextFormatUtil_MembersInjector.create(provideAnalyticsManagerProvider);
  }

  @Override
  public FallbackManagerInterface provideFallbackManager() {
    return fallbackManagerProvider.get();
  }

  /**
   * Nothing is held in a field here. The module binds the app's IntentManager, and every call
   * builds one again through its factory; its YouTube util is the app's.
   */
  @Override
  public IntentManagerInterface provideIntentManager() {
    return IntentManager_Factory.newInstance(UrlHandler_Factory.newInstance(),
        LegacyNunlDependencyProvider.INSTANCE.getDependencies().getYoutubeUtil().get());
  }

  /**
   * The module no longer provides the icon manager; like the intent manager, it is built on every
   * call.
   */
  @Override
  public IconManagerInterface provideIconManager() {
    return new TimelineIconManager();
  }

  @Override
  public LoginManagerInterface provideLoginManager() {
    return loginManagerProvider.get();
  }

  @Override
  public TimeFormatUtilInterface provideTimeFormatUtil() {
    return timeFormatUtilProvider.get();
  }

  @Override
  public HeaderTextFormatUtilInterface provideHeaderTextFormatUtil() {
    return headerTextFormatUtilProvider.get();
  }

  @Override
  public BuildConfigInterface provideBuildConfig() {
    return buildConfigProvider.get();
  }

  /**
   * The parser now takes its scoreboard BlockTypeManager in its constructor, so nothing is set.
   */
  @Override
  public void inject(FirebaseScoreboardWidgetParser firebaseScoreboardWidgetParser) {
  }

  /**
   * The view holder reads its scoreboard manager from LegacyTimelineDependencyProvider, so nothing
   * is set.
   */
  @Override
  public void inject(RowTimelineBlockScoreboardViewHolder rowTimelineBlockScoreboardViewHolder) {
  }

  /**
   * The slideshow parser and view holder read their members from LegacyTimelineDependencyProvider,
   * so nothing is set.
   */
  @Override
  public void inject(FirebaseSlideshowParser firebaseSlideshowParser) {
  }

  @Override
  public void inject(
      RowTimelineSlideshowSectionImageViewHolder rowTimelineSlideshowSectionImageViewHolder) {
  }

  @Override
  public void inject(HeaderTextFormatUtil headerTextFormatUtil) {
    headerTextFormatUtilMembersInjector.injectMembers(headerTextFormatUtil);
  }

  /**
   * No-op injector: FirebasePollParser gets no fields set. The method still exists because the
   * component interface declares it.
   */
  @Override
  public void inject(FirebasePollParser firebasePollParser) {
    MembersInjectors.<FirebasePollParser>noOp().injectMembers(firebasePollParser);
  }

  /**
   * The poll view holder reads its poll service from LegacyTimelineDependencyProvider, so nothing
   * is set. The targets below have no injected fields left either (they take what they need in
   * their constructors or read LegacyTimelineDependencyProvider), but for the fragment.
   */
  @Override
  public void inject(RowTimelineBlockPollViewHolder rowTimelineBlockPollViewHolder) {
  }

  @Override
  public void inject(
      RowTimelineBlockFallbackViewHolder rowTimelineBlockFallbackViewHolder) {
  }

  /**
   * The commands read their members from LegacyTimelineDependencyProvider, so nothing is set.
   */
  @Override
  public void inject(AbstractCommand abstractCommand) {
  }

  @Override
  public void inject(BlockParser blockParser) {
  }

  @Override
  public void inject(CommandHandler commandHandler) {
  }

  /**
   * Only the permission manager is set; the fragment's other members are not in this graph.
   */
  @Override
  public void inject(FirebaseCommandTimelineFragment firebaseCommandTimelineFragment) {
    FirebaseCommandTimelineFragment_MembersInjector.injectPermissionManager(
        firebaseCommandTimelineFragment, permissionManagerProvider.get());
  }

  @Override
  public void inject(BlockRemoteDataSource blockRemoteDataSource) {
  }

  @Override
  public void inject(
      NUTimelineBlockFallbackViewHolder nuTimelineBlockFallbackViewHolder) {
  }

  @Override
  public void inject(
      NUTimelineBlockCorruptViewHolder nuTimelineBlockCorruptViewHolder) {
  }

  @Override
  public AnalyticsManagerInterface provideAnalyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  /**
   * Returns the argument after a no-op injection. It does not return the cached scoreboard
   * manager, and passing null just returns null.
   */
  @Override
  public BlockTypeManager provideBlockTypeManager(BlockTypeManager blockTypeManager) {
    MembersInjectors.<BlockTypeManager>noOp().injectMembers(blockTypeManager);
    return blockTypeManager;
  }

  @Override
  public PermissionManagerInterface providePermissionManager() {
    return permissionManagerProvider.get();
  }

  /**
   * The module is optional. If it is never set, build() creates a default one.
   */
  public static final class Builder {
    private TimelineAppInjectModule timelineAppInjectModule;

    private Builder() {}

    public TimelineAppInjectComponent build() {
      // A default module is created only when none was supplied, so a caller's module is never
      // replaced.
      if (timelineAppInjectModule == null) {
        this.timelineAppInjectModule = new TimelineAppInjectModule();
      }
      return new DaggerTimelineAppInjectComponent(this);
    }

    /**
     * Rejects null straight away with a NullPointerException, so a missing module surfaces here
     * rather than on first get().
     */
    public Builder timelineAppInjectModule(TimelineAppInjectModule timelineAppInjectModule) {
      this.timelineAppInjectModule = Preconditions.checkNotNull(timelineAppInjectModule);
      return this;
    }
  }
}
