/*
 * Dagger factory that makes a new JwtHelper on every get. The factory itself is one shared
 * instance, created lazily through the holder class.
 */
package nl.nu.android.account.pip;

import dagger.internal.Factory;

public final class JwtHelper_Factory implements Factory<JwtHelper> {
  @Override
  public JwtHelper get() {
    return newInstance();
  }

  public static JwtHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtHelper newInstance() {
    return new JwtHelper();
  }

  private static final class InstanceHolder {
    private static final JwtHelper_Factory INSTANCE = new JwtHelper_Factory();
  }
}
