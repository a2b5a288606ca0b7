/*
 * Concrete Menu value that can cross an Android Parcel. writeToParcel lays out the slug, an
 * optional title, the item list and the update time, and CREATOR reads them back in that same
 * order to rebuild the object.
 */
package nl.bririlio.android.nu.api2.model.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_Menu extends $AutoValue_Menu {

    public static final Parcelable.Creator<AutoValue_Menu> CREATOR = new Parcelable.Creator<AutoValue_Menu>() {
        @Override
        public AutoValue_Menu createFromParcel(Parcel in) {
            return new AutoValue_Menu(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Menu.class.getClassLoader()),
                    (Date) in.readSerializable());
        }

        @Override
        public AutoValue_Menu[] newArray(int size) {
            return new AutoValue_Menu[size];
        }
    };

    AutoValue_Menu(String slug, String title, List<MenuItem> items, Date updatedAt) {
        super(slug, title, items, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug());
        // The title is preceded by a flag int, 1 for null and 0 for present. A null title is
        // written as just 1, and createFromParcel reads the string only when it sees 0.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        dest.writeList(items());
        dest.writeSerializable(updatedAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
