/*
 * Turns a NotificationManager into the module's NotificationManagerWrapper. get pulls the manager
 * from its provider and passes it with the held module instance to a static helper, which calls
 * the module and rejects a null result.
 */
package nl.nu.android.network.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.network.permission.notification.data.NotificationManagerWrapper;

public final class NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory implements Factory<NotificationManagerWrapper> {
  private final NetworkInterceptorModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory(
      NetworkInterceptorModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationManagerWrapper get() {
    // The NotificationManager is looked up on each call, and each call asks the module again for a
    // wrapper; no wrapper is kept here.
    return provideNotificationManagerWrapper(module, notificationManagerProvider.get());
  }

  public static NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory create(
      NetworkInterceptorModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory(module, notificationManagerProvider);
  }

  public static NotificationManagerWrapper provideNotificationManagerWrapper(
      NetworkInterceptorModule instance, NotificationManager notificationManager) {
    // A null wrapper from the module becomes a NullPointerException here, so code that depends on
    // the wrapper never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerWrapper(notificationManager));
  }
}
