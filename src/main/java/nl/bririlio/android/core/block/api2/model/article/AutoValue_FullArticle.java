/*
 * Writes FullArticle to an Android Parcel and reads it back. writeToParcel emits all 31 properties
 * in a fixed order, and createFromParcel reads them in that same order and passes them straight to
 * the constructor, so a change on one side must be mirrored exactly on the other. Some strings and
 * dates carry an int presence flag; lists go through writeList, nested models through
 * writeParcelable, and the boolean as 1 or 0.
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

final class AutoValue_FullArticle extends $AutoValue_FullArticle {
    public static final Parcelable.Creator<AutoValue_FullArticle> CREATOR = new Parcelable.Creator<AutoValue_FullArticle>() {
        public AutoValue_FullArticle createFromParcel(Parcel in) {
            // The whole object is rebuilt in one expression. Java evaluates constructor arguments
            // left to right, so each read consumes the parcel in write order. For example, a null
            // titleShort was written as the single int 1, so the flag test yields null without
            // reading a string, and the next read starts on the label flag. Lists and nested
            // parcelables use FullArticle's class loader to resolve their element classes.
            return new AutoValue_FullArticle((String)in.readString(), (String)in.readString(), (String)in.readString(), in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(String)in.readString():null, (List)in.readArrayList(FullArticle.class.getClassLoader()), in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(Date)in.readSerializable():null, in.readInt() == 0?(String)in.readString():null, in.readInt() == 0?(Date)in.readSerializable():null, (Date)in.readSerializable(), in.readInt() == 0?(Date)in.readSerializable():null, (String)in.readString(), in.readInt() == 0?(String)in.readString():null, in.readInt(), (Media)in.readParcelable(FullArticle.class.getClassLoader()), (List)in.readArrayList(FullArticle.class.getClassLoader()), (String)in.readString(), (List)in.readArrayList(FullArticle.class.getClassLoader()), (List)in.readArrayList(FullArticle.class.getClassLoader()), (List)in.readArrayList(FullArticle.class.getClassLoader()), (AdZone)in.readParcelable(FullArticle.class.getClassLoader()), (List)in.readArrayList(FullArticle.class.getClassLoader()), in.readInt() == 0?(String)in.readString():null, (Comments)in.readParcelable(FullArticle.class.getClassLoader()), in.readInt() == 1, (LoginWallContext)in.readParcelable(FullArticle.class.getClassLoader()));
        }

        public AutoValue_FullArticle[] newArray(int size) {
            return new AutoValue_FullArticle[size];
        }
    };

    AutoValue_FullArticle(String modelId, String trackingId, String title, String titleShort, String label, String subject, String excerpt, String caption, String summary, List<ArticleBodyBlock> body, String createdBy, Date createdAt, String updatedBy, Date updatedAt, Date publishedAt, Date breakingAt, String copyright, String copyrightUrl, int rating, Media media, List<String> sections, String canonicalSection, List<String> relatedItems, List<String> flags, List<Tag> tags, AdZone adZone, List<UpdateTime> updates, String shareUrl, Comments comments, boolean loginRequired, LoginWallContext loginWallContext) {
        super(modelId, trackingId, title, titleShort, label, subject, excerpt, caption, summary, body, createdBy, createdAt, updatedBy, updatedAt, publishedAt, breakingAt, copyright, copyrightUrl, rating, media, sections, canonicalSection, relatedItems, flags, tags, adZone, updates, shareUrl, comments, loginRequired, loginWallContext);
    }

    /**
     * flags is passed on to every nested writeParcelable call, so nested models receive the same
     * write flags.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // modelId, trackingId and title are written with no presence flag, and createFromParcel
        // reads them with a plain readString.
        dest.writeString(this.modelId());
        dest.writeString(this.trackingId());
        dest.writeString(this.title());
        // Presence flag convention used throughout: the int 1 alone means null, or 0 is followed
        // by the value. The reader must test the flag before reading the value.
        if(this.titleShort() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.titleShort());
        }

        if(this.label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.label());
        }

        if(this.subject() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.subject());
        }

        if(this.excerpt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.excerpt());
        }

        if(this.caption() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.caption());
        }

        if(this.summary() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.summary());
        }

        // writeList writes each element through Parcel's value encoding, so the body blocks must
        // be a type Parcel supports, such as Parcelable.
        dest.writeList(this.body());
        if(this.createdBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.createdBy());
        }

        // Dates are parceled as Serializable, and readSerializable on the reading side returns a
        // Date for the same instant.
        if(this.createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.createdAt());
        }

        if(this.updatedBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.updatedBy());
        }

        if(this.updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.updatedAt());
        }

        // Unlike the other dates, publishedAt has no presence flag; it is read back with a plain
        // readSerializable in the same slot.
        dest.writeSerializable(this.publishedAt());
        if(this.breakingAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.breakingAt());
        }

        dest.writeString(this.copyright());
        if(this.copyrightUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.copyrightUrl());
        }

        // rating is a primitive int, so it needs no flag and is read back with readInt at this
        // position.
        dest.writeInt(this.rating());
        dest.writeParcelable(this.media(), flags);
        dest.writeList(this.sections());
        dest.writeString(this.canonicalSection());
        dest.writeList(this.relatedItems());
        dest.writeList(this.flags());
        dest.writeList(this.tags());
        // writeParcelable records the class name before the data, so readParcelable can find the
        // matching CREATOR for AdZone and the other nested models.
        dest.writeParcelable(this.adZone(), flags);
        dest.writeList(this.updates());
        if(this.shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.shareUrl());
        }

        dest.writeParcelable(this.comments(), flags);
        // loginRequired becomes 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(this.loginRequired()?1:0);
        dest.writeParcelable(this.loginWallContext(), flags);
    }

    public int describeContents() {
        return 0;
    }
}
