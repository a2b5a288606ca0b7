/*
 * Concrete parcelable excerpt block that writes its type and then its text to a Parcel, and
 * rebuilds it through CREATOR by reading the two strings back in the same order.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExcerptBlock extends $AutoValue_ExcerptBlock {

  AutoValue_ExcerptBlock(
      String type,
      String text) {
    super(type, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The constructor takes (type, text), matching this write order, so swapping either the writes
    // or the reads would swap the two fields on restore.
    dest.writeString(type());
    dest.writeString(text());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ExcerptBlock> CREATOR =
      new Parcelable.Creator<AutoValue_ExcerptBlock>() {
        @Override
        public AutoValue_ExcerptBlock createFromParcel(Parcel in) {
          return new AutoValue_ExcerptBlock((String)in.readString(),
              (String)in.readString());
        }

        @Override
        public AutoValue_ExcerptBlock[] newArray(int size) {
          return new AutoValue_ExcerptBlock[size];
        }
      };

}
