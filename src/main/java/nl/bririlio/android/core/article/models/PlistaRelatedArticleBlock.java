/*
 * Immutable value for one recommended-article entry: id, title, link, image URL and tracking data,
 * with type fixed to BLOCK_TYPE by builder(). It mirrors PlistaNativeAdBlock field for field, so
 * only the type string tells the two apart.
 */
package nl.bririlio.android.core.article.models;

import com.google.auto.value.AutoValue;

import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.graphql.models.TrackerCollection;

@AutoValue
public abstract class PlistaRelatedArticleBlock implements Block {

  public static final String BLOCK_TYPE = "plista-related-article-item-block";

  public abstract String id();

  public abstract String title();

  public abstract String url();

  public abstract String imageUrl();

  @Override
  public abstract String type();

  public abstract TrackerCollection trackerCollection();

  public static PlistaRelatedArticleBlock.Builder builder() {
    return new AutoValue_PlistaRelatedArticleBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(String id);

    public abstract Builder title(String title);

    public abstract Builder url(String url);

    /**
     * Sets imageUrl despite the parameter name.
     */
    public abstract Builder imageUrl(String url);

    /**
     * Hidden from callers; builder() has already stamped BLOCK_TYPE.
     */
    protected abstract Builder type(String type);

    public abstract Builder trackerCollection(TrackerCollection trackerCollection);

    public abstract PlistaRelatedArticleBlock build();
  }
}
