/*
 * Holds a related-article title block as a value of seven properties. Four are required (type,
 * trackingSlug, color, title) and three may be null (trackingInfo, slug, source). equals, hashCode
 * and toString cover all seven and handle the optional ones with null awareness. The nested
 * Builder collects properties through chained setters. build() rejects any required property left
 * unset before calling the AutoValue_RelatedArticleTitleBlock constructor.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

abstract class $$AutoValue_RelatedArticleTitleBlock extends RelatedArticleTitleBlock {

  private final TrackingInfo trackingInfo;

  private final String type;

  private final TrackingSlug trackingSlug;

  private final int color;

  private final String title;

  private final String slug;

  private final Source source;

  /**
   * The parameter order differs from the field order, and title, slug and type are all Strings. A
   * positional mix-up in the call from build() would therefore compile and store values in the
   * wrong fields.
   */
  $$AutoValue_RelatedArticleTitleBlock(
      @Nullable TrackingInfo trackingInfo,
      String title,
      TrackingSlug trackingSlug,
      @Nullable String slug,
      int color,
      String type,
      @Nullable Source source) {
    this.trackingInfo = trackingInfo;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (trackingSlug == null) {
      throw new NullPointerException("Null trackingSlug");
    }
    this.trackingSlug = trackingSlug;
    this.color = color;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // Unlike title, which throws above when null, slug and source are optional and are stored
    // without a check.
    this.slug = slug;
    this.source = source;
  }

  @Nullable
  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public TrackingSlug trackingSlug() {
    return trackingSlug;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String slug() {
    return slug;
  }

  @Nullable
  @Override
  public Source source() {
    return source;
  }

  @Override
  public String toString() {
    return "RelatedArticleTitleBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "type=" + type + ", "
        + "trackingSlug=" + trackingSlug + ", "
        + "color=" + color + ", "
        + "title=" + title + ", "
        + "slug=" + slug + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RelatedArticleTitleBlock) {
      RelatedArticleTitleBlock that = (RelatedArticleTitleBlock) o;
      // Each optional property is compared so that two nulls match and a null never equals a set
      // value. Required properties call equals directly, since the constructor ruled out null.
      return (this.trackingInfo == null ? that.trackingInfo() == null : this.trackingInfo.equals(that.trackingInfo()))
          && this.type.equals(that.type())
          && this.trackingSlug.equals(that.trackingSlug())
          && this.color == that.color()
          && this.title.equals(that.title())
          && (this.slug == null ? that.slug() == null : this.slug.equals(that.slug()))
          && (this.source == null ? that.source() == null : this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying by 1000003 and then XOR-ing, so reordering the
    // steps changes the result. A null optional contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= trackingSlug.hashCode();
    h$ *= 1000003;
    // color is an int and is XOR-ed in unchanged, so a color of 0 leaves h$ as it was after the
    // multiply.
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (slug == null) ? 0 : slug.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    return h$;
  }

  static class Builder extends RelatedArticleTitleBlock.Builder {
    private TrackingInfo trackingInfo;
    private String type;
    private TrackingSlug trackingSlug;
    /**
     * Boxed so build() can tell an unset color (null) from any set value, including 0.
     */
    private Integer color;
    private String title;
    private String slug;
    private Source source;
    Builder() {
    }
    @Override
    public RelatedArticleTitleBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    protected RelatedArticleTitleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock.Builder trackingSlug(TrackingSlug trackingSlug) {
      if (trackingSlug == null) {
        throw new NullPointerException("Null trackingSlug");
      }
      this.trackingSlug = trackingSlug;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    /**
     * Accepts null, so slug(null) clears an earlier slug instead of throwing. source behaves the
     * same way.
     */
    @Override
    public RelatedArticleTitleBlock.Builder slug(String slug) {
      this.slug = slug;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock.Builder source(Source source) {
      this.source = source;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock build() {
      // Only the four required properties are checked. slug, source and trackingInfo may reach the
      // constructor as null.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.trackingSlug == null) {
        missing += " trackingSlug";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, not the field order, and color unboxes
      // here after the check above ruled out null.
      return new AutoValue_RelatedArticleTitleBlock(
          this.trackingInfo,
          this.title,
          this.trackingSlug,
          this.slug,
          this.color,
          this.type,
          this.source);
    }
  }

}
