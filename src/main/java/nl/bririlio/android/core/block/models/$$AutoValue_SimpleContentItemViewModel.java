/*
 * Holds the display data for one content item as a value of twenty-three properties, of which only
 * trackingInfo, modelId and publishedAt may be null. The constructor throws a NullPointerException
 * naming the first required reference found null. equals, hashCode and toString cover all
 * twenty-three, and the nested activeSection Section takes part through Section's own methods. The
 * Builder is filled by chained setters, either from scratch or via toBuilder() from an existing
 * item. build() lists every one of the twenty required properties still unset before calling the
 * AutoValue_SimpleContentItemViewModel constructor.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.ItemType;

abstract class $$AutoValue_SimpleContentItemViewModel extends SimpleContentItemViewModel {

  private final TrackingInfo trackingInfo;

  private final String mediaId;

  private final String trackingId;

  private final int index;

  private final boolean asVideo;

  private final boolean asAudio;

  private final boolean needsDurationLabel;

  private final ItemType modelType;

  private final Date updatedAt;

  private final ContentItemViewModel.ViewType viewType;

  private final String modelId;

  private final Section activeSection;

  private final String label;

  private final String imageUrl;

  private final boolean isRecommended;

  private final boolean isBookmarked;

  private final int highlightColor;

  private final String url;

  private final int commentCount;

  private final String title;

  private final String durationAsLabel;

  private final String parentLayout;

  private final Date publishedAt;

  /**
   * Parameters follow the field order, and build() passes them by position in the same order. Nine
   * are Strings and three are ints, so a misplaced argument would compile and land in the wrong
   * field.
   */
  $$AutoValue_SimpleContentItemViewModel(
      @Nullable TrackingInfo trackingInfo,
      String mediaId,
      String trackingId,
      int index,
      boolean asVideo,
      boolean asAudio,
      boolean needsDurationLabel,
      ItemType modelType,
      Date updatedAt,
      ContentItemViewModel.ViewType viewType,
      @Nullable String modelId,
      Section activeSection,
      String label,
      String imageUrl,
      boolean isRecommended,
      boolean isBookmarked,
      int highlightColor,
      String url,
      int commentCount,
      String title,
      String durationAsLabel,
      String parentLayout,
      @Nullable Date publishedAt) {
    // trackingInfo, modelId and publishedAt are the only references stored without a check.
    this.trackingInfo = trackingInfo;
    // Checks run in field order, so when several required values are null the exception names the
    // earliest one, for example mediaId before trackingId.
    if (mediaId == null) {
      throw new NullPointerException("Null mediaId");
    }
    this.mediaId = mediaId;
    if (trackingId == null) {
      throw new NullPointerException("Null trackingId");
    }
    this.trackingId = trackingId;
    // index, highlightColor and commentCount have no range check, so any int, including a negative
    // one, is accepted.
    this.index = index;
    this.asVideo = asVideo;
    this.asAudio = asAudio;
    this.needsDurationLabel = needsDurationLabel;
    if (modelType == null) {
      throw new NullPointerException("Null modelType");
    }
    this.modelType = modelType;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    // updatedAt is stored as the Date passed in. equals and hashCode below use Date's own methods,
    // which compare the millisecond time.
    this.updatedAt = updatedAt;
    if (viewType == null) {
      throw new NullPointerException("Null viewType");
    }
    this.viewType = viewType;
    this.modelId = modelId;
    if (activeSection == null) {
      throw new NullPointerException("Null activeSection");
    }
    // activeSection holds a whole Section, so equality and hashing of this item depend on every
    // property of that Section.
    this.activeSection = activeSection;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    // isRecommended and isBookmarked are independent flags. Nothing here ties them to each other
    // or to asVideo and asAudio.
    this.isRecommended = isRecommended;
    this.isBookmarked = isBookmarked;
    this.highlightColor = highlightColor;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.commentCount = commentCount;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (durationAsLabel == null) {
      throw new NullPointerException("Null durationAsLabel");
    }
    this.durationAsLabel = durationAsLabel;
    if (parentLayout == null) {
      throw new NullPointerException("Null parentLayout");
    }
    this.parentLayout = parentLayout;
    this.publishedAt = publishedAt;
  }

  @Nullable
  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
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
  public int index() {
    return index;
  }

  @Override
  public boolean asVideo() {
    return asVideo;
  }

  @Override
  public boolean asAudio() {
    return asAudio;
  }

  @Override
  public boolean needsDurationLabel() {
    return needsDurationLabel;
  }

  @Override
  public ItemType modelType() {
    return modelType;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public ContentItemViewModel.ViewType viewType() {
    return viewType;
  }

  @Nullable
  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public Section activeSection() {
    return activeSection;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public boolean isRecommended() {
    return isRecommended;
  }

  @Override
  public boolean isBookmarked() {
    return isBookmarked;
  }

  @Override
  public int highlightColor() {
    return highlightColor;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public int commentCount() {
    return commentCount;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String durationAsLabel() {
    return durationAsLabel;
  }

  @Override
  public String parentLayout() {
    return parentLayout;
  }

  @Nullable
  @Override
  public Date publishedAt() {
    return publishedAt;
  }

  /**
   * activeSection, modelType, viewType and the Dates print through their own toString methods, and
   * a null optional prints as "null".
   */
  @Override
  public String toString() {
    return "SimpleContentItemViewModel{"
        + "trackingInfo=" + trackingInfo + ", "
        + "mediaId=" + mediaId + ", "
        + "trackingId=" + trackingId + ", "
        + "index=" + index + ", "
        + "asVideo=" + asVideo + ", "
        + "asAudio=" + asAudio + ", "
        + "needsDurationLabel=" + needsDurationLabel + ", "
        + "modelType=" + modelType + ", "
        + "updatedAt=" + updatedAt + ", "
        + "viewType=" + viewType + ", "
        + "modelId=" + modelId + ", "
        + "activeSection=" + activeSection + ", "
        + "label=" + label + ", "
        + "imageUrl=" + imageUrl + ", "
        + "isRecommended=" + isRecommended + ", "
        + "isBookmarked=" + isBookmarked + ", "
        + "highlightColor=" + highlightColor + ", "
        + "url=" + url + ", "
        + "commentCount=" + commentCount + ", "
        + "title=" + title + ", "
        + "durationAsLabel=" + durationAsLabel + ", "
        + "parentLayout=" + parentLayout + ", "
        + "publishedAt=" + publishedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SimpleContentItemViewModel matches if all twenty-three accessor values agree. The three
    // nullable ones use the null-aware form, and the rest call equals or == directly because the
    // constructor refused null.
    if (o instanceof SimpleContentItemViewModel) {
      SimpleContentItemViewModel that = (SimpleContentItemViewModel) o;
      return (this.trackingInfo == null ? that.trackingInfo() == null : this.trackingInfo.equals(that.trackingInfo()))
          && this.mediaId.equals(that.mediaId())
          && this.trackingId.equals(that.trackingId())
          && this.index == that.index()
          && this.asVideo == that.asVideo()
          && this.asAudio == that.asAudio()
          && this.needsDurationLabel == that.needsDurationLabel()
          && this.modelType.equals(that.modelType())
          && this.updatedAt.equals(that.updatedAt())
          && this.viewType.equals(that.viewType())
          && (this.modelId == null ? that.modelId() == null : this.modelId.equals(that.modelId()))
          && this.activeSection.equals(that.activeSection())
          && this.label.equals(that.label())
          && this.imageUrl.equals(that.imageUrl())
          && this.isRecommended == that.isRecommended()
          && this.isBookmarked == that.isBookmarked()
          && this.highlightColor == that.highlightColor()
          && this.url.equals(that.url())
          && this.commentCount == that.commentCount()
          && this.title.equals(that.title())
          && this.durationAsLabel.equals(that.durationAsLabel())
          && this.parentLayout.equals(that.parentLayout())
          && (this.publishedAt == null ? that.publishedAt() == null : this.publishedAt.equals(that.publishedAt()));
    }
    // Anything that is not a SimpleContentItemViewModel returns false, and so does null.
    return false;
  }

  @Override
  public int hashCode() {
    // Runs the multiply-by-1000003-then-XOR sequence over all twenty-three properties in field
    // order. int properties are XOR-ed in as they are, booleans as 1231 or 1237, and null
    // optionals as 0. For example, an index of 2 flips only bit 1 of the multiplied value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= trackingId.hashCode();
    h$ *= 1000003;
    h$ ^= index;
    h$ *= 1000003;
    h$ ^= asVideo ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= asAudio ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= needsDurationLabel ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= modelType.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= viewType.hashCode();
    h$ *= 1000003;
    h$ ^= (modelId == null) ? 0 : modelId.hashCode();
    h$ *= 1000003;
    // Delegates to activeSection's hashCode, so this hash changes with any property of the nested
    // Section.
    h$ ^= activeSection.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= isRecommended ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isBookmarked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= highlightColor;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= commentCount;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= durationAsLabel.hashCode();
    h$ *= 1000003;
    h$ ^= parentLayout.hashCode();
    h$ *= 1000003;
    // publishedAt is the last step, and null adds 0, so an item with no publish date still gets a
    // defined hash.
    h$ ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
    return h$;
  }

  /**
   * Starts a Builder holding every property of this item, so a caller can change only what
   * differs, such as isBookmarked, before calling build().
   */
  @Override
  public SimpleContentItemViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Primitive properties are boxed as Integer or Boolean so that null marks them as never set.
   * Reference properties use null the same way.
   */
  static class Builder extends SimpleContentItemViewModel.Builder {
    private TrackingInfo trackingInfo;
    private String mediaId;
    private String trackingId;
    private Integer index;
    private Boolean asVideo;
    private Boolean asAudio;
    private Boolean needsDurationLabel;
    private ItemType modelType;
    private Date updatedAt;
    private ContentItemViewModel.ViewType viewType;
    private String modelId;
    private Section activeSection;
    private String label;
    private String imageUrl;
    private Boolean isRecommended;
    private Boolean isBookmarked;
    private Integer highlightColor;
    private String url;
    private Integer commentCount;
    private String title;
    private String durationAsLabel;
    private String parentLayout;
    private Date publishedAt;
    Builder() {
    }
    /**
     * Reads source through its accessors, so any SimpleContentItemViewModel can be copied. The
     * primitives autobox into non-null wrappers, so they count as set for build().
     */
    private Builder(SimpleContentItemViewModel source) {
      this.trackingInfo = source.trackingInfo();
      this.mediaId = source.mediaId();
      this.trackingId = source.trackingId();
      this.index = source.index();
      this.asVideo = source.asVideo();
      this.asAudio = source.asAudio();
      this.needsDurationLabel = source.needsDurationLabel();
      this.modelType = source.modelType();
      this.updatedAt = source.updatedAt();
      this.viewType = source.viewType();
      this.modelId = source.modelId();
      this.activeSection = source.activeSection();
      this.label = source.label();
      this.imageUrl = source.imageUrl();
      this.isRecommended = source.isRecommended();
      this.isBookmarked = source.isBookmarked();
      this.highlightColor = source.highlightColor();
      this.url = source.url();
      this.commentCount = source.commentCount();
      this.title = source.title();
      this.durationAsLabel = source.durationAsLabel();
      this.parentLayout = source.parentLayout();
      this.publishedAt = source.publishedAt();
    }
    /**
     * The trackingInfo, modelId and publishedAt setters accept null and store it, which clears a
     * copied value. Every other reference setter throws a NullPointerException at once, before
     * build() is reached.
     */
    @Override
    public SimpleContentItemViewModel.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder mediaId(String mediaId) {
      if (mediaId == null) {
        throw new NullPointerException("Null mediaId");
      }
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder trackingId(String trackingId) {
      if (trackingId == null) {
        throw new NullPointerException("Null trackingId");
      }
      this.trackingId = trackingId;
      return this;
    }
    /**
     * Primitive setters box their argument, so calling index(0) counts as set, unlike never
     * calling index at all.
     */
    @Override
    public SimpleContentItemViewModel.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder asVideo(boolean asVideo) {
      this.asVideo = asVideo;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder asAudio(boolean asAudio) {
      this.asAudio = asAudio;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder needsDurationLabel(boolean needsDurationLabel) {
      this.needsDurationLabel = needsDurationLabel;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder modelType(ItemType modelType) {
      if (modelType == null) {
        throw new NullPointerException("Null modelType");
      }
      this.modelType = modelType;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder updatedAt(Date updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder viewType(ContentItemViewModel.ViewType viewType) {
      if (viewType == null) {
        throw new NullPointerException("Null viewType");
      }
      this.viewType = viewType;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder modelId(String modelId) {
      this.modelId = modelId;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder activeSection(Section activeSection) {
      if (activeSection == null) {
        throw new NullPointerException("Null activeSection");
      }
      this.activeSection = activeSection;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder isRecommended(boolean isRecommended) {
      this.isRecommended = isRecommended;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder isBookmarked(boolean isBookmarked) {
      this.isBookmarked = isBookmarked;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder highlightColor(int highlightColor) {
      this.highlightColor = highlightColor;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder commentCount(int commentCount) {
      this.commentCount = commentCount;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder durationAsLabel(String durationAsLabel) {
      if (durationAsLabel == null) {
        throw new NullPointerException("Null durationAsLabel");
      }
      this.durationAsLabel = durationAsLabel;
      return this;
    }
    @Override
    public SimpleContentItemViewModel.Builder parentLayout(String parentLayout) {
      if (parentLayout == null) {
        throw new NullPointerException("Null parentLayout");
      }
      this.parentLayout = parentLayout;
      return this;
    }
    /**
     * Accepts null, since build() does not require publishedAt and it may stay unset.
     */
    @Override
    public SimpleContentItemViewModel.Builder publishedAt(Date publishedAt) {
      this.publishedAt = publishedAt;
      return this;
    }
    /**
     * Builds from the current state without resetting it, so the builder can be changed and built
     * again.
     */
    @Override
    public SimpleContentItemViewModel build() {
      // Checks all twenty required properties and reports every unset one, not only the first. A
      // fresh builder given only mediaId and trackingId would list the other eighteen.
      String missing = "";
      if (this.mediaId == null) {
        missing += " mediaId";
      }
      if (this.trackingId == null) {
        missing += " trackingId";
      }
      if (this.index == null) {
        missing += " index";
      }
      if (this.asVideo == null) {
        missing += " asVideo";
      }
      if (this.asAudio == null) {
        missing += " asAudio";
      }
      if (this.needsDurationLabel == null) {
        missing += " needsDurationLabel";
      }
      if (this.modelType == null) {
        missing += " modelType";
      }
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (this.activeSection == null) {
        missing += " activeSection";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.isRecommended == null) {
        missing += " isRecommended";
      }
      if (this.isBookmarked == null) {
        missing += " isBookmarked";
      }
      if (this.highlightColor == null) {
        missing += " highlightColor";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.commentCount == null) {
        missing += " commentCount";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.durationAsLabel == null) {
        missing += " durationAsLabel";
      }
      if (this.parentLayout == null) {
        missing += " parentLayout";
      }
      // With only title and url unset, the message reads "Missing required properties: url title",
      // which follows check order, not call order.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments go in the constructor's parameter order. The boxed index, asVideo and other
      // primitives unbox here, and the checks above keep that unboxing from throwing.
      return new AutoValue_SimpleContentItemViewModel(
          this.trackingInfo,
          this.mediaId,
          this.trackingId,
          this.index,
          this.asVideo,
          this.asAudio,
          this.needsDurationLabel,
          this.modelType,
          this.updatedAt,
          this.viewType,
          this.modelId,
          this.activeSection,
          this.label,
          this.imageUrl,
          this.isRecommended,
          this.isBookmarked,
          this.highlightColor,
          this.url,
          this.commentCount,
          this.title,
          this.durationAsLabel,
          this.parentLayout,
          this.publishedAt);
    }
  }

}
