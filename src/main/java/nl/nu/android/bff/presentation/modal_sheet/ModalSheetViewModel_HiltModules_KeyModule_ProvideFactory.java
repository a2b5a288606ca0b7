/*
 * Supplies KeyModule's marker value as a Dagger Factory. get() boxes the result of
 * KeyModule.provide(), which is always true, and create() returns one lazily built shared
 * instance.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import dagger.internal.Factory;

public final class ModalSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModalSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModalSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ModalSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModalSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
