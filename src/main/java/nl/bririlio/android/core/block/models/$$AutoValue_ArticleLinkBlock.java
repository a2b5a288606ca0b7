/*
 * Holds an immutable link block made of six required strings and builds it through a nested
 * Builder. The Builder takes values one setter at a time and rejects nulls as they arrive. build()
 * then checks that every field was set before passing the six values to
 * AutoValue_ArticleLinkBlock's constructor. Equality and hashing cover all six fields, so two
 * blocks with the same strings behave as the same key in maps and sets.
 */
package nl.bririlio.android.core.block.models;


abstract class $$AutoValue_ArticleLinkBlock extends ArticleLinkBlock {

  private final String title;

  private final String mediaId;

  private final String url;

  private final String articleId;

  private final String id;

  private final String type;

  $$AutoValue_ArticleLinkBlock(
      String title,
      String mediaId,
      String url,
      String articleId,
      String id,
      String type) {
    // Each check runs before its assignment. A null argument therefore throws NullPointerException
    // naming the first null field in declaration order, and no object is created.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (mediaId == null) {
      throw new NullPointerException("Null mediaId");
    }
    this.mediaId = mediaId;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (articleId == null) {
      throw new NullPointerException("Null articleId");
    }
    this.articleId = articleId;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String articleId() {
    return articleId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "ArticleLinkBlock{"
        + "title=" + title + ", "
        + "mediaId=" + mediaId + ", "
        + "url=" + url + ", "
        + "articleId=" + articleId + ", "
        + "id=" + id + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also returns false for null. The comparison goes through the other object's
    // accessors, so any ArticleLinkBlock with the same six strings is equal, not only instances of
    // this class.
    if (o instanceof ArticleLinkBlock) {
      ArticleLinkBlock that = (ArticleLinkBlock) o;
      return this.title.equals(that.title())
          && this.mediaId.equals(that.mediaId())
          && this.url.equals(that.url())
          && this.articleId.equals(that.articleId())
          && this.id.equals(that.id())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash; int overflow wraps without error. For example, if title.hashCode() were
    // 0, the value after the first multiply and XOR would still be 1000003, so the order of fields
    // shapes the result as well as their content.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= articleId.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  /**
   * All fields start null, which is how build() tells an unset property from a set one; nothing is
   * checked as a whole until build().
   */
  static class Builder extends ArticleLinkBlock.Builder {
    private String title;
    private String mediaId;
    private String url;
    private String articleId;
    private String id;
    private String type;
    Builder() {
    }
    @Override
    public ArticleLinkBlock.Builder title(String title) {
      // Setters throw on null instead of leaving the field unset, so a null never reaches build()
      // through a setter.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ArticleLinkBlock.Builder mediaId(String mediaId) {
      if (mediaId == null) {
        throw new NullPointerException("Null mediaId");
      }
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public ArticleLinkBlock.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public ArticleLinkBlock.Builder articleId(String articleId) {
      if (articleId == null) {
        throw new NullPointerException("Null articleId");
      }
      this.articleId = articleId;
      return this;
    }
    @Override
    public ArticleLinkBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Because it is protected, callers outside the package and subclasses cannot set type. build()
     * still requires it, so whatever code creates the builder must call this before build().
     */
    @Override
    protected ArticleLinkBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ArticleLinkBlock build() {
      // Names of unset properties are appended, each with a leading space, in declaration order.
      // For example, with only title, mediaId, articleId and id set, the exception reads "Missing
      // required properties: url type". An empty string means nothing is missing.
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.mediaId == null) {
        missing += " mediaId";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.articleId == null) {
        missing += " articleId";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor's parameter order. All six values are String, so
      // a swapped argument would still compile.
      return new AutoValue_ArticleLinkBlock(
          this.title,
          this.mediaId,
          this.url,
          this.articleId,
          this.id,
          this.type);
    }
  }

}
