/*
 * Parcel support for QuestionBlock: five strings, type, title, description, linkText and url, are
 * written in constructor order, and CREATOR reads them back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_QuestionBlock extends $AutoValue_QuestionBlock {
  public static final Parcelable.Creator<AutoValue_QuestionBlock> CREATOR = new Parcelable.Creator<AutoValue_QuestionBlock>() {
    @Override
    public AutoValue_QuestionBlock createFromParcel(Parcel in) {
      return new AutoValue_QuestionBlock(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_QuestionBlock[] newArray(int size) {
      return new AutoValue_QuestionBlock[size];
    }
  };

  AutoValue_QuestionBlock(String type, String title, String description, String linkText,
      String url) {
    super(type, title, description, linkText, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every property goes straight through writeString with no presence flag because none is
    // declared nullable, and the reader uses one readString per property.
    dest.writeString(type());
    dest.writeString(title());
    dest.writeString(description());
    dest.writeString(linkText());
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
