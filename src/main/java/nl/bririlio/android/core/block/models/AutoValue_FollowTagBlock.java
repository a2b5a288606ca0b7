/*
 * Writes a follow-tag block into an Android Parcel and rebuilds it from one. The values are four
 * text strings, the tag, an optional id, the event category and type, and the block type, in that
 * order on both sides.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.Tag;

final class AutoValue_FollowTagBlock extends $AutoValue_FollowTagBlock {
  public static final Parcelable.Creator<AutoValue_FollowTagBlock> CREATOR =
      new Parcelable.Creator<AutoValue_FollowTagBlock>() {
        @Override
        public AutoValue_FollowTagBlock createFromParcel(Parcel in) {
          // The id is preceded by a marker int: 0 means a string follows, 1 means null and no
          // string follows. The two enums come back by name through Enum.valueOf, which throws
          // IllegalArgumentException for a name not in the enum.
          return new AutoValue_FollowTagBlock(
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              (Tag) in.readParcelable(FollowTagBlock.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              Enum.valueOf(TagsEventCategory.class, in.readString()),
              Enum.valueOf(TagsEventType.class, in.readString()),
              in.readString());
        }

        @Override
        public AutoValue_FollowTagBlock[] newArray(int size) {
          return new AutoValue_FollowTagBlock[size];
        }
      };

  AutoValue_FollowTagBlock(
      String titleFollowed,
      String bodyFollowed,
      String bodyUnfollowed,
      String titleUnfollowed,
      Tag tag,
      String id,
      TagsEventCategory eventCategory,
      TagsEventType eventType,
      String type) {
    super(
        titleFollowed,
        bodyFollowed,
        bodyUnfollowed,
        titleUnfollowed,
        tag,
        id,
        eventCategory,
        eventType,
        type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(titleFollowed());
    dest.writeString(bodyFollowed());
    dest.writeString(bodyUnfollowed());
    dest.writeString(titleUnfollowed());
    dest.writeParcelable(tag(), flags);
    // Marker for the nullable id, matching the check in createFromParcel.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    // eventCategory and eventType must be non-null here, since their name() is what gets stored.
    dest.writeString(eventCategory().name());
    dest.writeString(eventType().name());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
