/*
 * Immutable block that links to another article, holding display fields, its own block id and the
 * linked article id; builder() presets the type, and a Gson adapter reads it from JSON.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ArticleLinkBlock implements BlockWithId, Parcelable {

    /**
     * Fixed type value that builder() stores in every instance built through it.
     */
    public static final String BLOCK_TYPE = "article-link-block";

    public static Builder builder() {
        return new $$AutoValue_ArticleLinkBlock.Builder()
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<ArticleLinkBlock> typeAdapter(Gson gson) {
        return new $AutoValue_ArticleLinkBlock.GsonTypeAdapter(gson);
    }

    public abstract String title();

    public abstract String mediaId();

    public abstract String url();

    public abstract String articleId();

    public abstract String id();

    @Override
    public abstract String type();

    /**
     * Joins a fixed media address, the media id and a fixed size suffix into one string; no
     * request is made here.
     */
    public String imageUrl() {
        return "http://media.news.example/m/" + mediaId() + "_std320.jpg";
    }

    @Override
    public String getId() {
        return id();
    }

    @AutoValue.Builder
    abstract public static class Builder {

        /**
         * Protected, so callers cannot replace the type preset by builder().
         */
        protected abstract Builder type(String type);

        abstract public Builder title(String val);

        abstract public Builder mediaId(String val);

        abstract public Builder url(String val);

        abstract public Builder articleId(String val);

        abstract public Builder id(String val);

        abstract public ArticleLinkBlock build();
    }

    /**
     * Padding applies only outside the show style: false in gives true out, and true in gives
     * false out.
     */
    @Override
    public boolean canApplyPadding(boolean isShowStyle) {
        return !isShowStyle;
    }
}
