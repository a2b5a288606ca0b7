/*
 * Immutable value for one native ad entry in a block list: id, title, link, image URL and tracking
 * data. builder() presets type to BLOCK_TYPE, and build() throws unless every other property was
 * set.
 */
package nl.bririlio.android.core.article.models;

import com.google.auto.value.AutoValue;

import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.graphql.models.TrackerCollection;

@AutoValue
public abstract class PlistaNativeAdBlock implements Block {

  /**
   * Value every instance reports from type().
   */
  public static final String BLOCK_TYPE = "plista-native-ad-block";

  public abstract String id();

  public abstract String title();

  public abstract String url();

  public abstract String imageUrl();

  @Override
  public abstract String type();

  public abstract TrackerCollection trackerCollection();

  public static PlistaNativeAdBlock.Builder builder() {
    return new AutoValue_PlistaNativeAdBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(String id);

    public abstract Builder title(String title);

    public abstract Builder url(String url);

    public abstract Builder imageUrl(String url);

    /**
     * Protected so callers cannot replace the type that builder() presets.
     */
    protected abstract Builder type(String type);

    public abstract Builder trackerCollection(TrackerCollection trackerCollection);

    public abstract PlistaNativeAdBlock build();
  }
}
