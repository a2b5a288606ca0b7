/*
 * Lets a partner travel through an Android Parcel as name, internal flag, long and short captions,
 * then media, in that order on both sides. Each of the three strings may be null and carries a
 * marker int before it.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Media;

final class AutoValue_Partner extends $AutoValue_Partner {
  public static final Parcelable.Creator<AutoValue_Partner> CREATOR =
      new Parcelable.Creator<AutoValue_Partner>() {
        @Override
        public AutoValue_Partner createFromParcel(Parcel in) {
          // A marker read as 0 means a string follows. The flag is true only when its int is
          // exactly 1.
          return new AutoValue_Partner(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 1,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (Media) in.readParcelable(Partner.class.getClassLoader()));
        }

        @Override
        public AutoValue_Partner[] newArray(int size) {
          return new AutoValue_Partner[size];
        }
      };

  AutoValue_Partner(
      String name,
      boolean internal,
      String captionLong,
      String captionShort,
      Media media) {
    super(name, internal, captionLong, captionShort, media);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    // The boolean is stored as an int, 1 for true and 0 for false.
    dest.writeInt(internal() ? 1 : 0);
    if (captionLong() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(captionLong());
    }
    if (captionShort() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(captionShort());
    }
    // Media is restored with Partner's class loader in createFromParcel.
    dest.writeParcelable(media(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
