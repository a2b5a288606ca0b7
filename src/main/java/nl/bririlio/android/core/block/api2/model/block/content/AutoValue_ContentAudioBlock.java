/*
 * Parcelable form of ContentAudioBlock, whose CREATOR reads back, field by field and in the same
 * order, the fourteen values that writeToParcel stores. The shared fields follow the other content
 * blocks' layout. Optional strings and dates carry a 0/1 presence marker, dates are serialized,
 * lists use writeList and nested models use writeParcelable. The last field, audioId, differs: it
 * is written with writeString alone, without a marker, and read back with a single readString.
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

final class AutoValue_ContentAudioBlock extends $AutoValue_ContentAudioBlock {
    public static final Parcelable.Creator<AutoValue_ContentAudioBlock> CREATOR = new Parcelable.Creator<AutoValue_ContentAudioBlock>() {
        @Override
        public AutoValue_ContentAudioBlock createFromParcel(Parcel in) {
            // Reading follows the write order exactly. For example, a stored label marker of 1
            // skips the label read, so the next int read is the updatedAt marker.
            return new AutoValue_ContentAudioBlock(
                    Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readParcelable(ContentAudioBlock.class.getClassLoader()),
                    in.readParcelable(ContentAudioBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(ContentAudioBlock.class.getClassLoader()),
                    in.readArrayList(ContentAudioBlock.class.getClassLoader()),
                    in.readParcelable(ContentAudioBlock.class.getClassLoader()),
                    in.readParcelable(ContentAudioBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readString());
        }

        // Gives Parcel typed arrays of this class, with null entries.
        @Override
        public AutoValue_ContentAudioBlock[] newArray(int size) {
            return new AutoValue_ContentAudioBlock[size];
        }
    };

    AutoValue_ContentAudioBlock(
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
            String audioId) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, adZone, shareUrl, audioId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // modelType() must not be null here, since its name() is written; the reader restores the
        // constant with Enum.valueOf.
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
        dest.writeList(flags());
        dest.writeList(tags());
        // comments and adZone are written with their class names and read with ContentAudioBlock's
        // class loader, which must be able to load those classes.
        dest.writeParcelable(comments(), flags);
        dest.writeParcelable(adZone(), flags);
        if (shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shareUrl());
        }
        // Parcel.writeString encodes null itself, so a null audioId still reads back as null
        // without a presence marker. Adding a marker here would need a matching readInt in
        // CREATOR.
        dest.writeString(audioId());
    }

    /**
     * Returns 0, declaring no special object types in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
