/*
 * Parcelable form of a toast context holding four strings (title, checksum, text and version),
 * which writeToParcel writes and CREATOR reads back in that fixed order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ToastContext extends $AutoValue_ToastContext {
  public static final Parcelable.Creator<AutoValue_ToastContext> CREATOR = new Parcelable.Creator<AutoValue_ToastContext>() {
    @Override
    public AutoValue_ToastContext createFromParcel(Parcel in) {
      // All four values are strings, so only their position tells them apart; the argument order
      // here must keep matching both the constructor and writeToParcel.
      return new AutoValue_ToastContext(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_ToastContext[] newArray(int size) {
      return new AutoValue_ToastContext[size];
    }
  };

  AutoValue_ToastContext(String title, String checksum, String text, String version) {
    super(title, checksum, text, version);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(checksum());
    dest.writeString(text());
    dest.writeString(version());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
