/*
 * Concrete parcelable date block. The superclass holds the two dates and the type, and this class
 * adds Parcel support: it writes the creation date, the last-modified date and the type in that
 * order, and CREATOR reads them back in that same order.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_DateBlock extends $AutoValue_DateBlock {

  AutoValue_DateBlock(
      Date creationDate,
      Date lastModifiedDate,
      String type) {
    super(creationDate, lastModifiedDate, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Dates go through Java serialization and are cast back to Date on read, so these writes and
    // the reads in CREATOR must keep the same order for a round trip to work.
    dest.writeSerializable(creationDate());
    dest.writeSerializable(lastModifiedDate());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_DateBlock> CREATOR =
      new Parcelable.Creator<AutoValue_DateBlock>() {
        @Override
        public AutoValue_DateBlock createFromParcel(Parcel in) {
          return new AutoValue_DateBlock((Date)in.readSerializable(),
              (Date)in.readSerializable(), (String)in.readString());
        }

        @Override
        public AutoValue_DateBlock[] newArray(int size) {
          return new AutoValue_DateBlock[size];
        }
      };

}
