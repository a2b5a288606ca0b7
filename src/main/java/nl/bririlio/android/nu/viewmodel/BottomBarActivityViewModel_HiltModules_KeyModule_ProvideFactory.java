/*
 * Supplies KeyModule's boolean flag as a Dagger Factory; get() boxes the result of
 * KeyModule.provide, which is always true. create() returns one shared instance kept in a nested
 * holder class, which the JVM initialises only on first access, so no locking is needed.
 */
package nl.bririlio.android.nu.viewmodel;

import dagger.internal.Factory;

public final class BottomBarActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomBarActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomBarActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BottomBarActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomBarActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
