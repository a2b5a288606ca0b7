/*
 * Returns a fresh UrlValidator from each get call; it takes no dependencies, so all callers use
 * one factory.
 */
package nl.nu.android.utility.url;

import dagger.internal.Factory;

public final class UrlValidator_Factory implements Factory<UrlValidator> {
  @Override
  public UrlValidator get() {
    return newInstance();
  }

  public static UrlValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlValidator newInstance() {
    return new UrlValidator();
  }

  /**
   * The JVM initializes this nested class on first use in create, which builds the single shared
   * factory at that moment.
   */
  private static final class InstanceHolder {
    static final UrlValidator_Factory INSTANCE = new UrlValidator_Factory();
  }
}
