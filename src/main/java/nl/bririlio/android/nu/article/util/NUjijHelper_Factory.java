/*
 * Dagger factory for NUjijHelper. get() asks both providers for their current Context and
 * ArticleEventTracker and passes them to newInstance, which calls the constructor directly.
 * create() only wraps the two providers, so nothing is resolved until get() is called, and each
 * get() builds a new helper.
 */
package nl.bririlio.android.nu.article.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

public final class NUjijHelper_Factory implements Factory<NUjijHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  public NUjijHelper_Factory(Provider<Context> contextProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
  }

  @Override
  public NUjijHelper get() {
    return newInstance(contextProvider.get(), articleEventTrackerProvider.get());
  }

  public static NUjijHelper_Factory create(Provider<Context> contextProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider) {
    return new NUjijHelper_Factory(contextProvider, articleEventTrackerProvider);
  }

  public static NUjijHelper newInstance(Context context,
      ArticleEventTracker articleEventTracker) {
    return new NUjijHelper(context, articleEventTracker);
  }
}
