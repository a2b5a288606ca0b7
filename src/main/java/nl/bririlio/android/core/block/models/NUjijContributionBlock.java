/*
 * Describes a content block that holds a title, a description and link text, with its block type
 * fixed to BLOCK_TYPE by the builder. Instances are immutable values made through the builder,
 * read and written as JSON through the generated Gson adapter, and passable between Android
 * components as Parcelables.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Locale;

public abstract class NUjijContributionBlock implements Block, Parcelable {

  public static final String BLOCK_TYPE = "article-nujij-block";

  @Override public abstract String type();

  public abstract String title();

  public abstract String description();

  public abstract String linkText();

  @NonNull public Spanned formatLinkText() {
    // Wraps the link text in underline tags and parses it with flag 0, which is the legacy HTML
    // mode, so the result is the text shown underlined.
    return Html.fromHtml(String.format(Locale.ROOT, "<u>%s</u>", linkText()), 0);
  }

  public static TypeAdapter<NUjijContributionBlock> typeAdapter(Gson gson) {
    return new $AutoValue_NUjijContributionBlock.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    // Presets the type because the type setter is protected, so outside callers cannot set or
    // change it.
    return new $$AutoValue_NUjijContributionBlock.Builder().type(BLOCK_TYPE);
  }

  public abstract static class Builder {
    public abstract Builder title(String title);

    public abstract Builder linkText(String linkText);

    public abstract Builder description(String description);

    protected abstract Builder type(String blockType);

    public abstract NUjijContributionBlock build();
  }
}
