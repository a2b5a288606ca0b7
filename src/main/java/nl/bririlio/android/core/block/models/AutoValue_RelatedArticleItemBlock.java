/*
 * Moves a related-article item block through an Android Parcel. writeToParcel writes the tracking
 * info and content item as nested Parcelables, the divider flag as 1 or 0, then the color, the
 * tracking slug's constant name and the type. CREATOR reads each value back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RelatedArticleItemBlock extends $AutoValue_RelatedArticleItemBlock {
  public static final Parcelable.Creator<AutoValue_RelatedArticleItemBlock> CREATOR
      = new Parcelable.Creator<AutoValue_RelatedArticleItemBlock>() {
        @Override
        public AutoValue_RelatedArticleItemBlock createFromParcel(Parcel in) {
            // Both nested Parcelables load with RelatedArticleItemBlock's class loader. The
            // divider is true only when the stored int is 1, and the slug is restored from its
            // constant name.
            return new AutoValue_RelatedArticleItemBlock(
                in.<TrackingInfo>readParcelable(RelatedArticleItemBlock.class.getClassLoader()),
                in.<SimpleContentItemViewModel>readParcelable(RelatedArticleItemBlock.class.getClassLoader()),
                in.readInt() == 1,
                in.readInt(),
                Enum.valueOf(TrackingSlug.class, in.readString()),
                in.readString()
            );
        }

        @Override
        public AutoValue_RelatedArticleItemBlock[] newArray(int size) {
            return new AutoValue_RelatedArticleItemBlock[size];
        }
      };

  AutoValue_RelatedArticleItemBlock(
      TrackingInfo trackingInfo,
      SimpleContentItemViewModel contentItemViewModel,
      boolean hasDivider,
      int color,
      TrackingSlug trackingSlug,
      String type) {
    super(trackingInfo, contentItemViewModel, hasDivider, color, trackingSlug, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(trackingInfo(), flags);
    dest.writeParcelable(contentItemViewModel(), flags);
    // Encodes the boolean as 1 for true and 0 for false, matching the == 1 test in
    // createFromParcel.
    dest.writeInt(hasDivider() ? 1 : 0);
    dest.writeInt(color());
    // trackingSlug must be non-null, since its name() is written and later parsed back with
    // Enum.valueOf.
    dest.writeString(trackingSlug().name());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
