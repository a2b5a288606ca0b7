/*
 * Builds DeviceTokenHeaderModifier objects by resolving a PushNotificationService provider on each
 * get() and handing the service to the constructor through newInstance.
 */
package nl.nu.android.network.modifiers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.push.PushNotificationService;

public final class DeviceTokenHeaderModifier_Factory implements Factory<DeviceTokenHeaderModifier> {
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public DeviceTokenHeaderModifier_Factory(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public DeviceTokenHeaderModifier get() {
    return newInstance(pushNotificationServiceProvider.get());
  }

  public static DeviceTokenHeaderModifier_Factory create(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    // Construction is lazy: the provider is only stored here and is first queried when get() is
    // called.
    return new DeviceTokenHeaderModifier_Factory(pushNotificationServiceProvider);
  }

  /**
   * Lets a caller that already holds the service skip the provider; it always creates a new
   * modifier.
   */
  public static DeviceTokenHeaderModifier newInstance(
      PushNotificationService pushNotificationService) {
    return new DeviceTokenHeaderModifier(pushNotificationService);
  }
}
