/*
 * Supplies the Nobo tracker Initializer by asking a Context provider for a context and handing it,
 * with the module, to providesNoboTrackerInitializer.
 */
package nl.nu.android.tracking.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;

public final class AppInitializerModule_ProvidesNoboTrackerInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<Context> contextProvider;

  public AppInitializerModule_ProvidesNoboTrackerInitializerFactory(AppInitializerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Initializer get() {
    // The context is read here rather than in the constructor, so creating the factory needs only
    // the provider, not a live context.
    return providesNoboTrackerInitializer(module, contextProvider.get());
  }

  public static AppInitializerModule_ProvidesNoboTrackerInitializerFactory create(
      AppInitializerModule module, Provider<Context> contextProvider) {
    return new AppInitializerModule_ProvidesNoboTrackerInitializerFactory(module, contextProvider);
  }

  public static Initializer providesNoboTrackerInitializer(AppInitializerModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers never receive a null Initializer.
    return Preconditions.checkNotNullFromProvides(instance.providesNoboTrackerInitializer(context));
  }
}
