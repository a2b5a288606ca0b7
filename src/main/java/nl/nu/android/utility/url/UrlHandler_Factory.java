/*
 * Hands out a new UrlHandler on every get call; it needs no inputs, so a single factory is shared.
 */
package nl.nu.android.utility.url;

import dagger.internal.Factory;

public final class UrlHandler_Factory implements Factory<UrlHandler> {
  @Override
  public UrlHandler get() {
    return newInstance();
  }

  public static UrlHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlHandler newInstance() {
    return new UrlHandler();
  }

  /**
   * INSTANCE is created lazily and only once, on the first create call, because the JVM
   * initializes this nested class then.
   */
  private static final class InstanceHolder {
    static final UrlHandler_Factory INSTANCE = new UrlHandler_Factory();
  }
}
