/*
 * Dagger factory for KeyModule's map value, which is always true. Both get and provide forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package nl.nu.android.bff.presentation.action_menu;

import dagger.internal.Factory;

public final class ActionMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionMenuBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ActionMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
