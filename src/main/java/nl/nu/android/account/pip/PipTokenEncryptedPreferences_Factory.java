/*
 * Dagger factory that builds a PipTokenEncryptedPreferences from a Context supplied through a
 * Provider. get() resolves the provider and calls newInstance on each call, so every call yields a
 * new instance, while newInstance lets a caller that already holds a Context build one directly.
 */
package nl.nu.android.account.pip;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipTokenEncryptedPreferences_Factory implements Factory<PipTokenEncryptedPreferences> {
  private final Provider<Context> contextProvider;

  public PipTokenEncryptedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PipTokenEncryptedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PipTokenEncryptedPreferences_Factory create(Provider<Context> contextProvider) {
    return new PipTokenEncryptedPreferences_Factory(contextProvider);
  }

  public static PipTokenEncryptedPreferences newInstance(Context context) {
    return new PipTokenEncryptedPreferences(context);
  }
}
