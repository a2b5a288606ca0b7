/*
 * Creates TagsManagerImpl for the dependency-injection graph from two Dagger providers. get() asks
 * each provider for its value at call time and builds a new instance on every call. create wraps
 * the providers, while newInstance builds directly from dependencies that are already resolved.
 */
package nl.bririlio.android.nu.tag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.push.PushSubscriptionManager;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

public final class TagsManagerImpl_Factory implements Factory<TagsManagerImpl> {
  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<PushSubscriptionManager> pushManagerProvider;

  public TagsManagerImpl_Factory(Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<PushSubscriptionManager> pushManagerProvider) {
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public TagsManagerImpl get() {
    // The providers are resolved in constructor-argument order, the article event tracker first
    // and then the push subscription manager.
    return newInstance(articleEventTrackerProvider.get(), pushManagerProvider.get());
  }

  public static TagsManagerImpl_Factory create(
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<PushSubscriptionManager> pushManagerProvider) {
    return new TagsManagerImpl_Factory(articleEventTrackerProvider, pushManagerProvider);
  }

  public static TagsManagerImpl newInstance(
      ArticleEventTracker articleEventTracker, PushSubscriptionManager pushManager) {
    return new TagsManagerImpl(articleEventTracker, pushManager);
  }
}
