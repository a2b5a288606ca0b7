/*
 * Parcelable concrete class for the rain map block, saving its optional type and context to a
 * Parcel and restoring them through CREATOR.
 */
package nl.bririlio.android.nu.weather.article;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_ArticleWeatherMapRainBlock extends $AutoValue_ArticleWeatherMapRainBlock {
  public static final Parcelable.Creator<AutoValue_ArticleWeatherMapRainBlock> CREATOR = new Parcelable.Creator<AutoValue_ArticleWeatherMapRainBlock>() {
    @Override
    public AutoValue_ArticleWeatherMapRainBlock createFromParcel(Parcel in) {
      // The marker is read first and decides whether a Type name follows; the context is read
      // last, matching its position in writeToParcel.
      return new AutoValue_ArticleWeatherMapRainBlock(
          in.readInt() == 0
              ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString())
              : null
          , (ArticleWeatherContextBlock) in.readParcelable(ArticleWeatherMapRainBlock.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ArticleWeatherMapRainBlock[] newArray(int size) {
      return new AutoValue_ArticleWeatherMapRainBlock[size];
    }
  };

  AutoValue_ArticleWeatherMapRainBlock(
      Type type,
      ArticleWeatherContextBlock context) {
    super(type, context);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null type writes only the int 1; otherwise 0 and the name, so a block with a type costs
    // one extra string in the Parcel.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type().name());
    }
    dest.writeParcelable(context(), flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written here, so 0 is returned.
    return 0;
  }

}
