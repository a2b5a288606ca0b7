/*
 * Injects the two fields FirebaseTimelineFragment declares, the consent data provider and the
 * scoreboard block type manager, each taken from its provider when injectMembers runs. The command
 * fragment's injector also calls these static methods, so both fragment types set the parent
 * fields the same way.
 */
package nl.bririlio.android.livetimeline.fragments;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public final class FirebaseTimelineFragment_MembersInjector implements MembersInjector<FirebaseTimelineFragment> {
  private final Provider<ConsentDataPrivacyGateProvider> consentDataProvider;

  private final Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider;

  public FirebaseTimelineFragment_MembersInjector(
      Provider<ConsentDataPrivacyGateProvider> consentDataProvider,
      Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider) {
    this.consentDataProvider = consentDataProvider;
    this.scoreboardBlockTypeManagerProvider = scoreboardBlockTypeManagerProvider;
  }

  public static MembersInjector<FirebaseTimelineFragment> create(
      Provider<ConsentDataPrivacyGateProvider> consentDataProvider,
      Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider) {
    return new FirebaseTimelineFragment_MembersInjector(consentDataProvider, scoreboardBlockTypeManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseTimelineFragment instance) {
    // get is called once per injection, so whether fragments share instances depends on how each
    // provider is scoped.
    injectConsentDataProvider(instance, consentDataProvider.get());
    injectScoreboardBlockTypeManager(instance, scoreboardBlockTypeManagerProvider.get());
  }

  public static void injectConsentDataProvider(FirebaseTimelineFragment instance,
      ConsentDataPrivacyGateProvider consentDataProvider) {
    instance.consentDataProvider = consentDataProvider;
  }

  @Named("scoreboard")
  public static void injectScoreboardBlockTypeManager(FirebaseTimelineFragment instance,
      BlockTypeManager scoreboardBlockTypeManager) {
    instance.scoreboardBlockTypeManager = scoreboardBlockTypeManager;
  }
}
