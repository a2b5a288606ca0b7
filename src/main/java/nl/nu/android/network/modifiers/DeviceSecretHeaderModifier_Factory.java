/*
 * Supplies DeviceSecretHeaderModifier instances to Dagger. The factory keeps a
 * PushNotificationService provider, and each get() call resolves that provider and passes the
 * result to newInstance, which constructs a new modifier. create() only wraps a provider, so
 * nothing is resolved until get() runs.
 */
package nl.nu.android.network.modifiers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.push.PushNotificationService;

public final class DeviceSecretHeaderModifier_Factory implements Factory<DeviceSecretHeaderModifier> {
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public DeviceSecretHeaderModifier_Factory(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public DeviceSecretHeaderModifier get() {
    // The provider is asked again on every call, so each get() yields a distinct modifier object.
    return newInstance(pushNotificationServiceProvider.get());
  }

  public static DeviceSecretHeaderModifier_Factory create(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new DeviceSecretHeaderModifier_Factory(pushNotificationServiceProvider);
  }

  public static DeviceSecretHeaderModifier newInstance(
      PushNotificationService pushNotificationService) {
    return new DeviceSecretHeaderModifier(pushNotificationService);
  }
}
