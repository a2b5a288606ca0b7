/*
 * Immutable value for a weather-maps-forecast block, created by Gson from JSON or through
 * builder(), and parcelable for Android. The JSON key "type" becomes id(), exposed via getId(),
 * and "@type" becomes type(). builder() presets type to BLOCK_TYPE, so a caller must call id()
 * before build(). header, inline and clickoutText are optional.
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
public abstract class WeatherMapsForecastBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-maps-forecast-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // True only when the block is not placed inside a card.
        return !insideCard;
    }

    public static TypeAdapter<WeatherMapsForecastBlock> typeAdapter(Gson gson) {
        // JSON handling for the abstract class is done by the concrete class's nested adapter.
        return new AutoValue_WeatherMapsForecastBlock.GsonTypeAdapter(gson);
    }

    public static WeatherMapsForecastBlock.Builder builder() {
        return new AutoValue_WeatherMapsForecastBlock.Builder().type(BLOCK_TYPE);
    }

    @SerializedName("@type")
    public abstract String type();

    /**
     * Non-null and not preset, so build() throws if id() was not called.
     */
    @SerializedName("type")
    public abstract String id();

    @Nullable
    public abstract String header();

    @Nullable
    public abstract Integer inline();

    @Nullable
    public abstract String clickoutText();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherMapsForecastBlock.Builder id(String id);

        /**
         * Protected, so callers outside the package cannot change the BLOCK_TYPE that builder()
         * sets.
         */
        protected abstract WeatherMapsForecastBlock.Builder type(String type);

        public abstract WeatherMapsForecastBlock.Builder header(String header);

        public abstract WeatherMapsForecastBlock.Builder inline(Integer inline);

        public abstract WeatherMapsForecastBlock.Builder clickoutText(String clickoutText);

        public abstract WeatherMapsForecastBlock build();
    }
}
