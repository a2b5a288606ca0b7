/*
 * Sets the dependencies of a TimelineFragment from sixteen Dagger providers. The constructor, or
 * create which only forwards to it, just stores the providers, so nothing is resolved until
 * injectMembers runs. On each injectMembers call, get() is called once on every provider and the
 * result is passed to a static setter. The first four values go through the
 * FirebaseTimelineFragment and FirebaseCommandTimelineFragment injector helpers, which accept this
 * instance. The other twelve are assigned straight to TimelineFragment fields by the static inject
 * methods below.
 */
package nl.bririlio.android.nu.timeline;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment_MembersInjector;
import nl.bririlio.android.livetimeline.fragments.FirebaseTimelineFragment_MembersInjector;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeMenuHelper;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.nu.android.utility.url.UrlHandler;

/**
 * Holds one provider per injected field and never changes after construction, so one injector can
 * inject any number of fragments. Each fragment receives whatever the providers return at the
 * moment it is injected.
 */
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  /**
   * Providers are kept instead of values so that each injectMembers call asks again. Whether a
   * call yields a shared object or a new one depends on how each binding is scoped.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataProvider;

  private final Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider;

  private final Provider<PermissionManagerInterface> permissionManagerProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  /**
   * Feeds injectLogger, whose qualifier names the EventLogger binding this value must come from.
   */
  private final Provider<EventLogger> loggerProvider;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<NUjijHelper> nujijHelperProvider;

  private final Provider<DarkThemeMenuHelper> darkThemeMenuHelperProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  /**
   * Stores the providers without calling get(), so building the injector never creates a
   * dependency. create passes its arguments by position in this same order. Because all sixteen
   * types differ, a swapped argument fails to compile instead of crossing wires.
   */
  public TimelineFragment_MembersInjector(
      Provider<ConsentDataPrivacyGateProvider> consentDataProvider,
      Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider,
      Provider<PermissionManagerInterface> permissionManagerProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<PageTracker> pageTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<EventLogger> loggerProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NUjijHelper> nujijHelperProvider,
      Provider<DarkThemeMenuHelper> darkThemeMenuHelperProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    this.consentDataProvider = consentDataProvider;
    this.scoreboardBlockTypeManagerProvider = scoreboardBlockTypeManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.nujijHelperProvider = nujijHelperProvider;
    this.darkThemeMenuHelperProvider = darkThemeMenuHelperProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
  }

  /**
   * Static factory taking the same parameters in the same order. It returns a new injector on
   * every call and adds no checks beyond the constructor.
   */
  public static MembersInjector<TimelineFragment> create(
      Provider<ConsentDataPrivacyGateProvider> consentDataProvider,
      Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider,
      Provider<PermissionManagerInterface> permissionManagerProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<PageTracker> pageTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<EventLogger> loggerProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NUjijHelper> nujijHelperProvider,
      Provider<DarkThemeMenuHelper> darkThemeMenuHelperProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    return new TimelineFragment_MembersInjector(
        consentDataProvider,
        scoreboardBlockTypeManagerProvider,
        permissionManagerProvider,
        snackbarFactoryProvider,
        pageTrackerProvider,
        lorroviaTrackerProvider,
        articleEventTrackerProvider,
        itemDaoProvider,
        sectionRepositoryProvider,
        loggerProvider,
        remoteConfigProvider,
        userRepositoryProvider,
        urlHandlerProvider,
        nujijHelperProvider,
        darkThemeMenuHelperProvider,
        legacyPipTokensFetcherProvider);
  }

  /**
   * Resolves all sixteen dependencies in a fixed order, setting the fields handled by the other
   * injectors first and this class's own fields after. Each get() runs just before its setter, so
   * a provider that throws leaves earlier fields set and later ones untouched. A null from a
   * provider is stored as is, because no setter checks its argument.
   */
  @Override
  public void injectMembers(TimelineFragment instance) {
    // These four fields are set through the other injectors' static helpers, not assigned in this
    // class.
    FirebaseTimelineFragment_MembersInjector.injectConsentDataProvider(instance, consentDataProvider.get());
    FirebaseTimelineFragment_MembersInjector.injectScoreboardBlockTypeManager(instance, scoreboardBlockTypeManagerProvider.get());
    FirebaseCommandTimelineFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    FirebaseCommandTimelineFragment_MembersInjector.injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    // From here on, each value goes through this class's own static setters.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
    injectArticleEventTracker(instance, articleEventTrackerProvider.get());
    injectItemDao(instance, itemDaoProvider.get());
    injectSectionRepository(instance, sectionRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectNujijHelper(instance, nujijHelperProvider.get());
    injectDarkThemeMenuHelper(instance, darkThemeMenuHelperProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be visible from this package. Being static,
   * it can be called without an injector object, the same way injectMembers calls the other
   * injectors' helpers.
   */
  public static void injectPageTracker(TimelineFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectLorroviaTracker(TimelineFragment instance,
      LorroviaTracker lorroviaTracker) {
    instance.lorroviaTracker = lorroviaTracker;
  }

  public static void injectArticleEventTracker(TimelineFragment instance,
      ArticleEventTracker articleEventTracker) {
    instance.articleEventTracker = articleEventTracker;
  }

  public static void injectItemDao(TimelineFragment instance, ItemDao itemDao) {
    instance.itemDao = itemDao;
  }

  public static void injectSectionRepository(TimelineFragment instance,
      SectionRepository sectionRepository) {
    instance.sectionRepository = sectionRepository;
  }

  /**
   * The qualifier names which EventLogger binding this setter expects. In injectMembers the value
   * comes from loggerProvider.
   */
  @Named("CXENSE_EVENT_LOGGER")
  public static void injectLogger(TimelineFragment instance, EventLogger logger) {
    instance.logger = logger;
  }

  public static void injectRemoteConfig(TimelineFragment instance,
      RemoteConfigData remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectUserRepository(TimelineFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUrlHandler(TimelineFragment instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  public static void injectNujijHelper(TimelineFragment instance, NUjijHelper nujijHelper) {
    instance.nujijHelper = nujijHelper;
  }

  public static void injectDarkThemeMenuHelper(TimelineFragment instance,
      DarkThemeMenuHelper darkThemeMenuHelper) {
    instance.darkThemeMenuHelper = darkThemeMenuHelper;
  }

  /**
   * Last setter called by injectMembers. A new field needs a provider field, a constructor and
   * create parameter, an assignment, and a call in injectMembers.
   */
  public static void injectLegacyPipTokensFetcher(TimelineFragment instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }
}
