/*
 * Holds a pair of optional URL strings, light and dark, and moves them through a Parcel. Each is
 * written with a leading int flag, 0 when present and 1 when null. CREATOR reads flag then value,
 * light before dark.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InfographicThemeUrlMap extends $AutoValue_InfographicThemeUrlMap {

    AutoValue_InfographicThemeUrlMap(
            String light,
            String dark) {
        super(light, dark);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (light() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(light());
        }
        if (dark() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(dark());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_InfographicThemeUrlMap> CREATOR = new Parcelable.Creator<AutoValue_InfographicThemeUrlMap>() {
        @Override
        public AutoValue_InfographicThemeUrlMap createFromParcel(Parcel in) {
            // Worked example: with light set and dark null, the parcel holds 0, the light string,
            // then 1. The second readString is skipped and dark becomes null.
            return new AutoValue_InfographicThemeUrlMap(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_InfographicThemeUrlMap[] newArray(int size) {
            return new AutoValue_InfographicThemeUrlMap[size];
        }
    };
}
