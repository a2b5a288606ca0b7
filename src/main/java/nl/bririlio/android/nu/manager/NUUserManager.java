/*
 * Gives access to stored users and their pinned sections by delegating to a UsersRepository built
 * from remote and local data sources. A lazily created shared instance serves callers that are not
 * injected. updateToken asks GigyaProvider for the current account, copies its token and profile
 * fields onto the matching stored user, saves that user and returns it. It logs the user out
 * through NUSettingsManager when the account request fails or no stored user matches.
 */
package nl.bririlio.android.nu.manager;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.util.ArrayList;

import nl.nu.android.account.GigyaProvider;
import nl.nu.android.account.NuGigyaAccount;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.UsersDataSource;
import nl.bririlio.android.nu.data.source.UsersRepository;
import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;
import nl.bririlio.android.nu.data.source.remote.UsersRemoteDataSource;

import timber.log.Timber;

public class NUUserManager implements UsersDataSource {

  private final UsersRepository repository;

  /**
   * Created on the first getInstance call and kept in this static field afterwards.
   */
  private static NUUserManager sharedInstance;

  /**
   * The manager over the app's user store, for callers that are not injected.
   */
  public static synchronized NUUserManager getInstance() {
    // Synchronizing on the class makes the null check and the assignment atomic, so concurrent
    // first calls still build only one manager.
    if (sharedInstance == null) {
      sharedInstance = new NUUserManager(new UsersRemoteDataSource(),
          new UsersLocalDataSource(NUApplication.getAppContext()));
    }
    return sharedInstance;
  }

  public NUUserManager(UsersRemoteDataSource usersRemoteDataSource,
      UsersLocalDataSource usersLocalDataSource) {
    // The repository comes from its getInstance factory rather than a constructor, and each data
    // method below delegates to it.
    repository = UsersRepository.getInstance(usersRemoteDataSource, usersLocalDataSource);
  }

  @Override
  public User getUser(String email) {
    return repository.getUser(email);
  }

  @Override
  public User addUser(String email, String guid, String uidSignature,
      long signatureTimestamp, String username,
      String thumbnailURL, boolean odcPermissionGiven) {
    return repository
        .addUser(email, guid, uidSignature, signatureTimestamp, username, thumbnailURL, odcPermissionGiven);
  }

  @Override
  public void updateUser(User user) {
    repository.updateUser(user);
  }

  /**
   * True when the signed-in user has pinned the section; false without a user.
   */
  public boolean isPinnedSection(User user, String slug) {
    // For example, with pinned sections [sport, tech], slug tech gives true and economie gives
    // false.
    final ArrayList<String> pinnedSections = user == null ? null : repository.getPinnedSections(user.getEmail());
    return pinnedSections != null && pinnedSections.contains(slug);
  }

  /**
   * The slugs of the sections the user pinned; null without a stored user.
   */
  public ArrayList<String> getPinnedSections(String email) {
    return repository.getPinnedSections(email);
  }

  @Override
  public void deleteUser(String email) {
    repository.deleteUser(email);
  }

  /**
   * Refreshes the stored user's token data from the current Gigya account, blocking until done.
   */
  public User updateToken() {
    // blockingGet holds the calling thread until the Gigya callback answers. It returns the
    // updated user, or null when the Maybe completes empty.
    return Maybe.<User>create(this::sendRequest).blockingGet();
  }

  private void sendRequest(MaybeEmitter<User> emitter) {
    GigyaProvider.getAccount(
        new GigyaProvider.GetAccountListener() {
          @Override
          public void onSuccess(NuGigyaAccount nuGigyaAccount) {
            // No account or no profile completes empty, leaving the stored user untouched and not
            // logging out.
            if (nuGigyaAccount != null && nuGigyaAccount.getProfile() != null) {
              final String email = nuGigyaAccount.getProfile().getEmail();
              final String thumbnailURL = nuGigyaAccount.getProfile().getThumbnailURL();
              final String username = nuGigyaAccount.getUsername();
              final String guid = nuGigyaAccount.getUID();
              final String uidSignature = nuGigyaAccount.getUIDSignature();
              final long signatureTimestamp = nuGigyaAccount.getSignatureTimestamp();
              final boolean odcPermissionGiven = nuGigyaAccount
                  .odcPermissionGiven();

              // The stored user is looked up by the account's email. With no matching local
              // record, the user is logged out and updateToken returns null.
              User user = getUser(email);

              if (user == null) {
                Timber
                    .i("Logging the user out of the settings page - Backup restored from Play Store?");
                NUSettingsManager.logoutUser(NUApplication.getAppContext());
                emitter.onComplete();
                return;
              }

              // The email stays as the key. Only the guid, signature, timestamp, thumbnail,
              // username and permission fields are refreshed before the write.
              user.setGuid(guid);
              user.setUidSignature(uidSignature);
              user.setSignatureTimestamp(signatureTimestamp);
              user.setThumbnailURL(thumbnailURL);
              user.setUsername(username);
              user.setOdcPermissionGiven(odcPermissionGiven);

              updateUser(user);

              emitter.onSuccess(user);
            } else {
              emitter.onComplete();
            }
          }

          @Override
          public void onFailure() {
            // A failed account request also logs the user out, and updateToken returns null rather
            // than an error.
            NUSettingsManager.logoutUser(NUApplication.getAppContext());
            emitter.onComplete();
          }
        });
  }

  @Override
  public void addPreference(User user) {

  }

  @Override
  public void deletePreference(User user) {

  }
}
