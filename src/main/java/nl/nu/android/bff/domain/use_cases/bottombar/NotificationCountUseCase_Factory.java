/*
 * Builds NotificationCountUseCase objects for Dagger around a single NotificationCenterDataManager
 * provider. create wraps the provider, and get reads it once per call and passes the result to
 * newInstance, so each get returns a new use case.
 */
package nl.nu.android.bff.domain.use_cases.bottombar;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;

public final class NotificationCountUseCase_Factory implements Factory<NotificationCountUseCase> {
  private final Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

  public NotificationCountUseCase_Factory(
      Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider) {
    this.notificationCenterDataManagerProvider = notificationCenterDataManagerProvider;
  }

  @Override
  public NotificationCountUseCase get() {
    return newInstance(notificationCenterDataManagerProvider.get());
  }

  public static NotificationCountUseCase_Factory create(
      Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider) {
    return new NotificationCountUseCase_Factory(notificationCenterDataManagerProvider);
  }

  /**
   * Constructs the use case straight from a manager already in hand, with no provider lookup.
   */
  public static NotificationCountUseCase newInstance(
      NotificationCenterDataManager notificationCenterDataManager) {
    return new NotificationCountUseCase(notificationCenterDataManager);
  }
}
