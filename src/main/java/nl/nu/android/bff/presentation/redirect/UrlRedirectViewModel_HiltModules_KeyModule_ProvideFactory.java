/*
 * Supplies the KeyModule flag as a Factory<Boolean>: get() boxes the value from KeyModule.provide.
 * create returns one shared factory, built lazily by the holder class on first access.
 */
package nl.nu.android.bff.presentation.redirect;

import dagger.internal.Factory;

public final class UrlRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UrlRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UrlRedirectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UrlRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UrlRedirectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
