/*
 * Immutable quote block with an id, optional quote text and a required author. quote() turns the
 * text into a string ready to display, and the generated Gson adapter reads and writes the raw
 * properties.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QuoteBlock implements BlockWithId, Parcelable {
  public static final String BLOCK_TYPE = "quote-block";

  @Override public abstract String type();
  @Override public String getId() {
    return id();
  }

  public abstract String id();
  @Nullable public abstract String text();
  public abstract String author();

  /**
   * A null or empty text yields "", so no bare quote marks appear. Otherwise the text is wrapped
   * in double quotes, so Hello becomes "Hello".
   */
  public String quote() {
    if (TextUtils.isEmpty(text())) {
      return "";
    }

    return "\"" + text() + "\"";
  }

  public static Builder builder() {
    // id and author are required; text may stay null, which quote() handles.
    return new AutoValue_QuoteBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder id(String id);
    
    public abstract Builder text(String text);
    
    public abstract Builder author(String author);

    public abstract QuoteBlock build();
  }

  public static TypeAdapter<QuoteBlock> typeAdapter(Gson gson) {
    return new AutoValue_QuoteBlock.GsonTypeAdapter(gson);
  }
}
