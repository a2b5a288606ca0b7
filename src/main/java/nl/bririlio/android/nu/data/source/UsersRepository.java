/*
 * Sits between callers and the users data sources as a process-wide singleton, sending every read
 * and write to the local source and keeping the last looked-up user and pinned section list in
 * memory. Each getUser call refreshes the cached user, so the cached getters only reflect the most
 * recent lookup. deleteUser clears both caches after removing the user's pinned sections,
 * preference and row.
 */
package nl.bririlio.android.nu.data.source;

import java.util.ArrayList;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;
import nl.bririlio.android.nu.models.NUUserPreferences;

import org.json.JSONObject;

public class UsersRepository implements UsersDataSource {

  private final UsersDataSource usersRemoteDataSource;

  private final UsersDataSource usersLocalDataSource;

  // Prevent direct instantiation.
  private UsersRepository(UsersDataSource usersRemoteDataSource,
                          UsersDataSource usersLocalDataSource) {
    this.usersRemoteDataSource = usersRemoteDataSource;
    this.usersLocalDataSource = usersLocalDataSource;
  }

  /**
   * Single shared instance; getInstance creates it only on the first call, so data sources passed
   * on later calls are ignored until destroyInstance resets it.
   */
  private static UsersRepository sharedInstance;
  private User cachedUser = null;
  private ArrayList<String> cachedPinnedSections = null;

  public static UsersRepository getInstance(UsersDataSource usersRemoteDataSource,
                                            UsersDataSource usersLocalDataSource) {
    if (sharedInstance == null) {
      sharedInstance = new UsersRepository(usersRemoteDataSource, usersLocalDataSource);
    }
    return sharedInstance;
  }

  public static void destroyInstance() {
    sharedInstance = null;
  }

  @Override
  public User getUser(String email) {
    // The cache is overwritten on every lookup, even with null, so a miss also clears the
    // previously cached user.
    cachedUser = usersLocalDataSource.getUser(email);
    return cachedUser;
  }

  @Override
  public User addUser(String email, String guid, String uidSignature, long signatureTimestamp, String thumbnailURL, String username, boolean odc) {
    // Looking up first makes adding idempotent per email: an existing user is returned unchanged
    // and the other arguments are dropped.
    User user = getUser(email);
    if (user == null) {
      user = usersLocalDataSource.addUser(email, guid, uidSignature, signatureTimestamp, thumbnailURL, username, odc);
    }
    return user;
  }

  /**
   * The older form without a user name.
   */
  public User addUser(String email, String guid, String uidSignature, long signatureTimestamp, String thumbnailURL, boolean odc) {
    return addUser(email, guid, uidSignature, signatureTimestamp, thumbnailURL, null, odc);
  }

  /**
   * The user's pinned section slugs from the local store, kept as the cached list; null when the
   * user is unknown.
   */
  public ArrayList<String> getPinnedSections(String email) {
    final User user = getUser(email);
    // Pinned sections need the concrete local class; with any other local source implementation
    // the result is null, just as for an unknown user.
    if (user == null || !(usersLocalDataSource instanceof UsersLocalDataSource)) {
      return null;
    }
    cachedPinnedSections = ((UsersLocalDataSource) usersLocalDataSource).getPinnedSections(user);
    return cachedPinnedSections;
  }

  @Override
  public void updateUser(User user) {
    usersLocalDataSource.updateUser(user);
  }

  @Override
  public void deleteUser(String email) {
    // This reads the local source directly, so the caches are left untouched when the user does
    // not exist.
    User user = usersLocalDataSource.getUser(email);
    if (user == null) {
      return;
    }
    if (usersLocalDataSource instanceof UsersLocalDataSource) {
      ((UsersLocalDataSource) usersLocalDataSource).removeAllPinnedSections(user);
    }
    // Delete related preferences entry first
    usersLocalDataSource.deletePreference(user);
    usersLocalDataSource.deleteUser(user.getEmail());
    cachedUser = null;
    cachedPinnedSections = null;
  }

  @Override
  public void addPreference(User user) {
    usersLocalDataSource.addPreference(user);
  }

  @Override
  public void deletePreference(User user) {
    usersLocalDataSource.deletePreference(user);
  }

  public boolean cachedUserAvailable(String email) {
    // Emails match case-insensitively; a null email argument throws NullPointerException.
    return (cachedUser != null && email.equalsIgnoreCase(cachedUser.getEmail()));
  }

  public User getCachedUser(String email) {
    return (cachedUser != null && email.equalsIgnoreCase(cachedUser.getEmail())) ? cachedUser : null;
  }

  public boolean cachedPinnedSectionsAvailable(User user) {
    // The user argument is not consulted: the answer depends only on the cached list, and an empty
    // list counts as unavailable.
    return (cachedPinnedSections != null && cachedPinnedSections.size() > 0);
  }

  public ArrayList<String> getCachedPinnedSections(User user) {
    return cachedPinnedSectionsAvailable(user) ? cachedPinnedSections : null;
  }

  /**
   * The user's preferences as the local store holds them: the pinned sections of
   * {@link #getPinnedSections(String)}, an empty list when there are none.
   */
  public NUUserPreferences syncUserPreferences(User user) {
    final NUUserPreferences preferences = new NUUserPreferences(new JSONObject());
    // This goes through getUser, so it also refreshes cachedUser and cachedPinnedSections as a
    // side effect.
    final ArrayList<String> pinnedSections = getPinnedSections(user.getEmail());
    if (pinnedSections != null) {
      preferences.setPinnedSections(pinnedSections);
    }
    return preferences;
  }

}
