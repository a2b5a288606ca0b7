/*
 * Parcel support for Article: writeToParcel flattens every property in one fixed order, and
 * CREATOR reads them back in that same order into the constructor, which hands them to the
 * generated superclass. Nullable strings and dates carry an int marker before the value, lists go
 * through writeList and readArrayList, and nested objects through writeParcelable and
 * readParcelable. The two sides share no state, only the order, so adding, removing or moving a
 * property means changing the constructor, the reader and the writer together.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;

final class AutoValue_Article extends $AutoValue_Article {
    /**
     * Rebuilds an Article from a parcel made by writeToParcel; e.g. with a null title the writer
     * emitted only the int 1, so the first readInt() == 0 is false, title becomes null and no
     * string is consumed, which leaves the next int as the mediaId marker.
     */
    public static final Parcelable.Creator<AutoValue_Article> CREATOR
            = new Parcelable.Creator<AutoValue_Article>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Article createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so their order is the read order and must
            // equal both the constructor's parameter order and the write order; id is read without
            // a marker, and the two booleans count as true only for 1.
            return new AutoValue_Article(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Article.class.getClassLoader()),
                    in.readArrayList(Article.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Article.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Article.class.getClassLoader()),
                    (Section) in.readParcelable(Article.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    (AdZone) in.readParcelable(Article.class.getClassLoader()),
                    in.readArrayList(Article.class.getClassLoader()),
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (PinSectionBlock) in.readParcelable(Article.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    (NUjijCommentModel) in.readParcelable(Article.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Article[] newArray(int size) {
            return new AutoValue_Article[size];
        }
    };

    /**
     * Parameter order follows the declaration order of the abstract accessors in Article.
     */
    AutoValue_Article(
            String title,
            String mediaId,
            Date publishedAt,
            Date updatedAt,
            String excerpt,
            List<Block> blocks,
            List<String> tags,
            String copyright,
            String copyrightUrl,
            List<Date> updates,
            String mediaCopyright,
            String id,
            String label,
            List<Section> sections,
            Section activeSection,
            String url,
            AdZone adZone,
            List<String> flags,
            long directLinkBlockId,
            String parentLayout,
            String slug,
            PinSectionBlock pinSectionBlock,
            boolean hasSponsor,
            boolean isCommentsEnabled,
            NUjijCommentModel comments) {
        super(
                title,
                mediaId,
                publishedAt,
                updatedAt,
                excerpt,
                blocks,
                tags,
                copyright,
                copyrightUrl,
                updates,
                mediaCopyright,
                id,
                label,
                sections,
                activeSection,
                url,
                adZone,
                flags,
                directLinkBlockId,
                parentLayout,
                slug,
                pinSectionBlock,
                hasSponsor,
                isCommentsEnabled,
                comments
        );
    }

    /**
     * Zero, as none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker convention: 1 on its own means null, while 0 is followed by the value, matching
        // the readInt() == 0 checks in CREATOR.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.title());
        }
        if (mediaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.mediaId());
        }
        // Parcel has no method for Date, so dates go through Java serialization and are cast back
        // to Date on read.
        if (publishedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.publishedAt());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.updatedAt());
        }
        if (excerpt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.excerpt());
        }
        // Lists get no marker, since writeList records its own size; readArrayList uses Article's
        // class loader to recreate elements such as Block subclasses.
        dest.writeList(this.blocks());
        dest.writeList(this.tags());
        if (copyright() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.copyright());
        }
        if (copyrightUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.copyrightUrl());
        }
        dest.writeList(this.updates());
        if (mediaCopyright() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.mediaCopyright());
        }
        // id is written without a marker because Article does not declare it nullable, and its
        // hashCode calls id().hashCode().
        dest.writeString(this.id());
        if (label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.label());
        }
        dest.writeList(this.sections());
        // writeParcelable stores the class name along with the value and handles null itself, so
        // no marker is needed, and the reader's readParcelable cast restores the object.
        dest.writeParcelable(this.activeSection(), flags);
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.url());
        }
        dest.writeParcelable(this.adZone(), flags);
        dest.writeList(this.flags());
        // Written even when it holds the -1 "no direct link" value that Article's builder sets by
        // default.
        dest.writeLong(this.directLinkBlockId());
        if (parentLayout() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.parentLayout());
        }
        if (slug() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.slug());
        }
        dest.writeParcelable(this.pinSectionBlock(), flags);
        dest.writeInt(this.hasSponsor() ? 1 : 0);
        dest.writeInt(this.isCommentsEnabled() ? 1 : 0);
        dest.writeParcelable(this.comments(), flags);
    }
}
