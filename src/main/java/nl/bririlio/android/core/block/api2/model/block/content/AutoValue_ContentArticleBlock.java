/*
 * Parcelable form of ContentArticleBlock: writeToParcel writes fourteen fields into a Parcel, and
 * CREATOR reads them back in the identical order into the constructor. Each nullable string and
 * date is preceded by an int marker, where 0 means a value follows and 1 means null. The reader
 * consumes a value only after it sees 0. Dates go through Java serialization and the model type
 * travels as its enum constant name. List and Parcelable fields rely on Parcel's own null
 * handling.
 */
package nl.bririlio.android.core.block.api2.model.block.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

final class AutoValue_ContentArticleBlock extends $AutoValue_ContentArticleBlock {
    public static final Parcelable.Creator<AutoValue_ContentArticleBlock> CREATOR = new Parcelable.Creator<AutoValue_ContentArticleBlock>() {
        @Override
        public AutoValue_ContentArticleBlock createFromParcel(Parcel in) {
            // Example: a null title is written as the int 1 alone, so here readInt returns 1, no
            // string is read, and the next bytes are taken as media. If writer and reader disagree
            // on any marker, every following field is misread.
            return new AutoValue_ContentArticleBlock(
                    Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readParcelable(ContentArticleBlock.class.getClassLoader()),
                    in.readParcelable(ContentArticleBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(ContentArticleBlock.class.getClassLoader()),
                    in.readArrayList(ContentArticleBlock.class.getClassLoader()),
                    in.readParcelable(ContentArticleBlock.class.getClassLoader()),
                    in.readParcelable(ContentArticleBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_ContentArticleBlock[] newArray(int size) {
            return new AutoValue_ContentArticleBlock[size];
        }
    };

    AutoValue_ContentArticleBlock(
            ItemType modelType,
            String title,
            Media media,
            TrackingObject trackingObject,
            String label,
            Date updatedAt,
            Date publishedAt,
            String canonicalSection,
            List<String> flags,
            List<Tag> tags,
            Comments comments,
            AdZone adZone,
            String shareUrl,
            String articleId) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, adZone, shareUrl, articleId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The model type must be non-null because name() is called on it. The reader maps the name
        // back with Enum.valueOf, which throws IllegalArgumentException for a name that ItemType
        // lacks.
        dest.writeString(modelType().name());
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        dest.writeParcelable(media(), flags);
        dest.writeParcelable(trackingObject(), flags);
        if (label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(label());
        }
        // Dates are written with writeSerializable and cast back to Date on read.
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        if (publishedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(publishedAt());
        }
        if (canonicalSection() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(canonicalSection());
        }
        // writeList stores each element with Parcel's generic value writer, so every element of
        // flags and tags must be a type Parcel can write.
        dest.writeList(flags());
        dest.writeList(tags());
        // Parcelable fields store their class name first, and the reader resolves it with
        // ContentArticleBlock's class loader.
        dest.writeParcelable(comments(), flags);
        dest.writeParcelable(adZone(), flags);
        if (shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shareUrl());
        }
        if (articleId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(articleId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
