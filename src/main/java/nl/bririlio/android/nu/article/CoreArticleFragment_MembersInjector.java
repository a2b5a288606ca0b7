/*
 * Fills the injected fields of a CoreArticleFragment from 24 providers. The providers are passed
 * in once, through the constructor or create, and kept for the injector's lifetime. Each
 * injectMembers call then asks every provider for a value and writes it into the fragment. The
 * article service and block type manager are set through ArticleFragment_MembersInjector. The
 * other 22 values go through this class's static setters, which can also be called on their own to
 * set a single field.
 */
package nl.bririlio.android.nu.article;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.article.ArticleFragment_MembersInjector;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;

/**
 * A MembersInjector for CoreArticleFragment: it does not create the fragment, it only fills fields
 * on an instance that already exists. One injector can therefore serve many fragment instances,
 * because it keeps no per-fragment state.
 */
public final class CoreArticleFragment_MembersInjector implements MembersInjector<CoreArticleFragment> {
  /**
   * Each of these 24 fields holds a provider, not the value itself. Nothing is fetched until
   * injectMembers runs, so building the injector does no work, and each injection asks the
   * provider again. Whether two fragments get the same object depends on how that provider is
   * bound, not on this class.
   */
  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<BlockTypeManager> blockTypeManagerProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<WeatherEventTracker> weatherEventTrackerProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  private final Provider<NUjijContributionEventTracker> nuJijContributionEventTrackerProvider;

  private final Provider<PinningEventTracker> pinningEventTrackerProvider;

  private final Provider<LorroviaManager> lorroviaManagerProvider;

  private final Provider<PinSectionPopupCounterManager> counterManagerProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<ArticleRepository> articleRepoProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<NUPushManager> pushManagerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<NUUserManager> userManagerProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<SlideshowEventTracker> slideshowEventTrackerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PlistaImpressionTracker> plistaImpressionTrackerProvider;

  private final Provider<SimpleHttpGetTrackerHelper> simpleHttpGetTrackerHelperProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  /**
   * Stores the providers exactly as given, with no null check. A null provider only fails later,
   * with a NullPointerException on its get() call inside injectMembers. The 24 parameters are
   * positional and must follow the field order. Each has its own Provider type argument, so
   * swapping two of them fails to compile unless raw types are passed.
   */
  public CoreArticleFragment_MembersInjector(Provider<ArticleService> articleServiceProvider, Provider<BlockTypeManager> blockTypeManagerProvider, Provider<PageTracker> pageTrackerProvider, Provider<WeatherEventTracker> weatherEventTrackerProvider, Provider<ArticleEventTracker> articleEventTrackerProvider, Provider<ArticleReadStateManager> readStateManagerProvider, Provider<NUjijContributionEventTracker> nuJijContributionEventTrackerProvider, Provider<PinningEventTracker> pinningEventTrackerProvider, Provider<LorroviaManager> lorroviaManagerProvider, Provider<PinSectionPopupCounterManager> counterManagerProvider, Provider<TagDao> tagDaoProvider, Provider<ArticleRepository> articleRepoProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<TagsManager> tagsManagerProvider, Provider<NUPushManager> pushManagerProvider, Provider<TraceManager> traceManagerProvider, Provider<NUUserManager> userManagerProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<SlideshowEventTracker> slideshowEventTrackerProvider, Provider<AppConfig> appConfigProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<PlistaImpressionTracker> plistaImpressionTrackerProvider, Provider<SimpleHttpGetTrackerHelper> simpleHttpGetTrackerHelperProvider, Provider<LocationUtil> locationUtilProvider) {
    this.articleServiceProvider = articleServiceProvider;
    this.blockTypeManagerProvider = blockTypeManagerProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.weatherEventTrackerProvider = weatherEventTrackerProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.readStateManagerProvider = readStateManagerProvider;
    this.nuJijContributionEventTrackerProvider = nuJijContributionEventTrackerProvider;
    this.pinningEventTrackerProvider = pinningEventTrackerProvider;
    this.lorroviaManagerProvider = lorroviaManagerProvider;
    this.counterManagerProvider = counterManagerProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.articleRepoProvider = articleRepoProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.tagsManagerProvider = tagsManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.slideshowEventTrackerProvider = slideshowEventTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.plistaImpressionTrackerProvider = plistaImpressionTrackerProvider;
    this.simpleHttpGetTrackerHelperProvider = simpleHttpGetTrackerHelperProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  /**
   * Static factory that takes the same 24 providers in the same order and forwards them to the
   * constructor unchanged. Its declared return type is the MembersInjector interface, so callers
   * depend only on injectMembers and the static setters, not on the constructor.
   */
  public static MembersInjector<CoreArticleFragment> create(
      Provider<ArticleService> articleServiceProvider,
      Provider<BlockTypeManager> blockTypeManagerProvider,
      Provider<PageTracker> pageTrackerProvider,
      Provider<WeatherEventTracker> weatherEventTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<ArticleReadStateManager> readStateManagerProvider,
      Provider<NUjijContributionEventTracker> nuJijContributionEventTrackerProvider,
      Provider<PinningEventTracker> pinningEventTrackerProvider,
      Provider<LorroviaManager> lorroviaManagerProvider,
      Provider<PinSectionPopupCounterManager> counterManagerProvider,
      Provider<TagDao> tagDaoProvider, Provider<ArticleRepository> articleRepoProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TagsManager> tagsManagerProvider, Provider<NUPushManager> pushManagerProvider,
      Provider<TraceManager> traceManagerProvider, Provider<NUUserManager> userManagerProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<SlideshowEventTracker> slideshowEventTrackerProvider,
      Provider<AppConfig> appConfigProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PlistaImpressionTracker> plistaImpressionTrackerProvider,
      Provider<SimpleHttpGetTrackerHelper> simpleHttpGetTrackerHelperProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new CoreArticleFragment_MembersInjector(articleServiceProvider, blockTypeManagerProvider, pageTrackerProvider, weatherEventTrackerProvider, articleEventTrackerProvider, readStateManagerProvider, nuJijContributionEventTrackerProvider, pinningEventTrackerProvider, lorroviaManagerProvider, counterManagerProvider, tagDaoProvider, articleRepoProvider, bookmarkManagerProvider, tagsManagerProvider, pushManagerProvider, traceManagerProvider, userManagerProvider, itemRepositoryProvider, slideshowEventTrackerProvider, appConfigProvider, preferencesManagerProvider, plistaImpressionTrackerProvider, simpleHttpGetTrackerHelperProvider, locationUtilProvider);
  }

  /**
   * Writes one value per field, in the order listed below, calling get() on each provider once per
   * call. If a provider throws, the calls after it never run. The fragment is then left partly
   * injected: the earlier fields are set and the later ones keep their old values. Calling this
   * again on the same instance overwrites every field with freshly fetched values.
   */
  @Override
  public void injectMembers(CoreArticleFragment instance) {
    // These first two fields are written through ArticleFragment_MembersInjector's static helpers
    // rather than a setter here. That class is shared with ArticleFragment, so any change to how
    // it sets these two fields also affects this fragment.
    ArticleFragment_MembersInjector.injectArticleService(instance, articleServiceProvider.get());
    ArticleFragment_MembersInjector.injectBlockTypeManager(instance, blockTypeManagerProvider.get());
    // From here on, each line uses this class's own static setter. Each setter assigns straight to
    // the fragment field, so those fields must be visible from this package.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectWeatherEventTracker(instance, weatherEventTrackerProvider.get());
    injectArticleEventTracker(instance, articleEventTrackerProvider.get());
    injectReadStateManager(instance, readStateManagerProvider.get());
    injectNuJijContributionEventTracker(instance, nuJijContributionEventTrackerProvider.get());
    injectPinningEventTracker(instance, pinningEventTrackerProvider.get());
    injectLorroviaManager(instance, lorroviaManagerProvider.get());
    injectCounterManager(instance, counterManagerProvider.get());
    injectTagDao(instance, tagDaoProvider.get());
    injectArticleRepo(instance, articleRepoProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTagsManager(instance, tagsManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectItemRepository(instance, itemRepositoryProvider.get());
    injectSlideshowEventTracker(instance, slideshowEventTrackerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPlistaImpressionTracker(instance, plistaImpressionTrackerProvider.get());
    injectSimpleHttpGetTrackerHelper(instance, simpleHttpGetTrackerHelperProvider.get());
    // The location helper is the last value set. Any exception from an earlier provider means this
    // field is left untouched.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Assigns straight to the fragment field with no null check and no side effects. The same
   * pattern holds for every setter below: the last write wins, and a null argument simply clears
   * the field.
   */
  public static void injectPageTracker(CoreArticleFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectWeatherEventTracker(CoreArticleFragment instance,
      WeatherEventTracker weatherEventTracker) {
    instance.weatherEventTracker = weatherEventTracker;
  }

  public static void injectArticleEventTracker(CoreArticleFragment instance,
      ArticleEventTracker articleEventTracker) {
    instance.articleEventTracker = articleEventTracker;
  }

  public static void injectReadStateManager(CoreArticleFragment instance,
      ArticleReadStateManager readStateManager) {
    instance.readStateManager = readStateManager;
  }

  public static void injectNuJijContributionEventTracker(CoreArticleFragment instance,
      NUjijContributionEventTracker nuJijContributionEventTracker) {
    instance.nuJijContributionEventTracker = nuJijContributionEventTracker;
  }

  public static void injectPinningEventTracker(CoreArticleFragment instance,
      PinningEventTracker pinningEventTracker) {
    instance.pinningEventTracker = pinningEventTracker;
  }

  public static void injectLorroviaManager(CoreArticleFragment instance,
      LorroviaManager lorroviaManager) {
    instance.lorroviaManager = lorroviaManager;
  }

  /**
   * The field here is counterManager, although the value is a PinSectionPopupCounterManager. A
   * rename on either side has to keep this setter, the provider field and the constructor
   * parameter in step.
   */
  public static void injectCounterManager(CoreArticleFragment instance,
      PinSectionPopupCounterManager counterManager) {
    instance.counterManager = counterManager;
  }

  public static void injectTagDao(CoreArticleFragment instance, TagDao tagDao) {
    instance.tagDao = tagDao;
  }

  /**
   * The field is named articleRepo, not articleRepository. Because the setter writes
   * instance.articleRepo directly, renaming that field on the fragment breaks compilation here.
   */
  public static void injectArticleRepo(CoreArticleFragment instance, ArticleRepository articleRepo) {
    instance.articleRepo = articleRepo;
  }

  public static void injectBookmarkManager(CoreArticleFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectTagsManager(CoreArticleFragment instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }

  public static void injectPushManager(CoreArticleFragment instance, NUPushManager pushManager) {
    instance.pushManager = pushManager;
  }

  /**
   * Writes the TraceManager from com.fenravo.android.core.performance. It is the only injected
   * type taken from outside the two nl.bririlio package trees.
   */
  public static void injectTraceManager(CoreArticleFragment instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  public static void injectUserManager(CoreArticleFragment instance, NUUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectItemRepository(CoreArticleFragment instance,
      ItemRepository itemRepository) {
    instance.itemRepository = itemRepository;
  }

  public static void injectSlideshowEventTracker(CoreArticleFragment instance,
      SlideshowEventTracker slideshowEventTracker) {
    instance.slideshowEventTracker = slideshowEventTracker;
  }

  public static void injectAppConfig(CoreArticleFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPreferencesManager(CoreArticleFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPlistaImpressionTracker(CoreArticleFragment instance,
      PlistaImpressionTracker plistaImpressionTracker) {
    instance.plistaImpressionTracker = plistaImpressionTracker;
  }

  public static void injectSimpleHttpGetTrackerHelper(CoreArticleFragment instance,
      SimpleHttpGetTrackerHelper simpleHttpGetTrackerHelper) {
    instance.simpleHttpGetTrackerHelper = simpleHttpGetTrackerHelper;
  }

  /**
   * Last setter, matching the last constructor parameter and the last line of injectMembers.
   * Adding a new dependency means extending all four places (field, constructor, create and
   * injectMembers) in the same position.
   */
  public static void injectLocationUtil(CoreArticleFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
