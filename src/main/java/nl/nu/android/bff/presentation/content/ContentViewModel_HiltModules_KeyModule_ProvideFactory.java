/*
 * Dagger factory for KeyModule's map value, which is always true. Both get and provide forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package nl.nu.android.bff.presentation.content;

import dagger.internal.Factory;

public final class ContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first use, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final ContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
