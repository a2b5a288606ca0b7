/*
 * Parcel support for LinkBlock's nineteen properties: writeToParcel writes them in constructor
 * order, and CREATOR reads them back in that same order into an AutoValue_LinkBlock. The Parcel
 * holds raw values with no keys, so every change to one side must be mirrored in the other.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_LinkBlock extends $AutoValue_LinkBlock {
  public static final Parcelable.Creator<AutoValue_LinkBlock> CREATOR = new Parcelable.Creator<AutoValue_LinkBlock>() {
    @Override
    public AutoValue_LinkBlock createFromParcel(Parcel in) {
      // Nullable strings arrive as a flag followed by an optional string, and booleans arrive as
      // an int where only 1 means true. linkType arrives as its constant name and becomes a
      // LinkType again through Enum.valueOf, which throws IllegalArgumentException for a name that
      // is not a constant.
      return new AutoValue_LinkBlock(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          Enum.valueOf(LinkType.class, in.readString()),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt()
      );
    }
    @Override
    public AutoValue_LinkBlock[] newArray(int size) {
      return new AutoValue_LinkBlock[size];
    }
  };

  AutoValue_LinkBlock(String type, @Nullable String id, @Nullable String url, boolean isPrivate,
      @Nullable String section, @Nullable String itemId, LinkType linkType, @Nullable String text,
      String androidAppId, String iosAppScheme, boolean newWindow, int matchId,
      @Nullable String slug, long articleId, int competitionId, String style, String template,
      @Nullable String mediaId, int logoId) {
    super(type, id, url, isPrivate, section, itemId, linkType, text, androidAppId, iosAppScheme, newWindow, matchId, slug, articleId, competitionId, style, template, mediaId, logoId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    // Booleans are stored as 1 or 0 in an int, and the reader compares with 1.
    dest.writeInt(isPrivate() ? 1 : 0);
    if (section() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(section());
    }
    if (itemId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(itemId());
    }
    // The enum is stored by name rather than ordinal, so reordering LinkType constants does not
    // change what is read back, but renaming one does.
    dest.writeString(((Enum<?>) linkType()).name());
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
    dest.writeString(androidAppId());
    dest.writeString(iosAppScheme());
    dest.writeInt(newWindow() ? 1 : 0);
    dest.writeInt(matchId());
    if (slug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(slug());
    }
    // articleId is the only long and is written with writeLong. The reader must use readLong at
    // the matching position, or every later value shifts.
    dest.writeLong(articleId());
    dest.writeInt(competitionId());
    dest.writeString(style());
    dest.writeString(template());
    if (mediaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaId());
    }
    dest.writeInt(logoId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
