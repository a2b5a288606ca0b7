/*
 * Keeps the menu that MenuHelper delivers and splits it in two: the pager items taken from the
 * internal menu, and a flat list of items for the side menu. loadMenu requests the phone or tablet
 * menu with this object as the listener, and onReceivedMenu rebuilds both lists and then tells
 * every registered OnMenuChangedListener. The lookup methods search the pager items by slug,
 * ignoring case, and the sub-pager lookups return the whole child list that contains a given slug.
 * A single instance is obtained lazily from the application's createMenuManager.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.helper.MenuHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUMenuItemBase;
import nl.bririlio.android.nu.models.NUMenuItemDivider;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUMenuModel;
import nl.bririlio.android.nu.ui.views.NUMenuItemHeaderView;
import nl.bririlio.android.nu.ui.views.NUMenuItemView;

public class NUMenuManager implements MenuHelper.MenuListener {
    private static NUMenuManager instance;
    private ArrayList<NUMenuItemBase> menuItems = new ArrayList<>();
    private ArrayList<NUMenuItemModel> pagerItems = new ArrayList<>();
    private ArrayList<OnMenuChangedListener> onContentChangedListeners;

    /**
     * The same instance is passed to MenuHelper on every load, and initialized() reports whether
     * it is no longer undefined.
     */
    protected final NULastModified lastModified = new NULastModified();

    // The hamburger menu and the pagerItems use different items.
    // PagerItems come from the 'internal_menu'.
    @Override
    public void onReceivedMenu(NUMenuModel menu) {
        // New lists replace the old ones instead of being cleared, so a list returned earlier by
        // getPagerItems or getMenuItems keeps the previous menu's contents.
        pagerItems = new ArrayList<>();
        menuItems = new ArrayList<>();

        // retrieve pager items from the internal menu.
        pagerItems.addAll(menu.getInternalMenuItems());

        // loop through the main menu items and
        // add each top level item with its children to the menuItems
        for(Object item : menu.getMenuItems()) {
            // Every entry of getMenuItems must be an NUMenuItemModel, or this cast throws.
            NUMenuItemModel menuItem = (NUMenuItemModel) item;
            // The side menu is flattened: for [A with children a1, a2; B] the list becomes
            // [divider, A, a1, a2, B], with a1 and a2 given A's slug as their parent slug.
            if(menuItem.hasChildren()) {
                // add divider to menuItems
                menuItems.add(new NUMenuItemDivider());
                menuItems.add(menuItem);
                for(NUMenuItemModel chidlMenuItem : menuItem.getChildren()) {
                    chidlMenuItem.setParentSlug(menuItem.getSlug());
                    menuItems.add(chidlMenuItem);
                }
            } else {
                menuItems.add(menuItem);
            }
        }
        // Listeners are told only after both lists are fully rebuilt, so they never see a
        // half-built menu.
        notifyListeners();
    }

    public boolean initialized() {
        return !lastModified.isUndefined();
    }

    /**
     * The isLargeTablet resource picks between the tablet and phone menu slugs; the result arrives
     * later through onReceivedMenu.
     */
    public void loadMenu(NUCacheControlPolicy cacheControlPolicy) {
        String menuSlug;
        // check what kind of menu to use.
        if(NUApplication.getAppContext().getResources().getBoolean(R.bool.isLargeTablet)) {
            menuSlug = NUApplication.getAppContext().getResources().getString(R.string.menu_slug_tablet);
        } else {
            menuSlug = NUApplication.getAppContext().getResources().getString(R.string.menu_slug_phone);
        }
        MenuHelper.getInstance(this, null, lastModified).getMenu(cacheControlPolicy, menuSlug);
    }

    public interface OnMenuChangedListener {
        void onMenuChanged();
    }

    /**
     * A listener that is already registered, by equals, is not added again, so it is notified only
     * once per change.
     */
    public void addOnMenuContentChangedListener(OnMenuChangedListener menuContentChangedListener) {
        if(!getOnContentChangedListeners().contains(menuContentChangedListener)) {
            getOnContentChangedListeners().add(menuContentChangedListener);
        }
    }

    public void removeOnMenuContentChangedListener(OnMenuChangedListener menuContentChangedListener) {
        getOnContentChangedListeners().remove(menuContentChangedListener);
    }

    public void notifyListeners() {
        // make a copy of the array to prevent concurrent modifications of the list when
        // onMenuChanged gets called on the view.
        ArrayList<OnMenuChangedListener> onContentChangedListeners = new ArrayList<>(getOnContentChangedListeners());
        // Listeners added or removed while this loop runs only take effect on the next
        // notification.
        for (OnMenuChangedListener menuChangedListener : onContentChangedListeners) {
            menuChangedListener.onMenuChanged();
        }
    }

    public ArrayList<OnMenuChangedListener> getOnContentChangedListeners() {
        if(onContentChangedListeners == null) {
            onContentChangedListeners = new ArrayList<>();
        }
        return onContentChangedListeners;
    }

    /**
     * The slug must not be null, because equalsIgnoreCase is called on it; matching ignores case.
     */
    public boolean containsPagerItem(String slug) {
        for(NUMenuItemModel model : pagerItems) {
            if(slug.equalsIgnoreCase(model.getSlug())) {
                return true;
            }
        }
        return false;
    }

    public NUMenuItemModel getPagerItem(String slug) {
        for(NUMenuItemModel model : pagerItems) {
            if(slug.equalsIgnoreCase(model.getSlug())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Returns the position of the first match, ignoring case, or -1 when no pager item has that
     * slug.
     */
    public int getPagerItemIndex(String slug) {
        for(int i = 0; i < pagerItems.size(); i++) {
            if(slug.equalsIgnoreCase(pagerItems.get(i).getSlug())) {
                return i;
            }
        }
        return -1;
    }

    public ArrayList<NUMenuItemModel> getPagerItems() {
        return pagerItems;
    }

    public ArrayList<NUMenuItemBase> getMenuItems() {
        return menuItems;
    }

    /**
     * Created through the application rather than a constructor, and kept for all later calls.
     */
    public static NUMenuManager getInstance() {
            if(instance == null) {
                instance = NUApplication.getInstance().createMenuManager();
            }
            return instance;
        }

    /**
     * Because getSubPagerItems returns the sibling list that already holds this slug, this is true
     * whenever some pager item has a child with exactly this slug.
     */
    public boolean containsSubPagerItem(String slug) {
        List<NUMenuItemModel> subPagerItems = getSubPagerItems(slug);
        for(NUMenuItemModel model : subPagerItems) {
            if(slug.equalsIgnoreCase(model.getSlug())) {
                return true;
            }
        }
        return false;
    }

    public NUMenuItemModel getSubPagerItem(String slug) {
        List<NUMenuItemModel> subPagerItems = getSubPagerItems(slug);
        for(NUMenuItemModel model : subPagerItems) {
            if(slug.equalsIgnoreCase(model.getSlug())) {
                return model;
            }
        }
        return null;
    }

    /**
     * With a pager item whose children are [voetbal, tennis], "tennis" gives index 1; a slug under
     * no pager item gives an empty list and so -1.
     */
    public int getSubPagerItemIndex(String slug) {
        List<NUMenuItemModel> subPagerItems = getSubPagerItems(slug);
        for(int i = 0; i < subPagerItems.size(); i++) {
            if(slug.equalsIgnoreCase(subPagerItems.get(i).getSlug())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The argument is compared with each child's slug, not with the parent's, and
     * case-sensitively; the whole child list of the first pager item holding a match is returned,
     * or a new empty list when there is none.
     */
    public ArrayList<NUMenuItemModel> getSubPagerItems(String parentSlug) {
        for(NUMenuItemModel menuItem : pagerItems) {
            if (menuItem.hasChildren()) {
                for(NUMenuItemModel subMenuItem : menuItem.getInternalChildren()) {
                    if (subMenuItem.getSlug().equals(parentSlug)) {
                        // The child list must be an ArrayList at runtime for this cast to succeed;
                        // it is returned as is, not copied.
                        return (ArrayList<NUMenuItemModel>) menuItem.getInternalChildren();
                    }
                }
            }
        }
        return new ArrayList<>();
    }

    public NUMenuItemView createMenuItemView(Context context, NUMenuItemModel menuItemModel) {
        // Header items get the header view; all others get the plain item view.
        return (menuItemModel.isHeader())?new NUMenuItemHeaderView(context):new NUMenuItemView(context);
    }
}
