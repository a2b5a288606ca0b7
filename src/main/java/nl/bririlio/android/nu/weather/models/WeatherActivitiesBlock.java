/*
 * Immutable value for a weather-activities block that Gson can read from JSON, builder() can
 * assemble, and Android can parcel. The JSON key "@type" fills type() and the key "type" fills
 * id(), which getId() hands to BlockWithId. builder() presets type to BLOCK_TYPE, so a caller sets
 * id, plus header and inline if wanted, then calls build().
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
public abstract class WeatherActivitiesBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-activities-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Padding is allowed only outside a card: false when insideCard is true, true otherwise.
        return !insideCard;
    }

    public static TypeAdapter<WeatherActivitiesBlock> typeAdapter(Gson gson) {
        // Gson cannot instantiate this abstract class, so reading and writing go through the
        // concrete class's nested adapter.
        return new AutoValue_WeatherActivitiesBlock.GsonTypeAdapter(gson);
    }

    public static WeatherActivitiesBlock.Builder builder() {
        return new AutoValue_WeatherActivitiesBlock.Builder().type(BLOCK_TYPE);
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
        public abstract WeatherActivitiesBlock.Builder id(String id);

        /**
         * Protected, so code outside this package cannot replace the BLOCK_TYPE that builder()
         * presets.
         */
        protected abstract WeatherActivitiesBlock.Builder type(String type);

        public abstract WeatherActivitiesBlock.Builder header(String header);

        public abstract WeatherActivitiesBlock.Builder inline(Integer inline);

        public abstract WeatherActivitiesBlock build();
    }
}
