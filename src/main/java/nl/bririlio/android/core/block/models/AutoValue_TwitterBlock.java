/*
 * Parcel round trip for a tweet block: four plain strings, then the media and link objects as
 * nested parcelables, then a flag-guarded id, then type. createFromParcel reads them in that order
 * and loads the nested types with TwitterBlock's class loader.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterBlock extends $AutoValue_TwitterBlock {

    AutoValue_TwitterBlock(String text, String createdAt, String username, String avatar, TwitterMedia media, TwitterLinkBlock link, String id, String type) {
        super(text, createdAt, username, avatar, media, link, id, type);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text());
        dest.writeString(this.createdAt());
        dest.writeString(this.username());
        dest.writeString(this.avatar());
        // writeParcelable records the concrete class name along with the data, so media and link
        // may be null, and each is rebuilt through its own CREATOR.
        dest.writeParcelable(this.media(), flags);
        dest.writeParcelable(this.link(), flags);
        if(this.id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.id());
        }

        dest.writeString(this.type());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TwitterBlock> CREATOR = new Parcelable.Creator<AutoValue_TwitterBlock>() {
        public AutoValue_TwitterBlock createFromParcel(Parcel in) {
            // readParcelable needs the class loader to find TwitterMedia and TwitterLinkBlock by
            // name. The casts assume those exact types were written.
            return new AutoValue_TwitterBlock(in.readString(), in.readString(), in.readString(), in.readString(), (TwitterMedia)in.readParcelable(TwitterBlock.class.getClassLoader()), (TwitterLinkBlock)in.readParcelable(TwitterBlock.class.getClassLoader()), in.readInt() == 0?in.readString():null, in.readString());
        }

        public AutoValue_TwitterBlock[] newArray(int size) {
            return new AutoValue_TwitterBlock[size];
        }
    };
}
