/*
 * Holds a video reference string and a title, both required, as an immutable value with equality
 * and hashing over the pair.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_VideoContext extends VideoContext {

  private final String video;

  private final String title;

  /**
   * video is checked before title; a null in either throws, so no VideoContext exists without
   * both.
   */
  $$AutoValue_VideoContext(
      String video,
      String title) {
    if (video == null) {
      throw new NullPointerException("Null video");
    }
    this.video = video;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @SerializedName("video")
  @Override
  public String video() {
    return video;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "VideoContext{"
        + "video=" + video + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoContext) {
      VideoContext that = (VideoContext) o;
      // Plain equals on both strings works because the constructor has ruled out null.
      return this.video.equals(that.video())
          && this.title.equals(that.title());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The title's hash is XORed in last, with no final multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= video.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

}
