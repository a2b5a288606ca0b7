/*
 * Holds one related-article item block as a value with six properties, fixed at construction,
 * exposed by accessors and compared, hashed and printed as a whole. The nested Builder gathers the
 * properties through setters. build() checks that every required one was set, then hands them to
 * the AutoValue_RelatedArticleItemBlock constructor. Nulls are refused in two places: a setter
 * given null throws at once, and build() throws for a property never set. Only trackingInfo may
 * stay null.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_RelatedArticleItemBlock extends RelatedArticleItemBlock {

  private final TrackingInfo trackingInfo;

  private final String type;

  private final TrackingSlug trackingSlug;

  private final int color;

  private final SimpleContentItemViewModel contentItemViewModel;

  private final boolean hasDivider;

  /**
   * Parameters come in a different order from the fields. build() passes them by position, so both
   * lists must change together.
   */
  $$AutoValue_RelatedArticleItemBlock(
      @Nullable TrackingInfo trackingInfo,
      SimpleContentItemViewModel contentItemViewModel,
      boolean hasDivider,
      int color,
      TrackingSlug trackingSlug,
      String type) {
    // trackingInfo is left unchecked to match its @Nullable accessor. Each other reference throws
    // a NullPointerException that names the property.
    this.trackingInfo = trackingInfo;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (trackingSlug == null) {
      throw new NullPointerException("Null trackingSlug");
    }
    this.trackingSlug = trackingSlug;
    // color and hasDivider are primitives and cannot be null, so build() enforces their presence
    // through the boxed builder fields instead.
    this.color = color;
    if (contentItemViewModel == null) {
      throw new NullPointerException("Null contentItemViewModel");
    }
    this.contentItemViewModel = contentItemViewModel;
    this.hasDivider = hasDivider;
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
  public SimpleContentItemViewModel contentItemViewModel() {
    return contentItemViewModel;
  }

  @Override
  public boolean hasDivider() {
    return hasDivider;
  }

  @Override
  public String toString() {
    return "RelatedArticleItemBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "type=" + type + ", "
        + "trackingSlug=" + trackingSlug + ", "
        + "color=" + color + ", "
        + "contentItemViewModel=" + contentItemViewModel + ", "
        + "hasDivider=" + hasDivider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RelatedArticleItemBlock and reads the other side only through its accessors, so
    // instances of different subclasses with equal properties compare equal.
    if (o instanceof RelatedArticleItemBlock) {
      RelatedArticleItemBlock that = (RelatedArticleItemBlock) o;
      return (this.trackingInfo == null ? that.trackingInfo() == null : this.trackingInfo.equals(that.trackingInfo()))
          && this.type.equals(that.type())
          && this.trackingSlug.equals(that.trackingSlug())
          && this.color == that.color()
          && this.contentItemViewModel.equals(that.contentItemViewModel())
          && this.hasDivider == that.hasDivider();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h$ by 1000003 and then XORs in one property's hash, in field order.
    // With trackingInfo null, the first step leaves 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= trackingSlug.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= contentItemViewModel.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false.
    h$ ^= hasDivider ? 1231 : 1237;
    return h$;
  }

  static class Builder extends RelatedArticleItemBlock.Builder {
    private TrackingInfo trackingInfo;
    private String type;
    private TrackingSlug trackingSlug;
    /**
     * Boxed so that null means never set. This lets build() report color and hasDivider as
     * missing, where a primitive 0 or false would pass unnoticed.
     */
    private Integer color;
    private SimpleContentItemViewModel contentItemViewModel;
    private Boolean hasDivider;
    Builder() {
    }
    @Override
    public RelatedArticleItemBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    /**
     * Protected, unlike the other setters, so only same-package code or builder subclasses can set
     * type.
     */
    @Override
    protected RelatedArticleItemBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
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
      // Appends the name of each unset required property with a leading space. With type and color
      // unset, the message is "Missing required properties: type color".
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
      if (this.contentItemViewModel == null) {
        missing += " contentItemViewModel";
      }
      if (this.hasDivider == null) {
        missing += " hasDivider";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // color and hasDivider unbox here. The checks above ensure neither is null, so unboxing
      // cannot throw.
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
