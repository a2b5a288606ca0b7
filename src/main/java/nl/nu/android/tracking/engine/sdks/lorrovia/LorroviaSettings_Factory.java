/*
 * Builds LorroviaSettings through a shared, stateless factory, and every get() returns a new
 * settings object.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia;

import dagger.internal.Factory;

public final class LorroviaSettings_Factory implements Factory<LorroviaSettings> {
  @Override
  public LorroviaSettings get() {
    return newInstance();
  }

  public static LorroviaSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LorroviaSettings newInstance() {
    return new LorroviaSettings();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final LorroviaSettings_Factory INSTANCE = new LorroviaSettings_Factory();
  }
}
