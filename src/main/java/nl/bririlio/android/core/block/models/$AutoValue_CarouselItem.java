/*
 * Immutable CarouselItem holding nine properties, with a Builder to create or copy one. The
 * constructor rejects null for every property except activeSection, so equals, hashCode and
 * toString can use the other fields directly. Builder collects values one by one and rejects nulls
 * as they are set. build() then reports every required property still unset in one
 * IllegalStateException before calling the constructor. toBuilder seeds a Builder from an existing
 * item, so callers can change a few values and build a new item.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.ItemType;

abstract class $AutoValue_CarouselItem extends CarouselItem {

  private final String mediaId;

  private final String trackingId;

  private final int highlightColor;

  private final String modelId;

  private final ItemType modelType;

  private final Section activeSection;

  private final String title;

  private final TrackingInfo trackingInfo;

  private final ContentItemViewModel.ViewType viewType;

  /**
   * Parameter order (title first, modelId last) differs from field order, and build() below must
   * pass arguments in this same order.
   */
  $AutoValue_CarouselItem(
      String title,
      String mediaId,
      @Nullable Section activeSection,
      int highlightColor,
      ContentItemViewModel.ViewType viewType,
      String trackingId,
      TrackingInfo trackingInfo,
      ItemType modelType,
      String modelId) {
    // Each required reference is checked before it is stored, so a bad call fails at construction
    // with the property's name in the message.
    if (mediaId == null) {
      throw new NullPointerException("Null mediaId");
    }
    this.mediaId = mediaId;
    if (trackingId == null) {
      throw new NullPointerException("Null trackingId");
    }
    this.trackingId = trackingId;
    // highlightColor is a primitive int and cannot be null, so it needs no check.
    this.highlightColor = highlightColor;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (modelType == null) {
      throw new NullPointerException("Null modelType");
    }
    this.modelType = modelType;
    // activeSection is the single optional property and is stored unchecked.
    this.activeSection = activeSection;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (trackingInfo == null) {
      throw new NullPointerException("Null trackingInfo");
    }
    this.trackingInfo = trackingInfo;
    if (viewType == null) {
      throw new NullPointerException("Null viewType");
    }
    this.viewType = viewType;
  }

  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public String trackingId() {
    return trackingId;
  }

  @Override
  public int highlightColor() {
    return highlightColor;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public ItemType modelType() {
    return modelType;
  }

  @Nullable
  @Override
  public Section activeSection() {
    return activeSection;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public ContentItemViewModel.ViewType viewType() {
    return viewType;
  }

  @Override
  public String toString() {
    // Lists properties in field order; a null activeSection prints as "null".
    return "CarouselItem{"
        + "mediaId=" + mediaId + ", "
        + "trackingId=" + trackingId + ", "
        + "highlightColor=" + highlightColor + ", "
        + "modelId=" + modelId + ", "
        + "modelType=" + modelType + ", "
        + "activeSection=" + activeSection + ", "
        + "title=" + title + ", "
        + "trackingInfo=" + trackingInfo + ", "
        + "viewType=" + viewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CarouselItem counts, read through its accessors, not only this class; only activeSection
    // needs the null-safe branch, since the constructor rules out null elsewhere.
    if (o instanceof CarouselItem) {
      CarouselItem that = (CarouselItem) o;
      return this.mediaId.equals(that.mediaId())
          && this.trackingId.equals(that.trackingId())
          && this.highlightColor == that.highlightColor()
          && this.modelId.equals(that.modelId())
          && this.modelType.equals(that.modelType())
          && (this.activeSection == null ? that.activeSection() == null : this.activeSection.equals(that.activeSection()))
          && this.title.equals(that.title())
          && this.trackingInfo.equals(that.trackingInfo())
          && this.viewType.equals(that.viewType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 then XORs in its hash; int
    // overflow simply wraps. The int color is XORed in as is, and a null activeSection adds 0.
    // Equal items give equal hashes because equals compares the same nine values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= trackingId.hashCode();
    h$ *= 1000003;
    h$ ^= highlightColor;
    h$ *= 1000003;
    h$ ^= modelId.hashCode();
    h$ *= 1000003;
    h$ ^= modelType.hashCode();
    h$ *= 1000003;
    h$ ^= (activeSection == null) ? 0 : activeSection.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= viewType.hashCode();
    return h$;
  }

  @Override
  public CarouselItem.Builder toBuilder() {
    // The new Builder copies all nine values, so building from it without changes yields an item
    // equal to this one.
    return new Builder(this);
  }

  /**
   * Starts empty, or filled from an item. Setters for required properties reject null at once, and
   * build() reports any still unset.
   */
  static class Builder extends CarouselItem.Builder {
    private String mediaId;
    private String trackingId;
    /**
     * Boxed so build() can tell an unset color (null) from a real color of 0.
     */
    private Integer highlightColor;
    private String modelId;
    private ItemType modelType;
    private Section activeSection;
    private String title;
    private TrackingInfo trackingInfo;
    private ContentItemViewModel.ViewType viewType;
    Builder() {
    }
    private Builder(CarouselItem source) {
      this.mediaId = source.mediaId();
      this.trackingId = source.trackingId();
      this.highlightColor = source.highlightColor();
      this.modelId = source.modelId();
      this.modelType = source.modelType();
      this.activeSection = source.activeSection();
      this.title = source.title();
      this.trackingInfo = source.trackingInfo();
      this.viewType = source.viewType();
    }
    @Override
    public CarouselItem.Builder mediaId(String mediaId) {
      if (mediaId == null) {
        throw new NullPointerException("Null mediaId");
      }
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public CarouselItem.Builder trackingId(String trackingId) {
      if (trackingId == null) {
        throw new NullPointerException("Null trackingId");
      }
      this.trackingId = trackingId;
      return this;
    }
    @Override
    public CarouselItem.Builder highlightColor(int highlightColor) {
      // The int is boxed on assignment; once set, the color can be changed but not unset.
      this.highlightColor = highlightColor;
      return this;
    }
    @Override
    public CarouselItem.Builder modelId(String modelId) {
      if (modelId == null) {
        throw new NullPointerException("Null modelId");
      }
      this.modelId = modelId;
      return this;
    }
    @Override
    public CarouselItem.Builder modelType(ItemType modelType) {
      if (modelType == null) {
        throw new NullPointerException("Null modelType");
      }
      this.modelType = modelType;
      return this;
    }
    @Override
    public CarouselItem.Builder activeSection(Section activeSection) {
      // Accepts null, which clears a value copied by toBuilder.
      this.activeSection = activeSection;
      return this;
    }
    @Override
    public CarouselItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public CarouselItem.Builder trackingInfo(TrackingInfo trackingInfo) {
      if (trackingInfo == null) {
        throw new NullPointerException("Null trackingInfo");
      }
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    public CarouselItem.Builder viewType(ContentItemViewModel.ViewType viewType) {
      if (viewType == null) {
        throw new NullPointerException("Null viewType");
      }
      this.viewType = viewType;
      return this;
    }
    @Override
    public CarouselItem build() {
      // Collects every missing name, each with a leading space, then fails once; if only mediaId
      // and title are unset, the message is "Missing required properties: mediaId title".
      // activeSection is never reported.
      String missing = "";
      if (this.mediaId == null) {
        missing += " mediaId";
      }
      if (this.trackingId == null) {
        missing += " trackingId";
      }
      if (this.highlightColor == null) {
        missing += " highlightColor";
      }
      if (this.modelId == null) {
        missing += " modelId";
      }
      if (this.modelType == null) {
        missing += " modelType";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.trackingInfo == null) {
        missing += " trackingInfo";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // highlightColor is unboxed here without error because null was ruled out above. The builder
      // keeps its values, so build() may be called again for an equal item.
      return new AutoValue_CarouselItem(
          this.title,
          this.mediaId,
          this.activeSection,
          this.highlightColor,
          this.viewType,
          this.trackingId,
          this.trackingInfo,
          this.modelType,
          this.modelId);
    }
  }

}
