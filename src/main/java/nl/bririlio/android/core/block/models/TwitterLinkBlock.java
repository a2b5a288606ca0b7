/*
 * Immutable, parcelable link of a tweet: an optional URL and whether the link is external.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TwitterLinkBlock implements Parcelable {

    public static Builder builder() {
        return new AutoValue_TwitterLinkBlock.Builder();
    }

    public static TypeAdapter<TwitterLinkBlock> typeAdapter(Gson gson) {
        return new AutoValue_TwitterLinkBlock.GsonTypeAdapter(gson);
    }

    /**
     * Null when the link has no URL.
     */
    @Nullable public abstract String url();

    /**
     * A primitive with no default in builder(), so build() throws unless external is set.
     */
    public abstract boolean external();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder url(String url);

        public abstract Builder external(boolean external);

        public abstract TwitterLinkBlock build();
    }
}
