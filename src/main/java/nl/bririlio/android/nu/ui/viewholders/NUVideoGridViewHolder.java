/*
 * Passes a video row collection to the item view, which must be an NUVideoCollectionView. Content
 * of any other type leaves the view unchanged. Click handling is forwarded to that view through
 * setVideoItemViewListener.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUVideoRowCollectionModel;
import nl.bririlio.android.nu.ui.views.NUVideoCollectionView;
import nl.bririlio.android.nu.ui.views.NUVideoItemView;

public class NUVideoGridViewHolder extends NURecyclerViewHolderBase {

    public NUVideoGridViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {
            // content type of a video row collection
            if (contentModel.getType() == 70) {
                ((NUVideoCollectionView) itemView)
                        .setData((NUVideoRowCollectionModel)contentModel.getContent());
            }
        }
    }

    /**
     * Does nothing; this holder is filled from a single content model.
     */
    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) {
        // not implemented
    }

    /**
     * Casts itemView like fillData does, so calling this on a holder built with another view type
     * throws.
     */
    public void setVideoItemViewListener(NUVideoItemView.OnVideoItemViewListener listener) {
        ((NUVideoCollectionView) itemView).setListener(listener);
    }
}
