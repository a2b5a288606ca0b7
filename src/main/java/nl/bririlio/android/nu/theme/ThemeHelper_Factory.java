/*
 * Supplies ThemeHelper instances for Dagger: get() pulls a Context from the provider on each call
 * and builds a new ThemeHelper, so every request yields a separate helper with its own stored
 * theme.
 */
package nl.bririlio.android.nu.theme;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeHelper_Factory implements Factory<ThemeHelper> {
  private final Provider<Context> contextProvider;

  public ThemeHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ThemeHelper_Factory create(Provider<Context> contextProvider) {
    return new ThemeHelper_Factory(contextProvider);
  }

  public static ThemeHelper newInstance(Context context) {
    return new ThemeHelper(context);
  }
}
