package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.ItemType;

abstract class $AutoValue_CarouselItem extends CarouselItem {

  private final String title;

  private final String mediaId;

  private final Section activeSection;

  private final int highlightColor;

  private final ContentItemViewModel.ViewType viewType;

  private final String trackingId;

  private final TrackingInfo trackingInfo;

  private final ItemType modelType;

  private final String modelId;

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
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (mediaId == null) {
      throw new NullPointerException("Null mediaId");
    }
    this.mediaId = mediaId;
    this.activeSection = activeSection;
    this.highlightColor = highlightColor;
    if (viewType == null) {
      throw new NullPointerException("Null viewType");
    }
    this.viewType = viewType;
    if (trackingId == null) {
      throw new NullPointerException("Null trackingId");
    }
    this.trackingId = trackingId;
    if (trackingInfo == null) {
      throw new NullPointerException("Null trackingInfo");
    }
    this.trackingInfo = trackingInfo;
    if (modelType == null) {
      throw new NullPointerException("Null modelType");
    }
    this.modelType = modelType;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String mediaId() {
    return mediaId;
  }

  @Nullable
  @Override
  public Section activeSection() {
    return activeSection;
  }

  @Override
  public int highlightColor() {
    return highlightColor;
  }

  @Override
  public ContentItemViewModel.ViewType viewType() {
    return viewType;
  }

  @Override
  public String trackingId() {
    return trackingId;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public ItemType modelType() {
    return modelType;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String toString() {
    return "CarouselItem{"
        + "title=" + title + ", "
        + "mediaId=" + mediaId + ", "
        + "activeSection=" + activeSection + ", "
        + "highlightColor=" + highlightColor + ", "
        + "viewType=" + viewType + ", "
        + "trackingId=" + trackingId + ", "
        + "trackingInfo=" + trackingInfo + ", "
        + "modelType=" + modelType + ", "
        + "modelId=" + modelId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarouselItem) {
      CarouselItem that = (CarouselItem) o;
      return (this.title.equals(that.title()))
          && (this.mediaId.equals(that.mediaId()))
          && ((this.activeSection == null) ? (that.activeSection() == null) : this.activeSection.equals(that.activeSection()))
          && (this.highlightColor == that.highlightColor())
          && (this.viewType.equals(that.viewType()))
          && (this.trackingId.equals(that.trackingId()))
          && (this.trackingInfo.equals(that.trackingInfo()))
          && (this.modelType.equals(that.modelType()))
          && (this.modelId.equals(that.modelId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= (activeSection == null) ? 0 : activeSection.hashCode();
    h$ *= 1000003;
    h$ ^= highlightColor;
    h$ *= 1000003;
    h$ ^= viewType.hashCode();
    h$ *= 1000003;
    h$ ^= trackingId.hashCode();
    h$ *= 1000003;
    h$ ^= trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= modelType.hashCode();
    h$ *= 1000003;
    h$ ^= modelId.hashCode();
    return h$;
  }

  @Override
  public CarouselItem.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends CarouselItem.Builder {
    private String title;
    private String mediaId;
    private Section activeSection;
    private Integer highlightColor;
    private ContentItemViewModel.ViewType viewType;
    private String trackingId;
    private TrackingInfo trackingInfo;
    private ItemType modelType;
    private String modelId;
    Builder() {
    }
    private Builder(CarouselItem source) {
      this.title = source.title();
      this.mediaId = source.mediaId();
      this.activeSection = source.activeSection();
      this.highlightColor = source.highlightColor();
      this.viewType = source.viewType();
      this.trackingId = source.trackingId();
      this.trackingInfo = source.trackingInfo();
      this.modelType = source.modelType();
      this.modelId = source.modelId();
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
    public CarouselItem.Builder activeSection(@Nullable Section activeSection) {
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
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.mediaId == null) {
        missing += " mediaId";
      }
      if (this.highlightColor == null) {
        missing += " highlightColor";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (this.trackingId == null) {
        missing += " trackingId";
      }
      if (this.trackingInfo == null) {
        missing += " trackingInfo";
      }
      if (this.modelType == null) {
        missing += " modelType";
      }
      if (this.modelId == null) {
        missing += " modelId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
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
