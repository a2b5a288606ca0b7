/*
 * Draws a card divider row: type 401 is shown as is, and every other type rotates the row 180
 * degrees so the same layout appears flipped.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUContentModel;

public class NUCardDividerViewHolder extends NURecyclerViewHolderBase {
    private View view;

    public NUCardDividerViewHolder(View v) {
        super(v);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {

            // 401: divider at the start of a card; others are drawn upside down
            if(contentModel.getType() == 401) {
                // Rotation is set in both branches because recycled rows keep their previous
                // value.
                itemView.setRotation(0);
            } else {
                itemView.setRotation(180);
            }
        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) {

    }

}
