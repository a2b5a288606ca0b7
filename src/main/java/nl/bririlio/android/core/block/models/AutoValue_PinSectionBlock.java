/*
 * Parcel support for PinSectionBlock: writeToParcel writes its eight properties in constructor
 * order, with only logoMediaId preceded by a presence flag. CREATOR reads them back in that order
 * to build an AutoValue_PinSectionBlock.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_PinSectionBlock extends $AutoValue_PinSectionBlock {
  public static final Parcelable.Creator<AutoValue_PinSectionBlock> CREATOR = new Parcelable.Creator<AutoValue_PinSectionBlock>() {
    @Override
    public AutoValue_PinSectionBlock createFromParcel(Parcel in) {
      return new AutoValue_PinSectionBlock(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt()
      );
    }
    @Override
    public AutoValue_PinSectionBlock[] newArray(int size) {
      return new AutoValue_PinSectionBlock[size];
    }
  };

  AutoValue_PinSectionBlock(String type, String label, String name, String sectionSlug,
      @Nullable String logoMediaId, String pinTextPopup, String pinTextInline,
      int pinPopupArticleViews) {
    super(type, label, name, sectionSlug, logoMediaId, pinTextPopup, pinTextInline, pinPopupArticleViews);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(label());
    dest.writeString(name());
    dest.writeString(sectionSlug());
    // Flag 0 is followed by the logoMediaId string, and flag 1 stands alone for null. The reader
    // turns a 1 back into null without calling readString.
    if (logoMediaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(logoMediaId());
    }
    dest.writeString(pinTextPopup());
    dest.writeString(pinTextInline());
    // pinPopupArticleViews is a plain int, written last and read last with readInt.
    dest.writeInt(pinPopupArticleViews());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
