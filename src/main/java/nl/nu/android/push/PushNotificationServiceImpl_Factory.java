/*
 * Creates PushNotificationServiceImpl objects from an Android Context. get() resolves the Context
 * provider, and newInstance passes that Context straight to the constructor, building a new
 * service each time.
 */
package nl.nu.android.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationServiceImpl_Factory implements Factory<PushNotificationServiceImpl> {
  private final Provider<Context> contextProvider;

  public PushNotificationServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationServiceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PushNotificationServiceImpl_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can construct the service directly through this method.
   */
  public static PushNotificationServiceImpl newInstance(Context context) {
    return new PushNotificationServiceImpl(context);
  }
}
