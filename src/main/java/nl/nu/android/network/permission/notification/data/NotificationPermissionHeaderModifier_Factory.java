/*
 * Supplies NotificationPermissionHeaderModifier objects built around a
 * NotificationPermissionRepository. The provider is declared on that repository type rather than
 * on a concrete class, so get() hands the modifier whatever implementation the provider returns.
 * newInstance constructs a new modifier on every call.
 */
package nl.nu.android.network.permission.notification.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionHeaderModifier_Factory implements Factory<NotificationPermissionHeaderModifier> {
  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public NotificationPermissionHeaderModifier_Factory(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  @Override
  public NotificationPermissionHeaderModifier get() {
    return newInstance(notificationPermissionRepositoryProvider.get());
  }

  public static NotificationPermissionHeaderModifier_Factory create(
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    // Only stores the provider; no repository is resolved until get() is invoked.
    return new NotificationPermissionHeaderModifier_Factory(notificationPermissionRepositoryProvider);
  }

  public static NotificationPermissionHeaderModifier newInstance(
      NotificationPermissionRepository notificationPermissionRepository) {
    return new NotificationPermissionHeaderModifier(notificationPermissionRepository);
  }
}
