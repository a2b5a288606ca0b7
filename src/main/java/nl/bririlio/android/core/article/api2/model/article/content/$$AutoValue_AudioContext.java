/*
 * Immutable value holding an audio item's title, caption and id, all three required. The
 * constructor rejects any null, so the accessors, toString, equals and hashCode can use the fields
 * without null checks. equals and hashCode combine the same three fields in the same order, so
 * equal objects always get equal hashes.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AudioContext extends AudioContext {

  private final String title;

  private final String caption;

  private final String audioId;

  /**
   * Checks each argument in turn, so when several are null the exception names the first one
   * checked, which is title.
   */
  $$AutoValue_AudioContext(
      String title,
      String caption,
      String audioId) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (caption == null) {
      throw new NullPointerException("Null caption");
    }
    this.caption = caption;
    if (audioId == null) {
      throw new NullPointerException("Null audioId");
    }
    this.audioId = audioId;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("caption")
  @Override
  public String caption() {
    return caption;
  }

  /**
   * The serialized name is audio, which differs from the property name audioId.
   */
  @SerializedName("audio")
  @Override
  public String audioId() {
    return audioId;
  }

  @Override
  public String toString() {
    return "AudioContext{"
        + "title=" + title + ", "
        + "caption=" + caption + ", "
        + "audioId=" + audioId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioContext) {
      AudioContext that = (AudioContext) o;
      return this.title.equals(that.title())
          && this.caption.equals(that.caption())
          && this.audioId.equals(that.audioId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= caption.hashCode();
    h$ *= 1000003;
    h$ ^= audioId.hashCode();
    return h$;
  }

}
