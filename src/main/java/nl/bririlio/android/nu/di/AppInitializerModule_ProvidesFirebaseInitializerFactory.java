/*
 * Supplies an Initializer from an Android Context and a RemoteConfig, passing both through the
 * module's providesFirebaseInitializer. The constructor and create() only store the providers.
 * get() reads the context and then the remote config and hands them on, and the static method
 * null-checks what the module returns.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.firebase.RemoteConfig;
import nl.nu.android.initializer.Initializer;

public final class AppInitializerModule_ProvidesFirebaseInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppInitializerModule_ProvidesFirebaseInitializerFactory(AppInitializerModule module,
      Provider<Context> contextProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Initializer get() {
    // Both providers are asked on every call, so calling get() twice calls the module method
    // twice, each time with the values those providers then return.
    return providesFirebaseInitializer(module, contextProvider.get(), remoteConfigProvider.get());
  }

  public static AppInitializerModule_ProvidesFirebaseInitializerFactory create(
      AppInitializerModule module, Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppInitializerModule_ProvidesFirebaseInitializerFactory(module, contextProvider, remoteConfigProvider);
  }

  public static Initializer providesFirebaseInitializer(AppInitializerModule instance,
      Context context, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseInitializer(context, remoteConfig));
  }
}
