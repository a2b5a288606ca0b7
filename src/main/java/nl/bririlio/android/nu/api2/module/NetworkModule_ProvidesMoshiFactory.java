/*
 * Supplies the Moshi from NetworkModule.providesMoshi; every get calls the module again, and the
 * static providesMoshi rejects a null result with a NullPointerException, so callers get a
 * non-null Moshi.
 */
package nl.bririlio.android.nu.api2.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvidesMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static NetworkModule_ProvidesMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
