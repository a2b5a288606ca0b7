/*
 * Parcels a link body block made of a block type and a LinkContext from the layout package. The
 * type gets a presence flag and is stored by enum name. The context is written as a nested
 * Parcelable, and CREATOR reads both in that same order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

final class AutoValue_LinkHolder extends $AutoValue_LinkHolder {

    AutoValue_LinkHolder(
            ArticleBodyBlock.Type type,
            LinkContext context) {
        super(type, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type writes only the int 1, and on read no string is consumed for it.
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

    public static final Parcelable.Creator<AutoValue_LinkHolder> CREATOR = new Parcelable.Creator<AutoValue_LinkHolder>() {
        @Override
        public AutoValue_LinkHolder createFromParcel(Parcel in) {
            // The concrete class named in the parcel for the context is loaded through
            // LinkHolder's class loader.
            return new AutoValue_LinkHolder(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.<LinkContext>readParcelable(LinkHolder.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_LinkHolder[] newArray(int size) {
            return new AutoValue_LinkHolder[size];
        }
    };
}
