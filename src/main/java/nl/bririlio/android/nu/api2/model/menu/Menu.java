package nl.bririlio.android.nu.api2.model.menu;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Menu payload with slug, optional title, items and last update time. It is Parcelable so it can
 * travel inside a parcelled MenuResponse.
 */
public abstract class Menu implements Parcelable {

    public static TypeAdapter<Menu> typeAdapter(Gson gson) {
        return new $AutoValue_Menu.GsonTypeAdapter(gson);
    }

    // The slug of the menu
    public abstract String slug();

    // The title of the menu
    public abstract String title();

    // Menu items
    public abstract List<MenuItem> items();

    // Time the menu was last updated
    @SerializedName("updated_at")
    public abstract Date updatedAt();

}
