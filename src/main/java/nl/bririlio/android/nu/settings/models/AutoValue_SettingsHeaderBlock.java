/*
 * Lets SettingsHeaderBlock travel through an Android Parcel. writeToParcel stores only the title
 * string, and CREATOR rebuilds an instance by reading that one string back through the title
 * constructor, so the write and read sides must stay in the same order.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SettingsHeaderBlock extends $AutoValue_SettingsHeaderBlock {

    public static final Parcelable.Creator<AutoValue_SettingsHeaderBlock> CREATOR = new Parcelable.Creator<AutoValue_SettingsHeaderBlock>() {
        @Override
        public AutoValue_SettingsHeaderBlock createFromParcel(Parcel in) {
            return new AutoValue_SettingsHeaderBlock(
                    in.readString());
        }

        @Override
        public AutoValue_SettingsHeaderBlock[] newArray(int size) {
            return new AutoValue_SettingsHeaderBlock[size];
        }
    };

    AutoValue_SettingsHeaderBlock(
            String title) {
        super(title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }
}
