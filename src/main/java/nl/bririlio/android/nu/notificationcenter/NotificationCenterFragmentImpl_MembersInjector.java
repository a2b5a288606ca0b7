/*
 * Injects a PageTracker into NotificationCenterFragmentImpl: injectMembers takes one tracker from
 * the provider and writes it straight into the fragment's pageTracker field, which must therefore
 * be visible from this package.
 */
package nl.bririlio.android.nu.notificationcenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;

public final class NotificationCenterFragmentImpl_MembersInjector implements MembersInjector<NotificationCenterFragmentImpl> {
  private final Provider<PageTracker> pageTrackerProvider;

  public NotificationCenterFragmentImpl_MembersInjector(Provider<PageTracker> pageTrackerProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
  }

  public static MembersInjector<NotificationCenterFragmentImpl> create(
      Provider<PageTracker> pageTrackerProvider) {
    return new NotificationCenterFragmentImpl_MembersInjector(pageTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragmentImpl instance) {
    injectPageTracker(instance, pageTrackerProvider.get());
  }

  /**
   * Public and static so a caller can set this one field on an existing fragment without building
   * an injector.
   */
  public static void injectPageTracker(NotificationCenterFragmentImpl instance,
      PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }
}
