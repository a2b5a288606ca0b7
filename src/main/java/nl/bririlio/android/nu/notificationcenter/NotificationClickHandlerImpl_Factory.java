/*
 * Builds NotificationClickHandlerImpl for Dagger: create only stores the two providers, and each
 * get call pulls one UrlHandler and one NotificationCenterTracker from them and hands both to the
 * constructor through newInstance.
 */
package nl.bririlio.android.nu.notificationcenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;

public final class NotificationClickHandlerImpl_Factory implements Factory<NotificationClickHandlerImpl> {
  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<NotificationCenterTracker> notificationCenterTrackerProvider;

  public NotificationClickHandlerImpl_Factory(Provider<UrlHandler> urlHandlerProvider,
      Provider<NotificationCenterTracker> notificationCenterTrackerProvider) {
    this.urlHandlerProvider = urlHandlerProvider;
    this.notificationCenterTrackerProvider = notificationCenterTrackerProvider;
  }

  /**
   * Providers are read on every call, not at construction, so whatever each provider returns at
   * that moment is used.
   */
  @Override
  public NotificationClickHandlerImpl get() {
    return newInstance(urlHandlerProvider.get(), notificationCenterTrackerProvider.get());
  }

  public static NotificationClickHandlerImpl_Factory create(
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NotificationCenterTracker> notificationCenterTrackerProvider) {
    return new NotificationClickHandlerImpl_Factory(urlHandlerProvider, notificationCenterTrackerProvider);
  }

  /**
   * Constructs directly from ready instances with no provider involved; argument order matches the
   * handler's constructor.
   */
  public static NotificationClickHandlerImpl newInstance(UrlHandler urlHandler,
      NotificationCenterTracker notificationCenterTracker) {
    return new NotificationClickHandlerImpl(urlHandler, notificationCenterTracker);
  }
}
