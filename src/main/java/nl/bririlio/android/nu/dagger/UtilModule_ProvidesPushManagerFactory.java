/*
 * Provides NUPushManager through UtilModule.providesPushManager, which takes no arguments, so the
 * factory holds only the module. Both get() and the static proxy throw NullPointerException if the
 * module returns null.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.manager.NUPushManager;

public final class UtilModule_ProvidesPushManagerFactory implements Factory<NUPushManager> {
  private final UtilModule module;

  public UtilModule_ProvidesPushManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public NUPushManager get() {
    // The module method runs on every call, and this class keeps no instance.
    return Preconditions.checkNotNull(
        module.providesPushManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesPushManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesPushManagerFactory(module);
  }

  /** Proxies {@link UtilModule#providesPushManager}. */
  public static NUPushManager proxyProvidesPushManager(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPushManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
