/*
 * Immutable implementation of PlistaRelatedArticleBlock with required id, title, type and url, and
 * optional imageUrl and trackerCollection. The private constructor is reached only through the
 * nested Builder. Its setters reject null for the four required fields, and its build() refuses to
 * create an object until each of them has been set. equals, hashCode and toString all cover the
 * same six fields.
 */
package nl.bririlio.android.core.article.models;

import nl.bririlio.android.graphql.models.TrackerCollection;

final class AutoValue_PlistaRelatedArticleBlock extends PlistaRelatedArticleBlock {

  private final String id;

  private final String title;

  private final String imageUrl;

  private final String type;

  private final String url;

  private final TrackerCollection trackerCollection;

  /**
   * Assigns without validation; keeping the required fields non-null is the Builder's job, and
   * equals and hashCode call methods on them without null checks.
   */
  private AutoValue_PlistaRelatedArticleBlock(
      String id,
      String title,
      String imageUrl,
      String type,
      String url,
      TrackerCollection trackerCollection) {
    this.id = id;
    this.title = title;
    this.imageUrl = imageUrl;
    this.type = type;
    this.url = url;
    this.trackerCollection = trackerCollection;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public TrackerCollection trackerCollection() {
    return trackerCollection;
  }

  @Override
  public String toString() {
    return "PlistaRelatedArticleBlock{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "imageUrl=" + imageUrl + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "trackerCollection=" + trackerCollection
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlistaRelatedArticleBlock) {
      PlistaRelatedArticleBlock that = (PlistaRelatedArticleBlock) o;
      // url is compared with a plain equals here because it is required; only imageUrl and
      // trackerCollection fall back to a null-equals-null test. The other object may be any
      // PlistaRelatedArticleBlock, read through its accessors.
      return (this.id.equals(that.id()))
           && (this.title.equals(that.title()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.type.equals(that.type()))
           && (this.url.equals(that.url()))
           && (this.trackerCollection == null ? that.trackerCollection() == null : this.trackerCollection.equals(that.trackerCollection()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for a null imageUrl or trackerCollection. Equal objects feed equal inputs to every step,
    // so their results match, and overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= (trackerCollection == null) ? 0 : trackerCollection.hashCode();
    return h;
  }

  static final class Builder extends PlistaRelatedArticleBlock.Builder {
    private String id;
    private String title;
    private String imageUrl;
    private String type;
    private String url;
    private TrackerCollection trackerCollection;
    Builder() {
    }
    @Override
    public PlistaRelatedArticleBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PlistaRelatedArticleBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public PlistaRelatedArticleBlock.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    protected PlistaRelatedArticleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PlistaRelatedArticleBlock.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public PlistaRelatedArticleBlock.Builder trackerCollection(TrackerCollection trackerCollection) {
      this.trackerCollection = trackerCollection;
      return this;
    }
    @Override
    public PlistaRelatedArticleBlock build() {
      // Each unset required field appends its name. For example, a builder with only title and url
      // set throws an IllegalStateException with "Missing required properties: id type".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (title == null) {
        missing += " title";
      }
      if (type == null) {
        missing += " type";
      }
      if (url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlistaRelatedArticleBlock(
          this.id,
          this.title,
          this.imageUrl,
          this.type,
          this.url,
          this.trackerCollection);
    }
  }

}
