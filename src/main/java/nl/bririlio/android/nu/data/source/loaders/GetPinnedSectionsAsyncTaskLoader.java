/*
 * Loader for a user's pinned section names that answers from the repository cache when it can and
 * otherwise fetches them in the background.
 */
package nl.bririlio.android.nu.data.source.loaders;

import android.content.Context;

import java.util.ArrayList;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.UsersRepository;

public class GetPinnedSectionsAsyncTaskLoader extends BaseAsyncTaskLoader<ArrayList<String>> {

    private final UsersRepository repository;

    private final String username;

    public GetPinnedSectionsAsyncTaskLoader(Context context, String username) {
        super(context);
        repository = createRepository(context);
        this.username = username;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // Runs on the thread that starts the loader. An unknown user yields a null result with no
        // background work, and a cache hit is delivered immediately.
        final User user = repository.getUser(username);
        if (user != null) {
            if (repository.cachedPinnedSectionsAvailable(user)) {
                deliverResult(repository.getCachedPinnedSections(user));
            } else {
                forceLoad();
            }
        } else {
            deliverResult(null);
        }
    }

    @Override
    public ArrayList<String> loadInBackground() {
        return repository.getPinnedSections(username);
    }
}
