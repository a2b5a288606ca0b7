/*
 * Parcelable form of ContentSectionBlock: writeToParcel stores its fourteen fields, ending with
 * section, and CREATOR reads them in the same sequence before passing them to the constructor.
 * Every nullable String and Date field is guarded by an int that is 0 when the value follows and 1
 * when it is null. The model type is stored by enum name, dates by Java serialization, lists
 * through writeList, and nested models through writeParcelable with their class names.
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

final class AutoValue_ContentSectionBlock extends $AutoValue_ContentSectionBlock {
    public static final Parcelable.Creator<AutoValue_ContentSectionBlock> CREATOR = new Parcelable.Creator<AutoValue_ContentSectionBlock>() {
        @Override
        public AutoValue_ContentSectionBlock createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which is what makes this single
            // constructor call read the parcel in write order. Reordering them would change which
            // bytes each field receives.
            return new AutoValue_ContentSectionBlock(
                    Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readParcelable(ContentSectionBlock.class.getClassLoader()),
                    in.readParcelable(ContentSectionBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(ContentSectionBlock.class.getClassLoader()),
                    in.readArrayList(ContentSectionBlock.class.getClassLoader()),
                    in.readParcelable(ContentSectionBlock.class.getClassLoader()),
                    in.readParcelable(ContentSectionBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_ContentSectionBlock[] newArray(int size) {
            return new AutoValue_ContentSectionBlock[size];
        }
    };

    AutoValue_ContentSectionBlock(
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
            String section) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, adZone, shareUrl, section);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name() is called on modelType(), so a null model type cannot be written; on read, an
        // unknown name makes Enum.valueOf throw.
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
        // Example: a set updatedAt writes 0 and then the serialized Date, and the reader casts the
        // result of readSerializable back to Date.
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
        // flags and tags are stored as generic values, so their elements must be types Parcel can
        // write; null lists read back as null.
        dest.writeList(flags());
        dest.writeList(tags());
        // On the reading side, readParcelable finds these classes through ContentSectionBlock's
        // class loader.
        dest.writeParcelable(comments(), flags);
        dest.writeParcelable(adZone(), flags);
        if (shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shareUrl());
        }
        // section is the last value in the parcel, so a marker of 1 here means nothing more is
        // read.
        if (section() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(section());
        }
    }

    /**
     * Returns 0, declaring no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
