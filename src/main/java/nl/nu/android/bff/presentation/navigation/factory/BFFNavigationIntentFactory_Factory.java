/*
 * Supplies BFFNavigationIntentFactory objects, which need no dependencies. get() builds a new one
 * on every call.
 */
package nl.nu.android.bff.presentation.navigation.factory;

import dagger.internal.Factory;

public final class BFFNavigationIntentFactory_Factory implements Factory<BFFNavigationIntentFactory> {
  @Override
  public BFFNavigationIntentFactory get() {
    return newInstance();
  }

  public static BFFNavigationIntentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BFFNavigationIntentFactory newInstance() {
    return new BFFNavigationIntentFactory();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create(), so one shared factory is
     * built lazily, and the JVM does so without extra locking.
     */
    static final BFFNavigationIntentFactory_Factory INSTANCE = new BFFNavigationIntentFactory_Factory();
  }
}
