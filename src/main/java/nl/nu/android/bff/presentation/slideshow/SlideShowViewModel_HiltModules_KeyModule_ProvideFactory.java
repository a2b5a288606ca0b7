/*
 * Supplies the KeyModule's constant true as a Dagger Factory, delegating each get() to
 * KeyModule.provide.
 */
package nl.nu.android.bff.presentation.slideshow;

import dagger.internal.Factory;

public final class SlideShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller receives the same instance, created when
   * InstanceHolder is first loaded.
   */
  public static SlideShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SlideShowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SlideShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlideShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
