/*
 * Declares the view and presenter interfaces that NUUserPresenter implements and drives: requests
 * go in through UserPresenter keyed by email, username or User, and results come back through the
 * UserView show methods.
 */
package nl.bririlio.android.nu.manager;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.models.NUSectionModel;

/**
 * This specifies the contract between the view and the presenter.
 */
public class UsersContract {
  public interface UserView extends BaseView<UserPresenter> {
    /**
     * NUUserPresenter passes null here when the user lookup returned nothing.
     */
    void showUser(User user);

    void showUserAddSuccess();

    void showUserAddFailed();

    /**
     * Receives the slugs as loaded, or null when the loader returned nothing.
     */
    void showPinnedSections(ArrayList<String> sectionSlugs);
  }

  public interface UserPresenter extends BasePresenter {
    void getUser(@NonNull String email);

    void addUser(@NonNull String email, @NonNull String uid);

    void deleteUser(@NonNull String email);

    // sync user preferences
    void syncUserPreferences(@NonNull String username);

    void addPreference(@NonNull User user);

    void deletePreference(@NonNull User user);

    void isPinnedSection(@NonNull User user, @NonNull NUSectionModel section);

    void addPinnedSection(@NonNull User user, @NonNull NUSectionModel section);

    void getPinnedSections(@NonNull String username);

    void removePinnedSection(@NonNull User user, @NonNull NUSectionModel section);

    void removeAllPinnedSections(@NonNull User user);
  }
}
