/*
 * Sets the intentManager field of a PlayStoreCommand from a Provider. It can be reached through an
 * injector built by create and its injectMembers, or through the static injectIntentManager helper
 * for one instance.
 */
package nl.bririlio.android.livetimeline.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;

public final class PlayStoreCommand_MembersInjector implements MembersInjector<PlayStoreCommand> {
  private final Provider<IntentManagerInterface> intentManagerProvider;

  public PlayStoreCommand_MembersInjector(Provider<IntentManagerInterface> intentManagerProvider) {
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(PlayStoreCommand instance) {
    // A null instance is refused here with an explicit message, while the static helper below
    // would fail only when writing the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentManager = intentManagerProvider.get();
  }

  public static MembersInjector<PlayStoreCommand> create(
      Provider<IntentManagerInterface> intentManagerProvider) {
    return new PlayStoreCommand_MembersInjector(intentManagerProvider);
  }

  /**
   * Asks the provider for a fresh value on each call.
   */
  public static void injectIntentManager(
      PlayStoreCommand instance, Provider<IntentManagerInterface> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }
}
