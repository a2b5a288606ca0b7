/*
 * Supplies CustomPushSoundHandlerFactory objects to Dagger. The Context is taken from the provider
 * when get() is called, not when this factory is built. Each get() then passes it to newInstance,
 * which makes a fresh object.
 */
package nl.nu.android.push.sound;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomPushSoundHandlerFactory_Factory implements Factory<CustomPushSoundHandlerFactory> {
  private final Provider<Context> contextProvider;

  public CustomPushSoundHandlerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomPushSoundHandlerFactory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is fetched until get() runs.
   */
  public static CustomPushSoundHandlerFactory_Factory create(Provider<Context> contextProvider) {
    return new CustomPushSoundHandlerFactory_Factory(contextProvider);
  }

  public static CustomPushSoundHandlerFactory newInstance(Context context) {
    return new CustomPushSoundHandlerFactory(context);
  }
}
