/*
 * Immutable, parcelable block for one tweet: required text, plus an optional id, author, creation
 * time, link and media. builder() presets the type, and JSON maps through the generated Gson
 * adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TwitterBlock implements BlockWithId, Parcelable {
    public static final String BLOCK_TYPE = "twitter-block";

    public static Builder builder() {
        return new AutoValue_TwitterBlock.Builder()
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<TwitterBlock> typeAdapter(Gson gson) {
        return new AutoValue_TwitterBlock.GsonTypeAdapter(gson);
    }

    @NonNull
    @Override
    public abstract String type();

    /**
     * The only required field besides type: build() throws if text is unset.
     */
    @NonNull
    public abstract String text();

    @Nullable
    public abstract String id();

    /**
     * Returns the nullable id, so callers of getId must handle null.
     */
    @Override
    public String getId() {
        return this.id();
    }

    @Nullable
    public abstract String avatar();

    @Nullable
    public abstract String username();

    /**
     * Kept as the raw string; nothing here parses it into a date.
     */
    @Nullable
    public abstract String createdAt();

    @Nullable
    public abstract TwitterLinkBlock link();

    /**
     * May hold a media type that isSupported rejects; nothing here filters it.
     */
    @Nullable
    public abstract TwitterMedia media();

    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        public abstract Builder text(String text);

        public abstract Builder id(String id);

        public abstract Builder avatar(String avatar);

        public abstract Builder username(String username);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder link(TwitterLinkBlock link);

        public abstract Builder media(TwitterMedia media);

        public abstract TwitterBlock build();
    }
}
