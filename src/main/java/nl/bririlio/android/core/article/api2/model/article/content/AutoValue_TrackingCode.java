/*
 * Parcels a tracking-code body block: an optional block type followed by a TrackingCodeContext.
 * The type is flag-guarded and stored by enum name, and the context is a nested Parcelable.
 * CREATOR reads them back in the order they were written.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_TrackingCode extends $AutoValue_TrackingCode {

    AutoValue_TrackingCode(
            ArticleBodyBlock.Type type,
            TrackingCodeContext context) {
        super(type, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks a missing type. With flag 0, the constant's name() follows and is later
        // passed to valueOf.
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TrackingCode> CREATOR = new Parcelable.Creator<AutoValue_TrackingCode>() {
        @Override
        public AutoValue_TrackingCode createFromParcel(Parcel in) {
            // The concrete context class named in the parcel is loaded through TrackingCode's
            // class loader.
            return new AutoValue_TrackingCode(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.<TrackingCodeContext>readParcelable(TrackingCode.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TrackingCode[] newArray(int size) {
            return new AutoValue_TrackingCode[size];
        }
    };
}
