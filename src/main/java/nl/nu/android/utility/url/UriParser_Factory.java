/*
 * Supplies a new UriParser on each get call; since it has no dependencies, one shared factory is
 * enough.
 */
package nl.nu.android.utility.url;

import dagger.internal.Factory;

public final class UriParser_Factory implements Factory<UriParser> {
  @Override
  public UriParser get() {
    return newInstance();
  }

  public static UriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriParser newInstance() {
    return new UriParser();
  }

  /**
   * The holder class is loaded, and so the shared factory is built, only when create first touches
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final UriParser_Factory INSTANCE = new UriParser_Factory();
  }
}
