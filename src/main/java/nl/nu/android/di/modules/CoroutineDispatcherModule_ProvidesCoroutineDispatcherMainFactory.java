/*
 * Exposes the module's main coroutine dispatcher through the Factory interface, and a static
 * helper gives the same result when called directly.
 */
package nl.nu.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  public CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory(
      CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each get asks the module again and does not cache the result, so whether one dispatcher is
    // shared depends on what providesCoroutineDispatcherMain returns.
    return providesCoroutineDispatcherMain(module);
  }

  public static CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory(module);
  }

  public static CoroutineDispatcher providesCoroutineDispatcherMain(
      CoroutineDispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineDispatcherMain());
  }
}
