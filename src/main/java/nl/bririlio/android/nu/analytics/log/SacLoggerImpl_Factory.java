/*
 * Dagger factory for SacLoggerImpl, which has no dependencies. The factory itself is a single
 * shared instance, while get and newInstance each construct a new SacLoggerImpl.
 */
package nl.bririlio.android.nu.analytics.log;

import dagger.internal.Factory;

public final class SacLoggerImpl_Factory implements Factory<SacLoggerImpl> {
  @Override
  public SacLoggerImpl get() {
    return newInstance();
  }

  public static SacLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SacLoggerImpl newInstance() {
    return new SacLoggerImpl();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SacLoggerImpl_Factory INSTANCE = new SacLoggerImpl_Factory();
  }
}
