/*
 * Supplies UrlToExternalIntentConverter objects to Dagger. The converter needs no dependencies, so
 * one shared factory serves every caller, while each get() still returns a new converter.
 */
package nl.nu.android.utility.intent;

import dagger.internal.Factory;

public final class UrlToExternalIntentConverter_Factory implements Factory<UrlToExternalIntentConverter> {
  @Override
  public UrlToExternalIntentConverter get() {
    return newInstance();
  }

  public static UrlToExternalIntentConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlToExternalIntentConverter newInstance() {
    return new UrlToExternalIntentConverter();
  }

  /**
   * The holder delays creating the factory until create() is first called, relying on JVM class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final UrlToExternalIntentConverter_Factory INSTANCE = new UrlToExternalIntentConverter_Factory();
  }
}
