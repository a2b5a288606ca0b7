package nl.bririlio.android.nu.dagger;
import com.fenravo.android.core.performance.TraceManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nl.nu.android.onetrust.OneTrustManager;
import nl.nu.android.tracking.dagger.TrackingComponent;
import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.core.article.ArticleFragment_MembersInjector;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM_MembersInjector;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.AudioBlock_MembersInjector;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder_MembersInjector;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil_MembersInjector;
import nl.bririlio.android.livetimeline.api2.services.PollService;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.AbstractCommand_MembersInjector;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.commands.CommandHandler_MembersInjector;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser_MembersInjector;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSlideshowParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSlideshowParser_MembersInjector;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment_MembersInjector;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.article.CoreArticleFragment;
import nl.bririlio.android.nu.article.CoreArticleFragment_MembersInjector;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.section.CoreSectionFragment;
import nl.bririlio.android.nu.section.CoreSectionFragment_MembersInjector;
import nl.bririlio.android.nu.timeline.TimelineFragment;
import nl.bririlio.android.nu.timeline.TimelineFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment_MembersInjector;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;

public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  private Provider<AppConfig> providesAppConfigProvider;

  private Provider<ArticleService> provideArticleServiceProvider;

  private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;

  private Provider<AudioService> provideAudioServiceProvider;

  private Provider<OneTrustManager> provideOneTrustManagerProvider;

  private Provider<PageTracker> providesPageTrackerProvider;

  private Provider<ImpressionTracker> providesImpressionTrackerProvider;

  private Provider<WeatherEventTracker> providesWeatherTrackerProvider;

  private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;

  private Provider<PinningEventTracker> providesPinningEventTrackerProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<TagsManager> providesTagsManagerProvider;

  private Provider<NUPushManager> providesPushManagerProvider;

  private Provider<TraceManager> providesTraceManagerProvider;

  private Provider<NUUserManager> providesUserManagerProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private Provider<SlideshowEventTracker> providesSlideshowEventTrackerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LorroviaManager> providesLorroviaManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

  private Provider<PinSectionPopupCounterManager> providesPopupCounterManagerProvider;

  private Provider<PollService> pollServiceProvider;

  /**
   * This BlockTypeManager is written out in full because the imported BlockTypeManager is a
   * different class. The scoreboard and slideshow fields below hold two separate bindings of this
   * same type. Swapping them would hand a parser or view holder the other feature's manager
   * without any type error.
   */
  private Provider<nl.bririlio.android.livetimeline.managers.BlockTypeManager>
      scoreboardBlockTypeManagerProvider;

  /**
   * This is the slideshow binding of the livetimeline BlockTypeManager. Only the slideshow parser
   * reads it.
   */
  private Provider<nl.bririlio.android.livetimeline.managers.BlockTypeManager>
      timelineSlideshowBlockTypeManagerProvider;

  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;

  private Provider<LinkHandler> providesLinkHandlerProvider;

  private Provider<NUAbTestManager> nuAbTestManagerProvider;

  private Provider<PreferencesManager> providesPreferencesManagerProvider;

  private Provider<FeatureStateManager> featureStateManagerProvider;

  private Provider<BlockTypeManager> provideBlockTypeManagerProvider;

  private Provider<SimpleHttpGetTrackerHelper> providesSimpleHttpGetTrackerHelperProvider;

  private Provider<PlistaImpressionTracker> providesPlistaImpressionTrackerProvider;

  private Provider<LocationUtil> providesLocationUtilProvider;

  private Provider<RecommendationFeedbackTracker> providesRecommendationFeedbackTrackerProvider;

  /**
   * This is the separate component that supplies values this component does not bind itself. So
   * far only the metrics controller for CoreSectionFragment is read from it.
   */
  private TrackingComponent trackingComponent;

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
    AudioBlock_MembersInjector.injectAudioService(instance, provideAudioServiceProvider.get());
    return instance;
  }

  private ArticleItemPostedSinceBlockViewHolder injectArticleItemPostedSinceBlockViewHolder(
      ArticleItemPostedSinceBlockViewHolder instance) {
    ArticleItemPostedSinceBlockViewHolder_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    return instance;
  }

  private ArticleItemPostedSinceDottedBlockViewHolder
      injectArticleItemPostedSinceDottedBlockViewHolder(
          ArticleItemPostedSinceDottedBlockViewHolder instance) {
    // This view holder takes both a read state manager and a bookmark manager. The plain
    // PostedSince and MostDiscussed holders take only the read state manager.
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

  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    ArticleFragment_MembersInjector.injectArticleService(
        instance, provideArticleServiceProvider.get());
    ArticleFragment_MembersInjector.injectBlockTypeManager(
        instance, provideBlockTypeManagerProvider.get());
    return instance;
  }

  /**
   * The article interactor is fetched through getArticleInteractor() on each call, not through a
   * stored Provider. The OneTrust manager comes from its provider.
   */
  private ArticleFragmentVM injectArticleFragmentVM(ArticleFragmentVM instance) {
    ArticleFragmentVM_MembersInjector.injectArticleInteractor(
        instance, getArticleInteractor());
    ArticleFragmentVM_MembersInjector.injectOneTrustManager(
        instance, provideOneTrustManagerProvider.get());
    return instance;
  }

  /**
   * The scoreboard parser and the scoreboard view holder both draw from
   * scoreboardBlockTypeManagerProvider. Whether they get the same object depends on how that
   * provider is scoped.
   */
  private FirebaseScoreboardWidgetParser injectFirebaseScoreboardWidgetParser(
      FirebaseScoreboardWidgetParser instance) {
    FirebaseScoreboardWidgetParser_MembersInjector.injectSetBlockTypeManager(
        instance, scoreboardBlockTypeManagerProvider.get());
    return instance;
  }

  private RowTimelineBlockPollViewHolder injectRowTimelineBlockPollViewHolder(
      RowTimelineBlockPollViewHolder instance) {
    // The analytics manager comes from provideAnalyticsManager() on every injection. The poll
    // service is taken from its provider.
    RowTimelineBlockPollViewHolder_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManager());
    RowTimelineBlockPollViewHolder_MembersInjector.injectPollService(
        instance, pollServiceProvider.get());
    return instance;
  }

  private RowTimelineBlockFallbackViewHolder injectRowTimelineBlockFallbackViewHolder(
      RowTimelineBlockFallbackViewHolder instance) {
    RowTimelineBlockFallbackViewHolder_MembersInjector.injectFallbackManager(
        instance, provideFallbackManager());
    return instance;
  }

  /**
   * This uses the same scoreboard provider as injectFirebaseScoreboardWidgetParser. Change both
   * together if the binding moves.
   */
  private RowTimelineBlockScoreboardViewHolder injectRowTimelineBlockScoreboardViewHolder(
      RowTimelineBlockScoreboardViewHolder instance) {
    RowTimelineBlockScoreboardViewHolder_MembersInjector.injectBlockTypeManager(
        instance, scoreboardBlockTypeManagerProvider.get());
    return instance;
  }

  private CommandHandler injectCommandHandler(CommandHandler instance) {
    CommandHandler_MembersInjector.injectLoginManager(instance, provideLoginManager());
    return instance;
  }

  private FirebaseCommandTimelineFragment injectFirebaseCommandTimelineFragment(
      FirebaseCommandTimelineFragment instance) {
    FirebaseCommandTimelineFragment_MembersInjector.injectPermissionManager(
        instance, providePermissionManager());
    return instance;
  }

  /**
   * This uses timelineSlideshowBlockTypeManagerProvider and not the scoreboard one, even though
   * the field type and setter name match the scoreboard parser.
   */
  private FirebaseSlideshowParser injectFirebaseSlideshowParser(FirebaseSlideshowParser instance) {
    FirebaseSlideshowParser_MembersInjector.injectSetBlockTypeManager(
        instance, timelineSlideshowBlockTypeManagerProvider.get());
    return instance;
  }

  private RowTimelineSlideshowSectionImageViewHolder injectRowTimelineSlideshowSectionImageViewHolder(
      RowTimelineSlideshowSectionImageViewHolder instance) {
    RowTimelineSlideshowSectionImageViewHolder_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManager());
    return instance;
  }

  private HeaderTextFormatUtil injectHeaderTextFormatUtil(HeaderTextFormatUtil instance) {
    HeaderTextFormatUtil_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManager());
    return instance;
  }

  private AbstractCommand injectAbstractCommand(AbstractCommand instance) {
    AbstractCommand_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManager());
    AbstractCommand_MembersInjector.injectIntentManager(instance, provideIntentManager());
    return instance;
  }

  /**
   * The setters run in a fixed order: the inherited member first, then the TimelineFragment
   * members. getItemDao() is called on each injection, not read from a field provider.
   */
  private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
    // The permission manager is set through the FirebaseCommandTimelineFragment injector, which
    // compiles only because TimelineFragment is assignable to that type. Supertype members are set
    // before the TimelineFragment members, so any TimelineFragment setter that reads the inherited
    // field sees it already filled. Keep this call first.
    FirebaseCommandTimelineFragment_MembersInjector.injectPermissionManager(
        instance, providePermissionManager());
    TimelineFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    TimelineFragment_MembersInjector.injectReadStateManager(
        instance, articleReadStateManagerProvider.get());
    TimelineFragment_MembersInjector.injectLorroviaManager(
        instance, providesLorroviaManagerProvider.get());
    TimelineFragment_MembersInjector.injectArticleEventTracker(
        instance, providesArticleEventTrackerProvider.get());
    TimelineFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    TimelineFragment_MembersInjector.injectItemDao(instance, getItemDao());
    TimelineFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    return instance;
  }

  /**
   * The DPNS value comes from getDPNS() on each call. The other four members come from their
   * stored providers.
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
   * This mirrors injectArticleFragment for the inherited members and then sets the
   * CoreArticleFragment members. The tag DAO comes from getTagDao() on each call. Everything else
   * comes from stored providers.
   */
  private CoreArticleFragment injectCoreArticleFragment(CoreArticleFragment instance) {
    // These two calls are the ArticleFragment members that CoreArticleFragment inherits. They must
    // stay in line with injectArticleFragment, and they must run before the CoreArticleFragment
    // members so that the inherited state exists first.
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
   * Every member here except the metrics controller comes from a stored provider. The metrics
   * controller is read from trackingComponent on each injection and is checked for null.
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
    // A null from the tracking component's metrics controller fails here with a
    // NullPointerException carrying this message, instead of leaving a null field on the fragment.
    // The check applies because the component method is not marked @Nullable. It runs on every
    // injection, because this value comes through a component method call and not through a stored
    // Provider.
    CoreSectionFragment_MembersInjector.injectMetricsController(
        instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(),
        "Cannot return null from a non-@Nullable component method"));
    CoreSectionFragment_MembersInjector.injectLocationUtil(
        instance, providesLocationUtilProvider.get());
    return instance;
  }
}
