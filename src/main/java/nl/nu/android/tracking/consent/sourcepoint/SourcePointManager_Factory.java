/*
 * Dagger factory for SourcePointManager, which takes no dependencies; create hands back one shared
 * factory instance, while get still builds a new manager on each call.
 */
package nl.nu.android.tracking.consent.sourcepoint;

import dagger.internal.Factory;

public final class SourcePointManager_Factory implements Factory<SourcePointManager> {
  @Override
  public SourcePointManager get() {
    return newInstance();
  }

  public static SourcePointManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SourcePointManager newInstance() {
    return new SourcePointManager();
  }

  private static final class InstanceHolder {
    private static final SourcePointManager_Factory INSTANCE = new SourcePointManager_Factory();
  }
}
