/*
 * Supplies the HttpLoggingInterceptor by calling PACModule's logging method directly; it needs no
 * other dependencies, so only the module is held. A null return from that method is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package nl.nu.android.bff.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final PACModule module;

  public PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory(PACModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module method on every get(), with no caching in this class.
    return providesHttpLoggingInterceptor$data_release(module);
  }

  public static PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory create(
      PACModule module) {
    return new PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor$data_release(
      PACModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor$data_release());
  }
}
