/*
 * Makes the settings app-promotion block parcelable. writeToParcel writes title, description,
 * iconId and storeLink in that order, and CREATOR reads them back in the same order and passes
 * them through the constructor to the superclass.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SettingsAppPromotionBlock extends $AutoValue_SettingsAppPromotionBlock {

    public static final Parcelable.Creator<AutoValue_SettingsAppPromotionBlock> CREATOR = new Parcelable.Creator<AutoValue_SettingsAppPromotionBlock>() {
        @Override
        public AutoValue_SettingsAppPromotionBlock createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel: string, string, int, string. Reordering
            // either side shifts the fields, so the int would be read from bytes that were written
            // as a string.
            return new AutoValue_SettingsAppPromotionBlock(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString());
        }

        @Override
        public AutoValue_SettingsAppPromotionBlock[] newArray(int size) {
            return new AutoValue_SettingsAppPromotionBlock[size];
        }
    };

    AutoValue_SettingsAppPromotionBlock(
            String title,
            String description,
            int iconId,
            String storeLink) {
        super(title, description, iconId, storeLink);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeString(description());
        dest.writeInt(iconId());
        dest.writeString(storeLink());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
