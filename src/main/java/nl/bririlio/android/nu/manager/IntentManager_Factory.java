/*
 * Builds IntentManager instances for dependency injection by pulling a UrlHandler and a
 * YoutubeUtil from their providers and passing them to the IntentManager constructor. The static
 * create and newInstance methods let callers build the factory, or the manager itself, without
 * going through get().
 */
package nl.bririlio.android.nu.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.video.util.YoutubeUtil;

public final class IntentManager_Factory implements Factory<IntentManager> {
  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<YoutubeUtil> youtubeUtilProvider;

  public IntentManager_Factory(Provider<UrlHandler> urlHandlerProvider,
      Provider<YoutubeUtil> youtubeUtilProvider) {
    this.urlHandlerProvider = urlHandlerProvider;
    this.youtubeUtilProvider = youtubeUtilProvider;
  }

  @Override
  public IntentManager get() {
    // Each get() call constructs a new IntentManager, and nothing is cached here.
    return newInstance(urlHandlerProvider.get(), youtubeUtilProvider.get());
  }

  public static IntentManager_Factory create(Provider<UrlHandler> urlHandlerProvider,
      Provider<YoutubeUtil> youtubeUtilProvider) {
    return new IntentManager_Factory(urlHandlerProvider, youtubeUtilProvider);
  }

  public static IntentManager newInstance(UrlHandler urlHandler, YoutubeUtil youtubeUtil) {
    return new IntentManager(urlHandler, youtubeUtil);
  }
}
