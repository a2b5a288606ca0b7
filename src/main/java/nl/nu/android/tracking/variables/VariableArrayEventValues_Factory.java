/*
 * Supplies VariableArrayEventValues through one stateless factory shared via create(). get() and
 * newInstance() each construct a new values object, so callers never receive a shared one.
 */
package nl.nu.android.tracking.variables;

import dagger.internal.Factory;

public final class VariableArrayEventValues_Factory implements Factory<VariableArrayEventValues> {
  @Override
  public VariableArrayEventValues get() {
    return newInstance();
  }

  public static VariableArrayEventValues_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VariableArrayEventValues newInstance() {
    return new VariableArrayEventValues();
  }

  private static final class InstanceHolder {
    static final VariableArrayEventValues_Factory INSTANCE = new VariableArrayEventValues_Factory();
  }
}
