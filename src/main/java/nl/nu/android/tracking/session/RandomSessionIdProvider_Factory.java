/*
 * Produces RandomSessionIdProvider objects with no dependencies. create() returns a single lazily
 * built factory, and every get() or newInstance() call constructs a new provider.
 */
package nl.nu.android.tracking.session;

import dagger.internal.Factory;

public final class RandomSessionIdProvider_Factory implements Factory<RandomSessionIdProvider> {
  @Override
  public RandomSessionIdProvider get() {
    return newInstance();
  }

  public static RandomSessionIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RandomSessionIdProvider newInstance() {
    return new RandomSessionIdProvider();
  }

  private static final class InstanceHolder {
    static final RandomSessionIdProvider_Factory INSTANCE = new RandomSessionIdProvider_Factory();
  }
}
