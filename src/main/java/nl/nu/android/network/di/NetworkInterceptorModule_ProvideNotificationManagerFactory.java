/*
 * Dagger factory that supplies a NotificationManager from NetworkInterceptorModule. Each get()
 * pulls a Context from contextProvider and routes it through the static
 * provideNotificationManager, which calls the module method. That method's result must be
 * non-null, because Preconditions.checkNotNullFromProvides throws on null. Nothing is cached here,
 * so each get() calls the module again.
 */
package nl.nu.android.network.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkInterceptorModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final NetworkInterceptorModule module;

  private final Provider<Context> contextProvider;

  public NetworkInterceptorModule_ProvideNotificationManagerFactory(NetworkInterceptorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is resolved on each call, not when the factory is built, so the provider is only
    // asked when a manager is needed.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NetworkInterceptorModule_ProvideNotificationManagerFactory create(
      NetworkInterceptorModule module, Provider<Context> contextProvider) {
    return new NetworkInterceptorModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(NetworkInterceptorModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException instead of passing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
