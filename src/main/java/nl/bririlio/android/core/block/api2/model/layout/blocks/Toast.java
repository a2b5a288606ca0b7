/*
 * Declares the toast zone block: ZoneBlock's id, type and zone, plus a ToastContext under the JSON
 * key "context", with a factory for its Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import nl.bririlio.android.core.block.api2.model.layout.Type;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.layout.context.ToastContext;

@AutoValue
public abstract class Toast extends ZoneBlock {

  Toast(String id, String type, Type zone) {
    super(id, type, zone);
  }
    @SuppressWarnings("unused")
    public static final String TYPE = "toast";

    /**
     * ToastContext holds the title, checksum, text and app version strings for this block.
     */
    @SerializedName("context")
    public abstract ToastContext context();

    public static TypeAdapter<Toast> typeAdapter(Gson gson) {
        return new AutoValue_Toast.GsonTypeAdapter(gson);
    }
}
