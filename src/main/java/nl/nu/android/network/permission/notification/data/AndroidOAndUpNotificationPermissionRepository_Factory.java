/*
 * Produces AndroidOAndUpNotificationPermissionRepository objects for Dagger. The
 * NotificationManagerWrapper provider kept in the single field is resolved on every get(), and the
 * wrapper is passed to the repository constructor through newInstance. create() and the public
 * constructor only store the provider.
 */
package nl.nu.android.network.permission.notification.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidOAndUpNotificationPermissionRepository_Factory implements Factory<AndroidOAndUpNotificationPermissionRepository> {
  private final Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  public AndroidOAndUpNotificationPermissionRepository_Factory(
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
  }

  @Override
  public AndroidOAndUpNotificationPermissionRepository get() {
    // newInstance always calls the constructor, so this factory itself never caches a repository.
    return newInstance(notificationManagerWrapperProvider.get());
  }

  public static AndroidOAndUpNotificationPermissionRepository_Factory create(
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    return new AndroidOAndUpNotificationPermissionRepository_Factory(notificationManagerWrapperProvider);
  }

  public static AndroidOAndUpNotificationPermissionRepository newInstance(
      NotificationManagerWrapper notificationManagerWrapper) {
    return new AndroidOAndUpNotificationPermissionRepository(notificationManagerWrapper);
  }
}
