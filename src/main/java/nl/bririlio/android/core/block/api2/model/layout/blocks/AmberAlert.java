package nl.bririlio.android.core.block.api2.model.layout.blocks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.layout.context.AmberAlertContext;

/**
 * Zone block carrying an AmberAlertContext read from the JSON key "context".
 */
public abstract class AmberAlert extends ZoneBlock {

  public static final String TYPE = "amber_alert";

  @SerializedName("context")
  public abstract AmberAlertContext context();

  public static TypeAdapter<AmberAlert> typeAdapter(Gson gson) {
    return new $AutoValue_AmberAlert.GsonTypeAdapter(gson);
  }

}
