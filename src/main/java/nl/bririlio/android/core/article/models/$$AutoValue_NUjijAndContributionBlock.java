/*
 * Represents a NUjij and contribution block as an immutable value. The type and articleId are
 * required strings, the comment URL and article title are optional, and color, comment count and
 * the comments flag are primitives. It provides value-based equals, hashCode and toString. Its
 * Builder tracks which values were set and refuses to build until every non-nullable one is
 * present.
 */
package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_NUjijAndContributionBlock extends NUjijAndContributionBlock {

  private final String type;

  private final String commentUrl;

  private final int color;

  private final String articleId;

  private final String articleTitle;

  private final int commentsCount;

  private final boolean commentsEnabled;

  /**
   * Only type and articleId are checked for null; the primitive parameters cannot be null, and
   * commentUrl and articleTitle may be.
   */
  $$AutoValue_NUjijAndContributionBlock(
      @Nullable String commentUrl,
      int color,
      String articleId,
      @Nullable String articleTitle,
      int commentsCount,
      boolean commentsEnabled,
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.commentUrl = commentUrl;
    this.color = color;
    if (articleId == null) {
      throw new NullPointerException("Null articleId");
    }
    this.articleId = articleId;
    this.articleTitle = articleTitle;
    this.commentsCount = commentsCount;
    this.commentsEnabled = commentsEnabled;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String commentUrl() {
    return commentUrl;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public String articleId() {
    return articleId;
  }

  @Nullable
  @Override
  public String articleTitle() {
    return articleTitle;
  }

  @Override
  public int commentsCount() {
    return commentsCount;
  }

  @Override
  public boolean commentsEnabled() {
    return commentsEnabled;
  }

  @Override
  public String toString() {
    return "NUjijAndContributionBlock{"
        + "type=" + type + ", "
        + "commentUrl=" + commentUrl + ", "
        + "color=" + color + ", "
        + "articleId=" + articleId + ", "
        + "articleTitle=" + articleTitle + ", "
        + "commentsCount=" + commentsCount + ", "
        + "commentsEnabled=" + commentsEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NUjijAndContributionBlock) {
      NUjijAndContributionBlock that = (NUjijAndContributionBlock) o;
      // Primitive properties are compared with ==, nullable strings with a null-aware check, and
      // type and articleId directly, since the constructor ensures they are non-null.
      return this.type.equals(that.type())
          && (this.commentUrl == null ? that.commentUrl() == null : this.commentUrl.equals(that.commentUrl()))
          && this.color == that.color()
          && this.articleId.equals(that.articleId())
          && (this.articleTitle == null ? that.articleTitle() == null : this.articleTitle.equals(that.articleTitle()))
          && this.commentsCount == that.commentsCount()
          && this.commentsEnabled == that.commentsEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (commentUrl == null) ? 0 : commentUrl.hashCode();
    h$ *= 1000003;
    // color and commentsCount are XORed in as raw ints, which is also their own hash value.
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= articleId.hashCode();
    h$ *= 1000003;
    h$ ^= (articleTitle == null) ? 0 : articleTitle.hashCode();
    h$ *= 1000003;
    h$ ^= commentsCount;
    h$ *= 1000003;
    // The boolean maps to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= commentsEnabled ? 1231 : 1237;
    return h$;
  }

  /**
   * color, commentsCount and commentsEnabled are held boxed so that null can mean "never set";
   * with primitives, an unset 0 or false could not be told apart from a real one.
   */
  static class Builder extends NUjijAndContributionBlock.Builder {
    private String type;
    private String commentUrl;
    private Integer color;
    private String articleId;
    private String articleTitle;
    private Integer commentsCount;
    private Boolean commentsEnabled;
    Builder() {
    }
    @Override
    protected NUjijAndContributionBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public NUjijAndContributionBlock.Builder commentUrl(String commentUrl) {
      this.commentUrl = commentUrl;
      return this;
    }
    @Override
    public NUjijAndContributionBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public NUjijAndContributionBlock.Builder articleId(String articleId) {
      // Rejects null immediately, so build reports articleId as missing only when this setter was
      // never called.
      if (articleId == null) {
        throw new NullPointerException("Null articleId");
      }
      this.articleId = articleId;
      return this;
    }
    @Override
    public NUjijAndContributionBlock.Builder articleTitle(String articleTitle) {
      this.articleTitle = articleTitle;
      return this;
    }
    @Override
    public NUjijAndContributionBlock.Builder commentsCount(int commentsCount) {
      this.commentsCount = commentsCount;
      return this;
    }
    @Override
    public NUjijAndContributionBlock.Builder commentsEnabled(boolean commentsEnabled) {
      this.commentsEnabled = commentsEnabled;
      return this;
    }
    @Override
    public NUjijAndContributionBlock build() {
      // Each unset required property adds its name. For example, a builder given only type and
      // articleId fails with "Missing required properties: color commentsCount commentsEnabled";
      // commentUrl and articleTitle are never reported.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.articleId == null) {
        missing += " articleId";
      }
      if (this.commentsCount == null) {
        missing += " commentsCount";
      }
      if (this.commentsEnabled == null) {
        missing += " commentsEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above ensure color, commentsCount and commentsEnabled are non-null, so unboxing
      // them into the int and boolean parameters cannot throw; type is passed last to match the
      // constructor.
      return new AutoValue_NUjijAndContributionBlock(
          this.commentUrl,
          this.color,
          this.articleId,
          this.articleTitle,
          this.commentsCount,
          this.commentsEnabled,
          this.type);
    }
  }

}
