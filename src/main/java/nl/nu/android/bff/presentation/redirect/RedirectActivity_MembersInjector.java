/*
 * Fills the two injectable fields of a RedirectActivity: its activity navigator and the assisted
 * factory for its view model. injectMembers reads both providers and assigns the values through
 * the static inject methods. Those methods write the fields directly, so the fields must be
 * visible within this package. Each static method can also set its field on its own.
 */
package nl.nu.android.bff.presentation.redirect;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;

public final class RedirectActivity_MembersInjector implements MembersInjector<RedirectActivity> {
  private final Provider<DefaultActivityNavigator> defaultNavigatorProvider;

  /**
   * Holds a factory rather than a view model because RedirectViewModel needs a Redirect argument
   * that the providers here do not supply.
   */
  private final Provider<RedirectViewModel.Factory> viewModelAssistedFactoryProvider;

  public RedirectActivity_MembersInjector(
      Provider<DefaultActivityNavigator> defaultNavigatorProvider,
      Provider<RedirectViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.defaultNavigatorProvider = defaultNavigatorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<RedirectActivity> create(
      Provider<DefaultActivityNavigator> defaultNavigatorProvider,
      Provider<RedirectViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new RedirectActivity_MembersInjector(defaultNavigatorProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(RedirectActivity instance) {
    // The navigator is set first and the view-model factory second. Neither assignment reads the
    // other field.
    injectDefaultNavigator(instance, defaultNavigatorProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectDefaultNavigator(RedirectActivity instance,
      DefaultActivityNavigator defaultNavigator) {
    instance.defaultNavigator = defaultNavigator;
  }

  public static void injectViewModelAssistedFactory(RedirectActivity instance,
      RedirectViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
