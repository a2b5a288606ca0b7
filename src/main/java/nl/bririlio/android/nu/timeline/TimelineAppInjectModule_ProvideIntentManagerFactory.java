/*
 * Dagger factory for the intent manager that forwards each get to the module's
 * provideIntentManager method and rejects a null return. create wraps a module in a new factory,
 * and proxyProvideIntentManager offers the same null-checked call as a static method for a module
 * supplied by the caller.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;

public final class TimelineAppInjectModule_ProvideIntentManagerFactory implements Factory<IntentManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_ProvideIntentManagerFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public IntentManagerInterface get() {
    IntentManagerInterface intentManagerInterface = module.provideIntentManager();
    // The provides method is not marked nullable, so a null return is treated as an error and
    // throws NullPointerException with that message.
    if (intentManagerInterface == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return intentManagerInterface;
  }

  public static TimelineAppInjectModule_ProvideIntentManagerFactory create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_ProvideIntentManagerFactory(module);
  }

  /** Proxies {@link TimelineAppInjectModule#provideIntentManager()}. */
  public static IntentManagerInterface proxyProvideIntentManager(TimelineAppInjectModule instance) {
    // This mirrors get, routing the null check through Preconditions.checkNotNull instead of an
    // explicit if.
    return Preconditions.checkNotNull(instance.provideIntentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
