/*
 * Supplies TemptationWebBlockResponseHandler objects, which need no dependencies, through one
 * shared factory object.
 */
package nl.nu.android.bff.presentation.views.webview;

import dagger.internal.Factory;

public final class TemptationWebBlockResponseHandler_Factory implements Factory<TemptationWebBlockResponseHandler> {
  @Override
  public TemptationWebBlockResponseHandler get() {
    // The factory is shared, but each get still builds a new handler.
    return newInstance();
  }

  /**
   * Every call returns the same factory, which the JVM creates once, when InstanceHolder is first
   * touched.
   */
  public static TemptationWebBlockResponseHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemptationWebBlockResponseHandler newInstance() {
    return new TemptationWebBlockResponseHandler();
  }

  private static final class InstanceHolder {
    static final TemptationWebBlockResponseHandler_Factory INSTANCE = new TemptationWebBlockResponseHandler_Factory();
  }
}
