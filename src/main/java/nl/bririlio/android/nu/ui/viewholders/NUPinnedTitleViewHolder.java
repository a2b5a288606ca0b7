/*
 * Adds a pin options button to a title row so a pinned section can be removed from a popup menu.
 * Rendering is left to NUTitleViewHolder. After that, fillData attaches a button listener when a
 * click listener reference exists. Selecting remove reports the row and its content model to that
 * listener.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUContentModel;

public class NUPinnedTitleViewHolder extends NUTitleViewHolder {

    @BindView(R.id.pin_option_selector)
    ImageButton pinOptionSelector;

    public NUPinnedTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // SRC_ATOP keeps the alpha of the button background and replaces its colored pixels with
        // the arrow color.
        pinOptionSelector.getBackground().setColorFilter(itemView.getContext().getResources().getColor(R.color.pin_section_option_arrow), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void fillData(final NUContentModel contentModel) {
        super.fillData(contentModel);
        if (clickListener != null) {
            pinOptionSelector.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final PopupMenu popupMenu = new PopupMenu(itemView.getContext(), pinOptionSelector);
                    popupMenu.getMenuInflater().inflate(R.menu.pinned_section_remove_options,  popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.remove:
                                    // If get() returns null the callback is skipped, but the menu
                                    // still closes below.
                                    if (NUPinnedTitleViewHolder.this.clickListener.get() != null) {
                                        NUPinnedTitleViewHolder.this.clickListener.get().onItemClicked(itemView, contentModel);
                                    }
                                    break;

                            }
                            // Dismissal sits after the switch, so every menu item, not only
                            // remove, closes the popup.
                            popupMenu.dismiss();
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }

}
