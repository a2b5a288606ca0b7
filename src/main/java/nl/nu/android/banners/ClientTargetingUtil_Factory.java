/*
 * Dagger factory for ClientTargetingUtil, which needs no dependencies, so get() simply constructs
 * a new instance on each call.
 */
package nl.nu.android.banners;

import dagger.internal.Factory;

public final class ClientTargetingUtil_Factory implements Factory<ClientTargetingUtil> {
  @Override
  public ClientTargetingUtil get() {
    return newInstance();
  }

  public static ClientTargetingUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTargetingUtil newInstance() {
    return new ClientTargetingUtil();
  }

  /**
   * The one shared factory is created when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    static final ClientTargetingUtil_Factory INSTANCE = new ClientTargetingUtil_Factory();
  }
}
