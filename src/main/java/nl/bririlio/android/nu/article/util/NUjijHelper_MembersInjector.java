/*
 * Dagger members injector that sets `NUjijHelper.articleEventTracker` from a provider.
 * `injectMembers` fetches a value from the provider on each call and passes it to the static
 * `injectArticleEventTracker`. That method writes the field directly, so the field must be
 * reachable from this package.
 */
package nl.bririlio.android.nu.article.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

public final class NUjijHelper_MembersInjector implements MembersInjector<NUjijHelper> {
  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  public NUjijHelper_MembersInjector(Provider<ArticleEventTracker> articleEventTrackerProvider) {
    this.articleEventTrackerProvider = articleEventTrackerProvider;
  }

  public static MembersInjector<NUjijHelper> create(
      Provider<ArticleEventTracker> articleEventTrackerProvider) {
    return new NUjijHelper_MembersInjector(articleEventTrackerProvider);
  }

  @Override
  public void injectMembers(NUjijHelper instance) {
    // The provider is queried once per injected instance.
    injectArticleEventTracker(instance, articleEventTrackerProvider.get());
  }

  public static void injectArticleEventTracker(NUjijHelper instance,
      ArticleEventTracker articleEventTracker) {
    instance.articleEventTracker = articleEventTracker;
  }
}
