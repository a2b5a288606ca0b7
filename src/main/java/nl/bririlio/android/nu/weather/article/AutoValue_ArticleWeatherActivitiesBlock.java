/*
 * Parcelable concrete class for the activities block: writeToParcel stores the block type as an
 * optional enum name followed by the nested context block, and CREATOR reads the same fields back
 * in the same order to rebuild an instance.
 */
package nl.bririlio.android.nu.weather.article;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_ArticleWeatherActivitiesBlock extends $AutoValue_ArticleWeatherActivitiesBlock {
  public static final Parcelable.Creator<AutoValue_ArticleWeatherActivitiesBlock> CREATOR = new Parcelable.Creator<AutoValue_ArticleWeatherActivitiesBlock>() {
    @Override
    public AutoValue_ArticleWeatherActivitiesBlock createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the marker int, then the name, then the context
      // are read in write order; a name with no matching Type constant makes Enum.valueOf throw
      // IllegalArgumentException.
      return new AutoValue_ArticleWeatherActivitiesBlock(
          in.readInt() == 0
              ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString())
              : null
          , (ArticleWeatherContextBlock) in.readParcelable(ArticleWeatherActivitiesBlock.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ArticleWeatherActivitiesBlock[] newArray(int size) {
      return new AutoValue_ArticleWeatherActivitiesBlock[size];
    }
  };

  AutoValue_ArticleWeatherActivitiesBlock(
      Type type,
      ArticleWeatherContextBlock context) {
    super(type, context);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
