/*
 * Fills the four injected fields of a FirebaseCommandTimelineFragment from providers. The two
 * inherited fields are set through the parent fragment injector's static methods, and the
 * permission manager and snackbar factory through this class's own static methods. Each provider's
 * get is called once per injectMembers call, in that order.
 */
package nl.bririlio.android.livetimeline.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

public final class FirebaseCommandTimelineFragment_MembersInjector implements MembersInjector<FirebaseCommandTimelineFragment> {
  private final Provider<ConsentDataPrivacyGateProvider> consentDataProvider;

  /**
   * Supplies the scoreboard BlockTypeManager; the "scoreboard" qualifier appears on the parent
   * injector's method and on the fragment field.
   */
  private final Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider;

  private final Provider<PermissionManagerInterface> permissionManagerProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  public FirebaseCommandTimelineFragment_MembersInjector(
      Provider<ConsentDataPrivacyGateProvider> consentDataProvider,
      Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider,
      Provider<PermissionManagerInterface> permissionManagerProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider) {
    this.consentDataProvider = consentDataProvider;
    this.scoreboardBlockTypeManagerProvider = scoreboardBlockTypeManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FirebaseCommandTimelineFragment> create(
      Provider<ConsentDataPrivacyGateProvider> consentDataProvider,
      Provider<BlockTypeManager> scoreboardBlockTypeManagerProvider,
      Provider<PermissionManagerInterface> permissionManagerProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider) {
    return new FirebaseCommandTimelineFragment_MembersInjector(consentDataProvider, scoreboardBlockTypeManagerProvider, permissionManagerProvider, snackbarFactoryProvider);
  }

  @Override
  public void injectMembers(FirebaseCommandTimelineFragment instance) {
    // Reuses the parent injector's static methods, so the inherited fields are assigned exactly as
    // for a plain FirebaseTimelineFragment.
    FirebaseTimelineFragment_MembersInjector.injectConsentDataProvider(instance, consentDataProvider.get());
    FirebaseTimelineFragment_MembersInjector.injectScoreboardBlockTypeManager(instance, scoreboardBlockTypeManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectSnackbarFactory(instance, snackbarFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectPermissionManager(FirebaseCommandTimelineFragment instance,
      PermissionManagerInterface permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectSnackbarFactory(FirebaseCommandTimelineFragment instance,
      SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }
}
