/*
 * Callback receiving the UserPreferences once a pinned sections call either succeeds or fails.
 */
package nl.bririlio.android.nu.data.source;

import nl.bririlio.android.nu.api2.model.user.UserPreferences;

/**
 * Callback for pinned sections calls.
 */
public interface PinnedSectionListener {

  void success(UserPreferences userPreferences);

  void failure(UserPreferences userPreferences);
}
