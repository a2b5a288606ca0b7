/*
 * Serializes a video model with 28 properties into a Parcel and restores it. writeToParcel emits
 * them in constructor order using three encodings: an int flag plus value for nullable strings and
 * dates, 1/0 ints for booleans, and direct writes for id, the thumbnail and comments parcelables,
 * the duration long, the two lists and the enum name. createFromParcel must consume the stream in
 * exactly that order, so any added or reordered property has to change both sides together.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

final class AutoValue_VideoModel extends $AutoValue_VideoModel {

    AutoValue_VideoModel(String id, String title, String mediaId, Media thumbnail, String viewType, boolean shouldDirectLink, boolean objectInHeader, VideoType videoType, boolean livestream, String jwUrlJson, Date createdAt, Date updatedAt, boolean requiresAuthenticatedUser, String shareUrl, String url, String embedCode, String embedUrl, String caption, long duration, String relatedPlaylistSlug, List<String> flags, List<String> sections, String adSectionName, boolean adsDisabled, Comments comments, boolean isBffVideo, String sacAlibi, String type) {
        super(id, title, mediaId, thumbnail, viewType, shouldDirectLink, objectInHeader, videoType, livestream, jwUrlJson, createdAt, updatedAt, requiresAuthenticatedUser, shareUrl, url, embedCode, embedUrl, caption, duration, relatedPlaylistSlug, flags, sections, adSectionName, adsDisabled, comments, isBffVideo, sacAlibi, type);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // id is written without a flag. writeString stores null itself, so a null id still comes
        // back as null.
        dest.writeString(this.id());
        if(this.title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.title());
        }

        if(this.mediaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.mediaId());
        }

        // thumbnail is a nested Parcelable. writeParcelable stores its class name so the reader
        // can recreate it with VideoModel's class loader.
        dest.writeParcelable(this.thumbnail(), flags);
        if(this.viewType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.viewType());
        }

        // Booleans become ints, 1 for true and 0 for false. The reader compares against 1.
        dest.writeInt(this.shouldDirectLink()?1:0);
        dest.writeInt(this.objectInHeader()?1:0);
        // videoType must be non-null, since only its constant name is stored. The reader rebuilds
        // it with Enum.valueOf, which throws if that name no longer exists.
        dest.writeString(this.videoType().name());
        dest.writeInt(this.livestream()?1:0);
        if(this.jwUrlJson() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.jwUrlJson());
        }

        if(this.createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Dates go through Java serialization, which keeps their millisecond value. The reader
            // casts the result back to Date.
            dest.writeSerializable(this.createdAt());
        }

        if(this.updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.updatedAt());
        }

        dest.writeInt(this.requiresAuthenticatedUser()?1:0);
        if(this.shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.shareUrl());
        }

        if(this.url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.url());
        }

        if(this.embedCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.embedCode());
        }

        if(this.embedUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.embedUrl());
        }

        if(this.caption() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.caption());
        }

        // duration is a primitive long, so it is always written and has no null flag.
        dest.writeLong(this.duration());
        if(this.relatedPlaylistSlug() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.relatedPlaylistSlug());
        }

        // writeList tags each String element with its type. readArrayList on the other side
        // returns an ArrayList, so the restored lists are ArrayLists whatever list type was
        // stored, and a null list comes back null.
        dest.writeList(this.flags());
        dest.writeList(this.sections());
        if(this.adSectionName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.adSectionName());
        }

        dest.writeInt(this.isAdsDisabled()?1:0);
        // comments is written the same way as the thumbnail, as a nested parcelable that may be
        // null.
        dest.writeParcelable(this.comments(), flags);
        dest.writeInt(this.isBffVideo()?1:0);
        if(this.sacAlibi() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.sacAlibi());
        }

        if(this.type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.type());
        }

    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_VideoModel> CREATOR = new Parcelable.Creator<AutoValue_VideoModel>() {
        public AutoValue_VideoModel createFromParcel(Parcel in) {
            // Each argument is one read, in write order. For example, with title null and mediaId
            // "m1" the stream after id holds 1, then 0 and "m1", which gives null and "m1" as the
            // second and third arguments.
            return new AutoValue_VideoModel(in.readString(), in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, (Media)in.readParcelable(VideoModel.class.getClassLoader()), in.readInt() == 0?in.readString():null, in.readInt() == 1, in.readInt() == 1, Enum.valueOf(VideoType.class, in.readString()), in.readInt() == 1, in.readInt() == 0?in.readString():null, in.readInt() == 0?(Date)in.readSerializable():null, in.readInt() == 0?(Date)in.readSerializable():null, in.readInt() == 1, in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readLong(), in.readInt() == 0?in.readString():null, in.readArrayList(VideoModel.class.getClassLoader()), in.readArrayList(VideoModel.class.getClassLoader()), in.readInt() == 0?in.readString():null, in.readInt() == 1, (Comments)in.readParcelable(VideoModel.class.getClassLoader()), in.readInt() == 1, in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null);
        }

        public AutoValue_VideoModel[] newArray(int size) {
            return new AutoValue_VideoModel[size];
        }
    };
}
