/*
 * Immutable holder for the optional widget payloads of a response: weather, live matches, traffic
 * and stocks. Each one is nullable, is mapped to its own JSON key, and goes through Gson
 * conversion via typeAdapter.
 */
package nl.bririlio.android.core.block.api.data;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Widgets {

    @SerializedName("weather")
    public abstract @Nullable
    Weather weather();

    @SerializedName("live_matches")
    public abstract @Nullable
    LiveMatches liveMatches();

    @SerializedName("traffic")
    public abstract @Nullable Traffic traffic();

    @SerializedName("stocks")
    public abstract @Nullable Stock stock();

    /**
     * The builder is package-private, so code outside this package cannot assemble a Widgets by
     * hand and gets instances through the Gson adapter instead.
     */
    @AutoValue.Builder
    abstract static class Builder {
        abstract Builder weather(Weather weather);

        abstract Builder liveMatches(LiveMatches liveMatches);

        abstract Builder traffic(Traffic traffic);

        abstract Builder stock(Stock stock);

        abstract Widgets build();
    }

    public static TypeAdapter<Widgets> typeAdapter(Gson gson) {
        return new AutoValue_Widgets.GsonTypeAdapter(gson);
    }
}
