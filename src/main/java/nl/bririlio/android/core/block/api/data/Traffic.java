/*
 * Traffic value with a count and totalLengthKm, built via builder() and converted to and from JSON
 * through typeAdapter(gson), which returns a new adapter on each call.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Traffic {
    public abstract int count();

    /**
     * The adapter from typeAdapter reads and writes this field under the same "total_length_km"
     * key.
     */
    @SerializedName("total_length_km")
    public abstract int totalLengthKm();

    public static Builder builder() {
        return new $AutoValue_Traffic.Builder();
    }

    public static TypeAdapter<Traffic> typeAdapter(Gson gson) {
        return new AutoValue_Traffic.GsonTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder count(int count);

        public abstract Builder totalLengthKm(int totalLengthKm);

        public abstract Traffic build();
    }
}
