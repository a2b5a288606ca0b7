/*
 * Parcelable concrete class for the map forecast block: the type is written as a marker plus an
 * optional enum name, then the context, and CREATOR rebuilds the block from those values in the
 * same order.
 */
package nl.bririlio.android.nu.weather.article;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_ArticleWeatherMapForecastBlock extends $AutoValue_ArticleWeatherMapForecastBlock {
  public static final Parcelable.Creator<AutoValue_ArticleWeatherMapForecastBlock> CREATOR = new Parcelable.Creator<AutoValue_ArticleWeatherMapForecastBlock>() {
    @Override
    public AutoValue_ArticleWeatherMapForecastBlock createFromParcel(Parcel in) {
      // Left-to-right argument evaluation keeps the reads in write order; an unknown Type name
      // makes Enum.valueOf throw IllegalArgumentException rather than yield null.
      return new AutoValue_ArticleWeatherMapForecastBlock(
          in.readInt() == 0
              ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString())
              : null
          , (ArticleWeatherContextBlock) in.readParcelable(ArticleWeatherMapForecastBlock.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ArticleWeatherMapForecastBlock[] newArray(int size) {
      return new AutoValue_ArticleWeatherMapForecastBlock[size];
    }
  };

  AutoValue_ArticleWeatherMapForecastBlock(
      Type type,
      ArticleWeatherContextBlock context) {
    super(type, context);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Marker 1 means no type and no string follows; marker 0 means the constant's name comes next.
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
