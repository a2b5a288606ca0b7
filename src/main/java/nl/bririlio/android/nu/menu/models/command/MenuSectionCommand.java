/*
 * A menu command that opens a content section. handleCommand asks ContentActivity for an intent
 * built from the stored slug and starts it from the given activity, doing nothing when the
 * activity is null. The slug is its only state and the only value written to and read from the
 * Parcel.
 */
package nl.bririlio.android.nu.menu.models.command;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.menu.models.MenuCommand;
import nl.nu.android.bff.presentation.content.ContentActivity;

public class MenuSectionCommand implements MenuCommand {
    private final String slug;

    public MenuSectionCommand(String slug) {
        this.slug = slug;
    }

    @Override
    public String getSlug() {
        // The same slug that handleCommand passes to ContentActivity; a null slug stays null after
        // parcelling.
        return slug;
    }

    @Override
    public void handleCommand(Activity activity) {
        if (activity != null) {
            activity.startActivity(ContentActivity.Companion.createIntentForSlug(activity, slug));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slug);
    }

    protected MenuSectionCommand(Parcel in) {
        this.slug = in.readString();
    }

    public static final Parcelable.Creator<MenuSectionCommand> CREATOR = new Parcelable.Creator<MenuSectionCommand>() {
        @Override
        public MenuSectionCommand createFromParcel(Parcel source) {
            return new MenuSectionCommand(source);
        }

        @Override
        public MenuSectionCommand[] newArray(int size) {
            return new MenuSectionCommand[size];
        }
    };
}
