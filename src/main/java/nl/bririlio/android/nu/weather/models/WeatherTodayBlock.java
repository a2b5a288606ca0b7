/*
 * Immutable value for a weather-today block, read by Gson from JSON, built through builder(), and
 * passed around as a Parcelable. The JSON key "@type" fills type() and "type" fills id(), which
 * getId() exposes. builder() presets type to BLOCK_TYPE, so callers provide id, and optionally
 * header and inline, before build().
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.BlockWithId;

@AutoValue
public abstract class WeatherTodayBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-today-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Returns true only outside a card.
        return !insideCard;
    }

    public static TypeAdapter<WeatherTodayBlock> typeAdapter(Gson gson) {
        // The abstract class relies on the concrete class's nested adapter for JSON.
        return new AutoValue_WeatherTodayBlock.GsonTypeAdapter(gson);
    }

    public static WeatherTodayBlock.Builder builder() {
        return new AutoValue_WeatherTodayBlock.Builder().type(BLOCK_TYPE);
    }

    @SerializedName("@type")
    public abstract String type();

    /**
     * Must be set on the builder, since it is neither nullable nor preset.
     */
    @SerializedName("type")
    public abstract String id();

    @Nullable
    public abstract String header();

    @Nullable
    public abstract Integer inline();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherTodayBlock.Builder id(String id);

        /**
         * Protected, so the BLOCK_TYPE chosen by builder() cannot be changed from outside the
         * package.
         */
        protected abstract WeatherTodayBlock.Builder type(String type);

        public abstract WeatherTodayBlock.Builder header(String header);

        public abstract WeatherTodayBlock.Builder inline(Integer inline);

        public abstract WeatherTodayBlock build();
    }
}
