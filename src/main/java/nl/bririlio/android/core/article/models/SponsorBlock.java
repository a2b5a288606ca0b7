/*
 * Immutable, parcelable block whose only data besides its fixed BLOCK_TYPE is a Section. Code
 * creates it with builder(), and JSON is read and written by the generated Gson adapter from
 * typeAdapter.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.Section;

@AutoValue
public abstract class SponsorBlock implements Block, Parcelable {

  public static final String BLOCK_TYPE = "article-sponsor-block";

  @Override
  public abstract String type();

  public abstract Section section();

  /**
   * Register this with Gson to map JSON to SponsorBlock; the adapter is generated alongside the
   * value class.
   */
  public static TypeAdapter<SponsorBlock> typeAdapter(Gson gson) {
    return new AutoValue_SponsorBlock.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new AutoValue_SponsorBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder section(Section s);

    protected abstract Builder type(String type);

    public abstract SponsorBlock build();
  }
}
