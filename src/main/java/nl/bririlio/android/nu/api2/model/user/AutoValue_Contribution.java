/*
 * Implements Parcelable for Contribution. writeToParcel writes each nullable string as an int
 * flag, 0 for present and 1 for null, followed by the string only when present. It then writes the
 * media list. CREATOR reads the same values back in the same order.
 */
package nl.bririlio.android.nu.api2.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Contribution extends $AutoValue_Contribution {


      public static final Parcelable.Creator<AutoValue_Contribution> CREATOR
          = new Parcelable.Creator<AutoValue_Contribution>() {
        @Override
        public AutoValue_Contribution createFromParcel(Parcel in) {
          // The reads must follow the write order exactly; for example, a null articleId is read
          // as flag 1 and consumes no string.
          return new AutoValue_Contribution(
                  in.readInt() == 0 ? in.readString() : null,
                  in.readInt() == 0 ? in.readString() : null,
                       in.readArrayList(Contribution.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_Contribution[] newArray(int size) {
          return new AutoValue_Contribution[size];
        }
      };



  AutoValue_Contribution(
      final String articleId,
      final String text,
      final List<ContributionMedia> media) {
    super(articleId, text, media);
  }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


      if (articleId() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeString(articleId());
      }

      if (text() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeString(text());
      }

      // The media list is read back by readArrayList using the Contribution class loader.
      dest.writeList(media());
    }
}
