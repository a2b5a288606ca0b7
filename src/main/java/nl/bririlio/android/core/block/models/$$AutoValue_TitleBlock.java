package nl.bririlio.android.core.block.models;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;

abstract class $$AutoValue_TitleBlock extends TitleBlock {

  private final TrackingInfo trackingInfo;

  private final String title;

  private final TrackingSlug trackingSlug;

  private final String slug;

  private final int color;

  private final String icon;

  private final String subtitle;

  private final String type;

  private final ContentListContext.Source source;

  $$AutoValue_TitleBlock(
      @Nullable TrackingInfo trackingInfo,
      String title,
      TrackingSlug trackingSlug,
      String slug,
      int color,
      @Nullable String icon,
      @Nullable String subtitle,
      String type,
      @Nullable ContentListContext.Source source) {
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
    this.icon = icon;
    this.subtitle = subtitle;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.source = source;
  }

  @Nullable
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

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Nullable
  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public ContentListContext.Source source() {
    return source;
  }

  @Override
  public String toString() {
    return "TitleBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "title=" + title + ", "
        + "trackingSlug=" + trackingSlug + ", "
        + "slug=" + slug + ", "
        + "color=" + color + ", "
        + "icon=" + icon + ", "
        + "subtitle=" + subtitle + ", "
        + "type=" + type + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TitleBlock) {
      TitleBlock that = (TitleBlock) o;
      return ((this.trackingInfo == null) ? (that.trackingInfo() == null) : this.trackingInfo.equals(that.trackingInfo()))
          && (this.title.equals(that.title()))
          && (this.trackingSlug.equals(that.trackingSlug()))
          && (this.slug.equals(that.slug()))
          && (this.color == that.color())
          && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
          && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
          && (this.type.equals(that.type()))
          && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()));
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
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    return h$;
  }

  static class Builder extends TitleBlock.Builder {
    private TrackingInfo trackingInfo;
    private String title;
    private TrackingSlug trackingSlug;
    private String slug;
    private Integer color;
    private String icon;
    private String subtitle;
    private String type;
    private ContentListContext.Source source;
    Builder() {
    }
    @Override
    public TitleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TitleBlock.Builder title(String title) {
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
    @Override
    public TitleBlock.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public TitleBlock.Builder slug(String slug) {
      if (slug == null) {
        throw new NullPointerException("Null slug");
      }
      this.slug = slug;
      return this;
    }
    @Override
    public TitleBlock.Builder subtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public TitleBlock.Builder source(@Nullable ContentListContext.Source source) {
      this.source = source;
      return this;
    }
    @Override
    public TitleBlock.Builder trackingInfo(@Nullable TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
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
