/*
 * Builds NUApplicationConfigurationModel for Dagger by resolving a Context and calling the
 * injected constructor, which reads every resource value at that moment.
 */
package nl.bririlio.android.nu.models;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NUApplicationConfigurationModel_Factory
    implements Factory<NUApplicationConfigurationModel> {
  private final Provider<Context> contextProvider;

  public NUApplicationConfigurationModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call re-reads all resources into a new model; only a scoped binding around this factory
   * would share one instance.
   */
  @Override
  public NUApplicationConfigurationModel get() {
    return newInstance(contextProvider.get());
  }

  public static NUApplicationConfigurationModel_Factory create(
      Provider<Context> contextProvider) {
    return new NUApplicationConfigurationModel_Factory(contextProvider);
  }

  /** Proxies {@link NUApplicationConfigurationModel#NUApplicationConfigurationModel} */
  public static NUApplicationConfigurationModel newInstance(Context context) {
    return new NUApplicationConfigurationModel(context);
  }
}
