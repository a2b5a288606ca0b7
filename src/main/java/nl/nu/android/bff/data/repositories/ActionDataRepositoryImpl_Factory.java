/*
 * Builds ActionDataRepositoryImpl for Dagger, resolving its ActionDataForNotificationRepository
 * dependency through a Provider when get is called rather than when the factory is created.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionDataRepositoryImpl_Factory implements Factory<ActionDataRepositoryImpl> {
  /**
   * Held as a Provider so the dependency is looked up lazily, once per get call.
   */
  private final Provider<ActionDataForNotificationRepository> notificationDataRepositoryProvider;

  public ActionDataRepositoryImpl_Factory(
      Provider<ActionDataForNotificationRepository> notificationDataRepositoryProvider) {
    this.notificationDataRepositoryProvider = notificationDataRepositoryProvider;
  }

  @Override
  public ActionDataRepositoryImpl get() {
    // Each call asks the provider again, so whether the notification repository is shared depends
    // on how that provider is bound.
    return newInstance(notificationDataRepositoryProvider.get());
  }

  public static ActionDataRepositoryImpl_Factory create(
      Provider<ActionDataForNotificationRepository> notificationDataRepositoryProvider) {
    return new ActionDataRepositoryImpl_Factory(notificationDataRepositoryProvider);
  }

  public static ActionDataRepositoryImpl newInstance(
      ActionDataForNotificationRepository notificationDataRepository) {
    return new ActionDataRepositoryImpl(notificationDataRepository);
  }
}
