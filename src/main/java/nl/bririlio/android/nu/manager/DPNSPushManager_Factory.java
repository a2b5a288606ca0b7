/*
 * Builds a DPNSPushManager from a PushSubscriptionChangeObserver and a PushNotificationService,
 * each obtained from its own Provider. create() only stores the providers. get() resolves both on
 * every call and passes them to newInstance(), which holds the single constructor call.
 */
package nl.bririlio.android.nu.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.push.PushNotificationService;

public final class DPNSPushManager_Factory implements Factory<DPNSPushManager> {
  private final Provider<PushSubscriptionChangeObserver> changeObserverProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public DPNSPushManager_Factory(Provider<PushSubscriptionChangeObserver> changeObserverProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.changeObserverProvider = changeObserverProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public DPNSPushManager get() {
    // The observer is resolved before the service, matching the constructor's parameter order.
    return newInstance(changeObserverProvider.get(), pushNotificationServiceProvider.get());
  }

  public static DPNSPushManager_Factory create(
      Provider<PushSubscriptionChangeObserver> changeObserverProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new DPNSPushManager_Factory(changeObserverProvider, pushNotificationServiceProvider);
  }

  public static DPNSPushManager newInstance(PushSubscriptionChangeObserver changeObserver,
      PushNotificationService pushNotificationService) {
    return new DPNSPushManager(changeObserver, pushNotificationService);
  }
}
