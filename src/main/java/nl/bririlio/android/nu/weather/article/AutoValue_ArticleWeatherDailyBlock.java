/*
 * Parcelable concrete class for the daily block, flattening its type and context into a Parcel and
 * rebuilding them through CREATOR.
 */
package nl.bririlio.android.nu.weather.article;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_ArticleWeatherDailyBlock extends $AutoValue_ArticleWeatherDailyBlock {
  public static final Parcelable.Creator<AutoValue_ArticleWeatherDailyBlock> CREATOR = new Parcelable.Creator<AutoValue_ArticleWeatherDailyBlock>() {
    @Override
    public AutoValue_ArticleWeatherDailyBlock createFromParcel(Parcel in) {
      // Reads mirror writeToParcel in order: the marker int, the Type name only when the marker is
      // 0, then the context through this package's class loader.
      return new AutoValue_ArticleWeatherDailyBlock(
          in.readInt() == 0
              ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString())
              : null
          , (ArticleWeatherContextBlock) in.readParcelable(ArticleWeatherDailyBlock.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ArticleWeatherDailyBlock[] newArray(int size) {
      return new AutoValue_ArticleWeatherDailyBlock[size];
    }
  };

  AutoValue_ArticleWeatherDailyBlock(
      Type type,
      ArticleWeatherContextBlock context) {
    super(type, context);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null type writes just the int 1 and no string; any other type writes 0 followed by its
    // constant name, which the reader needs to tell the two cases apart.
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
    return 0;
  }

}
