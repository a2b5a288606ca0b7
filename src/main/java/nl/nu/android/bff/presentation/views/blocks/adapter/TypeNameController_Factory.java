/*
 * Supplies TypeNameController objects that need no dependencies. get() and newInstance() build a
 * new one on every call, while create() returns one shared factory.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.Factory;

public final class TypeNameController_Factory implements Factory<TypeNameController> {
  @Override
  public TypeNameController get() {
    return newInstance();
  }

  public static TypeNameController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeNameController newInstance() {
    return new TypeNameController();
  }

  /**
   * The holder class is initialized on first access, creating INSTANCE only then.
   */
  private static final class InstanceHolder {
    private static final TypeNameController_Factory INSTANCE = new TypeNameController_Factory();
  }
}
