/*
 * Dagger factory that supplies a DPNS instance by passing a Context, taken from its provider on
 * each get() call, to BaseInjectModule.providesDPNS. The static create and providesDPNS methods
 * let callers build the factory or call the module method directly without a factory instance.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInjectModule_ProvidesDPNSFactory implements Factory<DPNS> {
  private final BaseInjectModule module;

  private final Provider<Context> contextProvider;

  public BaseInjectModule_ProvidesDPNSFactory(BaseInjectModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DPNS get() {
    return providesDPNS(module, contextProvider.get());
  }

  public static BaseInjectModule_ProvidesDPNSFactory create(BaseInjectModule module,
      Provider<Context> contextProvider) {
    return new BaseInjectModule_ProvidesDPNSFactory(module, contextProvider);
  }

  public static DPNS providesDPNS(BaseInjectModule instance, Context context) {
    return instance.providesDPNS(context);
  }
}
