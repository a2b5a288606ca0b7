/*
 * Describes one entry of a menu as read from JSON. A type string, whose known values are section,
 * external and screen, pairs with the section, url or screen field, and items lets an entry hold a
 * submenu.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MenuItem {

    /**
     * 'section' menu items have a section parameter.
     */
    public static final String TYPE_SECTION = "section";

    /**
     * 'external' menu items have a url parameter.
     */
    public static final String TYPE_EXTERNAL = "external";

    /**
     * 'screen' menu items have a screen parameter.
     */
    public static final String TYPE_SCREEN = "screen";

    /**
     * The returned adapter writes and reads the keys itself; the SerializedName values below name
     * the same keys.
     */
    public static TypeAdapter<MenuItem> typeAdapter(Gson gson) {
        return new AutoValue_MenuItem.GsonTypeAdapter(gson);
    }

    @SerializedName("type")
    public abstract String type();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("screen")
    public abstract String screen();

    @SerializedName("section")
    public abstract String section();

    @SerializedName("url")
    public abstract String url();

    @SerializedName("style")
    public abstract MenuItemStyle style();

    /**
     * This is a primitive, so an absent or null is_private reads as false.
     */
    @SerializedName("is_private")
    public abstract boolean isPrivate();

    @SerializedName("items")
    public abstract List<MenuItem> items();

}
