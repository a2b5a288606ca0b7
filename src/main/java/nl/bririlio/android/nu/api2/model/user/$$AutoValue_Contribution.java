/*
 * Holds an immutable contribution with an optional article id, optional text and a required media
 * list, with value semantics and a builder. The Builder collects the same three properties,
 * toBuilder seeds one from an existing value, and build() checks that media was set before
 * constructing an AutoValue_Contribution. A change therefore produces a new instance and leaves
 * the original as it was.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_Contribution extends Contribution {

  private final String articleId;

  private final String text;

  private final List<ContributionMedia> media;

  $$AutoValue_Contribution(
      @Nullable String articleId,
      @Nullable String text,
      List<ContributionMedia> media) {
    // articleId and text are stored even when null; only media is rejected when null.
    this.articleId = articleId;
    this.text = text;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
  }

  @Nullable
  @SerializedName("article_id")
  @Override
  public String articleId() {
    return articleId;
  }

  @Nullable
  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("media")
  @Override
  public List<ContributionMedia> media() {
    return media;
  }

  @Override
  public String toString() {
    return "Contribution{"
        + "articleId=" + articleId + ", "
        + "text=" + text + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Contribution) {
      Contribution that = (Contribution) o;
      // articleId and text are compared null-safely, so two nulls match; media is compared
      // directly because it can never be null here.
      return (this.articleId == null ? that.articleId() == null : this.articleId.equals(that.articleId()))
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && this.media.equals(that.media());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Null optional fields add 0, so a contribution with no article id and no text hashes from
    // media alone.
    h$ ^= (articleId == null) ? 0 : articleId.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= media.hashCode();
    return h$;
  }

  /**
   * Returns a new Builder holding this value's three properties, so setting fields on it and
   * calling build() yields a changed copy. The media list is shared by reference with the new
   * value, not copied.
   */
  @Override
  public Contribution.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends Contribution.Builder {
    private String articleId;
    private String text;
    private List<ContributionMedia> media;
    /**
     * Starts with every property null, so media must be set before build() succeeds.
     */
    Builder() {
    }
    private Builder(Contribution source) {
      this.articleId = source.articleId();
      this.text = source.text();
      this.media = source.media();
    }
    @Override
    public Contribution.Builder articleId(@Nullable String articleId) {
      this.articleId = articleId;
      return this;
    }
    @Override
    public Contribution.Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }
    @Override
    public Contribution.Builder media(List<ContributionMedia> media) {
      // Rejects null when the value is set, so the exception points at the caller that passed it
      // rather than at build().
      if (media == null) {
        throw new NullPointerException("Null media");
      }
      this.media = media;
      return this;
    }
    @Override
    public Contribution build() {
      // Collects the names of unset required properties into one message. media is the only one,
      // so an unset media gives "Missing required properties: media", with the space coming from
      // the appended " media".
      String missing = "";
      if (this.media == null) {
        missing += " media";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The values pass through the constructor chain, which checks media for null again.
      return new AutoValue_Contribution(
          this.articleId,
          this.text,
          this.media);
    }
  }
}
