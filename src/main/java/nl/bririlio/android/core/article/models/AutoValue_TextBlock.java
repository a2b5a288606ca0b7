/*
 * Concrete parcelable text block that stores its type and text as two strings, written in that
 * order and read back in that order by CREATOR into the (type, text) constructor.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TextBlock extends $AutoValue_TextBlock {

  AutoValue_TextBlock(
      String type,
      String text) {
    super(type, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // There are no null markers here: both strings go straight through writeString and readString,
    // which carry null themselves.
    dest.writeString(type());
    dest.writeString(text());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_TextBlock> CREATOR =
      new Parcelable.Creator<AutoValue_TextBlock>() {
        @Override
        public AutoValue_TextBlock createFromParcel(Parcel in) {
          return new AutoValue_TextBlock((String)in.readString(),
              (String)in.readString());
        }

        @Override
        public AutoValue_TextBlock[] newArray(int size) {
          return new AutoValue_TextBlock[size];
        }
      };

}
