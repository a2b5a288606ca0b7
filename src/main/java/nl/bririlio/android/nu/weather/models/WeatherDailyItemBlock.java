/*
 * Immutable value for a single weather-daily item, created by Gson from JSON or by builder(), and
 * parcelled through AutoValue_WeatherDailyItemBlock. JSON "@type" maps to type() and JSON "type"
 * maps to id(). builder() presets type to BLOCK_TYPE. Unlike the other weather blocks, id() may be
 * null here. The primitive localized() has no preset, so a caller must set it before build().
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
public abstract class WeatherDailyItemBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-daily-item-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Padding applies only when the item is not inside a card.
        return !insideCard;
    }

    public static TypeAdapter<WeatherDailyItemBlock> typeAdapter(Gson gson) {
        // Reading and writing JSON for this abstract class is delegated to the concrete class's
        // adapter.
        return new AutoValue_WeatherDailyItemBlock.GsonTypeAdapter(gson);
    }

    public static WeatherDailyItemBlock.Builder builder() {
        return new AutoValue_WeatherDailyItemBlock.Builder().type(BLOCK_TYPE);
    }

    @SerializedName("@type")
    public abstract String type();

    @Nullable
    @SerializedName("type")
    public abstract String id();

    @Nullable
    public abstract String labelTop();

    @Nullable
    public abstract String labelBottom();

    @Nullable
    public abstract String weatherCode();

    /**
     * Primitive, so it can never be null, but the builder still requires localized(...) to be
     * called or build() fails.
     */
    public abstract boolean localized();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherDailyItemBlock.Builder id(String id);

        /**
         * Protected, so outside callers keep the BLOCK_TYPE preset by builder().
         */
        protected abstract WeatherDailyItemBlock.Builder type(String type);

        public abstract WeatherDailyItemBlock.Builder labelTop(String labelTop);

        public abstract WeatherDailyItemBlock.Builder labelBottom(String labelBottom);

        public abstract WeatherDailyItemBlock.Builder weatherCode(String weatherCode);

        public abstract WeatherDailyItemBlock.Builder localized(boolean localized);

        public abstract WeatherDailyItemBlock build();
    }
}
