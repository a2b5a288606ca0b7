/*
 * A menu row that inflates its layout at construction. When given a model, it shows the title with
 * a left icon that NUStyleManager picks from the item's style, slug and type. The model is kept so
 * getMenuItem can return it, and subclasses call setMenuItem through super before styling their
 * own views.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUStyleManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;

public class NUMenuItemView extends LinearLayout {

    protected NUMenuItemModel menuItem;

    public NUMenuItemView(Context context) {
        super(context);
        init();
    }

    public NUMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUMenuItemModel getMenuItem() {
        return menuItem;
    }

    private void init() {
        inflate(getContext(), R.layout.row_menu_item, this);
    }

    public void setMenuItem(NUMenuItemModel menuItem) {
        this.menuItem = menuItem;

        Drawable icon = NUStyleManager.getInstance().getMenuItemIcon(getContext(), menuItem.getStyle(),
                menuItem.getSlug(), menuItem.getType());

        TextView txtTitle = (TextView) findViewById(R.id.row_menu_item_title);
        txtTitle.setText(menuItem.getTitle());
        // A null icon leaves the title with no left drawable.
        txtTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
