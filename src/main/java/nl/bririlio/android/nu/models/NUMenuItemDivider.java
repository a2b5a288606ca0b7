/*
 * Menu entry with no fields of its own, built with the no-arg constructor. Its parcel methods
 * write and read nothing, so a divider taken from a parcel is the same as a newly built one.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * NUMenuItemDivider model.
 */
public class NUMenuItemDivider extends NUMenuItemBase {

  public static final Parcelable.Creator<NUMenuItemDivider> CREATOR = new Parcelable.Creator<NUMenuItemDivider>() {
    @Override
    public NUMenuItemDivider createFromParcel(Parcel in) {
      return new NUMenuItemDivider(in);
    }

    @Override
    public NUMenuItemDivider[] newArray(int size) {
      return new NUMenuItemDivider[size];
    }
  };

  public NUMenuItemDivider(Parcel in) {
    // Not implemented for this model.
  }

  public NUMenuItemDivider() {
    super();
  }

  @Override
  protected void parseJson(JSONObject jsonObject) {
    // Not implemented for this model.
  }

  @Override
  public boolean isValid() {
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Not implemented for this model.
  }
}
