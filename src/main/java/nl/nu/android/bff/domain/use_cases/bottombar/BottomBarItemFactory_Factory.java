/*
 * Supplies BottomBarItemFactory instances for Dagger; it needs no dependencies, so one shared
 * factory serves all callers.
 */
package nl.nu.android.bff.domain.use_cases.bottombar;

import dagger.internal.Factory;

public final class BottomBarItemFactory_Factory implements Factory<BottomBarItemFactory> {
  @Override
  public BottomBarItemFactory get() {
    return newInstance();
  }

  public static BottomBarItemFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomBarItemFactory newInstance() {
    return new BottomBarItemFactory();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first call to create, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final BottomBarItemFactory_Factory INSTANCE = new BottomBarItemFactory_Factory();
  }
}
