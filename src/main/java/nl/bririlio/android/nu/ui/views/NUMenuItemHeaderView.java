/*
 * A menu section header that shows a model's title, coloured and given an optional left icon by
 * NUStyleManager according to the item's style. The base constructor has already inflated the
 * plain row layout, and init adds the header layout to the same view and binds its title and
 * border. setMenuItem lets the base class store the model and set its own title and icon before it
 * styles the header views.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUStyleManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;

public class NUMenuItemHeaderView extends NUMenuItemView {

    @BindView(R.id.row_section_label_title)
    TextView txtTitle;

    @BindView(R.id.row_section_border)
    View border;

    public NUMenuItemHeaderView(Context context) {
        super(context);
        init();
    }

    public NUMenuItemHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View rootView = inflate(getContext(), R.layout.row_section, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void setMenuItem(NUMenuItemModel menuItem) {
        super.setMenuItem(menuItem);

        txtTitle.setText(menuItem.getTitle());

        int color = NUStyleManager.getInstance().getColor(getContext(), menuItem.getStyle());
        // A colour of 0 leaves the title and border with the colours from the layout.
        if (color != 0) {
            txtTitle.setTextColor(color);
            border.setBackgroundColor(color);
        }

        Drawable headerIcon = NUStyleManager.getInstance().getHeaderIcon(getContext(), menuItem.getStyle());
        if (headerIcon != null) {
            txtTitle.setCompoundDrawablePadding(10);
            txtTitle.setCompoundDrawablesWithIntrinsicBounds(headerIcon, null, null, null);
        } else {
            // Null drawables remove any icon left by an earlier setMenuItem call on this view,
            // while the padding stays the same in both branches.
            txtTitle.setCompoundDrawablePadding(10);
            txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
