/*
 * Lets the comments model travel inside an Android Parcel. writeToParcel flattens the total count,
 * the components URL and the featured-comment list, in that order. CREATOR rebuilds an instance by
 * reading the same values back in the same order. Each of the two nullable fields is preceded by
 * an int flag: 0 means a value follows, 1 means null and nothing follows.
 */
package nl.bririlio.android.core.block.api2.model.nujij;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Comments extends $AutoValue_Comments {

  public static final Parcelable.Creator<AutoValue_Comments> CREATOR =
      new Parcelable.Creator<AutoValue_Comments>() {
        @Override
        public AutoValue_Comments createFromParcel(Parcel in) {
          // The reads must mirror writeToParcel exactly. For example, flag 0 then 42 yields a
          // totalCount of 42, while flag 1 yields null and consumes no further int for that field.
          return new AutoValue_Comments(
              in.readInt() == 0 ? (Integer) in.readInt() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readArrayList(Comments.class.getClassLoader()));
        }

        @Override
        public AutoValue_Comments[] newArray(int size) {
          return new AutoValue_Comments[size];
        }
      };

  AutoValue_Comments(
      Integer totalCount,
      String componentsUrl,
      List<FeaturedComment> featuredComments) {
    super(totalCount, componentsUrl, featuredComments);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is needed because Parcel.writeInt cannot carry a null Integer. Reordering these
    // blocks without changing createFromParcel would shift every later read.
    if (totalCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(totalCount());
    }
    if (componentsUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(componentsUrl());
    }
    dest.writeList(featuredComments());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
