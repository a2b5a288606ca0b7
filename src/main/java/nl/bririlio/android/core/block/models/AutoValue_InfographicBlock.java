/*
 * Parcel support for InfographicBlock: writeToParcel emits ten properties in constructor order,
 * and CREATOR reads them back in the same order to build an AutoValue_InfographicBlock. The Parcel
 * carries no keys, so adding, removing or reordering a property means changing both sides
 * together.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_InfographicBlock extends $AutoValue_InfographicBlock {
  public static final Parcelable.Creator<AutoValue_InfographicBlock> CREATOR = new Parcelable.Creator<AutoValue_InfographicBlock>() {
    @Override
    public AutoValue_InfographicBlock createFromParcel(Parcel in) {
      return new AutoValue_InfographicBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_InfographicBlock[] newArray(int size) {
      return new AutoValue_InfographicBlock[size];
    }
  };

  AutoValue_InfographicBlock(String type, String id, @Nullable String heightPx, String title,
      String infographicUrl, @Nullable String infographicLightThemeUrl,
      @Nullable String infographicDarkThemeUrl, String componentUrl, String copyright,
      @Nullable String mediaId) {
    super(type, id, heightPx, title, infographicUrl, infographicLightThemeUrl, infographicDarkThemeUrl, componentUrl, copyright, mediaId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    // Only heightPx, the two themed URLs and mediaId carry a presence flag (0 then the string, or
    // just 1 for null). The other six go through writeString directly.
    if (heightPx() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(heightPx());
    }
    dest.writeString(title());
    dest.writeString(infographicUrl());
    // Each nullable field gets its own flag. A light URL with no dark URL writes 0, the light
    // string, then 1, and the reader sets the dark URL to null.
    if (infographicLightThemeUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(infographicLightThemeUrl());
    }
    if (infographicDarkThemeUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(infographicDarkThemeUrl());
    }
    dest.writeString(componentUrl());
    dest.writeString(copyright());
    if (mediaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
