/*
 * Loader that syncs a user's preferences through the repository. It looks the user up in
 * NUUserManager and returns null when that user is unknown.
 */
package nl.bririlio.android.nu.data.source.loaders;

import android.content.Context;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.UsersRepository;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.models.NUUserPreferences;

public class SyncUserPreferencesAsyncTaskLoader extends BaseAsyncTaskLoader<NUUserPreferences> {

    private final UsersRepository repository;

    private final String username;

    /**
     * Set once a sync starts for a known user; after that, later starts no longer force a load. A
     * null-user result leaves it false, so the next start retries.
     */
    private boolean isLoaded = false;

    public SyncUserPreferencesAsyncTaskLoader(Context context, String username) {
        super(context);
        repository = createRepository(context);
        this.username = username;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        if (!isLoaded) {
            forceLoad();
        }
    }

    @Override
    public NUUserPreferences loadInBackground() {
        final User user = NUUserManager.getInstance().getUser(username);
        if (user == null) {
            return null;
        } else {
            // Set before the sync call returns, so a restart during the sync does not start a
            // second one.
            isLoaded = true;
            return repository.syncUserPreferences(user);
        }
    }
}
