/*
 * Parcels a slideshow body block: its block type, update date and a SlideshowContext from the
 * slideshow package. writeToParcel emits these three in order, and CREATOR reads them back in the
 * same order into the constructor. The optional type and date each carry a leading int, 0 when a
 * value follows and 1 when it is null.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideshowContext;

final class AutoValue_SlideshowHolder extends $AutoValue_SlideshowHolder {

    AutoValue_SlideshowHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            SlideshowContext context) {
        super(type, updatedAt, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        // The context is written last as a whole Parcelable, so its inner layout is set by
        // SlideshowContext, not here.
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SlideshowHolder> CREATOR = new Parcelable.Creator<AutoValue_SlideshowHolder>() {
        @Override
        public AutoValue_SlideshowHolder createFromParcel(Parcel in) {
            // A type name that matches no ArticleBodyBlock.Type constant makes valueOf throw,
            // which aborts the whole read.
            return new AutoValue_SlideshowHolder(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.<SlideshowContext>readParcelable(SlideshowHolder.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SlideshowHolder[] newArray(int size) {
            return new AutoValue_SlideshowHolder[size];
        }
    };
}
