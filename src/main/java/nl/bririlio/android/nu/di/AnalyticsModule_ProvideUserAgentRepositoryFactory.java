/*
 * Produces a UserAgentRepository by calling AnalyticsModule.provideUserAgentRepository with a
 * Context that contextProvider supplies when get() runs. The static provideUserAgentRepository can
 * also be called directly with a ready Context, which skips the provider entirely.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.video.UserAgentRepository;

public final class AnalyticsModule_ProvideUserAgentRepositoryFactory implements Factory<UserAgentRepository> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideUserAgentRepositoryFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentRepository get() {
    // There is no caching, so each get() fetches a Context and builds through the module again.
    return provideUserAgentRepository(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideUserAgentRepositoryFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideUserAgentRepositoryFactory(module, contextProvider);
  }

  public static UserAgentRepository provideUserAgentRepository(AnalyticsModule instance,
      Context context) {
    // A null return from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentRepository(context));
  }
}
