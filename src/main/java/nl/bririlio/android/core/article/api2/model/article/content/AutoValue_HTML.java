/*
 * Flattens an HTML body block (block type, HTMLContext and component URL) into an Android Parcel
 * and rebuilds it from one. writeToParcel and CREATOR must agree on the order: type, then context,
 * then componentUrl. Each nullable scalar is preceded by an int flag, 0 when a value follows and 1
 * when it is null.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_HTML extends $AutoValue_HTML {

    AutoValue_HTML(
            ArticleBodyBlock.Type type,
            HTMLContext context,
            String componentUrl) {
        super(type, context, componentUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is stored by name() and restored with valueOf. Renaming or removing an
        // ArticleBodyBlock.Type constant therefore makes a parcel holding the old name throw
        // IllegalArgumentException on read.
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        dest.writeParcelable(context(), flags);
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

    public static final Parcelable.Creator<AutoValue_HTML> CREATOR = new Parcelable.Creator<AutoValue_HTML>() {
        @Override
        public AutoValue_HTML createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which keeps each readInt flag paired
            // with the value written after it. The concrete context class is loaded through HTML's
            // class loader.
            return new AutoValue_HTML(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.<HTMLContext>readParcelable(HTML.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_HTML[] newArray(int size) {
            return new AutoValue_HTML[size];
        }
    };
}
