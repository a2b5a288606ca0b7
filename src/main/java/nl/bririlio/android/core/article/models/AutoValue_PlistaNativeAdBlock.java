/*
 * Immutable implementation of PlistaNativeAdBlock holding id, title and type, plus optional
 * imageUrl, url and trackerCollection. Instances come only from the nested Builder because the
 * constructor is private. The Builder's setters reject a null id, title or type at once, and
 * build() checks that all three were set. equals and hashCode use the same six values, treating
 * two null optional fields as equal.
 */
package nl.bririlio.android.core.article.models;

import nl.bririlio.android.graphql.models.TrackerCollection;

final class AutoValue_PlistaNativeAdBlock extends PlistaNativeAdBlock {

  private final String id;

  private final String title;

  private final String imageUrl;

  private final String type;

  private final String url;

  private final TrackerCollection trackerCollection;

  /**
   * Stores the values as given, with no checks; the Builder guarantees that id, title and type are
   * non-null, and equals and hashCode rely on that.
   */
  private AutoValue_PlistaNativeAdBlock(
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
    return "PlistaNativeAdBlock{"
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
    // Accepts any PlistaNativeAdBlock, not just this class, and compares through its accessors.
    // id, title and type are dereferenced directly because build() never leaves them null, while
    // for the nullable fields null matches only null.
    if (o instanceof PlistaNativeAdBlock) {
      PlistaNativeAdBlock that = (PlistaNativeAdBlock) o;
      return (this.id.equals(that.id()))
           && (this.title.equals(that.title()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.type.equals(that.type()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()))
           && (this.trackerCollection == null ? that.trackerCollection() == null : this.trackerCollection.equals(that.trackerCollection()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies and XORs over all six fields in the same order as equals, using 0 for a null
    // optional field, so equal objects get equal hashes; int overflow simply wraps.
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
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (trackerCollection == null) ? 0 : trackerCollection.hashCode();
    return h;
  }

  static final class Builder extends PlistaNativeAdBlock.Builder {
    private String id;
    private String title;
    private String imageUrl;
    private String type;
    private String url;
    private TrackerCollection trackerCollection;
    Builder() {
    }
    @Override
    public PlistaNativeAdBlock.Builder id(String id) {
      // Fails fast, so a null id is reported here with a NullPointerException rather than later in
      // build().
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PlistaNativeAdBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public PlistaNativeAdBlock.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    protected PlistaNativeAdBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PlistaNativeAdBlock.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public PlistaNativeAdBlock.Builder trackerCollection(TrackerCollection trackerCollection) {
      this.trackerCollection = trackerCollection;
      return this;
    }
    @Override
    public PlistaNativeAdBlock build() {
      // Collects every missing required field before failing. For example, a builder missing both
      // id and type throws "Missing required properties: id type".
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlistaNativeAdBlock(
          this.id,
          this.title,
          this.imageUrl,
          this.type,
          this.url,
          this.trackerCollection);
    }
  }

}
