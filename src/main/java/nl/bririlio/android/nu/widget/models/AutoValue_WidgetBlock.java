/*
 * Concrete Parcelable form of WidgetBlock, which has no properties to carry, so writing to a
 * parcel stores nothing.
 */
package nl.bririlio.android.nu.widget.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WidgetBlock extends $AutoValue_WidgetBlock {
  AutoValue_WidgetBlock() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  /**
   * Reads nothing from the parcel and builds a fresh instance, whose construction runs the
   * WidgetBlock constructor and its injection again.
   */
  public static final Parcelable.Creator<AutoValue_WidgetBlock> CREATOR = new Parcelable.Creator<AutoValue_WidgetBlock>() {
    @Override
    public AutoValue_WidgetBlock createFromParcel(Parcel in) {
      return new AutoValue_WidgetBlock();
    }

    @Override
    public AutoValue_WidgetBlock[] newArray(int size) {
      return new AutoValue_WidgetBlock[size];
    }
  };

}
