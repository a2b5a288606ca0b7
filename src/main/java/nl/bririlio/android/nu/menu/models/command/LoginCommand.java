/*
 * Menu command that gets the NULoginManager for the given activity. It opens the profile page when
 * logged in, or else starts login, choosing by the login state at the moment of handling.
 */
package nl.bririlio.android.nu.menu.models.command;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import nl.nu.android.account.GigyaProvider;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.menu.models.MenuCommand;

/**
 * The login menu item's command: shows the account's profile page when logged in, else the login
 * screen. Stateless like SettingsCommand: nothing is parcelled and getSlug is always null.
 */
public class LoginCommand implements MenuCommand {

    @Override
    public String getSlug() {
        return null;
    }

    @Override
    public void handleCommand(Activity activity) {
        // A null activity makes the command do nothing.
        if (activity != null) {
            NULoginManager loginManager = NULoginManager.getInstance(activity);
            // Checked on each call, so the choice follows the current login state.
            if (GigyaProvider.isLoggedIn()) {
                loginManager.showProfilePage();
            } else {
                loginManager.login(activity, null);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public LoginCommand() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; a new field would need both
     * sides changed.
     */
    protected LoginCommand(Parcel in) {
    }

    public static final Parcelable.Creator<LoginCommand> CREATOR = new Parcelable.Creator<LoginCommand>() {
        @Override
        public LoginCommand createFromParcel(Parcel source) {
            return new LoginCommand(source);
        }

        @Override
        public LoginCommand[] newArray(int size) {
            return new LoginCommand[size];
        }
    };
}
