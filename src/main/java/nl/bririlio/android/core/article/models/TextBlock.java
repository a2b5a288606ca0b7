/*
 * Immutable, parcelable block holding one piece of article text, typed BLOCK_TYPE and created
 * through builder() or the Gson adapter. formatHtml turns that text into a displayable
 * CharSequence by passing it, with a click handler, to HtmlFormatter.
 */
package nl.bririlio.android.core.article.models;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.util.HtmlFormatter;

@AutoValue
public abstract class TextBlock implements Block, Parcelable {

  public static final String BLOCK_TYPE = "article-text-block";

  public abstract String text();

  public static TypeAdapter<TextBlock> typeAdapter(Gson gson) {
    return new AutoValue_TextBlock.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new AutoValue_TextBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder text(String text);

    protected abstract Builder type(String type);

    public abstract TextBlock build();
  }

  /**
   * Builds a new HtmlFormatter and reformats text() on every call; nothing is cached, so repeated
   * calls redo the work.
   */
  public CharSequence formatHtml(Context context, BlockClickInterface blockClickhandler) {
    return new HtmlFormatter().format(
        context,
        text(),
        blockClickhandler);
  }
}
