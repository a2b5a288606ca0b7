/*
 * Hands out BladerenMenuFactory objects. create returns one shared factory, and its get builds a
 * new BladerenMenuFactory on every call.
 */
package nl.bririlio.android.nu.menu.models;

import dagger.internal.Factory;

public final class BladerenMenuFactory_Factory implements Factory<BladerenMenuFactory> {
  private static final BladerenMenuFactory_Factory INSTANCE = new BladerenMenuFactory_Factory();

  @Override
  public BladerenMenuFactory get() {
    return new BladerenMenuFactory();
  }

  public static BladerenMenuFactory_Factory create() {
    return INSTANCE;
  }
}
