/*
 * Stores an infographic body block in a Parcel and rebuilds it: type, then InfographicContext,
 * then component URL. CREATOR mirrors writeToParcel step by step, so the two methods must change
 * together.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_Infographic extends $AutoValue_Infographic {

    AutoValue_Infographic(
            ArticleBodyBlock.Type type,
            InfographicContext context,
            String componentUrl) {
        super(type, context, componentUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The type is written by constant name. valueOf throws IllegalArgumentException on
            // read if that name no longer matches an ArticleBodyBlock.Type constant.
            dest.writeString(type().name());
        }
        dest.writeParcelable(context(), flags);
        // componentUrl follows the 0/1 flag convention. A null URL writes only the int 1, and the
        // reader then returns null without calling readString.
        if (componentUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(componentUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_Infographic> CREATOR = new Parcelable.Creator<AutoValue_Infographic>() {
        @Override
        public AutoValue_Infographic createFromParcel(Parcel in) {
            return new AutoValue_Infographic(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.<InfographicContext>readParcelable(Infographic.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Infographic[] newArray(int size) {
            return new AutoValue_Infographic[size];
        }
    };
}
