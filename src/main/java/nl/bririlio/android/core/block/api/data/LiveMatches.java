/*
 * Value type holding a single football integer, created through builder() and converted to and
 * from JSON by the adapter returned from typeAdapter(gson).
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LiveMatches {
    public abstract int football();

    public static Builder builder() {
        return new $AutoValue_LiveMatches.Builder();
    }

    public static TypeAdapter<LiveMatches> typeAdapter(Gson gson) {
        return new AutoValue_LiveMatches.GsonTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder football(int football);

        public abstract LiveMatches build();
    }
}
