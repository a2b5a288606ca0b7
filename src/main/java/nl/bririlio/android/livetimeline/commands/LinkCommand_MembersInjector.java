/*
 * Fills the intentManager field of a LinkCommand from a Provider. This happens either through
 * injectMembers on an injector made by create, or through the static injectIntentManager helper.
 */
package nl.bririlio.android.livetimeline.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;

public final class LinkCommand_MembersInjector implements MembersInjector<LinkCommand> {
  private final Provider<IntentManagerInterface> intentManagerProvider;

  public LinkCommand_MembersInjector(Provider<IntentManagerInterface> intentManagerProvider) {
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(LinkCommand instance) {
    // Rejects a null target with a clear message; injectIntentManager has no such check and fails
    // on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each instance receives whatever the provider hands
    // out at that moment.
    instance.intentManager = intentManagerProvider.get();
  }

  public static MembersInjector<LinkCommand> create(
      Provider<IntentManagerInterface> intentManagerProvider) {
    return new LinkCommand_MembersInjector(intentManagerProvider);
  }

  public static void injectIntentManager(
      LinkCommand instance, Provider<IntentManagerInterface> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }
}
