/*
 * Parcels a BodyHTML as its nullable block type, written as a flag plus enum name, followed by its
 * BodyHTMLContext written as a nested Parcelable.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_BodyHTML extends $AutoValue_BodyHTML {

    AutoValue_BodyHTML(
            ArticleBodyBlock.Type type,
            BodyHTMLContext context) {
        super(type, context);
    }

    public static final Parcelable.Creator<AutoValue_BodyHTML> CREATOR
            = new Parcelable.Creator<AutoValue_BodyHTML>() {
        @Override
        public AutoValue_BodyHTML createFromParcel(Parcel in) {
            // Reads in write order. The class loader passed to readParcelable is the one used to
            // find the context's class and its CREATOR.
            return new AutoValue_BodyHTML(
                    in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null,
                    (BodyHTMLContext) in.readParcelable(BodyHTML.class.getClassLoader()));
        }

        @Override
        public AutoValue_BodyHTML[] newArray(int size) {
            return new AutoValue_BodyHTML[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // No null flag is needed here, because writeParcelable records a null context itself and
        // readParcelable returns null for it.
        dest.writeParcelable(context(), flags);
    }
}
