/*
 * Supplies HtmlRenderDataHelper objects with no dependencies. get() builds a new helper on every
 * call, while create() returns one shared factory.
 */
package nl.bririlio.android.nu.webview;

import dagger.internal.Factory;

public final class HtmlRenderDataHelper_Factory implements Factory<HtmlRenderDataHelper> {
  @Override
  public HtmlRenderDataHelper get() {
    return newInstance();
  }

  public static HtmlRenderDataHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlRenderDataHelper newInstance() {
    return new HtmlRenderDataHelper();
  }

  /**
   * The holder class is initialized on the first create() call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HtmlRenderDataHelper_Factory INSTANCE = new HtmlRenderDataHelper_Factory();
  }
}
