/*
 * Immutable block that promotes pinning a section. It holds a label, a name, the section slug, an
 * optional logo media id, inline and popup texts and an article-view count. It is built with the
 * type preset and mapped by the generated Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PinSectionBlock implements Block, Parcelable {
  public static final String BLOCK_TYPE = "pin-section-promotion-block";
  @Override public abstract String type();
  public abstract String label();
  public abstract String name();
  public abstract String sectionSlug();
  /**
   * The only nullable property; every string besides this one must be set and non-null.
   */
  @Nullable public abstract String logoMediaId();
  public abstract String pinTextPopup();
  public abstract String pinTextInline();
  /**
   * Primitive int with no default in builder(), so it must be set explicitly or build() throws
   * IllegalStateException.
   */
  public abstract int pinPopupArticleViews();

  public static Builder builder() {
    return new AutoValue_PinSectionBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder label(String label);

    public abstract Builder name(String name);

    public abstract Builder sectionSlug(String slug);

    public abstract Builder logoMediaId(String id);

    public abstract Builder pinTextPopup(String text);

    public abstract Builder pinTextInline(String text);

    public abstract Builder pinPopupArticleViews(int views);

    public abstract PinSectionBlock build();
  }

  public static TypeAdapter<PinSectionBlock> typeAdapter(Gson gson) {
    return new AutoValue_PinSectionBlock.GsonTypeAdapter(gson);
  }
}
