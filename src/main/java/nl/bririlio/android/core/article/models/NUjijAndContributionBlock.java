/*
 * Abstract value type for an article's comment and contribution block: comment URL, color, article
 * id and title, comment count and whether comments are enabled. It also keeps a mutable bookmarked
 * flag outside those value fields. builder() presets a count of 0, comments disabled and the block
 * type, so callers only set the remaining fields.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.models.Block;

public abstract class NUjijAndContributionBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "article-nujij-and-contribution-block";

    @Override
    abstract public String type();

    @Nullable
    public abstract String commentUrl();

    public abstract int color();

    public abstract String articleId();

    @Nullable
    public abstract String articleTitle();

    public abstract int commentsCount();

    public abstract boolean commentsEnabled();

    /**
     * Mutable, and not among the constructor values the concrete class writes to a Parcel, so it
     * starts false after construction or unparcelling and must be set again with setBookmarked.
     */
    private boolean bookmarked;

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(final boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public static Builder builder() {
        return new $$AutoValue_NUjijAndContributionBlock.Builder().commentsCount(0).commentsEnabled(false)
                .type(NUjijAndContributionBlock.BLOCK_TYPE);
    }

    public static TypeAdapter<NUjijAndContributionBlock> typeAdapter(Gson gson) {
        return new $AutoValue_NUjijAndContributionBlock.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {

        protected abstract Builder type(final String type);

        public abstract Builder commentUrl(final String commentUrl);

        public abstract Builder color(int color);

        public abstract Builder articleId(final String articleId);

        public abstract Builder articleTitle(final String articleTitle);

        public abstract Builder commentsCount(int commentsCount);

        public abstract Builder commentsEnabled(boolean commentsEnabled);

        public abstract NUjijAndContributionBlock build();
    }
}
