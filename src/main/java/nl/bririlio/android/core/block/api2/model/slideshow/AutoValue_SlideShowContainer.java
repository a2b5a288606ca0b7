/*
 * Writes a slideshow container to an Android Parcel and reads it back. The order is the slides
 * list, then createdAt, updatedAt, updatedBy and title, and finally the long id. Each string goes
 * behind a marker int where 0 means a value follows and 1 means null. createFromParcel must read
 * in exactly the order writeToParcel writes. The constructor therefore takes title after
 * updatedBy, which differs from the declaration order in SlideShowContainer.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.Media;

final class AutoValue_SlideShowContainer extends $AutoValue_SlideShowContainer {

  public static final Parcelable.Creator<AutoValue_SlideShowContainer> CREATOR
      = new Parcelable.Creator<AutoValue_SlideShowContainer>() {
    @Override
    public AutoValue_SlideShowContainer createFromParcel(Parcel in) {
      return new AutoValue_SlideShowContainer(
          in.readArrayList(SlideShowContainer.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong());
    }

    @Override
    public AutoValue_SlideShowContainer[] newArray(int size) {
      return new AutoValue_SlideShowContainer[size];
    }
  };

  AutoValue_SlideShowContainer(
      List<Media> slides,
      String createdAt,
      String updatedAt,
      String updatedBy,
      String title,
      long id) {
    super(slides, createdAt, updatedAt, updatedBy, title, id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(slides());
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updatedAt());
    }
    if (updatedBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updatedBy());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    // The id is a primitive long, so it needs no null marker; it is written last and read last.
    dest.writeLong(id());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
