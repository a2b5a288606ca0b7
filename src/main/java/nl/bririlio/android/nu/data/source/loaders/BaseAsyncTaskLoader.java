/*
 * Gives loader subclasses one way to reach the users repository, built from a remote and a local
 * data source.
 */
package nl.bririlio.android.nu.data.source.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import nl.bririlio.android.nu.data.source.UsersRepository;
import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;
import nl.bririlio.android.nu.data.source.remote.UsersRemoteDataSource;

/**
 * Loader of the user store: its subclasses read through the shared UsersRepository.
 */
public abstract class BaseAsyncTaskLoader<T> extends AsyncTaskLoader<T> {

    public BaseAsyncTaskLoader(Context context) {
        super(context);
    }

    /**
     * Each call builds a new UsersRemoteDataSource and a new UsersLocalDataSource on the given
     * Context, then passes both to UsersRepository.getInstance.
     */
    protected UsersRepository createRepository(Context context) {
        return UsersRepository.getInstance(new UsersRemoteDataSource(), new UsersLocalDataSource(context));
    }
}
