/*
 * Zone block for the layout type weather_v2_map_forecast. It combines the id, type and zone kept
 * in ZoneBlock with meta and a WeatherMapForecastContextBlock. Instances come from the builder or
 * from the generated Gson adapter, and the generated subclass supplies the accessors.
 */
package nl.bririlio.android.nu.weather;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;

@AutoValue
public abstract class WeatherMapForecastZoneBlock extends ZoneBlock {

    /**
     * Package-private, so only the generated subclass in this package extends it; id, type and
     * zone go to ZoneBlock.
     */
    WeatherMapForecastZoneBlock(String id, String type, Type zone) {
        super(id, type, zone);
    }

    /**
     * Layout type string that marks a block as a map-forecast zone block.
     */
    public static final String TYPE = "weather_v2_map_forecast";

    /** @return Context block associated with this block. */
    public abstract WeatherMapForecastContextBlock context();

    /**
     * build throws IllegalStateException if context, which is not marked nullable, was left unset.
     */
    public static Builder builder() {
        return new AutoValue_WeatherMapForecastZoneBlock.Builder();
    }

    public static TypeAdapter<WeatherMapForecastZoneBlock> typeAdapter(Gson gson) {
        return new AutoValue_WeatherMapForecastZoneBlock.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder type(String type);

        public abstract Builder zone(Type zone);

        public abstract Builder meta(Meta meta);

        public abstract Builder context(WeatherMapForecastContextBlock context);

        public abstract WeatherMapForecastZoneBlock build();
    }

}
