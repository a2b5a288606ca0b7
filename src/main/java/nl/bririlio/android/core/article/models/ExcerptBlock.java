/*
 * Abstract value type for an excerpt block holding optional text that is treated as HTML. It is
 * created through builder(), which fixes the type to BLOCK_TYPE, and parsed from JSON with its
 * Gson adapter. formatHtml turns the text into a CharSequence for display.
 */
package nl.bririlio.android.core.article.models;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.util.HtmlFormatter;

/**
 * Represents an excerpt text.
 */
public abstract class ExcerptBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "article-excerpt-block";

    @Nullable
    public abstract String text();

    public static Builder builder() {
        return new $$AutoValue_ExcerptBlock.Builder().type(ExcerptBlock.BLOCK_TYPE);
    }

    public static TypeAdapter<ExcerptBlock> typeAdapter(Gson gson) {
        return new $AutoValue_ExcerptBlock.GsonTypeAdapter(gson);
    }

    /**
     * Creates a new HtmlFormatter on every call and passes it the raw text and the click
     * interface. The text may be null, in which case the formatter's handling of null decides the
     * result.
     */
    public CharSequence formatHtml(Context context, BlockClickInterface clickInterface) {
        return new HtmlFormatter().format(context, text(), clickInterface);
    }

    public abstract static class Builder {

        protected abstract Builder type(String type);

        public abstract Builder text(String text);

        public abstract ExcerptBlock build();
    }


}
