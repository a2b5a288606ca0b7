/*
 * Makes FormElementBlockInputManager objects, which need no dependencies, so a single shared
 * factory instance serves all callers.
 */
package nl.nu.android.bff.domain.managers;

import dagger.internal.Factory;

public final class FormElementBlockInputManager_Factory implements Factory<FormElementBlockInputManager> {
  @Override
  public FormElementBlockInputManager get() {
    return newInstance();
  }

  public static FormElementBlockInputManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormElementBlockInputManager newInstance() {
    return new FormElementBlockInputManager();
  }

  /**
   * The holder class delays creating the shared factory until create is first called; JVM class
   * initialisation ensures exactly one instance is made, without explicit locking.
   */
  private static final class InstanceHolder {
    static final FormElementBlockInputManager_Factory INSTANCE = new FormElementBlockInputManager_Factory();
  }
}
