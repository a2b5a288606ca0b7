/*
 * Builds the JWPlayer Initializer by passing a Context from its provider to the module's
 * providesJWPlayerInitializer. create builds the factory, and the static method runs the module
 * call with a null check.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;

public final class AppInitializerModule_ProvidesJWPlayerInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<Context> contextProvider;

  public AppInitializerModule_ProvidesJWPlayerInitializerFactory(AppInitializerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Initializer get() {
    // The Context is fetched on each get() call, not in the constructor, so building the factory
    // does not yet request a Context.
    return providesJWPlayerInitializer(module, contextProvider.get());
  }

  public static AppInitializerModule_ProvidesJWPlayerInitializerFactory create(
      AppInitializerModule module, Provider<Context> contextProvider) {
    return new AppInitializerModule_ProvidesJWPlayerInitializerFactory(module, contextProvider);
  }

  public static Initializer providesJWPlayerInitializer(AppInitializerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesJWPlayerInitializer(context));
  }
}
