/*
 * Supplies LinkFlavorHelper objects, which need no dependencies. Every caller of create() gets one
 * shared factory, but get() still builds a new helper on every call.
 */
package nl.nu.android.widget.data;

import dagger.internal.Factory;

public final class LinkFlavorHelper_Factory implements Factory<LinkFlavorHelper> {
  @Override
  public LinkFlavorHelper get() {
    return newInstance();
  }

  public static LinkFlavorHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkFlavorHelper newInstance() {
    return new LinkFlavorHelper();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, which creates the
   * shared factory lazily.
   */
  private static final class InstanceHolder {
    static final LinkFlavorHelper_Factory INSTANCE = new LinkFlavorHelper_Factory();
  }
}
