/*
 * Assigns the three injected fields of an ArticleClickHandler from Dagger providers, with one
 * static method per field. injectMembers calls get() on each provider in a fixed order (tracker,
 * trace manager, then link handler) and writes each result straight into the handler's
 * package-visible field. ArticleClickHandler's constructor relies on this having run before any
 * click is handled.
 */
package nl.bririlio.android.nu.article;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.ui.helper.LinkHandler;

public final class ArticleClickHandler_MembersInjector implements MembersInjector<ArticleClickHandler> {
  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  public ArticleClickHandler_MembersInjector(
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<LinkHandler> linkHandlerProvider) {
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.linkHandlerProvider = linkHandlerProvider;
  }

  /**
   * Static factory with the same provider order as the constructor.
   */
  public static MembersInjector<ArticleClickHandler> create(
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<LinkHandler> linkHandlerProvider) {
    return new ArticleClickHandler_MembersInjector(articleEventTrackerProvider, traceManagerProvider, linkHandlerProvider);
  }

  /**
   * Subclass instances receive the same three fields, since those fields are declared on
   * ArticleClickHandler itself.
   */
  @Override
  public void injectMembers(ArticleClickHandler instance) {
    injectArticleEventTracker(instance, articleEventTrackerProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
  }

  public static void injectArticleEventTracker(ArticleClickHandler instance,
      ArticleEventTracker articleEventTracker) {
    instance.articleEventTracker = articleEventTracker;
  }

  public static void injectTraceManager(ArticleClickHandler instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  public static void injectLinkHandler(ArticleClickHandler instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }
}
