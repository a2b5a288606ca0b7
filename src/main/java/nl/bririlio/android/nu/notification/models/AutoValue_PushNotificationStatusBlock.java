/*
 * Makes a push notification status block Parcelable, writing and reading its id, its type and its
 * channel-enabled flag in one fixed order.
 */
package nl.bririlio.android.nu.notification.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Override;
import java.lang.String;

final class AutoValue_PushNotificationStatusBlock extends $AutoValue_PushNotificationStatusBlock {
  public static final Parcelable.Creator<AutoValue_PushNotificationStatusBlock> CREATOR = new Parcelable.Creator<AutoValue_PushNotificationStatusBlock>() {
    @Override
    public AutoValue_PushNotificationStatusBlock createFromParcel(Parcel in) {
      // Reads in writeToParcel's order: id, then type, then the flag as an int, where only 1 gives
      // true.
      return new AutoValue_PushNotificationStatusBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 1
      );
    }
    @Override
    public AutoValue_PushNotificationStatusBlock[] newArray(int size) {
      return new AutoValue_PushNotificationStatusBlock[size];
    }
  };

  AutoValue_PushNotificationStatusBlock(String id, String type, boolean isChannelEnabled) {
    super(id, type, isChannelEnabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    // The flag is written as 1 for true and 0 for false, which is what createFromParcel compares
    // against.
    dest.writeInt(isChannelEnabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
