/*
 * Puts a LayoutResponse into a Parcel as its one nested Layout, and rebuilds it from that Layout
 * when reading back.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LayoutResponse extends $AutoValue_LayoutResponse {

  public static final Parcelable.Creator<AutoValue_LayoutResponse> CREATOR = new Parcelable.Creator<AutoValue_LayoutResponse>() {
    @Override
    public AutoValue_LayoutResponse createFromParcel(Parcel in) {
      return new AutoValue_LayoutResponse(
          (Layout) in.readParcelable(LayoutResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_LayoutResponse[] newArray(int size) {
      return new AutoValue_LayoutResponse[size];
    }
  };

  AutoValue_LayoutResponse(Layout layout) {
    super(layout);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(this.layout(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
