/*
 * Loader that returns the repository's cached User for an email at once when available, and
 * otherwise loads it in the background through getUser.
 */
package nl.bririlio.android.nu.data.source.loaders;

import android.content.Context;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.UsersRepository;

public class GetUserAsyncTaskLoader extends BaseAsyncTaskLoader<User> {

    private final UsersRepository repository;

    private final String email;

    public GetUserAsyncTaskLoader(Context context, String email) {
        super(context);
        this.email = email;
        this.repository = createRepository(context);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // A cache hit skips loadInBackground entirely, so the delivered user is whatever the cache
        // holds.
        if (repository.cachedUserAvailable(email)) {
            deliverResult(repository.getCachedUser(email));
        } else {
            forceLoad();
        }
    }

    @Override
    public User loadInBackground() {
        return repository.getUser(email);
    }
}
