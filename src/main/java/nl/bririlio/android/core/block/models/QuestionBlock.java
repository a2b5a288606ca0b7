/*
 * Immutable question block with a title, a description, link text and a URL, all required. It is
 * built with the type preset and mapped by the generated Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QuestionBlock implements Block, Parcelable {
  public static final String BLOCK_TYPE = "article-question-block";
  @Override public abstract String type();
  public abstract String title();
  public abstract String description();
  public abstract String linkText();
  public abstract String url();

  /**
   * build() throws IllegalStateException unless title, description, linkText and url are all set;
   * null values are rejected by the setters.
   */
  public static Builder builder() {
    return new AutoValue_QuestionBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder title(String title);

    public abstract Builder description(String description);

    public abstract Builder linkText(String linkText);

    public abstract Builder url(String url);

    public abstract QuestionBlock build();
  }

  public static TypeAdapter<QuestionBlock> typeAdapter(Gson gson) {
    return new AutoValue_QuestionBlock.GsonTypeAdapter(gson);
  }
}
