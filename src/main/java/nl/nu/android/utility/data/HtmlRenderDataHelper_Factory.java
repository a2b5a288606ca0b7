/*
 * Supplies HtmlRenderDataHelper objects to Dagger through one shared factory that holds no state.
 * Both get() and newInstance() build a fresh helper on every call, so this factory never caches a
 * helper.
 */
package nl.nu.android.utility.data;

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
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final HtmlRenderDataHelper_Factory INSTANCE = new HtmlRenderDataHelper_Factory();
  }
}
