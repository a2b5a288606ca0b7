/*
 * Makes AudioContext values Parcelable by writing title, caption and audioId as three strings,
 * then reading them back in the same order through CREATOR.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AudioContext extends $AutoValue_AudioContext {
  public static final Parcelable.Creator<AutoValue_AudioContext> CREATOR = new Parcelable.Creator<AutoValue_AudioContext>() {
    @Override
    public AutoValue_AudioContext createFromParcel(Parcel in) {
      // The reads must follow writeToParcel's order exactly; swapping two of them would silently
      // swap, for example, title and caption rather than fail.
      return new AutoValue_AudioContext(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_AudioContext[] newArray(int size) {
      return new AutoValue_AudioContext[size];
    }
  };

  AutoValue_AudioContext(String title, String caption, String audioId) {
    super(title, caption, audioId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(caption());
    dest.writeString(audioId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
