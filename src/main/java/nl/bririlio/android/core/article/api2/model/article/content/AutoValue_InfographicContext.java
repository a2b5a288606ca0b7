package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Media;

final class AutoValue_InfographicContext extends $AutoValue_InfographicContext {

    AutoValue_InfographicContext(
            String title,
            String url,
            InfographicThemeUrlMap themeUrlMap,
            String heightPx,
            String provider,
            String providerUrl,
            String copyright,
            Media media) {
        super(title, url, themeUrlMap, heightPx, provider, providerUrl, copyright, media);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // url is written bare, so its slot holds only the string. Parcel.writeString still encodes
        // null, and readString returns it as null.
        dest.writeString(url());
        dest.writeParcelable(themeUrlMap(), flags);
        if (heightPx() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // heightPx stays a String end to end; nothing here parses it into a number.
            dest.writeString(heightPx());
        }
        if (provider() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(provider());
        }
        if (providerUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(providerUrl());
        }
        if (copyright() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(copyright());
        }
        // Media is written last. A mismatch in any earlier read shifts the parcel position and
        // corrupts it.
        dest.writeParcelable(media(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_InfographicContext> CREATOR = new Parcelable.Creator<AutoValue_InfographicContext>() {
        @Override
        public AutoValue_InfographicContext createFromParcel(Parcel in) {
            // Worked example: for title "A" and heightPx null, the parcel starts 0, "A", url, map,
            // 1. The reader sees 0 and reads "A". Later it sees 1 and passes null without reading
            // a string.
            return new AutoValue_InfographicContext(
                in.readInt() == 0 ? in.readString() : null,
                in.readString(),
                in.<InfographicThemeUrlMap>readParcelable(InfographicContext.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.<Media>readParcelable(InfographicContext.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_InfographicContext[] newArray(int size) {
            return new AutoValue_InfographicContext[size];
        }
    };
}
