/*
 * Holds an immutable HTML content block with a type, id, markup and URL that must all be present,
 * plus an optional aspect ratio and media id. A nested Builder gathers the values. The setters for
 * the four required strings reject null at once, while the two optional setters accept null.
 * build() refuses to proceed until every required string has been supplied. Equality and hashing
 * include the optional fields and treat null as a value of its own.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_HtmlBlock extends HtmlBlock {

  private final String type;

  private final String id;

  private final String html;

  private final String url;

  private final String aspectRatio;

  private final String mediaId;

  $$AutoValue_HtmlBlock(
      String type,
      String id,
      String html,
      String url,
      @Nullable String aspectRatio,
      @Nullable String mediaId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (html == null) {
      throw new NullPointerException("Null html");
    }
    this.html = html;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    // aspectRatio is kept as a string, unparsed and unchecked, and both optional fields may be
    // null.
    this.aspectRatio = aspectRatio;
    this.mediaId = mediaId;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String html() {
    return html;
  }

  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String aspectRatio() {
    return aspectRatio;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public String toString() {
    return "HtmlBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "html=" + html + ", "
        + "url=" + url + ", "
        + "aspectRatio=" + aspectRatio + ", "
        + "mediaId=" + mediaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HtmlBlock) {
      HtmlBlock that = (HtmlBlock) o;
      // The four required fields are compared directly. The two optional ones use the null-safe
      // form, so a block with no media id never equals one that has one.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.html.equals(that.html())
          && this.url.equals(that.url())
          && (this.aspectRatio == null ? that.aspectRatio() == null : this.aspectRatio.equals(that.aspectRatio()))
          && (this.mediaId == null ? that.mediaId() == null : this.mediaId.equals(that.mediaId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= html.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    // Each null optional field contributes 0, which keeps hashCode consistent with the null-safe
    // equals.
    h$ ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    return h$;
  }

  static class Builder extends HtmlBlock.Builder {
    private String type;
    private String id;
    private String html;
    private String url;
    private String aspectRatio;
    private String mediaId;
    Builder() {
    }
    @Override
    protected HtmlBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public HtmlBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public HtmlBlock.Builder html(String html) {
      if (html == null) {
        throw new NullPointerException("Null html");
      }
      this.html = html;
      return this;
    }
    @Override
    public HtmlBlock.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public HtmlBlock.Builder aspectRatio(@Nullable String aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
    }
    @Override
    public HtmlBlock.Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public HtmlBlock build() {
      // Only type, id, html and url are checked, in that order. For example, a builder with just
      // type set fails with "Missing required properties: id html url".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.html == null) {
        missing += " html";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, which here matches the field order.
      return new AutoValue_HtmlBlock(
          this.type,
          this.id,
          this.html,
          this.url,
          this.aspectRatio,
          this.mediaId);
    }
  }

}
