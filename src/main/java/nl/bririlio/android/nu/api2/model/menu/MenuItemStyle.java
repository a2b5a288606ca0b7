/*
 * Abstract style of a menu item that holds just a theme string; typeAdapter returns the Gson
 * adapter that reads and writes it as {"theme": ...}.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MenuItemStyle {

    public static TypeAdapter<MenuItemStyle> typeAdapter(Gson gson) {
        return new AutoValue_MenuItemStyle.GsonTypeAdapter(gson);
    }

    @SerializedName("theme")
    public abstract String theme();

}
