/*
 * Social media item that adds one Video to what SocialBaseMedia holds. Its parcel form is whatever
 * SocialBaseMedia writes, followed by the video.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;

/**
 * A video attached to a social post.
 */
public class SocialVideoMedia extends SocialBaseMedia {

    private Video video;

    public SocialVideoMedia() {
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    protected SocialVideoMedia(Parcel in) {
        super(in);
        // Must come after super(in) so reading starts past the base fields; a video written as
        // null reads back as null.
        video = in.readParcelable(Video.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the order of reads in the Parcel constructor.
        dest.writeParcelable(video, flags);
    }

    public static final Creator<SocialVideoMedia> CREATOR = new Creator<SocialVideoMedia>() {
        @Override
        public SocialVideoMedia createFromParcel(Parcel source) {
            return new SocialVideoMedia(source);
        }

        @Override
        public SocialVideoMedia[] newArray(int size) {
            return new SocialVideoMedia[size];
        }
    };
}
