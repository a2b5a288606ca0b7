/*
 * Produces EnvironmentConfigurationFields from BaseInjectModule, feeding it the Context from
 * contextProvider. A null result becomes a NullPointerException instead of an injected null.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;

public final class BaseInjectModule_ProvidesEnvironmentConfigurationFieldsFactory
    implements Factory<EnvironmentConfigurationFields> {
  /**
   * Holds the module that builds the value; the factory itself only forwards the call.
   */
  private final BaseInjectModule module;

  /**
   * Consulted on every get(); the factory caches neither the Context nor the resulting fields.
   */
  private final Provider<Context> contextProvider;

  public BaseInjectModule_ProvidesEnvironmentConfigurationFieldsFactory(
      BaseInjectModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentConfigurationFields get() {
    // contextProvider.get() runs first, as the argument, and then the module method. checkNotNull
    // then throws with the message if the result is null.
    return Preconditions.checkNotNull(
        module.providesEnvironmentConfigurationFields(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so no Context is read and no fields are built here.
   */
  public static BaseInjectModule_ProvidesEnvironmentConfigurationFieldsFactory create(
      BaseInjectModule module, Provider<Context> contextProvider) {
    return new BaseInjectModule_ProvidesEnvironmentConfigurationFieldsFactory(
        module, contextProvider);
  }

  /**
   * Direct path that skips the Provider and keeps the same non-null rule.
   */
  public static EnvironmentConfigurationFields proxyProvidesEnvironmentConfigurationFields(
      BaseInjectModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesEnvironmentConfigurationFields(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
