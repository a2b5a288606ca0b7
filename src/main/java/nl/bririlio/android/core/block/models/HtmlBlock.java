/*
 * Immutable model of an HTML block in an article, built through its AutoValue builder, read from
 * and written to JSON by a generated Gson adapter, and passed between Android components as a
 * Parcelable. builder() presets the type, so callers set only the content.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HtmlBlock implements BlockWithId, Parcelable {
  /**
   * Type tag that builder() stores in every instance; the type setter is protected, so callers
   * cannot replace it.
   */
  public static final String BLOCK_TYPE = "article-html-block";

  @Override public abstract String type();
  @Override public String getId() {
    return id();
  }

  public abstract String id();
  public abstract String html();
  public abstract String url();

  /**
   * aspectRatio and mediaId may stay unset and are then null; id, html and url must be given, or
   * build() throws IllegalStateException.
   */
  @Nullable
  public abstract String aspectRatio();

  @Nullable
  public abstract String mediaId();

  public static Builder builder() {
    return new AutoValue_HtmlBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder id(String id);

    public abstract Builder html(String text);

    public abstract Builder url(String url);

    public abstract Builder aspectRatio(@Nullable String aspectRatio);

    public abstract Builder mediaId(String mediaId);

    public abstract HtmlBlock build();
  }

  /**
   * Factory to register with Gson; the generated adapter maps each abstract property to JSON.
   */
  public static TypeAdapter<HtmlBlock> typeAdapter(Gson gson) {
    return new AutoValue_HtmlBlock.GsonTypeAdapter(gson);
  }
}
