package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.push.PushSubscriptionManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

/**
 * Supplies TagsManager from UtilModule. It combines the article event tracker and the push
 * manager.
 */
public final class UtilModule_ProvidesTagsManagerFactory implements Factory<TagsManager> {
  private final UtilModule module;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<PushSubscriptionManager> pushManagerProvider;

  /**
   * Only stores the providers. Building the factory does not create the push manager.
   */
  public UtilModule_ProvidesTagsManagerFactory(
      UtilModule module,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<PushSubscriptionManager> pushManagerProvider) {
    this.module = module;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public TagsManager get() {
    // Resolves the providers in argument order, ending with the push manager, then calls the
    // module. A throw stops the chain, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesTagsManager(
            articleEventTrackerProvider.get(),
            pushManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesTagsManagerFactory create(
      UtilModule module,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<PushSubscriptionManager> pushManagerProvider) {
    return new UtilModule_ProvidesTagsManagerFactory(
        module,
        articleEventTrackerProvider,
        pushManagerProvider);
  }

  /** Proxies {@link UtilModule#providesTagsManager}. */
  public static TagsManager proxyProvidesTagsManager(
      UtilModule instance,
      ArticleEventTracker articleEventTracker,
      PushSubscriptionManager pushManager) {
    // For callers that already hold both dependencies. Argument order matches the module method.
    return Preconditions.checkNotNull(
        instance.providesTagsManager(articleEventTracker, pushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
