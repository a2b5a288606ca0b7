/*
 * Dagger factory that supplies the PollService by fetching a Retrofit from its provider on each
 * get and handing it to NetworkModule.pollService.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.api2.services.PollService;

import retrofit2.Retrofit;

public final class NetworkModule_PollServiceFactory implements Factory<PollService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_PollServiceFactory(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public PollService get() {
    // Each call asks the Retrofit provider again before building the service.
    return pollService(module, retroProvider.get());
  }

  public static NetworkModule_PollServiceFactory create(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_PollServiceFactory(module, retroProvider);
  }

  public static PollService pollService(NetworkModule instance, Retrofit retro) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null PollService.
    return Preconditions.checkNotNullFromProvides(instance.pollService(retro));
  }
}
