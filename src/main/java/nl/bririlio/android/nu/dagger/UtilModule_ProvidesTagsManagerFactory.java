package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.analytics.tracker.event.SnackbarEventTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.tag.analytics.TagsTracker;

/**
 * Supplies TagsManager from UtilModule. It combines two trackers, article events, tag storage and
 * the push manager.
 */
public final class UtilModule_ProvidesTagsManagerFactory implements Factory<TagsManager> {
  private final UtilModule module;

  private final Provider<TagsTracker> tagsTrackerProvider;

  private final Provider<SnackbarEventTracker> snackbarEventTrackerProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<NUPushManager> pushManagerProvider;

  /**
   * Only stores the providers. Building the factory does not create the push manager or the DAO.
   */
  public UtilModule_ProvidesTagsManagerFactory(
      UtilModule module,
      Provider<TagsTracker> tagsTrackerProvider,
      Provider<SnackbarEventTracker> snackbarEventTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<TagDao> tagDaoProvider,
      Provider<NUPushManager> pushManagerProvider) {
    this.module = module;
    this.tagsTrackerProvider = tagsTrackerProvider;
    this.snackbarEventTrackerProvider = snackbarEventTrackerProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public TagsManager get() {
    // Resolves the providers in argument order, ending with the push manager, then calls the
    // module. A throw stops the chain, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesTagsManager(
            tagsTrackerProvider.get(),
            snackbarEventTrackerProvider.get(),
            articleEventTrackerProvider.get(),
            tagDaoProvider.get(),
            pushManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesTagsManagerFactory create(
      UtilModule module,
      Provider<TagsTracker> tagsTrackerProvider,
      Provider<SnackbarEventTracker> snackbarEventTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<TagDao> tagDaoProvider,
      Provider<NUPushManager> pushManagerProvider) {
    return new UtilModule_ProvidesTagsManagerFactory(
        module,
        tagsTrackerProvider,
        snackbarEventTrackerProvider,
        articleEventTrackerProvider,
        tagDaoProvider,
        pushManagerProvider);
  }

  /** Proxies {@link UtilModule#providesTagsManager}. */
  public static TagsManager proxyProvidesTagsManager(
      UtilModule instance,
      TagsTracker tagsTracker,
      SnackbarEventTracker snackbarEventTracker,
      ArticleEventTracker articleEventTracker,
      TagDao tagDao,
      NUPushManager pushManager) {
    // For callers that already hold all five dependencies. Argument order matches the module
    // method.
    return Preconditions.checkNotNull(
        instance.providesTagsManager(
            tagsTracker, snackbarEventTracker, articleEventTracker, tagDao, pushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
