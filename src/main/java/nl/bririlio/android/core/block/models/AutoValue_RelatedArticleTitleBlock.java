/*
 * Moves a related-article title block through an Android Parcel. slug and source may be null, so
 * each is preceded by a marker int: 1 for null, 0 for a value that follows. The other fields are
 * written directly. CREATOR must read in exactly the write order, or every later field shifts.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

final class AutoValue_RelatedArticleTitleBlock extends $AutoValue_RelatedArticleTitleBlock {
  public static final Parcelable.Creator<AutoValue_RelatedArticleTitleBlock> CREATOR
      = new Parcelable.Creator<AutoValue_RelatedArticleTitleBlock>() {
        @Override
        public AutoValue_RelatedArticleTitleBlock createFromParcel(Parcel in) {
            // Each marker is read just before the value it guards. A marker of 0 reads the string
            // or Source name that follows. A marker of 1 reads nothing more, so the field stays
            // null and the next read starts at the following field.
            return new AutoValue_RelatedArticleTitleBlock(
                in.<TrackingInfo>readParcelable(RelatedArticleTitleBlock.class.getClassLoader()),
                in.readString(),
                Enum.valueOf(TrackingSlug.class, in.readString()),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt(),
                in.readString(),
                in.readInt() == 0 ? Enum.valueOf(Source.class, in.readString()) : null
            );
        }

        @Override
        public AutoValue_RelatedArticleTitleBlock[] newArray(int size) {
            return new AutoValue_RelatedArticleTitleBlock[size];
        }
      };

  AutoValue_RelatedArticleTitleBlock(
      TrackingInfo trackingInfo,
      String title,
      TrackingSlug trackingSlug,
      String slug,
      int color,
      String type,
      Source source) {
    super(trackingInfo, title, trackingSlug, slug, color, type, source);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(trackingInfo(), flags);
    dest.writeString(title());
    dest.writeString(trackingSlug().name());
    // For example, a null slug writes just [1], while slug "x" writes [0, "x"].
    if (slug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(slug());
    }
    dest.writeInt(color());
    dest.writeString(type());
    // The source follows the same marker scheme, and only its constant name is stored.
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(source().name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
