/*
 * Adds Parcelable support to ContributionContext: writeToParcel stores description, linkText and
 * title as strings, and CREATOR rebuilds the value from them.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContributionContext extends $AutoValue_ContributionContext {
  public static final Parcelable.Creator<AutoValue_ContributionContext> CREATOR = new Parcelable.Creator<AutoValue_ContributionContext>() {
    @Override
    public AutoValue_ContributionContext createFromParcel(Parcel in) {
      // The three readString calls match the write order description, linkText, title, so a change
      // to one side has to be made on the other too.
      return new AutoValue_ContributionContext(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_ContributionContext[] newArray(int size) {
      return new AutoValue_ContributionContext[size];
    }
  };

  AutoValue_ContributionContext(String description, String linkText, String title) {
    super(description, linkText, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(description());
    dest.writeString(linkText());
    dest.writeString(title());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
