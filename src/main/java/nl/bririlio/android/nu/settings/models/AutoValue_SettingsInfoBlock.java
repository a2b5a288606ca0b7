/*
 * Makes the settings info block parcelable. writeToParcel writes logoId, text, versionText and
 * iconId in that order, and CREATOR reads the same sequence back to rebuild an equal instance
 * through the superclass constructor.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SettingsInfoBlock extends $AutoValue_SettingsInfoBlock {

    public static final Parcelable.Creator<AutoValue_SettingsInfoBlock> CREATOR =
            new Parcelable.Creator<AutoValue_SettingsInfoBlock>() {
                @Override
                public AutoValue_SettingsInfoBlock createFromParcel(Parcel in) {
                    // The order is int, string, string, int, mirroring writeToParcel. Because
                    // logoId and iconId are both ints, swapping them on one side would raise no
                    // error and would silently exchange the two values.
                    return new AutoValue_SettingsInfoBlock(
                            in.readInt(),
                            in.readString(),
                            in.readString(),
                            in.readInt()
                    );
                }

                @Override
                public AutoValue_SettingsInfoBlock[] newArray(int size) {
                    return new AutoValue_SettingsInfoBlock[size];
                }
            };

    AutoValue_SettingsInfoBlock(
            int logoId,
            String text,
            String versionText,
            int iconId) {
        super(logoId, text, versionText, iconId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logoId());
        dest.writeString(text());
        dest.writeString(versionText());
        dest.writeInt(iconId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
