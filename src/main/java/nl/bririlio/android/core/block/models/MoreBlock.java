/*
 * Immutable "more" block with an optional title and URL and a required color int. It is built with
 * the type preset and mapped by the generated Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MoreBlock implements Block, Parcelable {
  public static final String BLOCK_TYPE = "more-block";
  @Override public abstract String type();
  @Nullable public abstract String title();
  @Nullable public abstract String url();
  /**
   * Primitive property, so the builder has no default and build() throws IllegalStateException
   * until color is set.
   */
  public abstract int color();

  public static Builder builder() {
    // url starts as null, and because title is nullable too, only color has to be supplied.
    return new AutoValue_MoreBlock.Builder().type(BLOCK_TYPE).url(null);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder title(String title);

    public abstract Builder url(String url);

    public abstract Builder color(int color);

    public abstract MoreBlock build();
  }

  public static TypeAdapter<MoreBlock> typeAdapter(Gson gson) {
    return new AutoValue_MoreBlock.GsonTypeAdapter(gson);
  }
}
