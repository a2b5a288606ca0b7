/*
 * Narrows the shared section-menu factory for the widget's section picker. It keeps only section
 * items from the downloaded menu and adds one static frontpage entry.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.model.menu.MenuItem;
import nl.bririlio.android.nu.menu.models.BladerenMenuFactory;
import nl.bririlio.android.nu.menu.models.BladerenMenuItem;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.menu.models.command.MenuSectionCommand;
import nl.bririlio.android.nu.util.NUColorUtil;

public class SectionsWidgetMenuFactory extends BladerenMenuFactory {
    private final List<String> supportedItems = new ArrayList<>(Arrays.asList("screen", "section"));

    /**
     * Only a type exactly equal to "section" with a non-empty section passes: the exact equals
     * check narrows the case-insensitive list check, so "screen" and "Section" are both rejected.
     */
    @Override
    protected boolean isSupported(Context context, MenuItem item) {
        return !TextUtils.isEmpty(item.type())
                && supportedItems.contains(item.type().toLowerCase(Locale.ROOT))
                && "section".equals(item.type())
                && !TextUtils.isEmpty(item.section());
    }

    /**
     * Returns a one-element list holding the frontpage entry. Its slug and its MenuSectionCommand
     * both come from the same frontpage string resource.
     */
    @Override
    public List<BladerenMenuModel> createStaticMenuItems(Context context) {
        List<BladerenMenuModel> result = new ArrayList<>();

        String frontpageSlug = context.getString(R.string.menu_item_frontpage_slug);
        BladerenMenuItem frontpageMenuItem = new BladerenMenuItem(R.drawable.ic_menu_nu,
                context.getString(R.string.menu_item_frontpage_title),
                frontpageSlug,
                true,
                NUColorUtil.getColorResFromAttr(context, R.attr.generalTextColor),
                0,
                new MenuSectionCommand(frontpageSlug),
                getContentDescription("frontpage"),
                null);

        result.add(frontpageMenuItem);
        return result;
    }
}
