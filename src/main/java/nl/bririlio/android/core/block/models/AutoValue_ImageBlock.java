/*
 * Parcel support for ImageBlock: writeToParcel emits type and mediaId as plain strings, then id
 * and title behind presence flags. CREATOR reads the same sequence back into an
 * AutoValue_ImageBlock.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_ImageBlock extends $AutoValue_ImageBlock {
  public static final Parcelable.Creator<AutoValue_ImageBlock> CREATOR = new Parcelable.Creator<AutoValue_ImageBlock>() {
    @Override
    public AutoValue_ImageBlock createFromParcel(Parcel in) {
      return new AutoValue_ImageBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_ImageBlock[] newArray(int size) {
      return new AutoValue_ImageBlock[size];
    }
  };

  AutoValue_ImageBlock(String type, String mediaId, @Nullable String id, @Nullable String title) {
    super(type, mediaId, id, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(mediaId());
    // Flag 0 comes before a present value, and 1 stands alone for null. For example, a null id and
    // the title "x" write 1, 0, "x".
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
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
