package nl.bririlio.android.core.block.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;

abstract class $$AutoValue_RelatedArticleTitleBlock extends RelatedArticleTitleBlock {

  private final TrackingInfo trackingInfo;

  private final String title;

  private final TrackingSlug trackingSlug;

  private final String slug;

  private final int color;

  private final String type;

  private final ContentListContext.Source source;

  $$AutoValue_RelatedArticleTitleBlock(
      TrackingInfo trackingInfo,
      String title,
      TrackingSlug trackingSlug,
      String slug,
      int color,
      String type,
      ContentListContext.Source source) {
    this.trackingInfo = trackingInfo;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (trackingSlug == null) {
      throw new NullPointerException("Null trackingSlug");
    }
    this.trackingSlug = trackingSlug;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
    this.color = color;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public TrackingSlug trackingSlug() {
    return trackingSlug;
  }

  @Override
  public String slug() {
    return slug;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public ContentListContext.Source source() {
    return source;
  }

  @Override
  public String toString() {
    return "RelatedArticleTitleBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "title=" + title + ", "
        + "trackingSlug=" + trackingSlug + ", "
        + "slug=" + slug + ", "
        + "color=" + color + ", "
        + "type=" + type + ", "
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
      return ((this.trackingInfo == null) ? (that.trackingInfo() == null) : this.trackingInfo.equals(that.trackingInfo()))
          && (this.title.equals(that.title()))
          && (this.trackingSlug.equals(that.trackingSlug()))
          && (this.slug.equals(that.slug()))
          && (this.color == that.color())
          && (this.type.equals(that.type()))
          && (this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= trackingSlug.hashCode();
    h$ *= 1000003;
    h$ ^= slug.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    return h$;
  }

  static class Builder extends RelatedArticleTitleBlock.Builder {
    private TrackingInfo trackingInfo;
    private String title;
    private TrackingSlug trackingSlug;
    private String slug;
    private Integer color;
    private String type;
    private ContentListContext.Source source;
    Builder() {
    }
    @Override
    public RelatedArticleTitleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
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
    @Override
    public RelatedArticleTitleBlock.Builder slug(String slug) {
      if (slug == null) {
        throw new NullPointerException("Null slug");
      }
      this.slug = slug;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock.Builder source(ContentListContext.Source source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public RelatedArticleTitleBlock build() {
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.trackingSlug == null) {
        missing += " trackingSlug";
      }
      if (this.slug == null) {
        missing += " slug";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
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
