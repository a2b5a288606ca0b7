package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.models.Section;

/**
 * Concrete parcelable sponsor block that writes its Section as a nested Parcelable and then the
 * type string, and rebuilds both in the same order through CREATOR.
 */
final class AutoValue_SponsorBlock extends $AutoValue_SponsorBlock {

  AutoValue_SponsorBlock(
      Section section,
      String type) {
    super(section, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(section(), flags);
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_SponsorBlock> CREATOR =
      new Parcelable.Creator<AutoValue_SponsorBlock>() {
        @Override
        public AutoValue_SponsorBlock createFromParcel(Parcel in) {
          // The Section is read with SponsorBlock's class loader, which must be able to load the
          // concrete Section class that was written, or unparcelling fails.
          return new AutoValue_SponsorBlock((Section)in.readParcelable(SponsorBlock.class.getClassLoader()),
              (String)in.readString());
        }

        @Override
        public AutoValue_SponsorBlock[] newArray(int size) {
          return new AutoValue_SponsorBlock[size];
        }
      };

}
