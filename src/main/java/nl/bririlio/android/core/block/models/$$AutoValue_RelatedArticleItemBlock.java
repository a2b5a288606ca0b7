package nl.bririlio.android.core.block.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_RelatedArticleItemBlock extends RelatedArticleItemBlock {

  private final TrackingInfo trackingInfo;

  private final SimpleContentItemViewModel contentItemViewModel;

  private final boolean hasDivider;

  private final int color;

  private final TrackingSlug trackingSlug;

  private final String type;

  $$AutoValue_RelatedArticleItemBlock(
      TrackingInfo trackingInfo,
      SimpleContentItemViewModel contentItemViewModel,
      boolean hasDivider,
      int color,
      TrackingSlug trackingSlug,
      String type) {
    this.trackingInfo = trackingInfo;
    if (contentItemViewModel == null) {
      throw new NullPointerException("Null contentItemViewModel");
    }
    this.contentItemViewModel = contentItemViewModel;
    this.hasDivider = hasDivider;
    this.color = color;
    if (trackingSlug == null) {
      throw new NullPointerException("Null trackingSlug");
    }
    this.trackingSlug = trackingSlug;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public SimpleContentItemViewModel contentItemViewModel() {
    return contentItemViewModel;
  }

  @Override
  public boolean hasDivider() {
    return hasDivider;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public TrackingSlug trackingSlug() {
    return trackingSlug;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "RelatedArticleItemBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "contentItemViewModel=" + contentItemViewModel + ", "
        + "hasDivider=" + hasDivider + ", "
        + "color=" + color + ", "
        + "trackingSlug=" + trackingSlug + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RelatedArticleItemBlock) {
      RelatedArticleItemBlock that = (RelatedArticleItemBlock) o;
      return ((this.trackingInfo == null) ? (that.trackingInfo() == null) : this.trackingInfo.equals(that.trackingInfo()))
          && (this.contentItemViewModel.equals(that.contentItemViewModel()))
          && (this.hasDivider == that.hasDivider())
          && (this.color == that.color())
          && (this.trackingSlug.equals(that.trackingSlug()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= contentItemViewModel.hashCode();
    h$ *= 1000003;
    h$ ^= hasDivider ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= trackingSlug.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends RelatedArticleItemBlock.Builder {
    private TrackingInfo trackingInfo;
    private SimpleContentItemViewModel contentItemViewModel;
    private Boolean hasDivider;
    private Integer color;
    private TrackingSlug trackingSlug;
    private String type;
    Builder() {
    }
    @Override
    public RelatedArticleItemBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public RelatedArticleItemBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    public RelatedArticleItemBlock.Builder trackingSlug(TrackingSlug trackingSlug) {
      if (trackingSlug == null) {
        throw new NullPointerException("Null trackingSlug");
      }
      this.trackingSlug = trackingSlug;
      return this;
    }
    @Override
    public RelatedArticleItemBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public RelatedArticleItemBlock.Builder contentItemViewModel(SimpleContentItemViewModel contentItemViewModel) {
      if (contentItemViewModel == null) {
        throw new NullPointerException("Null contentItemViewModel");
      }
      this.contentItemViewModel = contentItemViewModel;
      return this;
    }
    @Override
    public RelatedArticleItemBlock.Builder hasDivider(boolean hasDivider) {
      this.hasDivider = hasDivider;
      return this;
    }
    @Override
    public RelatedArticleItemBlock build() {
      String missing = "";
      if (this.contentItemViewModel == null) {
        missing += " contentItemViewModel";
      }
      if (this.hasDivider == null) {
        missing += " hasDivider";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.trackingSlug == null) {
        missing += " trackingSlug";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RelatedArticleItemBlock(
          this.trackingInfo,
          this.contentItemViewModel,
          this.hasDivider,
          this.color,
          this.trackingSlug,
          this.type);
    }
  }
}
