package nl.bririlio.android.core.article.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.models.Block;

/**
 * Represents a title, a copyright and a mediaId used for a cover hero block.
 */
public abstract class HeroBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "article-hero-block";

    @Override
    abstract public String type();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String mediaId();

    @Nullable
    public abstract String copyright();

    public static Builder builder() {
        return new $$AutoValue_HeroBlock.Builder().type(HeroBlock.BLOCK_TYPE);
    }

    public static TypeAdapter<HeroBlock> typeAdapter(Gson gson) {
        return new $AutoValue_HeroBlock.GsonTypeAdapter(gson);
    }

    @Nullable
    public String imageUrl() {
        // No mediaId means no image. Otherwise the id is placed between a fixed media path and the
        // _std640.jpg suffix, so a mediaId of abc yields a URL ending in /m/abc_std640.jpg.
        final String mediaId = mediaId();
        if (mediaId == null) {
            return null;
        }
        return "http://media.publisher.example/m/" + mediaId + "_std640.jpg";
    }

    @Override
    public boolean canApplyPadding(final boolean padded) {
        return false;
    }

    public abstract static class Builder {

        protected abstract Builder type(String type);

        public abstract Builder title(String title);

        public abstract Builder mediaId(String mediaId);

        public abstract Builder copyright(String copyright);

        public abstract HeroBlock build();
    }
}
