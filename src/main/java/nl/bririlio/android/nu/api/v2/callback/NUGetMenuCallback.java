/*
 * Builds the navigation menu from the first object in "results". Each entry in its "context" array
 * becomes either a single clickable item or a section group of clickable children. Item creation
 * goes through createClickableMenuItem. That method keeps only known types, drops region items
 * outside their radius and drops items that fail validation. The menu object is created once in
 * the constructor, filled by parseResponse and returned by getMenu, and the listener receives the
 * callback itself.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUMenuModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetMenuCallback extends NUContentServiceCallback
{

    public interface MenuListener
    {
        void onReceivedMenu(NUGetMenuCallback callback);
    }

    private final WeakReference<MenuListener> menuListener;
    /**
     * Created once; every parseResponse call appends to the same item list.
     */
    private final NUMenuModel menu;

    public NUGetMenuCallback(MenuListener menuListener, NUContentServiceBase.ErrorListener errorListener,
            NULastModified previousLastModified)
    {
        super(errorListener, previousLastModified);
        this.menu = new NUMenuModel();
        this.menuListener = new WeakReference<MenuListener>(menuListener);
    }

    @Override
    protected Object parseResponse(String responseString) throws Exception
    {
        JSONObject jObject = JSONObjectInstrumentation.init(responseString);

        // A response without "results", or with an empty one, throws here and the parse fails.
        JSONObject jMenu = jObject.optJSONArray("results").getJSONObject(0);

        // The style carries forward. It starts as the menu's style, and any item with its own
        // "style" replaces it for that item and for every later item. If item A sets "dark", items
        // B and C without a style also get "dark".
        String menuStyle = jMenu.optString("style");

        JSONArray jContext = jMenu.optJSONArray("context");

        for (int i = 0; i < jContext.length(); i++)
        {
            JSONObject jMenuItem = jContext.getJSONObject(i);

            String menuItemTitle = jMenuItem.optString("title");
            String menuItemType = jMenuItem.optString("type");
            String menuItemSlug = jMenuItem.optString("slug");
            int menuItemPrivate = jMenuItem.optInt("private");

            if (jMenuItem.has("style"))
            {
                menuStyle = jMenuItem.getString("style");
            }

            // Entries without a "children" key are added directly when they pass
            // createClickableMenuItem.
            if (!jMenuItem.has("children")) // single item
            {
                NUMenuItemModel menuItem = createClickableMenuItem(menuStyle, jMenuItem);
                if (menuItem != null)
                {
                    this.menu.getMenuItems().add(menuItem);
                }
            }
            else //group is presented
            {
                JSONArray jChildrenItems = jMenuItem.optJSONArray("children");

                // Groups are kept only when their type is "section" and "children" is an array;
                // other groups are dropped entirely.
                if (jChildrenItems != null && "section".equalsIgnoreCase(menuItemType))
                {
                    List<NUMenuItemModel> children = new ArrayList<NUMenuItemModel>();
                    for (int j = 0; j < jChildrenItems.length(); j++)
                    {
                        JSONObject jChildrenMenuItem = jChildrenItems.getJSONObject(j);
                        NUMenuItemModel menuItem = createClickableMenuItem(menuStyle, jChildrenMenuItem);
                        // Children rejected by createClickableMenuItem are omitted. The group is
                        // still added even if none of its children survive.
                        if (menuItem != null)
                        {
                            children.add(menuItem);
                        }
                    }

                    // A group has no URL; its children are passed in and it is flagged as having
                    // children.
                    NUMenuItemModel menuItem = new NUMenuItemModel(menuItemTitle, menuItemType, menuItemSlug,
                            menuStyle, menuItemPrivate, null, children);
                    menuItem.setHasChildren(true);
                    this.menu.getMenuItems().add(menuItem);
                }
            }

        }

        return menu;
    }

    /*
     * Creates a clickable menu item from the given JSON object, or returns null when its type
     * is missing or unsupported or the resulting item is not valid.
     */
    public NUMenuItemModel createClickableMenuItem(String menuStyle, JSONObject menuItem)
    {
        NUMenuItemModel clickableMenuItem = null;

        // optString returns an empty string for a missing key, so the blank check below also
        // covers a missing type.
        String menuItemType = menuItem.optString("type");

        if (menuItemType != null && !menuItemType.trim().isEmpty())
        {
            // Non-external items keep an empty URL; only "external" items read "url".
            String url = "";
            boolean isExternal = false;

            if ("external".equalsIgnoreCase(menuItemType))
            {
                isExternal = true;
                url = menuItem.optString("url");
            }

            String slug = menuItem.optString("slug");

            if (isExternal || slug != null)
            {
                int menuItemPrivate = menuItem.optInt("private");
                // Types outside this list make the method return null, so those items never reach
                // the menu.
                if ("main".equalsIgnoreCase(menuItemType)
                        || "section".equalsIgnoreCase(menuItemType)
                        || "scoreboard".equalsIgnoreCase(menuItemType)
                        || "files".equalsIgnoreCase(menuItemType)
                        || "cartoon".equalsIgnoreCase(menuItemType)
                        || "external".equalsIgnoreCase(menuItemType)
                        || "region".equalsIgnoreCase(menuItemType))
                {

                    /**
                     * If type == region, then is should be added to the menu if the tablet is in the specified
                     * location + range. If it's not, it should not be added to the menu
                     */

                    if ("region".equalsIgnoreCase(menuItemType))
                    {
                        String geoloc = menuItem.optString("geolocation");
                        // A missing radius defaults to 0 before the range check.
                        int geolocRange = menuItem.optInt("radius", 0);

                        // A region item outside the range of the current location is left out of
                        // the menu.
                        if (!NULocationManager.getInstance().isInRange(geoloc, geolocRange))
                        {
                            return null;
                        }
                    }

                    clickableMenuItem = new NUMenuItemModel(menuItem.optString("title"), menuItemType, slug,
                            menuStyle, menuItemPrivate, url, null);

                    // Items that fail the model's own validation are discarded as null.
                    if (!clickableMenuItem.isValid())
                    {
                        clickableMenuItem = null;
                    }
                }
            }
        }

        return clickableMenuItem;
    }

    public NUMenuModel getMenu()
    {
        return this.menu;
    }

    @Override
    protected void processResult(Uri url, Object result, boolean isCached)
    {
        MenuListener listener = menuListener.get();

        if (listener != null)
        {
            listener.onReceivedMenu(this);
        }
    }
}
