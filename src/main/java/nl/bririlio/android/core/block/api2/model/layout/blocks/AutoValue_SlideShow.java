/*
 * Lets a slideshow block travel through an Android Parcel. writeToParcel writes id, type, zone,
 * meta and context in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order into a new instance. A Parcel carries no field names, so the two sides must stay in step.
 * The type and zone values each get an int marker first: 0 means a value follows and 1 means null.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideshowContext;

final class AutoValue_SlideShow extends $AutoValue_SlideShow {

  public static final Parcelable.Creator<AutoValue_SlideShow> CREATOR
      = new Parcelable.Creator<AutoValue_SlideShow>() {
    @Override
    public AutoValue_SlideShow createFromParcel(Parcel in) {
      return new AutoValue_SlideShow(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          (Meta) in.readParcelable(SlideShow.class.getClassLoader()),
          (SlideshowContext) in.readParcelable(SlideShow.class.getClassLoader()));
    }

    @Override
    public AutoValue_SlideShow[] newArray(int size) {
      return new AutoValue_SlideShow[size];
    }
  };

  AutoValue_SlideShow(
      String id,
      String type,
      Type zone,
      Meta meta,
      SlideshowContext context) {
    super(id, type, zone, meta, context);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (zone() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zone().name());
    }
    dest.writeParcelable(meta(), flags);
    dest.writeParcelable(context(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
