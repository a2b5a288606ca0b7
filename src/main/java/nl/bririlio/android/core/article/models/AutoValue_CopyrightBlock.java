package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_CopyrightBlock extends $AutoValue_CopyrightBlock {
  public static final Parcelable.Creator<AutoValue_CopyrightBlock> CREATOR = new Parcelable.Creator<AutoValue_CopyrightBlock>() {
    @Override
    public AutoValue_CopyrightBlock createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel's order: type with no flag, then for each of
      // textPhoto, text and url a flag and, when present, the string.
      return new AutoValue_CopyrightBlock(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_CopyrightBlock[] newArray(int size) {
      return new AutoValue_CopyrightBlock[size];
    }
  };

  AutoValue_CopyrightBlock(String type, @Nullable String textPhoto, @Nullable String text,
      @Nullable String url) {
    super(type, textPhoto, text, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // Flag 0 means a string follows and 1 means null; for example, textPhoto null, text "x" and
    // url null write type, 1, 0, "x", 1.
    if (textPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(textPhoto());
    }
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
