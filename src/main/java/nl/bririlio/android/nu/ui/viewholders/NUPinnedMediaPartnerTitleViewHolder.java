/*
 * Adds a pin options button to the media partner title row so the item can be removed through a
 * popup menu. The constructor tints the button background. fillData renders through the parent
 * first and then wires the button. Choosing remove passes the row and its content model to the
 * holder's click listener; remove and cancel both close the menu.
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

public class NUPinnedMediaPartnerTitleViewHolder extends NUMediaPartnerTitleViewHolder {

    @BindView(R.id.pin_option_selector)
    ImageButton pinOptionSelector;

    public NUPinnedMediaPartnerTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        pinOptionSelector.getBackground().setColorFilter(itemView.getContext().getResources().getColor(R.color.pin_section_option_arrow), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void fillData(final NUContentModel contentModel) {
        super.fillData(contentModel);
        // The button listener is attached only when a click listener reference exists. At click
        // time get() is read again, and the callback is skipped if it returns null.
        if (clickListener != null) {
            pinOptionSelector.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new popup is built on each tap, anchored to the button, and inflated from
                    // the pinned section remove options menu.
                    final PopupMenu popupMenu = new PopupMenu(itemView.getContext(), pinOptionSelector);
                    popupMenu.getMenuInflater().inflate(R.menu.pinned_section_remove_options,  popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.remove:
                                    if (NUPinnedMediaPartnerTitleViewHolder.this.clickListener.get() != null) {
                                        NUPinnedMediaPartnerTitleViewHolder.this.clickListener.get().onItemClicked(itemView, contentModel);
                                    }
                                    popupMenu.dismiss();
                                    break;
                                case R.id.cancel:
                                    popupMenu.dismiss();
                                    break;

                            }
                            // Returning true marks every item click as handled, including ids
                            // other than remove and cancel, which do not dismiss the menu here.
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }

}
