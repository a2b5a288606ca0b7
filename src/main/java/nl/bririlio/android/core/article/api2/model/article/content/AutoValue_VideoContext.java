/*
 * Parcels a VideoContext as two strings, video then title, and CREATOR reads them back in that
 * order to rebuild it.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoContext extends $AutoValue_VideoContext {
  public static final Parcelable.Creator<AutoValue_VideoContext> CREATOR = new Parcelable.Creator<AutoValue_VideoContext>() {
    @Override
    public AutoValue_VideoContext createFromParcel(Parcel in) {
      return new AutoValue_VideoContext(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_VideoContext[] newArray(int size) {
      return new AutoValue_VideoContext[size];
    }
  };

  AutoValue_VideoContext(String video, String title) {
    super(video, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here fixes the parcel layout that createFromParcel relies on.
    dest.writeString(video());
    dest.writeString(title());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
