/*
 * A menu command that opens SearchActivity. It carries no state, so its Parcelable members write
 * nothing and read nothing back.
 */
package nl.bririlio.android.nu.menu.models.command;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.menu.models.MenuCommand;
import nl.nu.android.bff.presentation.search.SearchActivity;

public class SearchCommand implements MenuCommand {

    @Override
    public String getSlug() {
        // No slug exists for search, so callers always get null here.
        return null;
    }

    @Override
    public void handleCommand(Activity activity) {
        // With a null activity the command does nothing instead of throwing.
        if (activity != null) {
            activity.startActivity(new Intent(activity, SearchActivity.class));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SearchCommand() {
    }

    protected SearchCommand(Parcel in) {
    }

    /**
     * Every parcel yields a fresh command, since writeToParcel stored no fields to restore.
     */
    public static final Parcelable.Creator<SearchCommand> CREATOR = new Parcelable.Creator<SearchCommand>() {
        @Override
        public SearchCommand createFromParcel(Parcel source) {
            return new SearchCommand(source);
        }

        @Override
        public SearchCommand[] newArray(int size) {
            return new SearchCommand[size];
        }
    };
}
