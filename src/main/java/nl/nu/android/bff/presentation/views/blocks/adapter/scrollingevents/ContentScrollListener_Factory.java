/*
 * Supplies new ContentScrollListener instances to Dagger; the listener takes no dependencies, so
 * one shared factory suffices.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents;

import dagger.internal.Factory;

public final class ContentScrollListener_Factory implements Factory<ContentScrollListener> {
  @Override
  public ContentScrollListener get() {
    return newInstance();
  }

  public static ContentScrollListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentScrollListener newInstance() {
    return new ContentScrollListener();
  }

  /**
   * Built by the JVM once, on first access from create, and reused afterwards.
   */
  private static final class InstanceHolder {
    static final ContentScrollListener_Factory INSTANCE = new ContentScrollListener_Factory();
  }
}
