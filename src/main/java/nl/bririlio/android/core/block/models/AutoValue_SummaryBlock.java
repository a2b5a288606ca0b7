/*
 * Moves a summary block through an Android Parcel. The title is written behind a null marker (1
 * for null, 0 for present), then come the bullet list, the section as a nested Parcelable and the
 * type. CREATOR reads them back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SummaryBlock extends $AutoValue_SummaryBlock {
  public static final Parcelable.Creator<AutoValue_SummaryBlock> CREATOR
      = new Parcelable.Creator<AutoValue_SummaryBlock>() {
        @Override
        public AutoValue_SummaryBlock createFromParcel(Parcel in) {
            return new AutoValue_SummaryBlock(
                in.readInt() == 0 ? in.readString() : null,
                in.readArrayList(SummaryBlock.class.getClassLoader()),
                in.<Section>readParcelable(SummaryBlock.class.getClassLoader()),
                in.readString()
            );
        }

        @Override
        public AutoValue_SummaryBlock[] newArray(int size) {
            return new AutoValue_SummaryBlock[size];
        }
      };

  AutoValue_SummaryBlock(
      String title,
      List<String> bullets,
      Section section,
      String type) {
    super(title, bullets, section, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the title gets a marker. For example, a null title writes [1] and the bullets list
    // follows at once.
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    // Read back with readArrayList using SummaryBlock's class loader, which the section also uses.
    dest.writeList(bullets());
    dest.writeParcelable(section(), flags);
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
