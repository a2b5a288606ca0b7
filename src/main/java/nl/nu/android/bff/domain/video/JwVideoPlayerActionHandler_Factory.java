/*
 * Builds JwVideoPlayerActionHandler from a Context and a PlayerConfigFactory, each taken from its
 * provider on every get. create only records the two providers, and newInstance calls the
 * constructor with ready values, so the Context used is whatever the context provider yields at
 * that moment.
 */
package nl.nu.android.bff.domain.video;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JwVideoPlayerActionHandler_Factory implements Factory<JwVideoPlayerActionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayerConfigFactory> playerConfigFactoryProvider;

  private JwVideoPlayerActionHandler_Factory(Provider<Context> contextProvider,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    this.contextProvider = contextProvider;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
  }

  @Override
  public JwVideoPlayerActionHandler get() {
    // Both providers are read on each call, so each handler is new and nothing is cached here.
    return newInstance(contextProvider.get(), playerConfigFactoryProvider.get());
  }

  public static JwVideoPlayerActionHandler_Factory create(Provider<Context> contextProvider,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    return new JwVideoPlayerActionHandler_Factory(contextProvider, playerConfigFactoryProvider);
  }

  public static JwVideoPlayerActionHandler newInstance(Context context,
      PlayerConfigFactory playerConfigFactory) {
    return new JwVideoPlayerActionHandler(context, playerConfigFactory);
  }
}
