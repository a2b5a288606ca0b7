/*
 * Immutable value for a weather-daily block, read from JSON by Gson, made with builder(), or
 * passed between Android components as a Parcelable. Its id() comes from the JSON key "type" and
 * its type() from "@type". getId() reports id() to BlockWithId. builder() fills type with
 * BLOCK_TYPE in advance, leaving id as the one required setter before build().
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
public abstract class WeatherDailyBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-daily-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Returns true only when the block is not inside a card.
        return !insideCard;
    }

    public static TypeAdapter<WeatherDailyBlock> typeAdapter(Gson gson) {
        // The concrete class's nested adapter does the JSON work for this abstract type.
        return new AutoValue_WeatherDailyBlock.GsonTypeAdapter(gson);
    }

    public static WeatherDailyBlock.Builder builder() {
        return new AutoValue_WeatherDailyBlock.Builder().type(BLOCK_TYPE);
    }

    @SerializedName("@type")
    public abstract String type();

    @SerializedName("type")
    public abstract String id();

    @Nullable
    public abstract String header();

    @Nullable
    public abstract Integer inline();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherDailyBlock.Builder id(String id);

        /**
         * Kept protected so outside callers cannot override the preset BLOCK_TYPE.
         */
        protected abstract WeatherDailyBlock.Builder type(String type);

        public abstract WeatherDailyBlock.Builder header(String header);

        public abstract WeatherDailyBlock.Builder inline(Integer inline);

        public abstract WeatherDailyBlock build();
    }
}
