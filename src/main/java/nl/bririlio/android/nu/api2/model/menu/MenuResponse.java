/*
 * Response model that adds a Menu to SideloadResponseBase. typeAdapter hands Gson the
 * $AutoValue_MenuResponse.GsonTypeAdapter bound to the given Gson, and menu is annotated with the
 * JSON key menu.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;

public abstract class MenuResponse extends SideloadResponseBase {

    public static TypeAdapter<MenuResponse> typeAdapter(Gson gson) {
        return new $AutoValue_MenuResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("menu")
    public abstract Menu menu();

}
