/*
 * Writes an HtmlBlock to an Android Parcel and rebuilds it through CREATOR, which must read values
 * in exactly the order writeToParcel writes them: type, id, html, url, aspectRatio, mediaId.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_HtmlBlock extends $AutoValue_HtmlBlock {
  public static final Parcelable.Creator<AutoValue_HtmlBlock> CREATOR = new Parcelable.Creator<AutoValue_HtmlBlock>() {
    @Override
    public AutoValue_HtmlBlock createFromParcel(Parcel in) {
      return new AutoValue_HtmlBlock(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_HtmlBlock[] newArray(int size) {
      return new AutoValue_HtmlBlock[size];
    }
  };

  AutoValue_HtmlBlock(String type, String id, String html, String url, @Nullable String aspectRatio,
      @Nullable String mediaId) {
    super(type, id, html, url, aspectRatio, mediaId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(html());
    dest.writeString(url());
    // aspectRatio and mediaId are each preceded by an int flag. 0 means a string follows; 1 means
    // the value was null and nothing follows, so the reader makes no readString call for it.
    if (aspectRatio() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(aspectRatio());
    }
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
