/*
 * Exposes the default CoroutineDispatcher from a CoroutineDispatcherModule as a Dagger factory.
 * create stores the module instance, and get calls the module's providesCoroutineDispatcherDefault
 * method through the static helper.
 */
package nl.nu.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesCoroutineDispatcherDefaultFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  private CoroutineDispatcherModule_ProvidesCoroutineDispatcherDefaultFactory(
      CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // The module method runs again on every get; whether it returns the same dispatcher each time
    // depends on the module itself.
    return providesCoroutineDispatcherDefault(module);
  }

  public static CoroutineDispatcherModule_ProvidesCoroutineDispatcherDefaultFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesCoroutineDispatcherDefaultFactory(module);
  }

  public static CoroutineDispatcher providesCoroutineDispatcherDefault(
      CoroutineDispatcherModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // dispatcher never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineDispatcherDefault());
  }
}
