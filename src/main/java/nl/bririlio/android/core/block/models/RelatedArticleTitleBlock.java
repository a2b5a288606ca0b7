/*
 * Trackable heading block for a related-articles list. It holds a color, a title, a slug and the
 * Source the list comes from. builder() presets the type and the RELATED_ARTICLES tracking slug,
 * and the generated Gson adapter maps the properties.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

@AutoValue
public abstract class RelatedArticleTitleBlock
    implements TrackableBlock, Parcelable, ArticleImpressionTrackingInfo {

  public static final String BLOCK_TYPE = "related-article-title-block";

  @Override public abstract String type();

  @Override public abstract TrackingSlug trackingSlug();

  public abstract int color();

  public abstract String title();

  public abstract String slug();

  /**
   * Source of the related list; required and non-null.
   */
  public abstract Source source();

  public static Builder builder() {
    // trackingSlug is preset to RELATED_ARTICLES, unlike the item block's DO_NOT_TRACK default;
    // color, title, slug and source must be set before build().
    return new AutoValue_RelatedArticleTitleBlock.Builder().type(BLOCK_TYPE)
        .trackingSlug(TrackingSlug.RELATED_ARTICLES);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    /**
     * Sets trackingInfo, a property inherited from an implemented interface rather than declared
     * here.
     */
    public abstract Builder trackingInfo(TrackingInfo trackingInfo);

    public abstract Builder trackingSlug(TrackingSlug slug);

    public abstract Builder color(int color);

    public abstract Builder title(String title);

    public abstract Builder slug(String slug);

    public abstract Builder source(Source source);

    public abstract RelatedArticleTitleBlock build();
  }

  public static TypeAdapter<RelatedArticleTitleBlock> typeAdapter(Gson gson) {
    return new AutoValue_RelatedArticleTitleBlock.GsonTypeAdapter(gson);
  }
}
