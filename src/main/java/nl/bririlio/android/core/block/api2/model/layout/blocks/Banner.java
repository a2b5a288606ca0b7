/*
 * Declares the banner zone block, whose constructor passes id, type and zone to ZoneBlock, and a
 * factory that returns its Gson TypeAdapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import nl.bririlio.android.core.block.api2.model.layout.Type;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Banner extends ZoneBlock {

  Banner(String id, String type, Type zone) {
    super(id, type, zone);
  }
    public static final String TYPE = "banner";

    /**
     * Each call builds a new adapter tied to the given Gson.
     */
    public static TypeAdapter<Banner> typeAdapter(Gson gson) {
        return new AutoValue_Banner.GsonTypeAdapter(gson);
    }
}
