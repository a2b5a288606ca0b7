/*
 * Immutable liveblog block with an id, a URL and an embed code, all required. It is built with the
 * type preset, mapped by the generated Gson adapter and passed on as a Parcelable.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LiveblogBlock implements BlockWithId, Parcelable {
  public static final String BLOCK_TYPE = "liveblog-block";

  @Override public abstract String type();
  @Override public String getId() {
    return id();
  }

  public abstract String id();
  public abstract String url();
  public abstract String embedCode();

  /**
   * build() throws IllegalStateException unless id, url and embedCode are all set, and setting any
   * of them to null throws NullPointerException.
   */
  public static Builder builder() {
    return new AutoValue_LiveblogBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder id(String id);
    public abstract Builder embedCode(String embedCode);
    public abstract Builder url(String url);

    public abstract LiveblogBlock build();
  }

  public static TypeAdapter<LiveblogBlock> typeAdapter(Gson gson) {
    return new AutoValue_LiveblogBlock.GsonTypeAdapter(gson);
  }
}
