/*
 * Parcelable form of ContentExternalBlock carrying seventeen values: the thirteen shared
 * content-block fields plus isPrivate, openInNewWindow, url and itemId. writeToParcel and CREATOR
 * must walk the fields in the constructor's parameter order. A Parcel holds no field names, so any
 * shift misaligns every later read. Nullable strings and dates use a leading int, 0 when a value
 * follows and 1 for null. The two boolean flags are primitives and are stored as plain ints.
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

final class AutoValue_ContentExternalBlock extends $AutoValue_ContentExternalBlock {
    public static final Parcelable.Creator<AutoValue_ContentExternalBlock> CREATOR = new Parcelable.Creator<AutoValue_ContentExternalBlock>() {
        @Override
        public AutoValue_ContentExternalBlock createFromParcel(Parcel in) {
            // The two `in.readInt() == 1` arguments restore the flags, and any stored value other
            // than 1 reads back as false. For example, the stored sequence 1, 0 yields isPrivate
            // true and openInNewWindow false.
            return new AutoValue_ContentExternalBlock(
                    Enum.valueOf(ItemType.class, in.readString()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readParcelable(ContentExternalBlock.class.getClassLoader()),
                    in.readParcelable(ContentExternalBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? (Date) in.readSerializable() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(ContentExternalBlock.class.getClassLoader()),
                    in.readArrayList(ContentExternalBlock.class.getClassLoader()),
                    in.readParcelable(ContentExternalBlock.class.getClassLoader()),
                    in.readParcelable(ContentExternalBlock.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_ContentExternalBlock[] newArray(int size) {
            return new AutoValue_ContentExternalBlock[size];
        }
    };

    AutoValue_ContentExternalBlock(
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
            boolean isPrivate,
            boolean openInNewWindow,
            String url,
            String itemId) {
        super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, adZone, shareUrl, isPrivate, openInNewWindow, url, itemId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with the enum constant name of a non-null modelType. CREATOR reverses
        // this through Enum.valueOf, which throws for unknown names.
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
        // Example: with updatedAt null and publishedAt set, the writer stores 1, then 0 followed
        // by the serialized date. The reader skips the first field and deserializes the second.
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
        // Lists may be null: writeList records that and readArrayList returns null. Otherwise
        // readArrayList gives an ArrayList whose elements are loaded with ContentExternalBlock's
        // class loader.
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
        // Booleans have no null case, so they get no presence marker: true becomes 1 and false
        // becomes 0, matching the `== 1` test on read.
        dest.writeInt(isPrivate() ? 1 : 0);
        dest.writeInt(openInNewWindow() ? 1 : 0);
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        // url and itemId are optional, and each is read only when its marker is 0; they are the
        // last two values in the parcel.
        if (itemId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(itemId());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, so no file descriptors are declared.
        return 0;
    }
}
