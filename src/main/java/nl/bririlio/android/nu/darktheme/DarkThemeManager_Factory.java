/*
 * Dagger factory that creates a DarkThemeManager from a Context supplied by its provider. Each get
 * reads the provider again and builds a new manager through newInstance, which callers can also
 * use directly.
 */
package nl.bririlio.android.nu.darktheme;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarkThemeManager_Factory implements Factory<DarkThemeManager> {
  private final Provider<Context> contextProvider;

  public DarkThemeManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DarkThemeManager get() {
    return newInstance(contextProvider.get());
  }

  public static DarkThemeManager_Factory create(Provider<Context> contextProvider) {
    return new DarkThemeManager_Factory(contextProvider);
  }

  public static DarkThemeManager newInstance(Context context) {
    return new DarkThemeManager(context);
  }
}
