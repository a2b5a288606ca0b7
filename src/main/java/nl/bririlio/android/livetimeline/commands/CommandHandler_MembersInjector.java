/*
 * Supplies a CommandHandler with its login manager as a Dagger MembersInjector, storing a provider
 * at construction and, on each injectMembers call, getting a value from it and writing it into the
 * handler's field.
 */
package nl.bririlio.android.livetimeline.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface;

public final class CommandHandler_MembersInjector implements MembersInjector<CommandHandler> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  public CommandHandler_MembersInjector(Provider<LoginManagerInterface> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<CommandHandler> create(
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new CommandHandler_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(CommandHandler instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(CommandHandler instance,
      LoginManagerInterface loginManager) {
    // This is a direct field write, so calling it again replaces the earlier manager.
    instance.loginManager = loginManager;
  }
}
