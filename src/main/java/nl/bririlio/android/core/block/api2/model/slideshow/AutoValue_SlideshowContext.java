/*
 * Parcels a slideshow context as a single long. writeToParcel writes slideshow(), and
 * createFromParcel reads that value back into a new instance. Because the value is a primitive, no
 * null marker is written.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SlideshowContext extends $AutoValue_SlideshowContext {

  public static final Parcelable.Creator<AutoValue_SlideshowContext> CREATOR
      = new Parcelable.Creator<AutoValue_SlideshowContext>() {
    @Override
    public AutoValue_SlideshowContext createFromParcel(Parcel in) {
      return new AutoValue_SlideshowContext(
          in.readLong());
    }

    @Override
    public AutoValue_SlideshowContext[] newArray(int size) {
      return new AutoValue_SlideshowContext[size];
    }
  };

  AutoValue_SlideshowContext(
      long slideshow) {
    super(slideshow);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(slideshow());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
