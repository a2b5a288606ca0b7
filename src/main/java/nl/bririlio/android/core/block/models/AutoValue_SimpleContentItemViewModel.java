/*
 * Parcel support for SimpleContentItemViewModel's twenty-three properties, written in constructor
 * order by writeToParcel and read back in that order by CREATOR. It mixes several encodings:
 * nested Parcelable objects, Date values through Java serialization, enums by constant name,
 * booleans as 1 or 0 ints, and a presence flag before modelId and publishedAt. The reader must
 * apply the matching Parcel call at each position, or every later value comes from the wrong slot.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.ItemType;

final class AutoValue_SimpleContentItemViewModel extends $AutoValue_SimpleContentItemViewModel {
  public static final Parcelable.Creator<AutoValue_SimpleContentItemViewModel> CREATOR = new Parcelable.Creator<AutoValue_SimpleContentItemViewModel>() {
    @Override
    public AutoValue_SimpleContentItemViewModel createFromParcel(Parcel in) {
      // readParcelable uses the class loader of SimpleContentItemViewModel to find the
      // TrackingInfo and Section classes, and the casts rely on the writer having stored those
      // types at these positions.
      return new AutoValue_SimpleContentItemViewModel(
          (TrackingInfo) in.readParcelable(SimpleContentItemViewModel.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          Enum.valueOf(ItemType.class, in.readString()),
          (Date) in.readSerializable(),
          Enum.valueOf(ContentItemViewModel.ViewType.class, in.readString()),
          in.readInt() == 0 ? in.readString() : null,
          (Section) in.readParcelable(SimpleContentItemViewModel.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (Date) in.readSerializable() : null
      );
    }
    @Override
    public AutoValue_SimpleContentItemViewModel[] newArray(int size) {
      return new AutoValue_SimpleContentItemViewModel[size];
    }
  };

  AutoValue_SimpleContentItemViewModel(@Nullable TrackingInfo trackingInfo, String mediaId,
      String trackingId, int index, boolean asVideo, boolean asAudio, boolean needsDurationLabel,
      ItemType modelType, Date updatedAt, ContentItemViewModel.ViewType viewType,
      @Nullable String modelId, Section activeSection, String label, String imageUrl,
      boolean isRecommended, boolean isBookmarked, int highlightColor, String url, int commentCount,
      String title, String durationAsLabel, String parentLayout, @Nullable Date publishedAt) {
    super(trackingInfo, mediaId, trackingId, index, asVideo, asAudio, needsDurationLabel, modelType, updatedAt, viewType, modelId, activeSection, label, imageUrl, isRecommended, isBookmarked, highlightColor, url, commentCount, title, durationAsLabel, parentLayout, publishedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // trackingInfo is nullable yet needs no flag of its own, because writeParcelable records a
    // null entry itself and readParcelable returns null for it.
    dest.writeParcelable(trackingInfo(), flags);
    dest.writeString(mediaId());
    dest.writeString(trackingId());
    dest.writeInt(index());
    dest.writeInt(asVideo() ? 1 : 0);
    dest.writeInt(asAudio() ? 1 : 0);
    dest.writeInt(needsDurationLabel() ? 1 : 0);
    // ItemType and ViewType are stored by constant name and restored through Enum.valueOf, which
    // throws for a name that is not a constant.
    dest.writeString(((Enum<?>) modelType()).name());
    // updatedAt is written by writeSerializable with no flag, while publishedAt below gets one.
    // The Date goes through Java serialization and is cast back on read.
    dest.writeSerializable(updatedAt());
    dest.writeString(((Enum<?>) viewType()).name());
    if (modelId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(modelId());
    }
    dest.writeParcelable(activeSection(), flags);
    dest.writeString(label());
    dest.writeString(imageUrl());
    dest.writeInt(isRecommended() ? 1 : 0);
    dest.writeInt(isBookmarked() ? 1 : 0);
    dest.writeInt(highlightColor());
    dest.writeString(url());
    dest.writeInt(commentCount());
    dest.writeString(title());
    dest.writeString(durationAsLabel());
    dest.writeString(parentLayout());
    if (publishedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(publishedAt());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
