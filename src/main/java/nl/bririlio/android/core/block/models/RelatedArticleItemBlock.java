/*
 * Trackable block for one related-article entry. It holds a color, a SimpleContentItemViewModel, a
 * divider flag and tracking data. builder() presets the type, a divider and DO_NOT_TRACK, so
 * tracking is off unless the caller sets a slug.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RelatedArticleItemBlock
    implements TrackableBlock, Parcelable, ArticleImpressionTrackingInfo {
  public static final String BLOCK_TYPE = "related-article-item-block";
  @Override public abstract String type();

  @Override public abstract TrackingSlug trackingSlug();

  public abstract int color();

  /**
   * The view model carries the content to display; it is required and non-null.
   */
  public abstract SimpleContentItemViewModel contentItemViewModel();

  public abstract boolean hasDivider();

  public static Builder builder() {
    // hasDivider defaults to true and trackingSlug to DO_NOT_TRACK; color and contentItemViewModel
    // must still be set.
    return new AutoValue_RelatedArticleItemBlock.Builder().type(BLOCK_TYPE)
        .hasDivider(true)
        .trackingSlug(TrackingSlug.DO_NOT_TRACK);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);
    /**
     * Sets trackingInfo, a property this class does not declare but inherits from an implemented
     * interface.
     */
    public abstract Builder trackingInfo(TrackingInfo trackingInfo);
    public abstract Builder trackingSlug(TrackingSlug slug);
    public abstract Builder color(int color);
    public abstract Builder contentItemViewModel(SimpleContentItemViewModel contentItemViewModel);
    public abstract Builder hasDivider(boolean hasDivider);
    public abstract RelatedArticleItemBlock build();

  }

  public static TypeAdapter<RelatedArticleItemBlock> typeAdapter(Gson gson) {
    return new AutoValue_RelatedArticleItemBlock.GsonTypeAdapter(gson);
  }
}
