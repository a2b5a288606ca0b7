/*
 * Parcel support for MoreBlock: type as a plain string, title and url each behind a presence flag,
 * then color as an int. CREATOR reads them back in the same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_MoreBlock extends $AutoValue_MoreBlock {
  public static final Parcelable.Creator<AutoValue_MoreBlock> CREATOR = new Parcelable.Creator<AutoValue_MoreBlock>() {
    @Override
    public AutoValue_MoreBlock createFromParcel(Parcel in) {
      return new AutoValue_MoreBlock(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt()
      );
    }
    @Override
    public AutoValue_MoreBlock[] newArray(int size) {
      return new AutoValue_MoreBlock[size];
    }
  };

  AutoValue_MoreBlock(String type, @Nullable String title, @Nullable String url, int color) {
    super(type, title, url, color);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    // color is written last with no flag because an int cannot be null. For example, a null title,
    // url "u" and color 5 write type, 1, 0, "u", 5.
    dest.writeInt(color());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
