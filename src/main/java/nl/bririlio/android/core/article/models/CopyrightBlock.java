package nl.bririlio.android.core.article.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.models.Block;

/**
 * Represents a copyright text.
 */
public abstract class CopyrightBlock implements Block, Parcelable {

    /**
     * Type key that identifies this block; builder() always sets it.
     */
    public static final String BLOCK_TYPE = "article-copyright-block";

    @Override
    abstract public String type();

    @Nullable
    abstract public String textPhoto();

    @Nullable
    abstract public String text();

    @Nullable
    abstract public String url();

    public static Builder builder() {
        return new $$AutoValue_CopyrightBlock.Builder().type(CopyrightBlock.BLOCK_TYPE);
    }

    public static TypeAdapter<CopyrightBlock> typeAdapter(Gson gson) {
        return new $AutoValue_CopyrightBlock.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {

        protected abstract Builder type(String type);

        public abstract Builder textPhoto(String textPhoto);

        public abstract Builder text(String text);

        public abstract Builder url(String url);

        public abstract CopyrightBlock build();
    }


}
