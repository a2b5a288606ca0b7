/*
 * Fills the viewModel field of a LoginActivity. injectMembers asks the provider for a
 * LoginViewModel on each call and passes it to the static injectViewModel, which writes the field
 * directly.
 */
package nl.nu.android.account.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nl.nu.android.account.pip.LoginViewModel;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("nl.nu.android.account.view.LoginActivity.viewModel")
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    // A direct field write, so viewModel must not be private and this class must stay in
    // LoginActivity's package.
    instance.viewModel = viewModel;
  }
}
