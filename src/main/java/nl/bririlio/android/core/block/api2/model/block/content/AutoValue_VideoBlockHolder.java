/*
 * Turns a video block holder into Parcel data and back, so it can be passed between Android
 * components. The write order in writeToParcel defines the layout, and CREATOR reads in the same
 * order before calling the constructor. Nullable strings and dates use a leading int, where 1
 * means null and 0 means the value follows. The final value is a VideoModel written as a
 * Parcelable, so it must be Parcelable for the cast on read to hold.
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
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_VideoBlockHolder extends $AutoValue_VideoBlockHolder {
    /**
     * Android locates this static CREATOR to restore instances. Reads mirror the writes in
     * writeToParcel exactly; changing one side without the other corrupts every following field.
     */
    public static final Parcelable.Creator<AutoValue_VideoBlockHolder> CREATOR = new Parcelable.Creator<AutoValue_VideoBlockHolder>() {
        @Override
        public AutoValue_VideoBlockHolder createFromParcel(Parcel in) {
            // The enum is restored from its name with valueOf, which throws if the name no longer
            // exists. Marked fields read an int first: with 0 the value is then read, and with 1
            // null is passed and no value is read. The last read casts the Parcelable back to
            // VideoModel.
            return new AutoValue_VideoBlockHolder((ItemType) Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (Media) in.readParcelable(VideoBlockHolder.class.getClassLoader()),
                    (TrackingObject) in.readParcelable(VideoBlockHolder.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(VideoBlockHolder.class.getClassLoader()),
                    in.readArrayList(VideoBlockHolder.class.getClassLoader()),
                    (Comments) in.readParcelable(VideoBlockHolder.class.getClassLoader()),
                    (AdZone) in.readParcelable(VideoBlockHolder.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (VideoModel) in.readParcelable(VideoBlockHolder.class.getClassLoader()));
        }

        // Gives the Parcel code a typed array of the requested size, with every slot null.
        @Override
        public AutoValue_VideoBlockHolder[] newArray(int size) {
            return new AutoValue_VideoBlockHolder[size];
        }
    };

    /**
     * Forwards every value, including the VideoModel, to the superclass, which holds them and
     * exposes the accessors read in writeToParcel.
     */
    AutoValue_VideoBlockHolder(
            ItemType modelType,
            String title, Media media, TrackingObject trackingObject, String label,
            Date updatedAt, Date publishedAt, String canonicalSection,
            List<String> flags, List<Tag> tags,
            Comments comments,
            AdZone adZone, String shareUrl,
            VideoModel videoBlock) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags,
                tags, comments, adZone,
                shareUrl, videoBlock);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as the enum constant's name, so modelType must not be null.
        dest.writeString(modelType().name());
        // Marker scheme: for a null title only the int 1 is written; otherwise 0 and then the
        // title.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // writeParcelable handles null on its own, so no marker precedes it.
        dest.writeParcelable(media(), flags);
        dest.writeParcelable(trackingObject(), flags);
        if (label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(label());
        }
        // A Date is sent as Serializable after a 0 marker, or as just 1 when null.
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
        // Written with writeList; readArrayList rebuilds each list as an ArrayList.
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
        // The video model is written last as a Parcelable, which also handles null without a
        // marker.
        dest.writeParcelable(videoBlock(), flags);
    }

    /**
     * Zero means no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
