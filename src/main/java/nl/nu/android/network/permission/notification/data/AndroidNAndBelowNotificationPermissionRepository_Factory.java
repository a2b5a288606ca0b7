/*
 * Builds AndroidNAndBelowNotificationPermissionRepository instances for Dagger: create wraps a
 * provider of NotificationManagerWrapper, and each get call pulls a wrapper from that provider and
 * passes it to newInstance, which calls the constructor.
 */
package nl.nu.android.network.permission.notification.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNAndBelowNotificationPermissionRepository_Factory implements Factory<AndroidNAndBelowNotificationPermissionRepository> {
  private final Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  public AndroidNAndBelowNotificationPermissionRepository_Factory(
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
  }

  @Override
  public AndroidNAndBelowNotificationPermissionRepository get() {
    // The provider is asked again on every call, so whether the wrapper is shared between
    // repositories depends on how that provider is scoped.
    return newInstance(notificationManagerWrapperProvider.get());
  }

  public static AndroidNAndBelowNotificationPermissionRepository_Factory create(
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    return new AndroidNAndBelowNotificationPermissionRepository_Factory(notificationManagerWrapperProvider);
  }

  public static AndroidNAndBelowNotificationPermissionRepository newInstance(
      NotificationManagerWrapper notificationManagerWrapper) {
    return new AndroidNAndBelowNotificationPermissionRepository(notificationManagerWrapper);
  }
}
