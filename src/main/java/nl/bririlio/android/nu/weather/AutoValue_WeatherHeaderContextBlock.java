/*
 * Parcels a WeatherHeaderContextBlock with two optional strings and one boolean. header and
 * ctaText each get an int flag (1 for null, 0 followed by the string), and ctaShouldShow is
 * written as a plain int. CREATOR reads the three fields back in the order they were written.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherHeaderContextBlock extends $AutoValue_WeatherHeaderContextBlock {


    AutoValue_WeatherHeaderContextBlock(
            String header,
            String ctaText,
            boolean ctaShouldShow) {
        super(header, ctaText, ctaShouldShow);
    }

    public static final Parcelable.Creator<AutoValue_WeatherHeaderContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherHeaderContextBlock>() {
        @Override
        public AutoValue_WeatherHeaderContextBlock createFromParcel(Parcel in) {
            // The third int is compared against 1, so any value other than 1 comes back as false.
            return new AutoValue_WeatherHeaderContextBlock(
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 1));
        }

        @Override
        public AutoValue_WeatherHeaderContextBlock[] newArray(int size) {
            return new AutoValue_WeatherHeaderContextBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (header() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(header());
        }
        if (ctaText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ctaText());
        }
        // Here 1 means true, the reverse of the string flags above, where 1 means null.
        dest.writeInt((ctaShouldShow() ? 1 : 0));
    }
}
