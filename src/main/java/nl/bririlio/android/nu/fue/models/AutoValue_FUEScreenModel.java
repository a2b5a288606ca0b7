/*
 * Parcelable form of FUEScreenModel. writeToParcel writes the fifteen properties in a fixed order,
 * and CREATOR reads them back in that same order into a new instance, whose constructor repeats
 * the null checks. Each nullable string carries a leading flag, and booleans travel as ints.
 */
package nl.bririlio.android.nu.fue.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import java.lang.Enum;
import java.lang.Override;
import java.lang.String;

final class AutoValue_FUEScreenModel extends $AutoValue_FUEScreenModel {
  public static final Parcelable.Creator<AutoValue_FUEScreenModel> CREATOR = new Parcelable.Creator<AutoValue_FUEScreenModel>() {
    @Override
    public AutoValue_FUEScreenModel createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads follow the order in which
      // writeToParcel wrote; reordering either side shifts every later value. The type comes back
      // by name, so a name that is no constant of ScreenType makes Enum.valueOf throw
      // IllegalArgumentException.
      return new AutoValue_FUEScreenModel(
          Enum.valueOf(ScreenType.class, in.readString()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          (FUEScreenStyle) in.readParcelable(FUEScreenModel.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readString()
      );
    }
    @Override
    public AutoValue_FUEScreenModel[] newArray(int size) {
      return new AutoValue_FUEScreenModel[size];
    }
  };

  AutoValue_FUEScreenModel(ScreenType type, String label, String title, String text, int image,
      String skipButton, String mainButton, String negativeButton, FUEScreenStyle style,
      @Nullable String lottieFile, boolean lottieLoop, boolean lottieAutoplay,
      @Nullable String lottieImagesFolder, int lottieLoopFromFrame, String trackingLabel) {
    super(type, label, title, text, image, skipButton, mainButton, negativeButton, style, lottieFile, lottieLoop, lottieAutoplay, lottieImagesFolder, lottieLoopFromFrame, trackingLabel);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as the constant's name, not its ordinal.
    dest.writeString(((Enum<?>) type()).name());
    dest.writeString(label());
    dest.writeString(title());
    dest.writeString(text());
    dest.writeInt(image());
    dest.writeString(skipButton());
    dest.writeString(mainButton());
    dest.writeString(negativeButton());
    dest.writeParcelable(style(), flags);
    // Flag 1 means null and nothing follows. Flag 0 is followed by the string, which
    // createFromParcel reads only after finding 0.
    if (lottieFile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lottieFile());
    }
    // true travels as 1 and false as 0, and reading compares with 1.
    dest.writeInt(lottieLoop() ? 1 : 0);
    dest.writeInt(lottieAutoplay() ? 1 : 0);
    if (lottieImagesFolder() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lottieImagesFolder());
    }
    dest.writeInt(lottieLoopFromFrame());
    dest.writeString(trackingLabel());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
