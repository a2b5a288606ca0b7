/*
 * Wraps the platform NotificationManager: get() resolves the manager from its provider and builds
 * a new NotificationManagerWrapper around it through newInstance on each call.
 */
package nl.nu.android.network.permission.notification.data;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationManagerWrapper_Factory implements Factory<NotificationManagerWrapper> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationManagerWrapper_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationManagerWrapper get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static NotificationManagerWrapper_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationManagerWrapper_Factory(notificationManagerProvider);
  }

  /**
   * Lets a caller build the wrapper from a NotificationManager it already holds, bypassing the
   * provider entirely.
   */
  public static NotificationManagerWrapper newInstance(
      NotificationManager notificationManager) {
    return new NotificationManagerWrapper(notificationManager);
  }
}
