/*
 * Holds a row whose view is shown exactly as inflated: both fillData overloads are empty, so no
 * content model data reaches the item view.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUContentModel;

public class NUWidgetViewHolder extends NURecyclerViewHolderBase {

    /**
     * No view binding is done, as nothing in the item view is filled.
     */
    public NUWidgetViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        // not supported
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) {
        // not supported
    }
}
