/*
 * Builds the NotificationPermissionRepository from a NotificationManagerWrapper. The wrapper is
 * the type that NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory yields, so the
 * repository comes after that wrapper in the chain of module methods. The steps are the same as in
 * the sibling factories: resolve the provider, call the module, reject null.
 */
package nl.nu.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.network.permission.notification.data.NotificationManagerWrapper;
import nl.nu.android.network.permission.notification.data.NotificationPermissionRepository;

public final class NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory implements Factory<NotificationPermissionRepository> {
  private final NetworkInterceptorModule module;

  private final Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  public NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory(
      NetworkInterceptorModule module,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    this.module = module;
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
  }

  @Override
  public NotificationPermissionRepository get() {
    // The wrapper provider is resolved at call time. If that provider in turn builds a wrapper
    // from a NotificationManager, that lookup happens during this call too.
    return provideNotificationPermissionRepository(module, notificationManagerWrapperProvider.get());
  }

  public static NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory create(
      NetworkInterceptorModule module,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    return new NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory(module, notificationManagerWrapperProvider);
  }

  public static NotificationPermissionRepository provideNotificationPermissionRepository(
      NetworkInterceptorModule instance,
      NotificationManagerWrapper notificationManagerWrapper) {
    // The module's repository is returned unchanged once checkNotNullFromProvides has ruled out
    // null, which it does by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionRepository(notificationManagerWrapper));
  }
}
