/*
 * Builds a NotificationCenterService from a Retrofit by delegating to
 * NetworkModule.provideNotificationCenterService. The Retrofit provider is stored at construction
 * and read only inside get(). Which Retrofit is used depends on the provider passed to create().
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationCenterServiceFactory implements Factory<NotificationCenterService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideNotificationCenterServiceFactory(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public NotificationCenterService get() {
    return provideNotificationCenterService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideNotificationCenterServiceFactory create(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideNotificationCenterServiceFactory(module, retroProvider);
  }

  public static NotificationCenterService provideNotificationCenterService(NetworkModule instance,
      Retrofit retro) {
    // The module's result must be non-null, and a null return raises NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCenterService(retro));
  }
}
