/*
 * Exposes the PagerConfig returned by PagerModule.providesPagerConfig as a Factory, and calls that
 * module method again on every get.
 */
package nl.nu.android.bff.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.bff.domain.use_cases.paging.PagerConfig;

public final class PagerModule_ProvidesPagerConfigFactory implements Factory<PagerConfig> {
  private final PagerModule module;

  public PagerModule_ProvidesPagerConfigFactory(PagerModule module) {
    this.module = module;
  }

  @Override
  public PagerConfig get() {
    return providesPagerConfig(module);
  }

  public static PagerModule_ProvidesPagerConfigFactory create(PagerModule module) {
    return new PagerModule_ProvidesPagerConfigFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a PagerConfig obtained
   * here is never null.
   */
  public static PagerConfig providesPagerConfig(PagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPagerConfig());
  }
}
