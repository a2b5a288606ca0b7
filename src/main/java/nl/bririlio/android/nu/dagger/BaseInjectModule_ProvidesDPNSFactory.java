/*
 * Supplies a DPNS client by calling BaseInjectModule.providesDPNS with the Context from
 * contextProvider; unlike the other factories here, it does no null check.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInjectModule_ProvidesDPNSFactory implements Factory<DPNS> {
  private final BaseInjectModule module;

  /**
   * Queried on every get(). Nothing is cached, so each get() also calls providesDPNS again.
   */
  private final Provider<Context> contextProvider;

  public BaseInjectModule_ProvidesDPNSFactory(
      BaseInjectModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DPNS get() {
    // A null from providesDPNS reaches the injection site as is.
    return module.providesDPNS(contextProvider.get());
  }

  /**
   * Static constructor that only stores its arguments; nothing is built until get() runs.
   */
  public static BaseInjectModule_ProvidesDPNSFactory create(
      BaseInjectModule module, Provider<Context> contextProvider) {
    return new BaseInjectModule_ProvidesDPNSFactory(module, contextProvider);
  }

  /**
   * Skips the Provider; a null is returned as is.
   */
  public static DPNS proxyProvidesDPNS(BaseInjectModule instance, Context context) {
    return instance.providesDPNS(context);
  }
}
