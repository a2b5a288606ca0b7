/*
 * Hands out JwPlayerGlobalController objects built with the no-argument constructor, one new
 * object per get.
 */
package nl.nu.android.bff.domain.video;

import dagger.internal.Factory;

public final class JwPlayerGlobalController_Factory implements Factory<JwPlayerGlobalController> {
  @Override
  public JwPlayerGlobalController get() {
    return newInstance();
  }

  public static JwPlayerGlobalController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwPlayerGlobalController newInstance() {
    return new JwPlayerGlobalController();
  }

  /**
   * The holder loads only on the first create, and class initialisation makes the single INSTANCE
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final JwPlayerGlobalController_Factory INSTANCE = new JwPlayerGlobalController_Factory();
  }
}
