/*
 * Adapts DpnsInitializerModule's providesDPNSInitializer method into a Factory of Initializer.
 * get() resolves the Context provider, calls the module method on the stored module instance, and
 * checks the result for null before returning it.
 */
package nl.nu.android.push.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;

public final class DpnsInitializerModule_ProvidesDPNSInitializerFactory implements Factory<Initializer> {
  private final DpnsInitializerModule module;

  private final Provider<Context> contextProvider;

  public DpnsInitializerModule_ProvidesDPNSInitializerFactory(DpnsInitializerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Initializer get() {
    return providesDPNSInitializer(module, contextProvider.get());
  }

  public static DpnsInitializerModule_ProvidesDPNSInitializerFactory create(
      DpnsInitializerModule module, Provider<Context> contextProvider) {
    return new DpnsInitializerModule_ProvidesDPNSInitializerFactory(module, contextProvider);
  }

  public static Initializer providesDPNSInitializer(DpnsInitializerModule instance,
      Context context) {
    // checkNotNullFromProvides returns the value unchanged but throws NullPointerException if the
    // module method returned null, since this binding does not allow null.
    return Preconditions.checkNotNullFromProvides(instance.providesDPNSInitializer(context));
  }
}
