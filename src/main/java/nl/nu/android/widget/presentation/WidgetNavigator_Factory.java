/*
 * Builds WidgetNavigator objects for Dagger from four providers: a Context, a legacy navigation
 * intent factory, a BFF navigation intent factory and an external navigation intent factory. get()
 * reads all four on every call and passes them in that fixed order to newInstance(), which calls
 * the constructor. create() wraps the four providers in a new factory without building a navigator
 * yet.
 */
package nl.nu.android.widget.presentation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory;

public final class WidgetNavigator_Factory implements Factory<WidgetNavigator> {
  /**
   * Stored unresolved, so the Context is only fetched when get() runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider;

  private final Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider;

  private final Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider;

  public WidgetNavigator_Factory(Provider<Context> contextProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.legacyNavigationIntentFactoryProvider = legacyNavigationIntentFactoryProvider;
    this.bffNavigationIntentFactoryProvider = bffNavigationIntentFactoryProvider;
    this.externalNavigationIntentFactoryProvider = externalNavigationIntentFactoryProvider;
  }

  @Override
  public WidgetNavigator get() {
    // The four values are fetched left to right each time, so a navigator sees whatever instances
    // the providers return at that moment, and each call returns a new navigator.
    return newInstance(contextProvider.get(), legacyNavigationIntentFactoryProvider.get(), bffNavigationIntentFactoryProvider.get(), externalNavigationIntentFactoryProvider.get());
  }

  public static WidgetNavigator_Factory create(Provider<Context> contextProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    return new WidgetNavigator_Factory(contextProvider, legacyNavigationIntentFactoryProvider, bffNavigationIntentFactoryProvider, externalNavigationIntentFactoryProvider);
  }

  public static WidgetNavigator newInstance(Context context,
      LegacyNavigationIntentFactory legacyNavigationIntentFactory,
      BFFNavigationIntentFactory bffNavigationIntentFactory,
      ExternalNavigationIntentFactory externalNavigationIntentFactory) {
    // The argument order is context, legacy factory, BFF factory, external factory. Swapping two
    // intent factories here would not compile, because their types differ.
    return new WidgetNavigator(context, legacyNavigationIntentFactory, bffNavigationIntentFactory, externalNavigationIntentFactory);
  }
}
