/*
 * Holds an immutable title block of nine values: a required type, title and tracking slug, an int
 * color annotated as a color value, and optional tracking info, icon, slug, subtitle and source.
 * toString, equals and hashCode cover all nine, and equals reads the other side through its
 * accessors, so any TitleBlock implementation can compare equal. The nested Builder rejects nulls
 * for type, title and tracking slug when they are passed. Its build method reports whichever of
 * type, title, color and tracking slug were never set, then calls the AutoValue_TitleBlock
 * constructor in that constructor's own argument order.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

abstract class $$AutoValue_TitleBlock extends TitleBlock {

  private final TrackingInfo trackingInfo;

  private final String type;

  private final String title;

  private final int color;

  private final String icon;

  private final String slug;

  private final String subtitle;

  private final Source source;

  private final TrackingSlug trackingSlug;

  /**
   * Argument order differs from field order. title, slug, icon, subtitle and type are all Strings,
   * so a swap between them compiles and is caught only if it puts null into type or title.
   */
  $$AutoValue_TitleBlock(
      @Nullable TrackingInfo trackingInfo,
      String title,
      TrackingSlug trackingSlug,
      @Nullable String slug,
      int color,
      @Nullable String icon,
      @Nullable String subtitle,
      String type,
      @Nullable Source source) {
    this.trackingInfo = trackingInfo;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.color = color;
    this.icon = icon;
    this.slug = slug;
    this.subtitle = subtitle;
    this.source = source;
    // trackingSlug is checked last, after the other fields are assigned; a null still aborts
    // construction because the exception escapes the constructor.
    if (trackingSlug == null) {
      throw new NullPointerException("Null trackingSlug");
    }
    this.trackingSlug = trackingSlug;
  }

  @Nullable
  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @NonNull
  @Override
  public String title() {
    return title;
  }

  @ColorInt
  @Override
  public int color() {
    return color;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @NonNull
  @Nullable
  @Override
  public String slug() {
    return slug;
  }

  @Nullable
  @Override
  public String subtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public Source source() {
    return source;
  }

  @NonNull
  @Override
  public TrackingSlug trackingSlug() {
    return trackingSlug;
  }

  @Override
  public String toString() {
    return "TitleBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "color=" + color + ", "
        + "icon=" + icon + ", "
        + "slug=" + slug + ", "
        + "subtitle=" + subtitle + ", "
        + "source=" + source + ", "
        + "trackingSlug=" + trackingSlug
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TitleBlock) {
      TitleBlock that = (TitleBlock) o;
      // Fields the constructor checked for null are compared directly, the five nullable object
      // fields use the null-safe form, and color is compared as a plain int.
      return (this.trackingInfo == null ? that.trackingInfo() == null : this.trackingInfo.equals(that.trackingInfo()))
          && this.type.equals(that.type())
          && this.title.equals(that.title())
          && this.color == that.color()
          && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
          && (this.slug == null ? that.slug() == null : this.slug.equals(that.slug()))
          && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
          && (this.source == null ? that.source() == null : this.source.equals(that.source()))
          && this.trackingSlug.equals(that.trackingSlug());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR mixing as the other blocks, applied to nine fields in declaration
    // order; reordering these lines changes every hash but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (slug == null) ? 0 : slug.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    h$ *= 1000003;
    h$ ^= trackingSlug.hashCode();
    return h$;
  }

  static class Builder extends TitleBlock.Builder {
    private TrackingInfo trackingInfo;
    private String type;
    private String title;
    /**
     * Integer so that build can tell whether color was set at all; an explicit 0 counts as set.
     */
    private Integer color;
    private String icon;
    private String slug;
    private String subtitle;
    private Source source;
    private TrackingSlug trackingSlug;
    Builder() {
    }
    @Override
    public TitleBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    protected TitleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TitleBlock.Builder title(String title) {
      // title and trackingSlug are checked on each call, so passing null never clears a value
      // already set; the call throws and leaves the builder as it was.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public TitleBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    /**
     * icon, subtitle and source accept null, which clears any earlier value.
     */
    @Override
    public TitleBlock.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public TitleBlock.Builder slug(String slug) {
      this.slug = slug;
      return this;
    }
    @Override
    public TitleBlock.Builder subtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public TitleBlock.Builder source(@Nullable Source source) {
      this.source = source;
      return this;
    }
    @Override
    public TitleBlock.Builder trackingSlug(TrackingSlug trackingSlug) {
      if (trackingSlug == null) {
        throw new NullPointerException("Null trackingSlug");
      }
      this.trackingSlug = trackingSlug;
      return this;
    }
    @Override
    public TitleBlock build() {
      // Four properties are required; for example, a builder given only title and color fails with
      // "Missing required properties: type trackingSlug".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.trackingSlug == null) {
        missing += " trackingSlug";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's order, not the field order. Unboxing color cannot throw
      // here because build has already confirmed that it is set.
      return new AutoValue_TitleBlock(
          this.trackingInfo,
          this.title,
          this.trackingSlug,
          this.slug,
          this.color,
          this.icon,
          this.subtitle,
          this.type,
          this.source);
    }
  }

}
