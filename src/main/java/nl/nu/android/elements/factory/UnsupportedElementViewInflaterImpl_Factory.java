/*
 * Supplies UnsupportedElementViewInflaterImpl instances for Dagger; with no dependencies, one
 * shared factory serves every caller.
 */
package nl.nu.android.elements.factory;

import dagger.internal.Factory;

public final class UnsupportedElementViewInflaterImpl_Factory implements Factory<UnsupportedElementViewInflaterImpl> {
  @Override
  public UnsupportedElementViewInflaterImpl get() {
    // Builds a new instance on every call.
    return newInstance();
  }

  public static UnsupportedElementViewInflaterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsupportedElementViewInflaterImpl newInstance() {
    return new UnsupportedElementViewInflaterImpl();
  }

  /**
   * The holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final UnsupportedElementViewInflaterImpl_Factory INSTANCE = new UnsupportedElementViewInflaterImpl_Factory();
  }
}
