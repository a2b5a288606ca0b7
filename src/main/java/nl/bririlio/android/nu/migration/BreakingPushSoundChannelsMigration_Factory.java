/*
 * A Dagger factory that builds BreakingPushSoundChannelsMigration from a Context and a
 * CustomPushSoundHandlerFactory. get() takes a value from each provider on every call and passes
 * both to newInstance, so each call constructs a new migration. create only wraps the providers
 * without calling them, and newInstance lets callers pass the two dependencies directly.
 */
package nl.bririlio.android.nu.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.push.sound.CustomPushSoundHandlerFactory;

public final class BreakingPushSoundChannelsMigration_Factory implements Factory<BreakingPushSoundChannelsMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomPushSoundHandlerFactory> customPushSoundHandlerFactoryProvider;

  public BreakingPushSoundChannelsMigration_Factory(Provider<Context> contextProvider,
      Provider<CustomPushSoundHandlerFactory> customPushSoundHandlerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.customPushSoundHandlerFactoryProvider = customPushSoundHandlerFactoryProvider;
  }

  @Override
  public BreakingPushSoundChannelsMigration get() {
    // Context is requested before the handler factory, matching the constructor's argument order.
    return newInstance(contextProvider.get(), customPushSoundHandlerFactoryProvider.get());
  }

  public static BreakingPushSoundChannelsMigration_Factory create(
      Provider<Context> contextProvider,
      Provider<CustomPushSoundHandlerFactory> customPushSoundHandlerFactoryProvider) {
    return new BreakingPushSoundChannelsMigration_Factory(contextProvider, customPushSoundHandlerFactoryProvider);
  }

  public static BreakingPushSoundChannelsMigration newInstance(Context context,
      CustomPushSoundHandlerFactory customPushSoundHandlerFactory) {
    return new BreakingPushSoundChannelsMigration(context, customPushSoundHandlerFactory);
  }
}
