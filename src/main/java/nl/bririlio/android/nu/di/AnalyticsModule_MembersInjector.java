/*
 * Fills the pushNotificationService field of an AnalyticsModule. injectMembers draws a value from
 * the provider on each call and writes it through the static helper, which callers that already
 * hold a service can also use directly.
 */
package nl.bririlio.android.nu.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.push.PushNotificationService;

public final class AnalyticsModule_MembersInjector implements MembersInjector<AnalyticsModule> {
  /**
   * Asked for a value once per injectMembers call; the instance is not kept here.
   */
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public AnalyticsModule_MembersInjector(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  public static MembersInjector<AnalyticsModule> create(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new AnalyticsModule_MembersInjector(pushNotificationServiceProvider);
  }

  @Override
  public void injectMembers(AnalyticsModule instance) {
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  }

  public static void injectPushNotificationService(AnalyticsModule instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }
}
