/*
 * Draws one navigation menu row from a NUMenuItemModel. The class is abstract and registers itself
 * as the row's click listener, so subclasses supply the click handling. setMenuItem picks the
 * typeface, text color and icon from the kind of item. For the active item it also marks the row
 * as activated and picks a selection background from a theme.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.NUTheme;

public abstract class NUMenuItemRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_menu_item, parent, false);
    }

    /**
     * The row view itself; its activated state and background resource mark the selected item.
     */
    private final View background;

    @BindView(R.id.row_menu_item_title)
    TextView txtTitle;

    @BindView(R.id.row_menu_item_icon)
    ImageView imgIcon;

    public NUMenuItemRowViewHolder(View itemView) {
        super(itemView);
        this.background = itemView;

        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(this);
    }

    public void setMenuItem(NUMenuItemModel menuItem) {
        txtTitle.setText(menuItem.getTitle());

        // Defaults for a plain item: normal style, the general text color, and icon resource 0,
        // which leaves the icon view with no image.
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        int textColorMenu = R.color.general_text_color;
        int iconMenu = 0;
        Resources res = txtTitle.getResources();

        NUTheme theme = NUTheme.getTheme(menuItem.getSlug());
        // Order matters. Frontpage is tested first, so it is bold with its own icon and keeps the
        // general text color even if it has children. The dossier icon applies only to items
        // without children.
        if ("frontpage".equalsIgnoreCase(menuItem.getSlug())) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            iconMenu = R.drawable.ic_menu_frontpage;
        } else if (menuItem.hasChildren()) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            textColorMenu = theme.getMainColorId(itemView.getContext());
            iconMenu = theme.getMenuIconId();
        } else if (menuItem.isDossier()){
            iconMenu = R.drawable.ic_menu_folder;
        }

        txtTitle.setTypeface(typeface);
        imgIcon.setImageResource(iconMenu);

        background.setActivated(menuItem.isActive());

        // A selection background is set only for the active item.
        if (menuItem.isActive()) {
            NUTheme selectedTheme = theme;

            // Sub-sections take their selection color from the parent section
            if (!menuItem.hasChildren()) {
                // For a leaf item, the color and drawable come from its section's parent: a
                // section whose parent slug is P uses NUTheme.getTheme(P). If no section matches
                // the slug, the item's own theme stays.
                NUSectionModel childSection = NUSectionManager.getInstance().findSectionBySlug(menuItem.getSlug());
                if (childSection != null) {
                    String parentSlug = childSection.getParentSlug();
                    selectedTheme = NUTheme.getTheme(parentSlug);
                    textColorMenu = selectedTheme.getMainColorId(itemView.getContext());
                }
            }

            background.setBackgroundResource(selectedTheme.getMenuSelectionDrawableId());
        }

        // textColorMenu holds a color resource id on every path; it is resolved to a color here
        // once the branches have chosen it.
        txtTitle.setTextColor(res.getColor(textColorMenu));
    }
}
