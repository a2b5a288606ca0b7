/*
 * Loads a menu by slug and reduces it to the entries the app can show before handing it to a
 * weakly held listener. parseResponse takes the first menu in the response and walks its top-level
 * items. A leaf is kept only if createClickableMenuItem accepts it. A parent is kept only if its
 * type is "section", and then only with its accepted children. The result is stored in the menu
 * field and then delivered; failures go to the inherited APIHelper handling.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUMenuModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuHelper extends APIHelper {
    /**
     * Starts as an empty menu and is replaced by each parsed response; it is what the listener
     * receives, even when parsing fails.
     */
    private NUMenuModel menu = new NUMenuModel();
    private final WeakReference<MenuListener> menuListener;

    private MenuHelper(MenuListener menuListener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
        this.menuListener = new WeakReference<>(menuListener);
    }

    public static MenuHelper getInstance(MenuListener menuListener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        return new MenuHelper(menuListener, errorListener, lastModifiedLocal);
    }
    /**
     * Asynchronous; the listener is called on a successful response even if parsing threw, and
     * nothing in this callback runs for an unsuccessful status.
     */
    public void getMenu(final NUCacheControlPolicy cacheControlPolicy, final String menuSlug) {
        NUContentService.NUServiceInterface contentService = NUContentService.getService(cacheControlPolicy);
        Call<List<NUMenuModel>> menuCall = contentService.getMenu(menuSlug);
        menuCall.enqueue(new Callback<List<NUMenuModel>>() {
            @Override
            public void onResponse(Call<List<NUMenuModel>> call, Response<List<NUMenuModel>> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null or empty body makes parseResponse return null, so the listener
                        // then receives null. If parsing throws, the field keeps its previous
                        // value, which is the empty initial menu on a first call.
                        menu = parseResponse(response.body());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    MenuListener listener = menuListener.get();
                    if (listener != null) {
                        listener.onReceivedMenu(menu);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NUMenuModel>> call, Throwable t) {
                MenuHelper.super.onFailure(call, t);
            }
        });
    }

    /**
     * Builds a new menu rather than editing the field, so a partly built result never reaches the
     * field when an item throws.
     */
    protected NUMenuModel parseResponse(List<NUMenuModel> resMenu) {
        NUMenuModel menu = new NUMenuModel();
        if (resMenu != null && resMenu.size() > 0) {
            NUMenuModel menuModel = resMenu.get(0);
            ArrayList<NUMenuItemModel> subMenus = menuModel.getMenuItems();
            for (int i = 0; i < subMenus.size(); i++) {
                NUMenuItemModel subMenu = subMenus.get(i);
                // A leaf kept here is the same object from the response, not a copy.
                if (!subMenu.hasChildren()) {
                    NUMenuItemModel menuItemModel = createClickableMenuItem(subMenu);
                    if (menuItemModel != null) {
                        menu.getMenuItems().add(menuItemModel);
                    }
                } else {
                    List<NUMenuItemModel> menuItems = subMenu.getChildren();
                    // A parent of any other type, or a section whose children list is null, is
                    // dropped together with all its children.
                    if (menuItems != null && "section".equalsIgnoreCase(subMenu.getType())) {
                        List<NUMenuItemModel> children = new ArrayList<>();
                        for (int j = 0; j < menuItems.size(); j++) {
                            NUMenuItemModel child = menuItems.get(j);
                            NUMenuItemModel menuItemModel = createClickableMenuItem(child);
                            if (menuItemModel != null) {
                                children.add(menuItemModel);
                            }
                        } // for each menu item
                        // This replaces the children on the response object itself with only the
                        // accepted ones, so a section whose children are all rejected is still
                        // added, with an empty list.
                        subMenu.setChildren(children);
                        menu.getMenuItems().add(subMenu);
                    }
                }
            } // for each submenu
        } else {
            menu = null;
        }
        return menu;
    }

    /**
     * Returns the same entry object when it is accepted, or null. Rejected cases are a blank type,
     * a missing slug on a non-external entry, a type outside the allowed set, a region out of
     * range, and an entry that fails isValid.
     */
    public NUMenuItemModel createClickableMenuItem(NUMenuItemModel entry) {
        NUMenuItemModel item = entry;
        String type = entry.getType();
        if (type == null || type.trim().isEmpty()) {
            item = null;
        } else {
            boolean isExternal = false;
            if ("external".equalsIgnoreCase(type)) {
                isExternal = true;
            }
            String slug = entry.getSlug();
            // External entries may have no slug; for example a type of "External" with a null slug
            // goes on to the type check, while a "section" with a null slug is rejected.
            if (!isExternal && slug == null) {
                item = null;
            } else if (!"main".equalsIgnoreCase(type)
                    && !"section".equalsIgnoreCase(type)
                    && !"scoreboard".equalsIgnoreCase(type)
                    && !"files".equalsIgnoreCase(type)
                    && !"cartoon".equalsIgnoreCase(type)
                    && !"external".equalsIgnoreCase(type)
                    && !"region".equalsIgnoreCase(type)) {
                // Reached for any type not in the list above, compared without regard to case.
                item = null;
            } else {
                // Region entries also need the user to be within the entry's own geo radius,
                // according to NULocationManager; an out-of-range region returns null before
                // isValid is checked.
                if ("region".equalsIgnoreCase(type)){
                    String location = entry.getGeoLocation();
                    int radius = entry.getGeoRadius();
                    if (!NULocationManager.getInstance().isInRange(location, radius)) {
                        item = null;
                        return item;
                    }
                }
                // Runs for every accepted type, including regions that are in range.
                if(!item.isValid()) {
                    item = null;
                }
            }
        }

        return item;
    }

    public interface MenuListener {
        void onReceivedMenu(NUMenuModel menu);
    }
}
