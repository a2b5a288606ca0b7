/*
 * Immutable "read more" button block with a name, a color, an action kind and a slug. It is built
 * with the type preset and action SECTION, mapped by the generated Gson adapter, and padded only
 * when not drawn full width.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ReadMoreBlock implements Block, Parcelable {
  public static final String BLOCK_TYPE = "more-button-block";
  @Override public abstract String type();
  public abstract String name();
  public abstract int color();
  public abstract ReadMoreType actionType();
  public abstract String slug();

  public static Builder builder() {
    // actionType defaults to SECTION, so a caller that skips it gets a section action; name, slug
    // and color must still be set.
    return new AutoValue_ReadMoreBlock.Builder().type(BLOCK_TYPE).actionType(ReadMoreType.SECTION);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder name(String name);

    public abstract Builder actionType(ReadMoreType type);

    public abstract Builder slug(String slug);

    public abstract Builder color(int color);

    public abstract ReadMoreBlock build();
  }

  public static TypeAdapter<ReadMoreBlock> typeAdapter(Gson gson) {
    return new AutoValue_ReadMoreBlock.GsonTypeAdapter(gson);
  }

  /**
   * Padding is applied only when the block is not full width.
   */
  @Override public boolean canApplyPadding(boolean fullWidth) {
    return !fullWidth;
  }
}
