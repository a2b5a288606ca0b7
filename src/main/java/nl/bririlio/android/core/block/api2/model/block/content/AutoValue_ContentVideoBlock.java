/*
 * Packs a content video block into an Android Parcel and rebuilds it from one, so the value can
 * travel between components. writeToParcel writes fourteen values in a fixed order, and CREATOR
 * reads them back in that same order to call the constructor. Nullable strings and dates go
 * through a small marker scheme: an int 1 means the value was null, and 0 means the value follows.
 * Every other value relies on the Parcel's own null handling.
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

final class AutoValue_ContentVideoBlock extends $AutoValue_ContentVideoBlock {
    /**
     * Android finds this static CREATOR field by name to rebuild instances. The reads must match
     * the writes in writeToParcel one for one, or every later field is misread.
     */
    public static final Parcelable.Creator<AutoValue_ContentVideoBlock> CREATOR = new Parcelable.Creator<AutoValue_ContentVideoBlock>() {
        @Override
        public AutoValue_ContentVideoBlock createFromParcel(Parcel in) {
            // The first read is the enum name, turned back through valueOf, so an unknown name
            // throws instead of giving null. For each marked field: a 1 skips the value and passes
            // null; a 0 is followed by the value. For example, a null title is sent as just 1, and
            // a title of "x" is sent as 0 and then "x".
            return new AutoValue_ContentVideoBlock((ItemType) Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (Media) in.readParcelable(ContentVideoBlock.class.getClassLoader()),
                    (TrackingObject) in.readParcelable(ContentVideoBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(ContentVideoBlock.class.getClassLoader()),
                    in.readArrayList(ContentVideoBlock.class.getClassLoader()),
                    (Comments) in.readParcelable(ContentVideoBlock.class.getClassLoader()),
                    (AdZone) in.readParcelable(ContentVideoBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readString());
        }

        // Lets the Parcel machinery allocate a typed array of the given size. Its slots start as
        // null.
        @Override
        public AutoValue_ContentVideoBlock[] newArray(int size) {
            return new AutoValue_ContentVideoBlock[size];
        }
    };

    /**
     * Hands all fourteen values to the superclass, which stores them and provides the accessors
     * used in writeToParcel.
     */
    AutoValue_ContentVideoBlock(
            ItemType modelType,
            String title, Media media, TrackingObject trackingObject, String label,
            Date updatedAt, Date publishedAt, String canonicalSection,
            List<String> flags, List<Tag> tags,
            Comments comments,
            AdZone adZone, String shareUrl,
            String video) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags,
                tags, comments, adZone,
                shareUrl, video);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as the constant's name, so modelType must be non-null here.
        dest.writeString(modelType().name());
        // A marker of 1 alone means null; 0 followed by the string means present.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // writeParcelable records the class itself and also handles null, so these values need no
        // marker.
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
            // Dates are written as Serializable objects and cast back to Date when read.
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
        // Both lists are written with writeList and come back as ArrayList through readArrayList,
        // using this type's class loader to resolve elements.
        dest.writeList(flags());
        dest.writeList(tags());
        dest.writeParcelable(comments(), flags);
        dest.writeParcelable(adZone(), flags);
        if (shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shareUrl());
        }
        // Written last with no marker; Parcel's own string encoding carries a null and gives it
        // back from readString.
        dest.writeString(video());
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
