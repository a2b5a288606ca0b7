/*
 * A menu command with no state that opens settings through SettingsActivity.startSettings when
 * given a non-null activity. Having no fields, it writes nothing to the Parcel and its Parcel
 * constructor reads nothing, so each round trip yields an equivalent instance.
 */
package nl.bririlio.android.nu.menu.models.command;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.menu.models.MenuCommand;
import nl.bririlio.android.nu.settings.SettingsActivity;

public class SettingsCommand implements MenuCommand {

    @Override
    public String getSlug() {
        return null;
    }

    @Override
    public void handleCommand(Activity activity) {
        if (activity != null) {
            SettingsActivity.startSettings(activity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing to write; if a field is added, the Parcel constructor must read it back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SettingsCommand() {
    }

    protected SettingsCommand(Parcel in) {
    }

    public static final Parcelable.Creator<SettingsCommand> CREATOR = new Parcelable.Creator<SettingsCommand>() {
        @Override
        public SettingsCommand createFromParcel(Parcel source) {
            return new SettingsCommand(source);
        }

        @Override
        public SettingsCommand[] newArray(int size) {
            return new SettingsCommand[size];
        }
    };
}
