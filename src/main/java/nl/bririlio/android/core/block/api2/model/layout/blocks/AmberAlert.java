/*
 * A zone block whose extra data is an AmberAlertContext under the JSON key context. id, type and
 * zone are handed to ZoneBlock, and Gson builds the block through typeAdapter from the nested
 * adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import nl.bririlio.android.core.block.api2.model.layout.Type;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.layout.context.AmberAlertContext;

public abstract class AmberAlert extends ZoneBlock {

  AmberAlert(String id, String type, Type zone) {
    super(id, type, zone);
  }

  public static final String TYPE = "amber_alert";

  @SerializedName("context")
  public abstract AmberAlertContext context();

  public static TypeAdapter<AmberAlert> typeAdapter(Gson gson) {
    return new $AutoValue_AmberAlert.GsonTypeAdapter(gson);
  }

}
