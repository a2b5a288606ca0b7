/*
 * Writes a timeline content holder into an Android Parcel and reads it back, using the same
 * fourteen-field layout as the other content holders. The last field is the timeline id.
 * writeToParcel sets the byte order and CREATOR must read in step with it. For nullable strings
 * and dates, an int 1 stands for null and a 0 is followed by the value; Parcelables, lists and the
 * final id use the Parcel's own encoding.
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

final class AutoValue_TimeLineContentHolder extends $AutoValue_TimeLineContentHolder {
    /**
     * Static CREATOR that Android looks up to rebuild instances. Each read must line up with the
     * matching write below; a missing or extra read shifts every later field.
     */
    public static final Parcelable.Creator<AutoValue_TimeLineContentHolder> CREATOR = new Parcelable.Creator<AutoValue_TimeLineContentHolder>() {
        @Override
        public AutoValue_TimeLineContentHolder createFromParcel(Parcel in) {
            // Reads the enum name first and resolves it with valueOf, which throws on a name that
            // is not a constant. Each ternary reads a marker: 0 means the value follows, 1 means
            // null and nothing else was written. For example, a present label is read as 0 and
            // then the label string.
            return new AutoValue_TimeLineContentHolder((ItemType) Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (Media) in.readParcelable(TimeLineContentHolder.class.getClassLoader()),
                    (TrackingObject) in.readParcelable(TimeLineContentHolder.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(TimeLineContentHolder.class.getClassLoader()),
                    in.readArrayList(TimeLineContentHolder.class.getClassLoader()),
                    (Comments) in.readParcelable(TimeLineContentHolder.class.getClassLoader()),
                    (AdZone) in.readParcelable(TimeLineContentHolder.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readString());
        }

        // Used by the Parcel machinery to size a typed array; the elements are null until filled.
        @Override
        public AutoValue_TimeLineContentHolder[] newArray(int size) {
            return new AutoValue_TimeLineContentHolder[size];
        }
    };

    /**
     * Passes every value unchanged to the superclass, which owns the fields and their accessors.
     */
    AutoValue_TimeLineContentHolder(
            ItemType modelType,
            String title, Media media, TrackingObject trackingObject, String label,
            Date updatedAt, Date publishedAt, String canonicalSection,
            List<String> flags, List<Tag> tags,
            Comments comments,
            AdZone adZone, String shareUrl,
            String timeLineId) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags,
                tags, comments, adZone,
                shareUrl, timeLineId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The model type is sent as its constant name; a null modelType would fail here.
        dest.writeString(modelType().name());
        // Null is sent as marker 1 with no string; a value is sent as marker 0 followed by the
        // string.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // No marker is needed, since writeParcelable stores the class name and handles a null
        // value itself.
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
            // The date goes through Serializable, matching the Date cast on read.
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
        // Lists are written whole and rebuilt as ArrayList on read. The class loader passed to
        // readArrayList resolves element types such as Tag.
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
        // The timeline id comes last and has no marker, because Parcel string encoding already
        // round-trips null.
        dest.writeString(timeLineId());
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
