/*
 * Exposes the module's IO coroutine dispatcher through the Factory interface, with a static helper
 * for callers that already hold the module.
 */
package nl.nu.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  public CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory(
      CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesCoroutineDispatcherIo(module);
  }

  public static CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory(module);
  }

  public static CoroutineDispatcher providesCoroutineDispatcherIo(CoroutineDispatcherModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing dispatcher fails where it is injected rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineDispatcherIo());
  }
}
