/*
 * Acts as a user data source that stores no users: getting, adding, updating and deleting a user
 * each throw UnsupportedOperationException, and adding or deleting a preference does nothing. It
 * is also an APIHelper error listener. An error and an ignored response both take the same path:
 * if a pinned-section listener is held, it gets one failure call and is then dropped.
 */
package nl.bririlio.android.nu.data.source.remote;

import androidx.annotation.NonNull;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api2.model.user.UserPreferences;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.PinnedSectionListener;
import nl.bririlio.android.nu.data.source.UsersDataSource;

import timber.log.Timber;

public class UsersRemoteDataSource implements UsersDataSource, APIHelper.ErrorListener {

    private PinnedSectionListener listener;

    @Override
    public User getUser(@NonNull String uId) {
        throw new UnsupportedOperationException("getUser() is not available for remote data storage.");
    }

    @Override
    public User addUser(@NonNull String uId, String avatar, String nickname, long dob, String gender, String email, boolean isLoggedIn) {
        throw new UnsupportedOperationException("addUser() is not available for remote data storage.");
    }

    @Override
    public void updateUser(@NonNull User user) {
        throw new UnsupportedOperationException("updateUser() is not available for remote data storage.");
    }

    @Override
    public void deleteUser(@NonNull String uId) {
        throw new UnsupportedOperationException("deleteUser() is not available for remote data storage.");
    }

    @Override
    public void addPreference(@NonNull User user) {
    }

    @Override
    public void deletePreference(@NonNull User user) {
    }

    @Override
    public void onContentServiceError(APIHelper helper, Throwable error, String message) {
        callListeners(helper);
        Timber.i("Error: %s", message);
    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int code) {
        callListeners(helper);
        Timber.i("Ignored: %d", code);
    }

    /**
     * Passes the helper's data, cast to UserPreferences, when both the helper and its data are
     * non-null, and null otherwise, so that data must be a UserPreferences. The listener is
     * cleared afterwards, so later errors reach nobody until a listener is held again.
     */
    private void callListeners(APIHelper helper){
        if (listener != null) {
            if (helper != null && helper.getData() != null) {
                listener.failure((UserPreferences) helper.getData());
            } else {
                listener.failure(null);
            }
            listener = null;
        }
    }

    public enum PinMethod {
        ADD, REMOVE
    }
}
