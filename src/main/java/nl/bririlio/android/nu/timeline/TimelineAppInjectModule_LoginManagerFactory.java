/*
 * Dagger factory for the login manager that delegates to the module's loginManager method and
 * throws if it returns null. The factory instance holds one module for repeated get calls, while
 * the static proxyLoginManager performs the same guarded call against a module passed in.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface;

public final class TimelineAppInjectModule_LoginManagerFactory implements Factory<LoginManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_LoginManagerFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public LoginManagerInterface get() {
    LoginManagerInterface loginManagerInterface = module.loginManager();
    // Failing fast here keeps a null login manager from reaching any injected field, where it
    // would only surface later.
    if (loginManagerInterface == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return loginManagerInterface;
  }

  public static TimelineAppInjectModule_LoginManagerFactory create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_LoginManagerFactory(module);
  }

  /** Proxies {@link TimelineAppInjectModule#loginManager()}. */
  public static LoginManagerInterface proxyLoginManager(TimelineAppInjectModule instance) {
    // This is the same check as get, with the same message, applied to the module given as an
    // argument.
    return Preconditions.checkNotNull(instance.loginManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
