package nl.bririlio.android.nu.ui.views;

import nl.bririlio.android.nu.adapter.NUAppPromotionsAdapter;

/**
 * Interface that contains the onAppPromotionItemClicked() method.
 *
 */

public interface NUAppPromotionOnClickListener {

    /**
     * Callback when user has clicked on an item.
     *
     * @param adapter the AppPromotionsAdapter containing all data.
     * @param position The position of the clicked item.
     */
    public void onAppPromotionItemClicked(NUAppPromotionsAdapter adapter, int position);
}
