package nl.bririlio.android.nu.timeline;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.commands.CommandHandler_MembersInjector;
import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.commands.LinkCommand_MembersInjector;
import nl.bririlio.android.livetimeline.commands.PlayStoreCommand;
import nl.bririlio.android.livetimeline.commands.PlayStoreCommand_MembersInjector;
import nl.bririlio.android.livetimeline.commands.ScoreboardCommand;
import nl.bririlio.android.livetimeline.commands.ScoreboardCommand_MembersInjector;
import nl.bririlio.android.livetimeline.commands.ScoreboardItemFootballCommand;
import nl.bririlio.android.livetimeline.commands.ScoreboardItemFootballCommand_MembersInjector;
import nl.bririlio.android.livetimeline.commands.VideoKijkCommand;
import nl.bririlio.android.livetimeline.commands.VideoKijkCommand_MembersInjector;
import nl.bririlio.android.livetimeline.commands.VideoSourceCommand;
import nl.bririlio.android.livetimeline.commands.VideoSourceCommand_MembersInjector;
import nl.bririlio.android.livetimeline.dagger.interfaces.BuildConfigInterface;
import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.data.BlockParser_MembersInjector;
import nl.bririlio.android.livetimeline.data.BlockRemoteDataSource;
import nl.bririlio.android.livetimeline.data.BlockRemoteDataSource_MembersInjector;
import nl.bririlio.android.livetimeline.data.parsers.FirebasePollParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser_MembersInjector;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment_MembersInjector;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.BannerFactoryInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.CrashLogManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.SectionManagerInterface;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder_MembersInjector;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder_MembersInjector;

/**
 * Implements TimelineAppInjectComponent on top of one TimelineAppInjectModule. Only the scoreboard
 * BlockTypeManager is cached for the component's lifetime. Every other provider calls its module
 * method again on each get().
 */
public final class DaggerTimelineAppInjectComponent implements TimelineAppInjectComponent {
  private Provider<AnalyticsManagerInterface> provideAnalyticsManagerProvider;

  private Provider<BannerFactoryInterface> bannerFactoryProvider;

  private Provider<CrashLogManagerInterface> crashLogManagerProvider;

  private Provider<FallbackManagerInterface> fallbackManagerProvider;

  private Provider<LoginManagerInterface> loginManagerProvider;

  private Provider<PermissionManagerInterface> permissionManagerProvider;

  private Provider<SectionManagerInterface> sectionManagerProvider;

  private Provider<TimeFormatUtilInterface> timeFormatUtilProvider;

  private Provider<HeaderTextFormatUtilInterface> headerTextFormatUtilProvider;

  private Provider<BuildConfigInterface> buildConfigProvider;

  /**
   * This is the one provider held behind DoubleCheck, so every injector that receives it shares a
   * single BlockTypeManager instance per component.
   */
  private Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider;

  private MembersInjector<FirebaseScoreboardWidgetParser>
      firebaseScoreboardWidgetParserMembersInjector;

  private MembersInjector<RowTimelineBlockScoreboardViewHolder>
      rowTimelineBlockScoreboardViewHolderMembersInjector;

  private MembersInjector<RowTimelineBlockPollViewHolder>
      rowTimelineBlockPollViewHolderMembersInjector;

  private MembersInjector<RowTimelineBlockFallbackViewHolder>
      rowTimelineBlockFallbackViewHolderMembersInjector;

  private MembersInjector<RowTimelineBlockLinkViewHolder>
      rowTimelineBlockLinkViewHolderMembersInjector;

  private MembersInjector<RowTimelineBlockTweetViewHolder>
      rowTimelineBlockTweetViewHolderMembersInjector;

  private MembersInjector<RowTimelineBlockVideoViewHolder>
      rowTimelineBlockVideoViewHolderMembersInjector;

  private MembersInjector<LinkCommand> linkCommandMembersInjector;

  private MembersInjector<PlayStoreCommand> playStoreCommandMembersInjector;

  private MembersInjector<ScoreboardCommand> scoreboardCommandMembersInjector;

  private MembersInjector<ScoreboardItemFootballCommand>
      scoreboardItemFootballCommandMembersInjector;

  private MembersInjector<VideoKijkCommand> videoKijkCommandMembersInjector;

  private MembersInjector<BlockParser> blockParserMembersInjector;

  private MembersInjector<CommandHandler> commandHandlerMembersInjector;

  private MembersInjector<FirebaseCommandTimelineFragment>
      firebaseCommandTimelineFragmentMembersInjector;

  private MembersInjector<VideoSourceCommand> videoSourceCommandMembersInjector;

  private MembersInjector<RowTimelineBlockInstagramViewHolder>
      rowTimelineBlockInstagramViewHolderMembersInjector;

  private MembersInjector<BlockRemoteDataSource> blockRemoteDataSourceMembersInjector;

  private MembersInjector<NUTimelineBlockFallbackViewHolder>
      nUTimelineBlockFallbackViewHolderMembersInjector;

  private MembersInjector<NUTimelineBlockCorruptViewHolder>
      nUTimelineBlockCorruptViewHolderMembersInjector;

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

    this.provideAnalyticsManagerProvider =
        TimelineAppInjectModule_ProvideAnalyticsManagerFactory.create(builder.timelineAppInjectModule);

    this.bannerFactoryProvider =
        TimelineAppInjectModule_BannerFactoryFactory.create(builder.timelineAppInjectModule);

    this.crashLogManagerProvider =
        TimelineAppInjectModule_CrashLogManagerFactory.create(builder.timelineAppInjectModule);

    this.fallbackManagerProvider =
        TimelineAppInjectModule_FallbackManagerFactory.create(builder.timelineAppInjectModule);

    this.loginManagerProvider =
        TimelineAppInjectModule_LoginManagerFactory.create(builder.timelineAppInjectModule);

    this.permissionManagerProvider =
        TimelineAppInjectModule_PermissionManagerFactory.create(builder.timelineAppInjectModule);

    this.sectionManagerProvider =
        TimelineAppInjectModule_SectionManagerFactory.create(builder.timelineAppInjectModule);

    this.timeFormatUtilProvider =
        TimelineAppInjectModule_TimeFormatUtilFactory.create(builder.timelineAppInjectModule);

    this.headerTextFormatUtilProvider =
        TimelineAppInjectModule_HeaderTextFormatUtilFactory.create(builder.timelineAppInjectModule);

    this.buildConfigProvider =
        TimelineAppInjectModule_BuildConfigFactory.create(builder.timelineAppInjectModule);

    // DoubleCheck wraps the factory so the module method runs at most once. Later get() calls,
    // from any thread, return that first result.
    this.scoreboardBlockTypeManagerProvider =
        DoubleCheck.provider(
            TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory.create(
                builder.timelineAppInjectModule));

    // Receives the cached scoreboard provider, so the parser and the scoreboard view holder use
    // the same BlockTypeManager.
    this.firebaseScoreboardWidgetParserMembersInjector =
        FirebaseScoreboardWidgetParser_MembersInjector.create(scoreboardBlockTypeManagerProvider);

    this.rowTimelineBlockScoreboardViewHolderMembersInjector =
        RowTimelineBlockScoreboardViewHolder_MembersInjector.create(
            provideAnalyticsManagerProvider, scoreboardBlockTypeManagerProvider);

    this.rowTimelineBlockPollViewHolderMembersInjector =
        RowTimelineBlockPollViewHolder_MembersInjector.create(provideAnalyticsManagerProvider);

    this.rowTimelineBlockFallbackViewHolderMembersInjector =
        RowTimelineBlockFallbackViewHolder_MembersInjector.create(
            provideAnalyticsManagerProvider, fallbackManagerProvider);

    this.rowTimelineBlockLinkViewHolderMembersInjector =
        RowTimelineBlockLinkViewHolder_MembersInjector.create(provideAnalyticsManagerProvider);

    this.rowTimelineBlockTweetViewHolderMembersInjector =
        RowTimelineBlockTweetViewHolder_MembersInjector.create(provideAnalyticsManagerProvider);

    this.rowTimelineBlockVideoViewHolderMembersInjector =
        RowTimelineBlockVideoViewHolder_MembersInjector.create(provideAnalyticsManagerProvider);

    // The intent-manager factory is created without a module instance because its provider method
    // is static. Each injector here gets its own create() result rather than a shared field.
    this.linkCommandMembersInjector =
        LinkCommand_MembersInjector.create(
            TimelineAppInjectModule_ProvideIntentManagerFactory.create());

    this.playStoreCommandMembersInjector =
        PlayStoreCommand_MembersInjector.create(
            TimelineAppInjectModule_ProvideIntentManagerFactory.create());

    this.scoreboardCommandMembersInjector =
        ScoreboardCommand_MembersInjector.create(
            TimelineAppInjectModule_ProvideIntentManagerFactory.create());

    this.scoreboardItemFootballCommandMembersInjector =
        ScoreboardItemFootballCommand_MembersInjector.create(
            provideAnalyticsManagerProvider,
            TimelineAppInjectModule_ProvideIntentManagerFactory.create());

    this.videoKijkCommandMembersInjector =
        VideoKijkCommand_MembersInjector.create(
            permissionManagerProvider,
            TimelineAppInjectModule_ProvideIntentManagerFactory.create());

    this.blockParserMembersInjector = BlockParser_MembersInjector.create(crashLogManagerProvider);

    this.commandHandlerMembersInjector =
        CommandHandler_MembersInjector.create(loginManagerProvider);

    this.firebaseCommandTimelineFragmentMembersInjector =
        FirebaseCommandTimelineFragment_MembersInjector.create(permissionManagerProvider);

    this.videoSourceCommandMembersInjector =
        VideoSourceCommand_MembersInjector.create(
            TimelineAppInjectModule_ProvideIntentManagerFactory.create());

    this.rowTimelineBlockInstagramViewHolderMembersInjector =
        RowTimelineBlockInstagramViewHolder_MembersInjector.create(
            provideAnalyticsManagerProvider);

    this.blockRemoteDataSourceMembersInjector =
        BlockRemoteDataSource_MembersInjector.create(crashLogManagerProvider);

    // NU view holders are wired with the same analytics and fallback providers as
    // RowTimelineBlockFallbackViewHolder.
    this.nUTimelineBlockFallbackViewHolderMembersInjector =
        NUTimelineBlockFallbackViewHolder_MembersInjector.create(
            provideAnalyticsManagerProvider, fallbackManagerProvider);

    this.nUTimelineBlockCorruptViewHolderMembersInjector =
        NUTimelineBlockCorruptViewHolder_MembersInjector.create(
            provideAnalyticsManagerProvider, fallbackManagerProvider);
  }

  /**
   * Unscoped: each call runs module.bannerFactory() again. Whether that yields a new object
   * depends on the module.
   */
  @Override
  public BannerFactoryInterface provideBannerFactory() {
    return bannerFactoryProvider.get();
  }

  @Override
  public FallbackManagerInterface provideFallbackManager() {
    return fallbackManagerProvider.get();
  }

  /**
   * Nothing is held in a field here. Every call goes through the factory and the static module
   * method again.
   */
  @Override
  public LocationManagerInterface provideLocationManager() {
    return TimelineAppInjectModule_ProvideLocationManagerFactory.create().get();
  }

  /**
   * Like the location manager, this calls the static provider on every call. Nothing is cached in
   * this component.
   */
  @Override
  public IntentManagerInterface provideIntentManager() {
    return TimelineAppInjectModule_ProvideIntentManagerFactory.create().get();
  }

  @Override
  public LoginManagerInterface provideLoginManager() {
    return loginManagerProvider.get();
  }

  @Override
  public SectionManagerInterface provideSectionManager() {
    return sectionManagerProvider.get();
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
   * Injects the cached scoreboard BlockTypeManager into the parser's fields.
   */
  @Override
  public void inject(FirebaseScoreboardWidgetParser firebaseScoreboardWidgetParser) {
    firebaseScoreboardWidgetParserMembersInjector.injectMembers(firebaseScoreboardWidgetParser);
  }

  @Override
  public void inject(RowTimelineBlockScoreboardViewHolder rowTimelineBlockScoreboardViewHolder) {
    rowTimelineBlockScoreboardViewHolderMembersInjector.injectMembers(
        rowTimelineBlockScoreboardViewHolder);
  }

  /**
   * No-op injector: FirebasePollParser gets no fields set. The method still exists because the
   * component interface declares it.
   */
  @Override
  public void inject(FirebasePollParser firebasePollParser) {
    MembersInjectors.<FirebasePollParser>noOp().injectMembers(firebasePollParser);
  }

  @Override
  public void inject(RowTimelineBlockPollViewHolder rowTimelineBlockPollViewHolder) {
    rowTimelineBlockPollViewHolderMembersInjector.injectMembers(rowTimelineBlockPollViewHolder);
  }

  @Override
  public void inject(
      RowTimelineBlockFallbackViewHolder rowTimelineBlockFallbackViewHolder) {
    rowTimelineBlockFallbackViewHolderMembersInjector.injectMembers(
        rowTimelineBlockFallbackViewHolder);
  }

  @Override
  public void inject(RowTimelineBlockLinkViewHolder rowTimelineBlockLinkViewHolder) {
    rowTimelineBlockLinkViewHolderMembersInjector.injectMembers(rowTimelineBlockLinkViewHolder);
  }

  @Override
  public void inject(RowTimelineBlockTweetViewHolder rowTimelineBlockTweetViewHolder) {
    rowTimelineBlockTweetViewHolderMembersInjector.injectMembers(rowTimelineBlockTweetViewHolder);
  }

  @Override
  public void inject(RowTimelineBlockVideoViewHolder rowTimelineBlockVideoViewHolder) {
    rowTimelineBlockVideoViewHolderMembersInjector.injectMembers(rowTimelineBlockVideoViewHolder);
  }

  @Override
  public void inject(LinkCommand linkCommand) {
    linkCommandMembersInjector.injectMembers(linkCommand);
  }

  @Override
  public void inject(PlayStoreCommand playStoreCommand) {
    playStoreCommandMembersInjector.injectMembers(playStoreCommand);
  }

  @Override
  public void inject(ScoreboardCommand scoreboardCommand) {
    scoreboardCommandMembersInjector.injectMembers(scoreboardCommand);
  }

  @Override
  public void inject(ScoreboardItemFootballCommand scoreboardItemFootballCommand) {
    scoreboardItemFootballCommandMembersInjector.injectMembers(scoreboardItemFootballCommand);
  }

  @Override
  public void inject(VideoKijkCommand videoKijkCommand) {
    videoKijkCommandMembersInjector.injectMembers(videoKijkCommand);
  }

  @Override
  public void inject(BlockParser blockParser) {
    blockParserMembersInjector.injectMembers(blockParser);
  }

  @Override
  public void inject(CommandHandler commandHandler) {
    commandHandlerMembersInjector.injectMembers(commandHandler);
  }

  @Override
  public void inject(FirebaseCommandTimelineFragment firebaseCommandTimelineFragment) {
    firebaseCommandTimelineFragmentMembersInjector.injectMembers(firebaseCommandTimelineFragment);
  }

  @Override
  public void inject(VideoSourceCommand videoSourceCommand) {
    videoSourceCommandMembersInjector.injectMembers(videoSourceCommand);
  }

  @Override
  public void inject(
      RowTimelineBlockInstagramViewHolder rowTimelineBlockInstagramViewHolder) {
    rowTimelineBlockInstagramViewHolderMembersInjector.injectMembers(
        rowTimelineBlockInstagramViewHolder);
  }

  @Override
  public void inject(BlockRemoteDataSource blockRemoteDataSource) {
    blockRemoteDataSourceMembersInjector.injectMembers(blockRemoteDataSource);
  }

  @Override
  public void inject(
      NUTimelineBlockFallbackViewHolder nuTimelineBlockFallbackViewHolder) {
    nUTimelineBlockFallbackViewHolderMembersInjector.injectMembers(
        nuTimelineBlockFallbackViewHolder);
  }

  @Override
  public void inject(
      NUTimelineBlockCorruptViewHolder nuTimelineBlockCorruptViewHolder) {
    nUTimelineBlockCorruptViewHolderMembersInjector.injectMembers(
        nuTimelineBlockCorruptViewHolder);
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
  public CrashLogManagerInterface provideCrashLogManager() {
    return crashLogManagerProvider.get();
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
