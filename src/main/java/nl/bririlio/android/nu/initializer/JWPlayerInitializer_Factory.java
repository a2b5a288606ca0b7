/*
 * Builds a JWPlayerInitializer from a Context supplied by a Provider. create() stores the
 * provider, and get() fetches the context on each call before handing it to newInstance().
 */
package nl.bririlio.android.nu.initializer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JWPlayerInitializer_Factory implements Factory<JWPlayerInitializer> {
  private final Provider<Context> contextProvider;

  public JWPlayerInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JWPlayerInitializer get() {
    return newInstance(contextProvider.get());
  }

  public static JWPlayerInitializer_Factory create(Provider<Context> contextProvider) {
    return new JWPlayerInitializer_Factory(contextProvider);
  }

  public static JWPlayerInitializer newInstance(Context context) {
    return new JWPlayerInitializer(context);
  }
}
