/*
 * Dagger factory that builds a new UrlHandler on each get call, while create hands out one shared
 * factory that the nested holder class creates the first time it is used.
 */
package nl.bririlio.android.nu.util;

import dagger.internal.Factory;
import nl.nu.android.utility.url.UrlHandler;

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

  private static final class InstanceHolder {
    private static final UrlHandler_Factory INSTANCE = new UrlHandler_Factory();
  }
}
