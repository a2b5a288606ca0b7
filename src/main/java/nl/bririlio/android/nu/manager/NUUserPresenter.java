/*
 * Turns view requests into loader runs and loader results back into view calls. Each request
 * method packs its arguments into a Bundle and restarts a loader under a fixed id. onCreateLoader
 * builds the loader that matches that id, and onLoadFinished sends the result to the view by the
 * same id. The context is held weakly, and no loader is created once it is gone. The constructor
 * registers the presenter with its view.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.TextUtils;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.loaders.AddUserAsyncTaskLoader;
import nl.bririlio.android.nu.data.source.loaders.GetPinnedSectionsAsyncTaskLoader;
import nl.bririlio.android.nu.data.source.loaders.GetUserAsyncTaskLoader;
import nl.bririlio.android.nu.data.source.loaders.SyncUserPreferencesAsyncTaskLoader;
import nl.bririlio.android.nu.models.NUSectionModel;

/**
 * Loads user data through loaders and updates the {@link UsersContract.UserView}.
 */
public class NUUserPresenter implements UsersContract.UserPresenter, LoaderManager.LoaderCallbacks<Object> {
  /**
   * ARG_EMAIL also carries the username for the sync and pinned-section loaders, which read it
   * back under the same key.
   */
  private static final String ARG_EMAIL = "ARG_EMAIL";
  private static final String ARG_UID = "ARG_UID";
  @SuppressWarnings("unused")
  private static final String ARG_USER = "ARG_USER";
  /**
   * Each id both picks the loader type in onCreateLoader and picks the view callback in
   * onLoadFinished, so the two switches must stay in step.
   */
  private static final int LOADER_GET_USER = 1;
  private static final int LOADER_ADD_USER = 2;
  private static final int LOADER_SYNC_USER_PREFERENCES = 3;
  private static final int LOADER_GET_PINNED_SECTIONS = 4;
  @NonNull
  private final WeakReference<Context> contextRef;
  @NonNull
  private UsersContract.UserView userView;
  @NonNull
  private LoaderManager loaderManager;

  public NUUserPresenter(Context context, UsersContract.UserView userView, LoaderManager loaderManager) {
    contextRef = new WeakReference<>(context);
    // checkNotNull throws NullPointerException with the given message when the argument is null.
    this.userView = Preconditions.checkNotNull(userView, "UserView cannot be null");
    this.loaderManager = Preconditions.checkNotNull(loaderManager, "LoaderManager cannot be null");
    // Done last so that a view calling back into the presenter during setPresenter finds both
    // fields already set.
    this.userView.setPresenter(this);
  }

  private void startLoader(int id, Bundle arguments) {
    // restartLoader drops any existing loader with the same id and starts a new one with these
    // arguments, so repeated requests re-run rather than return a cached result.
    loaderManager.restartLoader(id, arguments, this);
  }

  @Override
  public void getUser(String email) {
    // A null or empty email starts nothing, so the view gets no showUser call at all.
    if (!TextUtils.isEmpty(email)) {
      Bundle arguments = new Bundle();
      arguments.putString(ARG_EMAIL, email);
      startLoader(LOADER_GET_USER, arguments);
    }
  }

  @Override
  public void addUser(@NonNull String email, @NonNull String uid) {
    Bundle arguments = new Bundle();
    arguments.putString(ARG_EMAIL, email);
    arguments.putString(ARG_UID, uid);
    startLoader(LOADER_ADD_USER, arguments);
  }

  @Override
  public void deleteUser(@NonNull String email) {
  }

  @Override
  public void syncUserPreferences(@NonNull String username) {
    Bundle arguments = new Bundle();
    arguments.putString(ARG_EMAIL, username);
    startLoader(LOADER_SYNC_USER_PREFERENCES, arguments);
  }

  @Override
  public void addPreference(@NonNull User user) {
  }

  @Override
  public void deletePreference(@NonNull User user) {
  }

  @Override
  public void isPinnedSection(@NonNull User user, @NonNull NUSectionModel section) {
  }

  @Override
  public void addPinnedSection(@NonNull User user, @NonNull NUSectionModel section) {
  }

  @Override
  public void getPinnedSections(@NonNull String username) {
    Bundle arguments = new Bundle();
    arguments.putString(ARG_EMAIL, username);
    startLoader(LOADER_GET_PINNED_SECTIONS, arguments);
  }

  @Override
  public void removePinnedSection(@NonNull User user, @NonNull NUSectionModel section) {
  }

  @Override
  public void removeAllPinnedSections(@NonNull User user) {
  }

  @Override
  public Loader onCreateLoader(int id, Bundle args) {
    // Returning null here is also the result for missing arguments or an unknown id.
    Context context = contextRef.get();
    if (context != null) {
      switch (id) {
        case LOADER_GET_USER:
          if (args != null) {
            String email = args.getString(ARG_EMAIL);
            return new GetUserAsyncTaskLoader(context, email);
          }
          break;
        case LOADER_ADD_USER:
          if (args != null) {
            String email = args.getString(ARG_EMAIL);
            String uid = args.getString(ARG_UID);
            // Only email and uid come from the request; the remaining loader arguments are fixed
            // to null, 0, null and false.
            return new AddUserAsyncTaskLoader(context, email, uid, null, 0, null, false);
          }
          break;
        case LOADER_SYNC_USER_PREFERENCES:
          if (args != null) {
            String username = args.getString(ARG_EMAIL);
            return new SyncUserPreferencesAsyncTaskLoader(context, username);
          }
          break;
        case LOADER_GET_PINNED_SECTIONS:
          if (args != null) {
            String username = args.getString(ARG_EMAIL);
            return new GetPinnedSectionsAsyncTaskLoader(contextRef.get(), username);
          }
          break;
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    // Only user, added-user and pinned-section results reach the view. Results with other ids are
    // ignored.
    switch (loader.getId()) {
      case LOADER_GET_USER: {
        if (data != null) {
          // Both branches hand over the raw result, so the view must accept a null user when the
          // lookup returned nothing.
          userView.showUser((User) data);
        }
        else {
          userView.showUser(null);
        }
      }
      break;
      case LOADER_ADD_USER: {
        if (data != null) {
          // Success is judged only by whether the loader returned a non-null result.
          userView.showUserAddSuccess();
        }
        else {
          userView.showUserAddFailed();
        }
      }
      break;
      case LOADER_GET_PINNED_SECTIONS: {
        if (data != null) {
          //noinspection unchecked
          userView.showPinnedSections((ArrayList<String>) data);
        }
        else {
          userView.showPinnedSections(null);
        }
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onLoaderReset(Loader<Object> loader) {

  }
}
