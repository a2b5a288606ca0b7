/*
 * Builds a LinkHandler for injection by resolving four dependencies from their providers and
 * handing them to UtilModule.providesLinkHandler. The constructor and create only store the module
 * and the providers, so no dependency is resolved until get() runs. Each get() asks the providers
 * again, in the order navigation tracker, article event tracker, app link tracker, trace manager,
 * and rejects a null result. The static proxy makes the same module call and check with instances
 * the caller already holds.
 */
package nl.bririlio.android.nu.dagger;

import com.fenravo.android.core.performance.TraceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.ui.helper.LinkHandler;

public final class UtilModule_ProvidesLinkHandlerFactory implements Factory<LinkHandler> {
  private final UtilModule module;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<AppLinkEventTracker> appLinkEventTrackerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  public UtilModule_ProvidesLinkHandlerFactory(
      UtilModule module,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<AppLinkEventTracker> appLinkEventTrackerProvider,
      Provider<TraceManager> traceManagerProvider) {
    this.module = module;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.appLinkEventTrackerProvider = appLinkEventTrackerProvider;
    this.traceManagerProvider = traceManagerProvider;
  }

  @Override
  public LinkHandler get() {
    // Java evaluates the arguments left to right, so each provider's get() runs before the module
    // method. If the module returns null, this throws NullPointerException carrying the message
    // below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.providesLinkHandler(
            navigationTrackerProvider.get(),
            articleEventTrackerProvider.get(),
            appLinkEventTrackerProvider.get(),
            traceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLinkHandlerFactory create(
      UtilModule module,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<AppLinkEventTracker> appLinkEventTrackerProvider,
      Provider<TraceManager> traceManagerProvider) {
    return new UtilModule_ProvidesLinkHandlerFactory(
        module,
        navigationTrackerProvider,
        articleEventTrackerProvider,
        appLinkEventTrackerProvider,
        traceManagerProvider);
  }

  /** Proxies {@link UtilModule#providesLinkHandler}. */
  public static LinkHandler proxyProvidesLinkHandler(
      UtilModule instance,
      NavigationTracker navigationModelTracker,
      ArticleEventTracker analyticsTracker,
      AppLinkEventTracker appLinkTracker,
      TraceManager traceManager) {
    // Unlike get(), nothing is resolved here: the caller's arguments go straight to the module,
    // under the same null check.
    return Preconditions.checkNotNull(
        instance.providesLinkHandler(
            navigationModelTracker, analyticsTracker, appLinkTracker, traceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
