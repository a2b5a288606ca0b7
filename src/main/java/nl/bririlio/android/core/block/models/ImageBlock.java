/*
 * Immutable image block that holds a required media id and an optional id and title. It is built
 * with the type preset, serialized by the generated Gson adapter and passed on as a Parcelable.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ImageBlock implements BlockWithId, Parcelable {
  public static final String BLOCK_TYPE = "image-block";

  @Override public abstract String type();
  /**
   * id is nullable here, so unlike most BlockWithId models in this package, getId() can return
   * null.
   */
  @Override public String getId() {
    return id();
  }

  public abstract String mediaId();
  @Nullable
  public abstract String id();
  @Nullable
  public abstract String title();

  /**
   * Only mediaId is required; build() throws IllegalStateException if it is missing.
   */
  public static Builder builder() {
    return new AutoValue_ImageBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder mediaId(String mediaId);

    public abstract Builder id(String id);
    public abstract Builder title(String title);

    public abstract ImageBlock build();
  }

  public static TypeAdapter<ImageBlock> typeAdapter(Gson gson) {
    return new AutoValue_ImageBlock.GsonTypeAdapter(gson);
  }
}
