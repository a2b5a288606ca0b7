/*
 * Parcelable concrete class for the weather context: each of the three strings is written as a
 * marker int plus the string when present, and the boolean as a single int, and CREATOR reads them
 * back in that fixed order.
 */
package nl.bririlio.android.nu.weather.article;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ArticleWeatherContextBlock extends $AutoValue_ArticleWeatherContextBlock {
  public static final Parcelable.Creator<AutoValue_ArticleWeatherContextBlock> CREATOR = new Parcelable.Creator<AutoValue_ArticleWeatherContextBlock>() {
    @Override
    public AutoValue_ArticleWeatherContextBlock createFromParcel(Parcel in) {
      // Strings use 0 to mean present, but the flag uses 1 for true, so any int other than 1 reads
      // back as false.
      return new AutoValue_ArticleWeatherContextBlock(
          in.readInt() == 0
              ? in.readString()
              : null
          , in.readInt() == 0
              ? in.readString()
              : null
          , in.readInt() == 0
              ? in.readString()
              : null
          , in.readInt() == 1
      );
    }

    @Override
    public AutoValue_ArticleWeatherContextBlock[] newArray(int size) {
      return new AutoValue_ArticleWeatherContextBlock[size];
    }
  };

  AutoValue_ArticleWeatherContextBlock(
      String header,
      String clickoutText,
      String ctaText,
      boolean ctaShouldShow) {
    super(header, clickoutText, ctaText, ctaShouldShow);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (header() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(header());
    }
    if (clickoutText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(clickoutText());
    }
    if (ctaText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ctaText());
    }
    // Example: header "Rain", null clickout text, cta text "Go" and flag true write 0, "Rain", 1,
    // 0, "Go", 1, and the same four values are read back.
    dest.writeInt(ctaShouldShow() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
