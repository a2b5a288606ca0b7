/*
 * Parcel support for QuoteBlock: type, id, text and author are written in constructor order and
 * read back through CREATOR in that order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_QuoteBlock extends $AutoValue_QuoteBlock {
  public static final Parcelable.Creator<AutoValue_QuoteBlock> CREATOR = new Parcelable.Creator<AutoValue_QuoteBlock>() {
    @Override
    public AutoValue_QuoteBlock createFromParcel(Parcel in) {
      return new AutoValue_QuoteBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString()
      );
    }
    @Override
    public AutoValue_QuoteBlock[] newArray(int size) {
      return new AutoValue_QuoteBlock[size];
    }
  };

  AutoValue_QuoteBlock(String type, String id, @Nullable String text, String author) {
    super(type, id, text, author);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    // Only text is nullable, so only text carries a flag. A null text writes just 1, and the
    // reader's next readString then returns author, which keeps the two sides aligned.
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
    dest.writeString(author());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
