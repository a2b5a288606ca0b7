/*
 * Contract for user storage: look up and add users by email, update or delete them, and add or
 * remove a user's preference entry.
 */
package nl.bririlio.android.nu.data.source;

import nl.bririlio.android.nu.data.User;

/**
 * Main entry point for accessing users data.
 */
public interface UsersDataSource {

  User getUser(String email);

  User addUser(String email, String guid, String uidSignature, long signatureTimestamp, String thumbnailURL, String username, boolean odc);

  void updateUser(User user);

  void deleteUser(String id);

  void addPreference(User user);

  void deletePreference(User user);

}
