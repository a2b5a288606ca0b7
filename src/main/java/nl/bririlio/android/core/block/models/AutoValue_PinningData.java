/*
 * Lets pinning data travel through an Android Parcel as popup text, inline text and the popup
 * article view count. Both texts may be null, and each is preceded by a marker int.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PinningData extends $AutoValue_PinningData {
  public static final Parcelable.Creator<AutoValue_PinningData> CREATOR =
      new Parcelable.Creator<AutoValue_PinningData>() {
        @Override
        public AutoValue_PinningData createFromParcel(Parcel in) {
          return new AutoValue_PinningData(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt());
        }

        @Override
        public AutoValue_PinningData[] newArray(int size) {
          return new AutoValue_PinningData[size];
        }
      };

  AutoValue_PinningData(
      String popupText,
      String inlineText,
      int popupArticleViews) {
    super(popupText, inlineText, popupArticleViews);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Marker 1 means null and no string follows; marker 0 is followed by the text, matching the
    // reads in CREATOR.
    if (popupText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(popupText());
    }
    if (inlineText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(inlineText());
    }
    // The view count is a plain int with no null case and is read last.
    dest.writeInt(popupArticleViews());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
