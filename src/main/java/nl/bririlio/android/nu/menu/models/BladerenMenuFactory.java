/*
 * Turns an API Menu into a flat, ordered list of BladerenMenuModel rows, and builds a separate set
 * of three fixed rows for search, top 10 and most discussed. Each API item is filtered by
 * isSupported. A passing item becomes a BladerenMenuItem with an icon if it is top level, or a
 * BladerenMenuSubItem if it is a child. Every row carries a MenuCommand chosen by its type, a text
 * color taken from its own or its parent's style theme, and a content description built on a
 * shared prefix. The only state kept between calls is the fixed list of accepted type names.
 */
package nl.bririlio.android.nu.menu.models;

import android.content.Context;
import android.text.TextUtils;

import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.model.menu.Menu;
import nl.bririlio.android.nu.api2.model.menu.MenuItem;
import nl.bririlio.android.nu.menu.models.command.MenuExternalCommand;
import nl.bririlio.android.nu.menu.models.command.MenuSectionCommand;
import nl.bririlio.android.nu.menu.models.command.SearchCommand;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUStyle;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.OverflowMenuItem;

public class BladerenMenuFactory {

    /**
     * Shared prefix for every content description, e.g. section "sport" gives "menu-item sport".
     */
    private static final String MENU_ITEM_PREFIX = "menu-item ";

    /**
     * First filter in isSupported, compared against the lowercased type; isSupported then also
     * needs the exact type "section" with a section or "external" with a url.
     */
    private final List<String> supportedItems = new ArrayList<>(Arrays.asList("external", "screen", "section"));

    /**
     * Walks menu.items() in order and adds each supported top-level row with its supported
     * children right after it, so the list is flat but grouped. An unsupported top-level item is
     * dropped together with all its children. menu.items() is iterated directly and must not be
     * null; an empty menu gives an empty list.
     */
    public List<BladerenMenuModel> transform(Context context, Menu menu) {

        List<BladerenMenuModel> bladerenMenuModelList = new ArrayList<>();

        for (MenuItem item : menu.items()) {
            // sub items
            boolean hasSubItems = item.items() != null && item.items().size() > 0;

            // A top-level row is marked last only when it has no children, so an item with two sub
            // items gets false here and its second child gets true.
            BladerenMenuModel topLevelMenuItem = createMenuItem(context, null, item, !hasSubItems);
            if (topLevelMenuItem != null) {
                bladerenMenuModelList.add(topLevelMenuItem);

                // sub items
                if (hasSubItems) {
                    int subItemCount = item.items().size();
                    for (int i = 0; i < subItemCount; i++) {
                        MenuItem subItem = item.items().get(i);
                        // The last flag comes from the index in the source list: with three sub
                        // items only index 2 is passed true.
                        BladerenMenuModel menuSubItem = createMenuItem(context, item, subItem, i == subItemCount - 1);

                        if (menuSubItem != null) {
                            bladerenMenuModelList.add(menuSubItem);
                        }
                    }
                }
            }
        }

        return bladerenMenuModelList;
    }

    /**
     * A null parent selects the top-level form. A null or unsupported item yields null, which
     * transform skips.
     */
    private BladerenMenuModel createMenuItem(Context context, MenuItem parent, MenuItem item, boolean isLast) {

        if (item != null && isSupported(context, item)) {

            if (parent == null) {
                // top level
                return createTopLevelMenuItem(context, item, isLast);
            } else {
                // sub level
                return createSubLevelMenuItem(context, parent, item, isLast);
            }
        }

        return null;
    }

    /**
     * Examples: type "section" with section "sport" gives true; "external" with an empty url gives
     * false. "Section" passes the lowercase list check but fails the exact comparison, so it gives
     * false. "screen" passes the list but matches neither branch, so it also gives false.
     */
    protected boolean isSupported(Context context, MenuItem item) {
        return !TextUtils.isEmpty(item.type()) && supportedItems.contains(item.type().toLowerCase(Locale.ROOT)) && (
                ("section".equals(item.type()) && !TextUtils.isEmpty(item.section())) ||
                        ("external".equals(item.type()) && !TextUtils.isEmpty(item.url())));
    }

    /**
     * Builds three rows that do not depend on the API menu, all colored from the theme's
     * generalTextColor attribute. Only the third row, most discussed, is flagged as last. Search
     * uses a SearchCommand and passes null as the final argument; the other two open their slug as
     * a section.
     */
    public List<BladerenMenuModel> createStaticMenuItems(Context context) {
        List<BladerenMenuModel> list = new ArrayList<>();
        String slugSectionSearch = context.getString(R.string.slug_search);
        list.add(new BladerenMenuItem(
                R.drawable.ic_toolbar_search,
                context.getString(R.string.actionbar_search),
                slugSectionSearch,
                false,
                NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor),
                NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor),
                new SearchCommand(),
                getContentDescription(slugSectionSearch),
                null));
        String slugSectionTop10 = context.getString(R.string.slug_top_10);
        list.add(new BladerenMenuItem(
                R.drawable.ic_toolbar_trending,
                context.getString(R.string.title_top_10),
                slugSectionTop10,
                false,
                NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor),
                NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor),
                new MenuSectionCommand(slugSectionTop10),
                getContentDescription(OverflowMenuItem.TRENDING.getSlug()),
                slugSectionTop10));
        String slugSectionTopTagged = context.getString(R.string.slug_most_discussed);
        list.add(new BladerenMenuItem(
                R.drawable.ic_toolbar_most_discussed,
                context.getString(R.string.title_most_discussed),
                slugSectionTopTagged,
                true,
                NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor),
                NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor),
                new MenuSectionCommand(slugSectionTopTagged),
                getContentDescription(slugSectionTopTagged),
                slugSectionTopTagged));
        return list;
    }


    private BladerenMenuModel createTopLevelMenuItem(Context context, MenuItem item, boolean isLast) {
        BladerenMenuModel model = null;

        // Repeats the support check, so a direct call with an unsupported item returns null.
        if (isSupported(context, item)) {
            String sectionName = item.section();
            // The section name is passed twice, as the slug and as the final argument. The second
            // color is always 0 for API rows.
            model = new BladerenMenuItem(
                    getIconResource(item), // styling
                    item.title(),
                    sectionName,
                    isLast,
                    getTextColorResId(context, null, item), // styling
                    0,
                    getCommand(item),
                    getContentDescription(item),
                    sectionName);
        }

        return model;
    }

    /**
     * Maps "external" to an external command carrying the url and the private flag, and "section"
     * to a section command. Any other type gives null, which isSupported keeps from reaching here.
     */
    private MenuCommand getCommand(MenuItem item) {
        if ("external".equals(item.type())) {
            return new MenuExternalCommand(item.url(), item.isPrivate());
        } else if ("section".equals(item.type())) {
            return new MenuSectionCommand(item.section());
        }

        return null;
    }

    /**
     * Sub rows have no icon, and their color can fall back to the parent's theme through getStyle.
     */
    private BladerenMenuModel createSubLevelMenuItem(Context context, MenuItem parent, MenuItem item, boolean isLast) {
        BladerenMenuModel model = null;
        if (isSupported(context, item)) {
            model = new BladerenMenuSubItem(
                    item.title(),
                    item.section(),
                    isLast,
                    getTextColorResId(context, parent, item), // styling
                    0,
                    getCommand(item),
                    getContentDescription(item),
                    item.section());
        }

        return model;
    }


    /**
     * The item's own theme wins, then the parent's, else null. E.g. a child with no style under a
     * parent themed "sport" returns "sport".
     */
    private String getStyle(MenuItem parent, MenuItem item) {
        if (item.style() != null && !TextUtils.isEmpty(item.style().theme())) {
            return item.style().theme();
        } else if (parent != null && parent.style() != null && !TextUtils.isEmpty(parent.style().theme())) {
            return parent.style().theme();
        } else {
            return null;
        }
    }

    private int getTextColorResId(Context context, MenuItem parent, MenuItem item) {
        boolean isLocalizedApk = BaseUtil.overrideColor(context);
        NUTheme theme = getTheme(getStyle(parent, item));
        // The shared generalTextColor attribute is used when BaseUtil.overrideColor is true or no
        // theme resolves; otherwise the theme's main color is used.
        return (theme == null || isLocalizedApk) ? NUColorUtil.getColorResFromAttr(context, nl.bririlio.android.core.R.attr.generalTextColor) : theme.getMainColorId(context);
    }

    private NUTheme getTheme(String style) {
        return NUStyle.getStyle(style).getTheme();
    }

    /**
     * get the icon resource to use for this menu item .
     *
     * @param item - the menu item
     * @return int - icon resource from R.drawable.
     */
    private int getIconResource(MenuItem item) {
        // Defaults to the NU theme only when the item has no style at all. A style whose theme
        // name resolves to null ends in icon 0 below.
        NUTheme theme = NUTheme.NU;

        if (item.style() != null) {
            theme = getTheme(item.style().theme());
        }

        // A "frontpage" section, in any case, always gets the frontpage icon before the theme is
        // considered.
        return "frontpage".equalsIgnoreCase(item.section()) ? R.drawable.ic_icon_frontpage : (theme != null ? theme.getMenuIconId() : 0);
    }

    /**
     * Prefers the section. Otherwise it joins type and title, e.g. an external item titled "Top
     * Stories" gives "menu-item external_Top_Stories".
     */
    private String getContentDescription(MenuItem item) {

        if (!TextUtils.isEmpty(item.section())) {
            return MENU_ITEM_PREFIX + item.section();
        } else {
            return MENU_ITEM_PREFIX + item.type() + "_" + replaceSpaces(item.title());
        }
    }

    /**
     * Used for the fixed rows, where only a slug is known.
     */
    protected String getContentDescription(String slugSectionSearch) {
        return MENU_ITEM_PREFIX + slugSectionSearch;
    }

    /**
     * replaceAll treats " " as a regex, which matches each single space, so "a  b" becomes "a__b".
     * A null or empty value is returned as is.
     */
    private String replaceSpaces(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value.replaceAll(" ", "_");
        } else {
            return value;
        }
    }
}
