/*
 * Parcel support for InlineVideoBlock: type and id are written as plain strings and title behind a
 * presence flag, and CREATOR reads the same three values back in that order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_InlineVideoBlock extends $AutoValue_InlineVideoBlock {
  public static final Parcelable.Creator<AutoValue_InlineVideoBlock> CREATOR = new Parcelable.Creator<AutoValue_InlineVideoBlock>() {
    @Override
    public AutoValue_InlineVideoBlock createFromParcel(Parcel in) {
      return new AutoValue_InlineVideoBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_InlineVideoBlock[] newArray(int size) {
      return new AutoValue_InlineVideoBlock[size];
    }
  };

  AutoValue_InlineVideoBlock(String type, String id, @Nullable String title) {
    super(type, id, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    // A null title writes only the int 1. A present title writes 0 followed by the string, which
    // the reader's in.readInt() == 0 test expects before calling readString.
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
