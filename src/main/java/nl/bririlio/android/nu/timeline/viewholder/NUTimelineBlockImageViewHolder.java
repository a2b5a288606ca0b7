/*
 * Image row view holder that registers itself on either of the two image layouts, clips the image
 * to its outline, and opens the image full screen when tapped.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFullScreenImageActivity;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuImageBinding;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuImageV2Binding;

public class NUTimelineBlockImageViewHolder extends RowTimelineBlockImageViewHolder {
    public NUTimelineBlockImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        if (binding instanceof TimelineRowBlockNuImageBinding) {
            ((TimelineRowBlockNuImageBinding) binding).setHandler(this);
        } else if (binding instanceof TimelineRowBlockNuImageV2Binding) {
            ((TimelineRowBlockNuImageV2Binding) binding).setHandler(this);
        }

        // This runs for every binding type, so any layout used with this holder must contain a
        // view with this id.
        ImageView rowTimelineBlockImage = itemView.findViewById(R.id.row_timeline_block_image);

        // Clipping to the outline lets the image follow its view's outline shape, such as rounded
        // corners, instead of its rectangular bounds.
        rowTimelineBlockImage.setClipToOutline(true);
    }

    @Override
    public void onClickImage(BlockImage block) {
        // A block without an image ignores the tap. Only the image URL is passed to the
        // full-screen activity.
        if (block.getImage() != null) {
            NUFullScreenImageActivity.start(itemView.getContext(), block.getImage().getImageUrl());
        }
    }
}
