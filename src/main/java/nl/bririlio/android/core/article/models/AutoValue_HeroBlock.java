package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HeroBlock extends $AutoValue_HeroBlock {

  AutoValue_HeroBlock(
      String title,
      String mediaId,
      String copyright,
      String type) {
    super(title, mediaId, copyright, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    // Null marker: 1 means the value is absent and no string follows, and 0 means a string
    // follows. For example, a null mediaId writes only 1, so the reader sees a value other than 0
    // and passes null without reading a string.
    if (mediaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaId());
    }
    if (copyright() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(copyright());
    }
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_HeroBlock> CREATOR =
      new Parcelable.Creator<AutoValue_HeroBlock>() {
        @Override
        public AutoValue_HeroBlock createFromParcel(Parcel in) {
          return new AutoValue_HeroBlock((String)in.readString(),
              in.readInt() == 0 ? (String)in.readString() : null,
              in.readInt() == 0 ? (String)in.readString() : null,
              (String)in.readString());
        }

        @Override
        public AutoValue_HeroBlock[] newArray(int size) {
          return new AutoValue_HeroBlock[size];
        }
      };

}
