/*
 * Makes TrackingObject parcelable by writing id, name and type as three strings, then reading them
 * back in that same order through CREATOR.
 */
package nl.bririlio.android.core.block.api2.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TrackingObject extends $AutoValue_TrackingObject {
  public static final Parcelable.Creator<AutoValue_TrackingObject> CREATOR = new Parcelable.Creator<AutoValue_TrackingObject>() {
    @Override
    public AutoValue_TrackingObject createFromParcel(Parcel in) {
      return new AutoValue_TrackingObject(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_TrackingObject[] newArray(int size) {
      return new AutoValue_TrackingObject[size];
    }
  };

  AutoValue_TrackingObject(String id, String name, String type) {
    super(id, name, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the three readString calls in createFromParcel; writeString accepts
    // null, so null fields survive the trip.
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
