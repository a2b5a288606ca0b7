/*
 * Supplies ActionDataForNotificationRepository instances to Dagger; the repository takes no
 * dependencies, so one shared factory is enough.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;

public final class ActionDataForNotificationRepository_Factory implements Factory<ActionDataForNotificationRepository> {
  @Override
  public ActionDataForNotificationRepository get() {
    // Builds a new repository on every call; nothing is cached here.
    return newInstance();
  }

  public static ActionDataForNotificationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionDataForNotificationRepository newInstance() {
    return new ActionDataForNotificationRepository();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create call, through the JVM's thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    static final ActionDataForNotificationRepository_Factory INSTANCE = new ActionDataForNotificationRepository_Factory();
  }
}
