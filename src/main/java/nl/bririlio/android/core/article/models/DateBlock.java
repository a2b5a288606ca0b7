/*
 * Abstract value type for a block carrying optional creation and last-modified dates, either of
 * which may be null. It is built through builder(), which presets the type to BLOCK_TYPE, and is
 * read from JSON through its Gson type adapter.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

import nl.bririlio.android.core.block.models.Block;

/**
 * Represents dates.
 */
public abstract class DateBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "article-date-last-modified-block";

    @Override
    abstract public String type();

    @Nullable
    public abstract Date lastModifiedDate();

    @Nullable
    public abstract Date creationDate();

    public static Builder builder() {
        return new $$AutoValue_DateBlock.Builder().type(DateBlock.BLOCK_TYPE);
    }

    public static TypeAdapter<DateBlock> typeAdapter(Gson gson) {
        return new $AutoValue_DateBlock.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {

        /**
         * Protected, so callers outside the package or its subclasses cannot replace the type that
         * builder() presets.
         */
        protected abstract Builder type(String type);

        public abstract Builder lastModifiedDate(Date lastModifiedDate);

        public abstract Builder creationDate(Date creationDate);

        public abstract DateBlock build();
    }
}
