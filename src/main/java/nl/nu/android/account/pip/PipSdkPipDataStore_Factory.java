/*
 * Builds a PipSdkPipDataStore for Dagger. Because it has no dependencies, create hands out one
 * shared factory, while get still makes a new store on each call.
 */
package nl.nu.android.account.pip;

import dagger.internal.Factory;

public final class PipSdkPipDataStore_Factory implements Factory<PipSdkPipDataStore> {
  @Override
  public PipSdkPipDataStore get() {
    return newInstance();
  }

  public static PipSdkPipDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PipSdkPipDataStore newInstance() {
    return new PipSdkPipDataStore();
  }

  /**
   * The holder class loads on the first call to create, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final PipSdkPipDataStore_Factory INSTANCE = new PipSdkPipDataStore_Factory();
  }
}
