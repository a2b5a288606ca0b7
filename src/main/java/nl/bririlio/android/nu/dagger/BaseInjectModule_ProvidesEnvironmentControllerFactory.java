/*
 * Creates an EnvironmentController by handing the Context from contextProvider to
 * BaseInjectModule.providesEnvironmentController, and rejects a null result.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class BaseInjectModule_ProvidesEnvironmentControllerFactory
    implements Factory<EnvironmentController> {
  private final BaseInjectModule module;

  /**
   * Read once per get() call, so each call does a new Context lookup and a new module call.
   */
  private final Provider<Context> contextProvider;

  public BaseInjectModule_ProvidesEnvironmentControllerFactory(
      BaseInjectModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentController get() {
    // Preconditions.checkNotNull returns the controller unchanged or throws NullPointerException
    // with this message, so null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.providesEnvironmentController(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseInjectModule_ProvidesEnvironmentControllerFactory create(
      BaseInjectModule module, Provider<Context> contextProvider) {
    // Static counterpart of the constructor; it builds nothing by itself.
    return new BaseInjectModule_ProvidesEnvironmentControllerFactory(module, contextProvider);
  }

  /**
   * Takes the Context as a plain argument, bypassing the Provider, and enforces the same non-null
   * rule.
   */
  public static EnvironmentController proxyProvidesEnvironmentController(
      BaseInjectModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesEnvironmentController(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
