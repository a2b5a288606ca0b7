/*
 * Marker block whose only property is its preset type, created through the builder; unlike the
 * other blocks here it has no Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MoreCommentsBlock implements Block, Parcelable {
  public static final String BLOCK_TYPE = "more-comments-block";
  @Override public abstract String type();

  public static Builder builder() {
    // Presets the only property, so build() can be called at once.
    return new AutoValue_MoreCommentsBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract MoreCommentsBlock build();
  }
}
