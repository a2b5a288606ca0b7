/*
 * Parcels an ImageContext as a nullable title followed by its Media, and CREATOR restores it from
 * that layout.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.Media;

final class AutoValue_ImageContext extends $AutoValue_ImageContext {
  public static final Parcelable.Creator<AutoValue_ImageContext> CREATOR = new Parcelable.Creator<AutoValue_ImageContext>() {
    @Override
    public AutoValue_ImageContext createFromParcel(Parcel in) {
      // A leading int flags the title: 0 means a string follows and 1 means null. For a null title
      // the parcel holds 1, and the read yields null without consuming a string.
      return new AutoValue_ImageContext(
          in.readInt() == 0 ? in.readString() : null,
          (Media) in.readParcelable(ImageContext.class.getClassLoader())
      );
    }
    @Override
    public AutoValue_ImageContext[] newArray(int size) {
      return new AutoValue_ImageContext[size];
    }
  };

  AutoValue_ImageContext(@Nullable String title, @Nullable Media media) {
    super(title, media);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    dest.writeParcelable(media(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
