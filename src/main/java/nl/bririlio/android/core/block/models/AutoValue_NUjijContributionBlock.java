/*
 * Parcel support for NUjijContributionBlock. Its four string properties, type, title, description
 * and linkText, are written with writeString in that order, and CREATOR reads them back in the
 * same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NUjijContributionBlock extends $AutoValue_NUjijContributionBlock {
  public static final Parcelable.Creator<AutoValue_NUjijContributionBlock> CREATOR = new Parcelable.Creator<AutoValue_NUjijContributionBlock>() {
    @Override
    public AutoValue_NUjijContributionBlock createFromParcel(Parcel in) {
      return new AutoValue_NUjijContributionBlock(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_NUjijContributionBlock[] newArray(int size) {
      return new AutoValue_NUjijContributionBlock[size];
    }
  };

  AutoValue_NUjijContributionBlock(String type, String title, String description, String linkText) {
    super(type, title, description, linkText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // There are no presence flags here because none of the four properties is declared nullable,
    // so each takes exactly one string slot.
    dest.writeString(type());
    dest.writeString(title());
    dest.writeString(description());
    dest.writeString(linkText());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
