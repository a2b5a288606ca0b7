/*
 * Parcelable form of an article link context, which carries a numeric article id as a long after
 * the type, style, private flag and title; CREATOR reads the values back in the order
 * writeToParcel writes them.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;
import nl.bririlio.android.core.block.models.LinkType;

final class AutoValue_LinkContextArticle extends $AutoValue_LinkContextArticle {
  public static final Parcelable.Creator<AutoValue_LinkContextArticle> CREATOR = new Parcelable.Creator<AutoValue_LinkContextArticle>() {
    @Override
    public AutoValue_LinkContextArticle createFromParcel(Parcel in) {
      // LinkStyle is read with this class's loader so its Parcelable creator can be found, and a
      // null style written by writeParcelable comes back as null.
      return new AutoValue_LinkContextArticle(
          Enum.valueOf(LinkType.class, in.readString()),
          (LinkStyle) in.readParcelable(LinkContextArticle.class.getClassLoader()),
          in.readInt() == 1,
          in.readString(),
          in.readLong()
      );
    }
    @Override
    public AutoValue_LinkContextArticle[] newArray(int size) {
      return new AutoValue_LinkContextArticle[size];
    }
  };

  AutoValue_LinkContextArticle(LinkType type, LinkStyle style, boolean isPrivate, String title,
      long article) {
    super(type, style, isPrivate, title, article);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(((Enum<?>) type()).name());
    dest.writeParcelable(style(), flags);
    dest.writeInt(isPrivate() ? 1 : 0);
    dest.writeString(title());
    dest.writeLong(article());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
